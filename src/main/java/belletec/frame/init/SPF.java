/*
 * Hands out SharedPreferences: the app's default preferences, plus a per-user file and a per-user
 * cache file. The user file names are set by loginUser and cleared by logoutUser. The user
 * accessors return null whenever no user is logged in.
 */
package belletec.frame.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SPF
{
    private static SharedPreferences systemSpf = null;       //系统SPF
    private static String USER = null;                       //用户SPF
    private static String USER_CACHE = null;                 //用户缓存SPF

    /**
     * 获取系统缓存
     */
    public static SharedPreferences system()
    {
        // Loads the default preferences lazily in case C.init never called initSystem.
        if(systemSpf == null)
        {
            initSystem();
        }
        return systemSpf;
    }

    /**
     * 获取用户SPF
     */
    public static SharedPreferences user()
    {
        // Null until loginUser runs and again after logoutUser, so callers must check the result.
        if(USER == null)
        {
            return null;
        }
        return getSharedPreferences(USER);
    }

    /**
     * 获取用户缓存
     */
    public static SharedPreferences userCache()
    {
        if(USER_CACHE == null)
        {
            return null;
        }
        return getSharedPreferences(USER_CACHE);
    }

    public static void initSystem()
    {
        systemSpf = PreferenceManager.getDefaultSharedPreferences(C.context);
    }

    public static SharedPreferences getSharedPreferences(String name)
    {
        // MODE_MULTI_PROCESS makes the platform reload the file when another process has changed
        // it.
        return C.context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }

    public static void loginUser(String username)
    {
        // For example, username "42" gives the files "USER_42" and "USER_CACHE_42".
        USER = "USER_" + username;
        USER_CACHE = "USER_CACHE_" + username;
    }

    public static void logoutUser()
    {
        USER = null;
        USER_CACHE = null;
    }
}
