/*
 * Robolectric test that drives a platform-fragment tab activity through its whole lifecycle to
 * check the UITabActivity and UIFragment helpers. TabPage passes its lifecycle callbacks to its
 * helper and adds two Tab fragments into a FrameLayout whose id matches containerViewId. Each Tab
 * passes its own callbacks to a UIFragment and logs refresh, show and hide calls in order. The
 * test registers refresh actions in IsRefreshManager before the resume that should deliver them,
 * switches tabs, then starts tasks through both helpers and destroys the activity.
 */
package belletec.frame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import belletec.frame.R;
import belletec.frame.act.OverridePendingTransition;
import belletec.frame.manager.IsRefreshManager;
import belletec.frame.task.TestTask;

@RunWith(RobolectricTestRunner.class)
public class UIActivityTest
{
	/**
	 * Used both as the FrameLayout's id and as containerViewId, so the two must agree for the
	 * helper's fragments to land in the content view.
	 */
	static final int CONTAINER = 0x10;

	/** An app's activity that holds the tab helper, as UITabActivity expects. */
	public static class TabPage extends Activity implements UITabInterface
	{
		/**
		 * The activity is passed twice, once as the host and once as the callback interface; it is
		 * built at field init, so it exists before onCreate forwards to it.
		 */
		final UITabActivity<TabPage, TabPage> ui = new UITabActivity<TabPage, TabPage>(this, this);
		final List<String> calls = new ArrayList<String>();

		@Override
		protected void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			FrameLayout container = new FrameLayout(this);
			container.setId(CONTAINER);
			setContentView(container);
			ui.onCreate();
			// The test expects the enter animation belletec_slide_up_in here, which follows from
			// SLIDE_VERTICAL returned by overridePendingTransition.
			ui.overrideIn();
			// The test later expects fragment 1 to be current and fragment 2 hidden, so the last
			// argument decides which of the two starts hidden.
			ui.addFragment(1, new Tab(), false);
			ui.addFragment(2, new Tab(), true);
		}

		@Override
		protected void onResume()
		{
			super.onResume();
			ui.onResume();
		}

		@Override
		public void finish()
		{
			super.finish();
			// Runs after super.finish; the test then expects belletec_slide_down_in as the pending
			// enter animation.
			ui.overrideOut();
		}

		@Override
		protected void onDestroy()
		{
			super.onDestroy();
			ui.onDestroy();
		}

		public UITabActivity getUIActivity() { return ui; }
		public int overridePendingTransition() { return OverridePendingTransition.SLIDE_VERTICAL; }
		/**
		 * Logs only the action, so the test can check that the activity got the "tabs" action
		 * exactly once.
		 */
		public void refresh(String action, Object... extra) { calls.add(action); }
		public void onFragment(int resId, Object... data) {}
		public int containerViewId() { return CONTAINER; }
	}

	public static class Tab extends Fragment implements UIFragmentInterface
	{
		UIFragment<Tab, Tab> ui;
		final List<String> calls = new ArrayList<String>();

		@Override
		public void onAttach(Context context)
		{
			super.onAttach(context);
			// Built in onAttach, not onCreate, because onCreate already calls ui.onCreate; the
			// field cannot be final for that reason.
			ui = new UIFragment<Tab, Tab>(this, this);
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
		public void onResume()
		{
			super.onResume();
			ui.onResume();
		}

		@Override
		public void onHiddenChanged(boolean hidden)
		{
			super.onHiddenChanged(hidden);
			ui.onHiddenChanged(hidden);
		}

		@Override
		public void onDestroy()
		{
			super.onDestroy();
			ui.onDestroy();
		}

		public UIFragment getUIFragment() { return ui; }
		public void refresh(String action, Object... extra) { calls.add("refresh " + action); }
		public void onShowFragment() { calls.add("show"); }
		public void onHideFragment() { calls.add("hide"); }
	}

	@Test
	public void helpersSwitchTabsAndReachTheInterfaces() throws Exception
	{
		// Registered before setup, so the activity's resume picks up the action.
		IsRefreshManager.instance().put(TabPage.class, "tabs");
		ActivityController<TabPage> controller = Robolectric.buildActivity(TabPage.class).setup();
		TabPage page = controller.get();
		assertEquals(Arrays.asList("tabs"), page.calls);
		assertEquals(R.anim.belletec_slide_up_in, shadowOf(page).getPendingTransitionEnterAnimationResourceId());

		Tab first = (Tab) page.ui.getFragment(1);
		Tab second = (Tab) page.ui.getFragment(2);
		assertSame(page, first.ui.onFragmentListener);
		assertTrue(second.isHidden());
		// Registered before the switch, so the refresh reaches the fragment that is being shown.
		IsRefreshManager.instance().put(Tab.class, "shown");
		page.ui.toFragment(2);
		// Runs the pending fragment transaction, so the hidden states below are final.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(first.isHidden());
		assertFalse(second.isHidden());
		assertSame(second, page.ui.getCurrentFragment());
		// The first tab got refresh null on resume, then hide when it was switched away from.
		assertEquals("[refresh null, hide]", first.calls.toString());
		// The second tab logs hide when it is added hidden, refresh null on resume, then the
		// registered refresh and show once it becomes current.
		assertEquals("[hide, refresh null, refresh shown, show]", second.calls.toString());

		TestTask running = new TestTask(true);
		TestTask queued = new TestTask(true);
		// One task is started through the activity helper and one through the fragment helper, so
		// the destroy check below covers both.
		page.ui.execute(running);
		second.ui.execute(queued);
		page.finish();
		assertEquals(R.anim.belletec_slide_down_in, shadowOf(page).getPendingTransitionEnterAnimationResourceId());
		controller.pause().stop().destroy();
		// Both tasks are expected to be cancelled once the activity is destroyed.
		assertTrue(running.isCancelled());
		assertTrue(queued.isCancelled());
	}
}
