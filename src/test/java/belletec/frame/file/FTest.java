/*
 * Checks F's path building and folder helpers. It covers the root made on demand before F.init,
 * the app-files root after init and app mode, per-name folders, and checkFolder and recursive
 * deleteFile.
 */
package belletec.frame.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import belletec.frame.init.C;

@RunWith(RobolectricTestRunner.class)
public class FTest
{
    @Test
    public void foldersAreMadeUnderTheRootAndDeleted() throws Exception
    {
        C.init(RuntimeEnvironment.getApplication());
        // Before F.init the root is built on the first call.
        String img = F.getPath("img");
        // The path must be absolute, and the folder must already exist once getPath returns.
        assertTrue(img, new File(img).isAbsolute());
        assertTrue(new File(img).isDirectory());

        F.init("frame");
        F.defaultMode(F.M.app);
        String root = F.getRootPath();
        // After init("frame") in app mode, the root is the app files dir plus "frame" and a
        // trailing separator.
        assertEquals(new File(C.context.getFilesDir(), "frame").getPath() + File.separator, root);
        String cache = F.getPath("cache");
        // getPath adds the name and a separator to the root and makes the folder.
        assertEquals(root + "cache" + File.separator, cache);
        assertTrue(new File(cache).isDirectory());

        new File(cache, "a.txt").createNewFile();
        assertTrue(F.checkFolder(cache + "sub"));
        // A folder cannot be made under a regular file, so checkFolder returns false instead of
        // throwing.
        assertFalse(F.checkFolder(cache + "a.txt/sub"));
        assertFalse(F.checkFolder(null));
        // The cache holds a file and a subfolder, so this checks that deleteFile empties folders
        // before it removes them.
        F.deleteFile(cache);
        assertFalse(new File(cache).exists());
    }
}
