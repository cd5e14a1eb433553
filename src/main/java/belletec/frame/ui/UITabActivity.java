/*
 * Extends the activity helper with tab switching over platform fragments placed in the container
 * given by containerViewId. Each fragment is tagged with String.valueOf(resId), and
 * currentFragmentId remembers the visible tag, -1 meaning none.
 */
package belletec.frame.ui;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

public class UITabActivity<T extends Activity, E extends UITabInterface> extends UIActivity<T, E> {

	public int currentFragmentId = -1;
	
	public UITabActivity(T activity, E onActivityListener) {
		super(activity, onActivityListener);
	}

	public void replaceFragment(int resId, Fragment newFragment,
			boolean addToBackStack) {
		// Each new fragment receives the activity's intent extras as its arguments.
		newFragment.setArguments(a.getIntent().getExtras());

		FragmentTransaction tran = a.getFragmentManager()
				.beginTransaction();

		tran.replace(ai.containerViewId(),
				newFragment, String.valueOf(resId));
		if (addToBackStack) {
			tran.addToBackStack(String.valueOf(resId));
		}

		currentFragmentId = resId;

		tran.commit();
	}

	public void addFragment(int resId, Fragment newFragment, boolean hide) {
		newFragment.setArguments(a.getIntent().getExtras());

		FragmentTransaction tran = a.getFragmentManager()
				.beginTransaction();

		tran.add(ai.containerViewId(), newFragment,
				String.valueOf(resId));
		// A hidden add leaves currentFragmentId unchanged, so the tab already showing stays
		// current.
		if (hide) {
			tran.hide(newFragment);
		} else {
			currentFragmentId = resId;
		}
		tran.commitAllowingStateLoss();
	}

	public void toFragment(int resId) {
		FragmentTransaction tran = a.getFragmentManager()
				.beginTransaction();

		// Example: with current 2, toFragment(5) hides tag "2", shows tag "5" and records 5; if no
		// tag "5" exists, 5 is still recorded but nothing is shown.
		if ((currentFragmentId >= 0)
				&& (getFragment(currentFragmentId) != null)) {
			tran.hide(getFragment(currentFragmentId));
		}
		currentFragmentId = resId;
		if (getFragment(currentFragmentId) != null) {
			tran.show(getFragment(currentFragmentId));
		}
		tran.commitAllowingStateLoss();
	}

	public Fragment getFragment(int resId) {
		return a.getFragmentManager().findFragmentByTag(String.valueOf(resId));
	}
	
	public Fragment getCurrentFragment() {
		if (currentFragmentId >= 0) {
			return getFragment(currentFragmentId);
		}
		
		return null;
	}
	
}
