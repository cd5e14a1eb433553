/*
 * Looks up resource ids by name and type within the application's own package at runtime, for code
 * that cannot refer to R fields directly. init must run first, because every lookup goes through
 * the stored context.
 */
package belletec.frame.init;

import android.content.Context;

/***
 * <pre>
 * 文件描述：按名称查找资源ID
 * </pre>
 ***/

public class RES
{
    private static Context con = null;
    private static String PackageName = null; //包名

    public static void init(Context _con)
    {
        // Keeps the application context, not the passed one, so that holding it statically does
        // not pin an Activity.
        RES.con = _con.getApplicationContext();
        RES.PackageName = _con.getApplicationContext().getPackageName();
    }

    public static int layout(String name)
    {
        return getIdentifier(name, "layout");
    }

    public static int id(String name)
    {
        return getIdentifier(name, "id");
    }

    public static int string(String name)
    {
        return getIdentifier(name, "string");
    }

    public static int drawable(String name)
    {
        return getIdentifier(name, "drawable");
    }

    public static int anim(String name)
    {
        return getIdentifier(name, "anim");
    }

    public static int color(String name)
    {
        return getIdentifier(name, "color");
    }

    public static int raw(String name)
    {
        return getIdentifier(name, "raw");
    }

    /**
     * For example, layout("main") resolves "main" of type "layout" in the app package.
     * Resources.getIdentifier returns 0 when nothing matches, so callers must treat 0 as not
     * found.
     */
    public static int getIdentifier(String name, String defType)
    {
        return con.getResources().getIdentifier(name, defType, PackageName);
    }
}
