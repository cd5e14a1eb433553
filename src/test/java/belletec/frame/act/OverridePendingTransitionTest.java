/*
 * Checks the enter/exit animation pair that each OverridePendingTransition code puts on an
 * activity, in the opening ("in") direction and the closing ("out") direction. ShadowActivity
 * keeps only the most recent pair, which is turned into an "enter,exit" string and compared.
 */
package belletec.frame.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import belletec.frame.R;

@RunWith(RobolectricTestRunner.class)
public class OverridePendingTransitionTest
{
    /**
     * JUnit makes a new test instance for each test method, so each test starts with its own
     * activity and no recorded transition.
     */
    private final Activity act = Robolectric.setupActivity(Activity.class);

    /**
     * Uses the same "enter,exit" format as pair(int, int), so a recorded pair and an expected pair
     * compare as plain strings.
     */
    private String pair()
    {
        ShadowActivity shadow = shadowOf(act);
        return shadow.getPendingTransitionEnterAnimationResourceId() + "," + shadow.getPendingTransitionExitAnimationResourceId();
    }

    private static String pair(int enter, int exit)
    {
        return enter + "," + exit;
    }

    @Test
    public void eachCodeGivesItsPair()
    {
        // DEFAULT and FADE are expected to give the same fade pair.
        int[] codes = {OverridePendingTransition.DEFAULT, OverridePendingTransition.FADE, OverridePendingTransition.SCALE,
                OverridePendingTransition.SLIDE_HORIZONTAL, OverridePendingTransition.SLIDE_VERTICAL};
        String[] in = {pair(R.anim.belletec_fade_in, R.anim.belletec_fade_out), pair(R.anim.belletec_fade_in, R.anim.belletec_fade_out),
                pair(R.anim.belletec_scale_in, R.anim.belletec_scale_out), pair(R.anim.belletec_slide_left_in, R.anim.belletec_slide_left_out),
                pair(R.anim.belletec_slide_up_in, R.anim.belletec_slide_up_out)};
        // FADE, DEFAULT and SCALE use the same pair in both directions. The slides reverse when
        // closing: SLIDE_HORIZONTAL opens left and closes right, and SLIDE_VERTICAL opens up and
        // closes down.
        String[] out = {in[0], in[1], in[2], pair(R.anim.belletec_slide_right_in, R.anim.belletec_slide_right_out),
                pair(R.anim.belletec_slide_down_in, R.anim.belletec_slide_down_out)};
        for (int i = 0; i < codes.length; i++)
        {
            // Each call replaces the recorded pair, so every assertion sees only the call just
            // before it.
            OverridePendingTransition.overrideInPendingTransition(act, codes[i]);
            assertEquals(in[i], pair());
            OverridePendingTransition.overrideOutPendingTransition(act, codes[i]);
            assertEquals(out[i], pair());
        }
    }

    @Test
    public void nullGivesNoneAndUnknownChangesNothing()
    {
        OverridePendingTransition.overrideInPendingTransition(act, OverridePendingTransition.SCALE);
        // An unknown code like 42 in either direction, and a null activity, must all leave the
        // SCALE pair from the line before untouched, as the assertion below checks.
        OverridePendingTransition.overrideInPendingTransition(act, 42);
        OverridePendingTransition.overrideOutPendingTransition(act, 42);
        OverridePendingTransition.overrideInPendingTransition(null, OverridePendingTransition.FADE);
        assertEquals(pair(R.anim.belletec_scale_in, R.anim.belletec_scale_out), pair());

        // NULL clears the pair to 0,0, which means no animation.
        OverridePendingTransition.overrideInPendingTransition(act, OverridePendingTransition.NULL);
        assertEquals("0,0", pair());
        // SCALE is set first so the next assertion shows that NULL also clears the pair in the
        // closing direction.
        OverridePendingTransition.overrideOutPendingTransition(act, OverridePendingTransition.SCALE);
        OverridePendingTransition.overrideOutPendingTransition(act, OverridePendingTransition.NULL);
        assertEquals("0,0", pair());
    }
}
