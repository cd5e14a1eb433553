/*
 * Holds the shared behaviour a support-library Fragment delegates to, in the same way UIFragment
 * serves platform fragments. Lifecycle calls forwarded from the fragment create and release a
 * TaskManager tracking tasks started through execute, and onResume and onHiddenChanged fetch a
 * pending refresh action from IsRefreshManager keyed by the fragment class.
 */
package belletec.frame.ui.v4;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import belletec.frame.manager.IsRefreshManager;
import belletec.frame.task.GenericTask;
import belletec.frame.task.TaskManager;

public class UIV4Fragment<T extends Fragment, E extends UIV4FragmentInterface> {

	protected T a;

	public E ai;

	public UIV4TabInterface onFragmentListener = null;

	protected TaskManager taskManager = null;
	
	public LayoutInflater inflater = null;

	public UIV4Fragment(T fragment, E uiV4FragmentInterface) {
		this.a = fragment;
		this.ai = uiV4FragmentInterface;
		// The host activity must implement UIV4TabInterface or the cast fails; an unattached
		// fragment leaves this null.
		this.onFragmentListener = (UIV4TabInterface) fragment.getActivity();
	}

	public Activity getA() {
		return a.getActivity();
	}

	public T getF() {
		return a;
	}

	public void onCreate() {
		taskManager = new TaskManager();
		inflater = (LayoutInflater) a.getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void onResume() {
		String action = IsRefreshManager.instance().get(a.getClass());
		ai.refresh(action);
	}

	/**
	 * Cancels tasks before removing observers; execute and cancelAllTask then hit a null
	 * taskManager until onCreate runs again.
	 */
	public void onDestroy() {
		cancelAllTask();
		taskManager.deleteObservers();
		taskManager = null;
		inflater = null;
	}

	public void onHiddenChanged(boolean hidden) {
		if (hidden) {
			ai.onHideFragment();
		} else {
			ai.refresh(IsRefreshManager.instance().get(a.getClass()));
			ai.onShowFragment();
		}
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

	public void execute(GenericTask<?> task) {
		if (task.getStatus() != AsyncTask.Status.PENDING) {
			return;
		}
		task.execute();

		taskManager.addTask(task);
	}

	/**
	 * Skips tasks not in PENDING state, so a started or finished task is neither rerun nor
	 * registered twice.
	 */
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
