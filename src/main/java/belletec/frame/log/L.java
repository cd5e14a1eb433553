package belletec.frame.log;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import belletec.frame.file.F;

/***
 * <pre>
 * 文件描述：Log 写入文件，每天一个文件
 * </pre>
 ***/

public class L
{
	public static void log(String level, String tag, String message)
	{
		log(level, tag, message, null);
	}

	/**
	 * Appends one line (time, level, tag, message) and the stack trace, if any, to today's file
	 * in F.getPath("log").
	 */
	public static synchronized void log(String level, String tag, String message, Throwable t)
	{
		// One Date serves both the file name and the line time, so a line lands in the file of its
		// own day. Synchronized, so lines from several threads do not interleave.
		Date now = new Date();
		// Locale.US keeps the digits ASCII whatever the device locale. Append mode keeps the
		// earlier lines of the day.
		String file = F.getPath("log") + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log";
		try (PrintWriter out = new PrintWriter(new FileWriter(file, true)))
		{
			out.println(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + level + " " + tag + ": " + message);
			if (t != null)
			{
				t.printStackTrace(out);
			}
		}
		catch (IOException e)
		{
			// Not through D, which would call back here.
			e.printStackTrace();
		}
	}
}
