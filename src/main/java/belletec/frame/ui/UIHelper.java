/*
 * Per-screen helper owned by BaseUIActivity or BaseUIFragment. create builds the TaskManager and
 * inflater, and destroy cancels tasks and drops both, so the task methods work only between those
 * two calls. mode is 0 for an activity and 1 for a fragment, and the activity-stack methods act
 * only in mode 0. It also offers small view and string utilities.
 */
package belletec.frame.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;

import belletec.frame.act.ActivityStack;
import belletec.frame.task.GenericTask;
import belletec.frame.task.TaskManager;

public class UIHelper
{
	protected Activity act;
	protected int mode = 0;
	protected UIInterface ai;

	public UIHelper(Activity act, UIInterface ai)
	{
		this.mode = 0;
		this.act = act;
		this.ai = ai;
	}

	/**
	 * getActivity is null when the fragment is not attached; BaseUIFragment builds this helper in
	 * onCreate, after attach.
	 */
	public UIHelper(Fragment fg, UIInterface ai)
	{
		this.mode = 1;
		this.act = fg.getActivity();
		this.ai = ai;
	}

	private TaskManager taskManager = null;
	public LayoutInflater inflater = null;

	public void create()
	{
		this.taskManager = new TaskManager();
		this.inflater = (LayoutInflater) this.act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * After this call taskManager is null, so execute or cancelAllTask would throw
	 * NullPointerException.
	 */
	public void destroy()
	{
		this.cancelAllTask();
		this.taskManager.deleteObservers();
		this.taskManager = null;
		this.inflater = null;
	}

	// ########################################################################
	// 添加当前活动到堆栈

	public void pushActivity()
	{
		// In fragment mode nothing happens, so a fragment never pushes or pops its host activity.
		if (this.mode != 0)
		{
			return;
		}
		ActivityStack.instance().pushActivity(this.act, 0);
	}

	public void pushActivity(int flag)
	{
		if (this.mode != 0)
		{
			return;
		}
		ActivityStack.instance().pushActivity(this.act, flag);
	}

	public void popActivity()
	{
		if (this.mode != 0)
		{
			return;
		}
		ActivityStack.instance().popActivity(this.act);
	}

	// ########################################################################
	// 判断字符串是否为空

	public boolean isNull(String s)
	{
		if (s == null)
		{
			return true;
		}
		// Example: "  null " trims to "null" and returns true; " a " returns false.
		s = s.trim();
		if (s.equals("null") || s.equals(""))
		{
			return true;
		}
		return false;
	}

	// ########################################################################
	// 设置控件的可见性

	public void setVisibility(int type, View... vs)
	{
		// A null entry in vs throws NullPointerException, and the views before it have already
		// been changed.
		for (View item : vs)
		{
			item.setVisibility(type);
		}
	}

	// ########################################################################
	// 设置控件的监视事件

	public void setClickListener(View.OnClickListener oc, View... vs)
	{
		for (View item : vs)
		{
			item.setOnClickListener(oc);
		}
	}

	// ########################################################################
	// 线程管理

	// 执行任务
	public <T> void execute(GenericTask<T> task)
	{
		// Only a task that has never run is started, which avoids AsyncTask's exception on a
		// second execute. It is registered after starting so that cancelAllTask can reach it.
		if (task.getStatus() != AsyncTask.Status.PENDING)
		{
			return;
		}
		task.execute();
		this.taskManager.addTask(task);
	}

	public <T> void execute(GenericTask<T> task, T... params)
	{
		if (task.getStatus() != AsyncTask.Status.PENDING)
		{
			return;
		}
		task.execute(params);
		this.taskManager.addTask(task);
	}

	// 停止所有线程
	public void cancelAllTask()
	{
		this.taskManager.cancelAll();
	}

}
