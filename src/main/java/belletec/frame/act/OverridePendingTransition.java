/*
 * Picks an enter/exit animation pair by integer code and applies it to an Activity through
 * overridePendingTransition, which Android honours only when called right after startActivity or
 * finish. The two static methods share the same codes and fade/scale resources. They differ only
 * for the slide codes, where the exit method uses the right/down resources in place of the enter
 * method's left/up ones. NULL turns the animation off, and codes outside the constants leave the
 * system transition unchanged.
 */
package belletec.frame.act;

import android.app.Activity;

import belletec.frame.R;

/***
 * <pre>
 * 文件描述：页面切换动画
 * </pre>
 ***/

public class OverridePendingTransition
{
    /**
     * null
     */
    public static final int NULL = -1;
    /**
     * default=fade
     */
    public static final int DEFAULT = 0;
    /**
     * fade in/out
     */
    public static final int FADE = 1;
    /**
     * scale in/out
     */
    public static final int SCALE = 2;
    /**
     * slide horizontal in/out
     */
    public static final int SLIDE_HORIZONTAL = 3;
    /**
     * slide vertical in/out
     */
    public static final int SLIDE_VERTICAL = 4;

    /**
     * 进入动画
     */
    public static void overrideInPendingTransition(Activity act, int Anim)
    {
        // A null activity is silently ignored, so callers need not check it.
        if (act == null)
            return;
        switch (Anim)
        {
            // Passing 0 for both resources tells Android to play no animation at all.
            case NULL:
                act.overridePendingTransition(0, 0);
                break;
            // DEFAULT falls through to FADE, so both codes give the same fade pair.
            case DEFAULT:
            case FADE:
                act.overridePendingTransition(R.anim.belletec_fade_in,
                        R.anim.belletec_fade_out);
                break;
            case SCALE:
                act.overridePendingTransition(R.anim.belletec_scale_in,
                        R.anim.belletec_scale_out);
                break;

            case SLIDE_HORIZONTAL:
                act.overridePendingTransition(R.anim.belletec_slide_left_in,
                        R.anim.belletec_slide_left_out);
                break;
            case SLIDE_VERTICAL:
                act.overridePendingTransition(R.anim.belletec_slide_up_in,
                        R.anim.belletec_slide_up_out);
                break;

            // Unknown codes make no call, so the platform's own default transition stays in
            // effect.
            default:
                break;
        }
    }

    /**
     * 退出动画
     */
    public static void overrideOutPendingTransition(Activity act, int Anim)
    {
        // A null activity is silently ignored here as well.
        if (act == null)
            return;
        switch (Anim)
        {
            case NULL:
                act.overridePendingTransition(0, 0);
                break;
            case DEFAULT:
            case FADE:
                act.overridePendingTransition(R.anim.belletec_fade_in,
                        R.anim.belletec_fade_out);
                break;
            case SCALE:
                act.overridePendingTransition(R.anim.belletec_scale_in,
                        R.anim.belletec_scale_out);
                break;

            // The exit uses the right-slide pair where the enter method uses left, and further
            // down the down-slide pair where it uses up.
            case SLIDE_HORIZONTAL:
                act.overridePendingTransition(R.anim.belletec_slide_right_in,
                        R.anim.belletec_slide_right_out);
                break;
            case SLIDE_VERTICAL:
                act.overridePendingTransition(R.anim.belletec_slide_down_in,
                        R.anim.belletec_slide_down_out);
                break;

            default:
                break;
        }
    }
}
