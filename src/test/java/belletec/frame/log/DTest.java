/*
 * Checks where D sends its lines. Every line goes to logcat, seen here through ShadowLog, and
 * lines written while IS_LOG_FILE is on also go to the log file that L keeps. IS_LOG false
 * silences both. The toast and sleep helpers are checked too. The flags are static and shared
 * between tests, so each test turns IS_LOG_FILE back off.
 */
package belletec.frame.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import belletec.frame.file.F;
import belletec.frame.init.C;

@RunWith(RobolectricTestRunner.class)
public class DTest
{
    @Before
    public void init()
    {
        C.init(RuntimeEnvironment.getApplication());
        D.init(C.context);
    }

    /**
     * Reads every file in the log folder, since L names its files by date.
     */
    private static String logFiles() throws Exception
    {
        StringBuilder text = new StringBuilder();
        for (File file : new File(F.getPath("log")).listFiles())
        {
            text.append(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        }
        return text.toString();
    }

    @Test
    public void linesGoToLogcatAndTheLogFile() throws Exception
    {
        // This line is logged before file logging is on. The one-argument form logs under D.TAG.
        D.d("plain");
        D.IS_LOG_FILE = true;
        D.w("net", "slow");
        D.e("net", "failed", new IllegalStateException("offline"));
        D.IS_LOG_FILE = false;

        ShadowLog.LogItem first = ShadowLog.getLogsForTag(D.TAG).get(0);
        assertEquals(Log.DEBUG, first.type);
        assertEquals("plain", first.msg);
        // Both the warning and the error are logged under "net", and the error keeps its
        // throwable.
        assertEquals(2, ShadowLog.getLogsForTag("net").size());
        assertEquals("offline", ShadowLog.getLogsForTag("net").get(1).throwable.getMessage());

        String text = logFiles();
        // "plain" was logged with IS_LOG_FILE off, so it must be missing from the file. File lines
        // carry the level as a word such as "warn" or "error", then the tag and the message.
        assertFalse(text.contains("plain"));
        assertTrue(text.contains(" warn net: slow"));
        assertTrue(text.contains(" error net: failed"));
        // The stack trace that L writes after the error line includes the exception's class and
        // message.
        assertTrue(text.contains("IllegalStateException: offline"));
    }

    @Test
    public void nothingWhenLogIsOff() throws Exception
    {
        D.IS_LOG = false;
        D.IS_LOG_FILE = true;
        D.i("quiet");
        D.e("quiet", new RuntimeException());
        D.IS_LOG_FILE = false;
        assertTrue(ShadowLog.getLogsForTag(D.TAG).isEmpty());
        // With logging off, neither logcat nor the file may get the line, even though IS_LOG_FILE
        // is on.
        assertFalse(logFiles().contains("quiet"));
    }

    @Test
    public void toastAndSleep()
    {
        D.toast("saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        long start = System.nanoTime();
        D.sleep(20);
        // 20 ms is 20,000,000 ns, so D.sleep takes milliseconds and must wait at least that long.
        assertTrue(System.nanoTime() - start >= 20000000L);
    }
}
