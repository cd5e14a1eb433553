/*
 * Keeps the application context and asset manager in static fields for the whole framework. It
 * also caches one alpha animation and passes user login and logout on to the file paths in F and
 * the preferences in SPF. init must run before anything reads C.context.
 */
package belletec.frame.init;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import belletec.frame.R;
import belletec.frame.file.F;

/***
 * <pre>
 * 文件描述：全局上下文
 * </pre>
 ***/

public class C
{
    public static Context context = null;
    public static AssetManager asset;

    public static void init(Application app)
    {
        // Must be assigned before SPF.initSystem, which reads C.context.
        C.context = app;
        RES.init(context);
        C.asset = app.getAssets();
        SPF.initSystem();
    }

    private static Animation Anim_Alpha = null;

    public static Animation getAnimationAlpha()
    {
        // Loaded once and then shared by every caller.
        if (Anim_Alpha == null)
            Anim_Alpha = AnimationUtils.loadAnimation(context, R.anim.belletec_alpha);
        return Anim_Alpha;
    }

    public static void loginUser(String username)
    {
        F.loginUser(username);
        SPF.loginUser(username);
    }

    public static void logoutUser()
    {
        F.logoutUser();
        SPF.logoutUser();
    }
}
