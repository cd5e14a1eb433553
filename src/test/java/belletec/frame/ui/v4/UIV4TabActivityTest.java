/*
 * Robolectric test of the support-library tab helpers: UIV4TabActivity on a FragmentActivity host
 * with UIV4Fragment tabs. TabPage adds two Tab fragments into a FrameLayout whose id matches
 * containerViewId, and each Tab logs the refresh, show and hide calls its helper makes. The test
 * switches from the first tab to the second, idles the main looper, and checks the hidden states
 * and the logs. It then runs a task through the second tab's helper and waits for it to end.
 */
package belletec.frame.ui.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import belletec.frame.task.TestTask;

@RunWith(RobolectricTestRunner.class)
public class UIV4TabActivityTest
{
	public static class TabPage extends AppCompatActivity implements UIV4TabInterface
	{
		final UIV4TabActivity<TabPage, TabPage> ui = new UIV4TabActivity<TabPage, TabPage>(this, this);

		@Override
		protected void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			FrameLayout container = new FrameLayout(this);
			// Must equal containerViewId, so the helper puts the fragments in this view.
			container.setId(0x10);
			setContentView(container);
			ui.onCreate();
			ui.addFragment(1, new Tab(), false);
			ui.addFragment(2, new Tab(), true);
		}

		public UIV4TabActivity getUIActivity() { return ui; }
		/**
		 * Zero sets no transition animation for this activity.
		 */
		public int overridePendingTransition() { return 0; }
		public void refresh(String action, Object... extra) {}
		public void onFragment(int resId, Object... data) {}
		public int containerViewId() { return 0x10; }
	}

	public static class Tab extends Fragment implements UIV4FragmentInterface
	{
		UIV4Fragment<Tab, Tab> ui;
		final List<String> calls = new ArrayList<String>();

		@Override
		public void onAttach(Activity activity)
		{
			super.onAttach(activity);
			// Created on attach so that onCreate and onHiddenChanged can use it.
			ui = new UIV4Fragment<Tab, Tab>(this, this);
		}

		@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			ui.onCreate();
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
		{
			return new TextView(getActivity());
		}

		@Override
		public void onHiddenChanged(boolean hidden)
		{
			super.onHiddenChanged(hidden);
			// support-v4 r7 hides a fragment that it adds hidden before attaching it
			if (ui != null)
				ui.onHiddenChanged(hidden);
		}

		public UIV4Fragment getUIFragment() { return ui; }
		public void refresh(String action, Object... extra) { calls.add("refresh " + action); }
		public void onShowFragment() { calls.add("show"); }
		public void onHideFragment() { calls.add("hide"); }
	}

	@Test
	public void supportTabsSwitch() throws Exception
	{
		TabPage page = Robolectric.buildActivity(TabPage.class).setup().get();
		Tab first = (Tab) page.ui.getFragment(1);
		Tab second = (Tab) page.ui.getFragment(2);
		assertSame(page, second.ui.onFragmentListener);
		// The fragment added without the hidden flag starts as current.
		assertSame(first, page.ui.getCurrentFragment());

		page.ui.toFragment(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(first.isHidden());
		assertFalse(second.isHidden());
		assertSame(second, page.ui.getCurrentFragment());
		// Only hide appears here: unlike the platform Tab, this Tab does not forward onResume, so
		// no refresh is logged on resume.
		assertEquals("[hide]", first.calls.toString());
		// There is no leading hide, because the null check skips the hide that happens while the
		// fragment is added hidden.
		assertEquals("[refresh null, show]", second.calls.toString());

		TestTask task = new TestTask(false);
		second.ui.execute(task);
		// Blocks until the task finishes, so the log below is complete.
		task.waitForEnd();
		assertEquals("pre progress:50 post:OK ", task.calls.toString());
	}
}
