/*
 * Wraps android.util.Log behind a global switch, IS_LOG, so that all output can be turned off at
 * once. When IS_LOG_FILE is also set, each message is sent on to L with a level label ("debug",
 * "info", "verbose", "warn" or "error") and the same tag. The toast helpers use the context stored
 * by init and do nothing before it runs. sleep wraps Thread.sleep.
 */
package belletec.frame.log;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/***
 * <pre>
 * 文件描述：Log 辅助工具
 * </pre>
 ***/

public class D
{
	public static final String TAG = "belletec";
	/**
	 * Set only by init; until then both toast methods do nothing.
	 */
	private static Context context = null;

	/** 日志开关 */
	public static boolean IS_LOG = true;
	/** 记录到文件 */
	public static boolean IS_LOG_FILE = false;

	/**初始化 **/
	public static void init(Context context)
	{
		// Calling init turns logging back on even if IS_LOG had been switched off earlier.
		D.IS_LOG = true;
		D.context = context.getApplicationContext();
	}

	// *****************************android Log*****************************

	public static void d(String message)
	{
		// IS_LOG is checked first, so turning it off also stops writing to the file.
		if (!IS_LOG)
			return;
		Log.d(TAG, message);
		// A message reaches the file only when both IS_LOG and IS_LOG_FILE are true.
		if (IS_LOG_FILE)
		{
			L.log("debug", TAG, message);
		}
	}
	public static void d(String tag, String message)
	{
		if (!IS_LOG)
			return;
		Log.d(tag, message);
		if (IS_LOG_FILE)
		{
			L.log("debug", tag, message);
		}
	}

	public static void i(String message)
	{
		if (!IS_LOG)
			return;
		Log.i(TAG, message);
		if (IS_LOG_FILE)
		{
			L.log("info", TAG, message);
		}
	}
	public static void i(String tag, String message)
	{
		if (!IS_LOG)
			return;
		Log.i(tag, message);
		if (IS_LOG_FILE)
		{
			L.log("info", tag, message);
		}
	}

	public static void v(String message)
	{
		if (!IS_LOG)
			return;
		Log.v(TAG, message);
		if (IS_LOG_FILE)
		{
			L.log("verbose", TAG, message);
		}
	}
	public static void v(String tag, String message)
	{
		if (!IS_LOG)
			return;
		Log.v(tag, message);
		if (IS_LOG_FILE)
		{
			L.log("verbose", tag, message);
		}
	}

	public static void w(String message)
	{
		if (!IS_LOG)
			return;
		Log.w(TAG, message);
		if (IS_LOG_FILE)
		{
			L.log("warn", TAG, message);
		}
	}
	public static void w(String tag, String message)
	{
		if (!IS_LOG)
			return;

		Log.w(tag, message);
		if (IS_LOG_FILE)
		{
			L.log("warn", tag, message);
		}
	}

	public static void w(String message, Throwable t)
	{
		if (!IS_LOG)
			return;

		// The throwable goes to both the logcat entry and the file entry.
		Log.w(TAG, message, t);
		if (IS_LOG_FILE)
		{
			L.log("warn", TAG, message, t);
		}
	}
	public static void w(String tag, String message, Throwable t)
	{
		if (!IS_LOG)
			return;

		Log.w(tag, message, t);
		if (IS_LOG_FILE)
		{
			L.log("warn", tag, message, t);
		}
	}

	public static void e(String message)
	{
		if (!IS_LOG)
			return;

		Log.e(TAG, message);
		if (IS_LOG_FILE)
		{
			L.log("error", TAG, message);
		}
	}
	public static void e(String tag, String message)
	{
		if (!IS_LOG)
			return;

		Log.e(tag, message);
		if (IS_LOG_FILE)
		{
			L.log("error", tag, message);
		}
	}

	public static void e(String message, Throwable t)
	{
		if (!IS_LOG)
			return;

		Log.e(TAG, message, t);
		if (IS_LOG_FILE)
		{
			L.log("error", TAG, message, t);
		}
	}
	public static void e(String tag, String message, Throwable t)
	{
		if (!IS_LOG)
			return;

		Log.e(tag, message, t);
		if (IS_LOG_FILE)
		{
			L.log("error", tag, message, t);
		}
	}

	public static void toast(CharSequence c)
	{
		// Uses the application context. The call must come from a thread with a Looper, normally
		// the main thread, as Toast requires.
		if (context != null)
			Toast.makeText(context, c, Toast.LENGTH_SHORT).show();
	}
	public static void toast(int id)
	{
		if (context != null)
			Toast.makeText(context, id, Toast.LENGTH_SHORT).show();
	}

	public static void sleep(long millis)
	{
		// Zero or negative durations return at once without sleeping.
		if (millis <= 0)
			return;
		try
		{
			Thread.sleep(millis);
		} catch (InterruptedException e)
		{
			// Interruption is caught and printed; the thread's interrupt flag is restored, so
			// callers can see it.
			e.printStackTrace();
			Thread.currentThread().interrupt();
		}
	}

}
