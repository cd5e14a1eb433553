package belletec.frame.file;

import java.io.File;

/***
 * <pre>
 * 文件描述：文件夹操作
 * </pre>
 ***/
public class FolderUtils
{
    /**
     * True when the folder exists or was made; false for null or when it can't be made.
     */
    public static boolean checkFolder(String folderPath)
    {
        if (folderPath == null)
        {
            return false;
        }
        File folder = new File(folderPath);
        // isDirectory comes first because mkdirs returns false for a folder that already exists. A
        // plain file at the path gives false.
        return folder.isDirectory() || folder.mkdirs();
    }

    /**
     * Deletes a file, or a folder with everything it holds.
     */
    public static void deleteFile(String filePath)
    {
        File file = new File(filePath);
        // listFiles is null for a plain file or a missing path, so only folders recurse. Children
        // go first, since only an empty folder can be deleted.
        File[] children = file.listFiles();
        if (children != null)
        {
            for (File child : children)
            {
                deleteFile(child.getPath());
            }
        }
        file.delete();
    }
}
