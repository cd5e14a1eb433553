package belletec.frame.act;

import android.app.Activity;

import java.util.LinkedList;

/***
 * <pre>
 * 文件描述：Activity堆栈管理
 * </pre>
 ***/

public class ActivityStack
{
	private static ActivityStack instance = null;

	private final LinkedList<Activity> activities = new LinkedList<Activity>();

	/**
	 * Made on first use; synchronized so two threads cannot make two stacks.
	 */
	public static synchronized ActivityStack instance()
	{
		if (instance == null)
		{
			instance = new ActivityStack();
		}
		return instance;
	}

	/**
	 * Puts the activity on top. When size is above 0 the oldest ones are finished and dropped so that
	 * at most size stay; 0 keeps all.
	 */
	public synchronized void pushActivity(Activity act, int size)
	{
		// Removing first moves an activity already held to the top instead of holding it twice.
		this.activities.remove(act);
		this.activities.add(act);
		// With size 2 and three held, the oldest is finished and dropped.
		while (size > 0 && this.activities.size() > size)
		{
			finish(this.activities.removeFirst());
		}
	}

	public synchronized void popActivity(Activity act)
	{
		this.activities.remove(act);
		finish(act);
	}

	private static void finish(Activity act)
	{
		// Skips an activity that is already finishing.
		if (!act.isFinishing())
		{
			act.finish();
		}
	}
}
