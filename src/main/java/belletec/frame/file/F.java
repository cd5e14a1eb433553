/*
 * Builds and holds storage root paths for three modes: a folder named rootDir on external storage,
 * the app's Android/data folder there, and rootDir under the internal files directory. The paths
 * stay null until init runs, and getRootPath rebuilds them when the folder check for the chosen
 * root fails. getPath adds a subfolder name under a root and asks FolderUtils to create it.
 * loginUser and logoutUser set and clear the per-user folder name that getUserPath resolves.
 */
package belletec.frame.file;

import android.os.Environment;

import belletec.frame.init.C;

import java.io.File;

/***
 * <pre>
 * 文件描述：文件路径管理
 * </pre>
 ***/
public class F
{
    public static enum M {app, appInSDCard, SDCard}

    /**
     * Read when the class loads, so C.context must already be set before F is first touched.
     */
    private static String rootDir = C.context.getPackageName();  //rootPath名称

    private static M defaultMode = M.SDCard;   //默认位置

    private static String appPath = null;
    private static String appInSDCardPath = null;
    private static String SDCardPath = null;
    private static String userPath = null;  //用户缓存位置

    public static void init(String rootDir)
    {
        F.rootDir = rootDir;
        initRootPath();
    }

    /**
     * 默认状态
     */
    public static void defaultMode(M defaultMode)
    {
        F.defaultMode = defaultMode;
    }

    /**
     * Without mounted external storage, all three modes fall back to the same internal appPath.
     */
    private static void initRootPath()
    {
        if (isSdcardExist())
        {
            SDCardPath = Environment.getExternalStorageDirectory().getPath() + File.separator + rootDir + File.separator;
            // This path uses the package name rather than rootDir, giving
            // <external>/Android/data/<package>/.
            appInSDCardPath = Environment.getExternalStorageDirectory().getPath() + File.separator
                    + "Android" + File.separator + "data" + File.separator + C.context.getPackageName() + File.separator;
            appPath = C.context.getFilesDir().getPath() + File.separator + rootDir + File.separator;
        }
        else
        {
            appPath = C.context.getFilesDir().getPath() + File.separator + rootDir + File.separator;
            appInSDCardPath = appPath;
            SDCardPath = appPath;
        }
    }

    public static boolean isSdcardExist()
    {
        // SD卡是否存在
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * 根文件夹
     */
    public static String getRootPath()
    {
        return getRootPath(defaultMode);
    }

    public static String getRootPath(M mode)
    {
        String root = null;
        // Switching on a null mode throws NullPointerException, so the mode must be non-null.
        switch (mode)
        {
            case SDCard:
            default:
                root = SDCardPath;
                break;
            case app:
                root = appPath;
                break;
            case appInSDCard:
                root = appInSDCardPath;
                break;

        }
        // When the folder check fails the paths are rebuilt and the rebuilt root for the mode is
        // returned.
        if (checkFolder(root))
            return root;

        initRootPath();
        // Read again from the fields because the local root still holds the value from before the
        // rebuild.
        return mode == M.app ? appPath : mode == M.appInSDCard ? appInSDCardPath : SDCardPath;
    }
    /***
     * 用户缓存文件夹
     ***/
    public static void loginUser(String id)
    {
        // Stores only a folder name such as "USER_42", not a full path; getUserPath resolves it
        // under the default root.
        userPath = "USER_" + id;
    }

    public static void logoutUser()
    {
        userPath = null;
    }

    public static String getUserPath()
    {
        // Before loginUser or after logoutUser, the null name joins the path as the text "null".
        return getPath(userPath);
    }

    public static String getPath(String mark)
    {
        return getPath(defaultMode, mark);
    }

    public static String getPath(M mode, String mark)
    {
        // For example, root "/sd/app/" and mark "img" give "/sd/app/img/". The path is returned
        // whether or not checkFolder succeeds.
        String path = getRootPath(mode) + mark + File.separator;
        checkFolder(path);
        return path;
    }

    //*************************** File *****************************

    /**
     * 检查文件夹
     */
    public static boolean checkFolder(String folderPath)
    {
        return FolderUtils.checkFolder(folderPath);
    }

    public static void deleteFile(String filePath)
    {
        FolderUtils.deleteFile(filePath);
    }

    public static void deleteFile(File file)
    {
        // The file must be non-null; only its path is handed on.
        FolderUtils.deleteFile(file.getPath());
    }
}
