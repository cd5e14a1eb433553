/*
 * Holds the shared behaviour an Activity delegates to, bound to the activity and its UIInterface
 * callbacks. The host forwards its lifecycle calls here: onCreate sets up the task manager and
 * inflater, onResume asks IsRefreshManager for a pending action for this activity class, and
 * onDestroy cancels and releases tasks. Tasks started through execute are tracked in one
 * TaskManager so they can be cancelled together.
 */
package belletec.frame.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import belletec.frame.act.ActivityStack;
import belletec.frame.act.OverridePendingTransition;
import belletec.frame.helper.MobileParams;
import belletec.frame.manager.IsRefreshManager;
import belletec.frame.task.GenericTask;
import belletec.frame.task.TaskManager;

public class UIActivity<T extends Activity, E extends UIInterface> {

	protected T a;
	
	public E ai;
	
	protected TaskManager taskManager = null;
	
	public LayoutInflater inflater = null;
	
	public UIActivity(T activity, E uiInterface) {
		this.a = activity;
		this.ai = uiInterface;
	}
	
	public T getA() {
		return a;
	}
	
	public void overrideIn() {
		OverridePendingTransition.overrideInPendingTransition(a, this.ai.overridePendingTransition());
	}

	public void overrideOut() {
		OverridePendingTransition.overrideOutPendingTransition(a, this.ai.overridePendingTransition());
	}
	
	/**
	 * Must run before execute, cancelAllTask or onDestroy, since taskManager stays null until
	 * here.
	 */
	public void onCreate() {
		MobileParams.newInstance(a);
		taskManager = new TaskManager();
		inflater = (LayoutInflater) a
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public void onResume() {
		String action = IsRefreshManager.instance().get(a.getClass());
		// An empty or null action means nothing is pending, so refresh is skipped.
		if (!TextUtils.isEmpty(action)) ai.refresh(action);
	}
	
	public void onConfigurationChanged(Configuration newConfig) {
		MobileParams.newInstance(a);
	}
	
	/**
	 * Tasks are cancelled before observers are removed and references dropped; after this, execute
	 * and cancelAllTask find a null taskManager.
	 */
	public void onDestroy() {
		cancelAllTask();
		taskManager.deleteObservers();
		taskManager = null;
		inflater = null;
	}
	
	public void pushActivity() {
		ActivityStack.instance().pushActivity(a, 0);
	}
	
	public void pushActivity(int size) {
		ActivityStack.instance().pushActivity(a, size);
	}
	
	public void popActivity() {
		ActivityStack.instance().popActivity(a);
	}

	public void setVisibility(int visibility, View... vl) {
		for (View view : vl) {
			view.setVisibility(visibility);
		}
	}

	public void setClickListener(View.OnClickListener listener, View... vl) {
		for (View view : vl) {
			view.setOnClickListener(listener);
		}
	}
	
	/**
	 * Only a PENDING task is started and registered, so a task already running or finished is
	 * neither run again nor added twice.
	 */
	public void execute(GenericTask<?> task) {
		if (task.getStatus() != AsyncTask.Status.PENDING) {
			return;
		}
		task.execute();
		
		taskManager.addTask(task);
	}
	
	public <T> void execute(GenericTask<T> task, T... param) {
		if (task.getStatus() != AsyncTask.Status.PENDING) {
			return;
		}
		task.execute(param);
		
		taskManager.addTask(task);
	}
	
	public void cancelAllTask() {
		taskManager.cancelAll();
	}
	
}
