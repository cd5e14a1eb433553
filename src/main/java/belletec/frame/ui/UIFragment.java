/*
 * Holds the shared behaviour a platform Fragment delegates to, mirroring UIActivity for fragments.
 * Lifecycle calls forwarded from the fragment create and release a TaskManager that tracks every
 * task started through execute, while onResume and onHiddenChanged pull a pending refresh action
 * from IsRefreshManager keyed by the fragment class.
 */
package belletec.frame.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;

import belletec.frame.manager.IsRefreshManager;
import belletec.frame.task.GenericTask;
import belletec.frame.task.TaskManager;

public class UIFragment<T extends Fragment, E extends UIFragmentInterface> {

	protected T a;

	public E ai;
	
	public UITabInterface onFragmentListener = null;

	protected TaskManager taskManager = null;
	
	public LayoutInflater inflater = null;

	public UIFragment(T fragment, E uiFragmentInterface) {
		this.a = fragment;
		this.ai = uiFragmentInterface;
		// Requires the fragment to be attached to an activity implementing UITabInterface;
		// otherwise the cast fails or stores null.
		this.onFragmentListener = (UITabInterface) fragment.getActivity();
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
		// Unlike UIActivity, the action is passed on without an emptiness check, so refresh must
		// cope with empty values.
		ai.refresh(action);
	}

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
			// Becoming visible refreshes first, then calls onShowFragment, so the shown callback
			// sees refreshed state.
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
