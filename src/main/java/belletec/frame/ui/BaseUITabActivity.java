/*
 * Hosts BaseUIFragments in containerViewId, tagging each with the string form of its int type so
 * getFragment can find it again. addFragment adds a fragment, optionally hidden; toFragment hides
 * the current one and shows another; replaceFragment swaps them. currentFragmentId tracks the
 * visible fragment and routes onActivityResult to it. Subclasses set containerViewId before adding
 * fragments.
 */
package belletec.frame.ui;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.widget.RadioGroup;

public abstract class BaseUITabActivity extends BaseUIActivity implements BaseUIFragment.OnUIFragmentListener, UIInterface
{
	@Override
	public BaseUITabActivity getThis()
	{
		return this;
	}

	protected int containerViewId = -1;
	protected RadioGroup radios = null;

	/**
	 * The intent extras become the fragment's arguments. For type 2 the tag and the back stack
	 * name are both "2". commit is used here, unlike the other methods, so it throws if the
	 * activity state is already saved.
	 */
	protected <T extends Fragment> void replaceFragment(int type, T fragment, boolean addStack)
	{
		fragment.setArguments(getIntent().getExtras());
		FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
		transaction.replace(this.containerViewId, fragment, String.valueOf(type));
		if (addStack)
		{
			transaction.addToBackStack(String.valueOf(type));
		}
		this.currentFragmentId = type;
		transaction.commit();
	}

	/**
	 * A fragment added hidden leaves currentFragmentId unchanged; a visible one becomes current.
	 */
	protected <T extends Fragment> void addFragment(int type, T fragment, boolean isHide)
	{
		fragment.setArguments(getIntent().getExtras());
		FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
		transaction.add(this.containerViewId, fragment, String.valueOf(type));
		if (isHide)
		{
			transaction.hide(fragment);
		}
		else
		{
			this.currentFragmentId = type;
		}
		transaction.commitAllowingStateLoss();
	}

	protected int currentFragmentId = -1;

	/**
	 * Example: with current 0, toFragment(1) hides tag "0" and shows tag "1". currentFragmentId
	 * becomes 1 even when no fragment has tag "1", and getCurrentFragment then returns null.
	 */
	protected void toFragment(int type)
	{
		FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
		if (this.currentFragmentId >= 0 && this.getFragment(this.currentFragmentId) != null)
		{
			transaction.hide(this.getFragment(this.currentFragmentId));
		}
		this.currentFragmentId = type;
		if (this.getFragment(this.currentFragmentId) != null)
		{
			transaction.show(this.getFragment(this.currentFragmentId));
		}
		transaction.commitAllowingStateLoss();
	}

	/**
	 * Throws ClassCastException if the fragment with that tag is not a BaseUIFragment.
	 */
	protected BaseUIFragment getFragment(int type)
	{
		Fragment fg = this.getFragmentManager().findFragmentByTag(String.valueOf(type));
		if (fg == null)
		{
			return null;
		}
		return (BaseUIFragment) fg;
	}

	@Override
	public void onFragment(int type, Object... params)
	{
	}

	protected BaseUIFragment getCurrentFragment()
	{
		if (this.currentFragmentId >= 0)
		{
			return this.getFragment(this.currentFragmentId);
		}
		return null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded only to the current fragment, not to hidden ones.
		if (this.getCurrentFragment() != null)
		{
			this.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
		}
	}
}
