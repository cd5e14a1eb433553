/*
 * Tab switching for an AppCompatActivity through the support FragmentManager, otherwise matching
 * UITabActivity. Fragments live in the container from containerViewId and are tagged
 * String.valueOf(resId); currentFragmentId holds the tag of the visible one, or -1 before any
 * fragment is current.
 */
package belletec.frame.ui.v4;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import belletec.frame.ui.UIActivity;

public class UIV4TabActivity<T extends AppCompatActivity, E extends UIV4TabInterface>
		extends UIActivity<T, E> {
	
	public int currentFragmentId = -1;

	public UIV4TabActivity(T activity, E onTabListener) {
		super(activity, onTabListener);
	}

	public void replaceFragment(int resId, Fragment newFragment,
			boolean addToBackStack) {
		newFragment.setArguments(a.getIntent().getExtras());

		FragmentTransaction tran = a.getSupportFragmentManager()
				.beginTransaction();

		// resId is only the tag and back-stack name; the view id always comes from
		// containerViewId.
		tran.replace(ai.containerViewId(),
				newFragment, String.valueOf(resId));
		if (addToBackStack) {
			tran.addToBackStack(String.valueOf(resId));
		}

		currentFragmentId = resId;

		// currentFragmentId is set before commit, so it names the new tab even while the
		// transaction is still pending.
		tran.commit();
	}

	public void addFragment(int resId, Fragment newFragment, boolean hide) {
		newFragment.setArguments(a.getIntent().getExtras());

		FragmentTransaction tran = a.getSupportFragmentManager()
				.beginTransaction();

		tran.add(ai.containerViewId(), newFragment,
				String.valueOf(resId));
		if (hide) {
			tran.hide(newFragment);
		} else {
			currentFragmentId = resId;
		}
		tran.commitAllowingStateLoss();
	}

	public void toFragment(int resId) {
		FragmentTransaction tran = a.getSupportFragmentManager()
				.beginTransaction();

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
		return a.getSupportFragmentManager().findFragmentByTag(String.valueOf(resId));
	}
	
	public Fragment getCurrentFragment() {
		// A negative id means no tab was made current, so null is returned without a lookup.
		if (currentFragmentId >= 0) {
			return getFragment(currentFragmentId);
		}
		
		return null;
	}
}
