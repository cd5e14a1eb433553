/*
 * Tabs puts a container with id 0x10 in place and adds two Tab fragments; the second one inflates
 * a layout through create(layout). The test covers several paths. Intent extras reach the
 * fragments as arguments, and a refresh tag reaches a tab when it resumes or is shown. A fragment
 * can call back into the activity, and activity results go to the current fragment. It also covers
 * switching to an unknown id and replaceFragment.
 */
package belletec.frame.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

import belletec.frame.manager.IsRefreshManager;

@RunWith(RobolectricTestRunner.class)
public class BaseUITabActivityTest
{
	public static class Tabs extends BaseUITabActivity
	{
		Object[] fromFragment = null;

		@Override
		protected void _prepareCreate()
		{
		}

		@Override
		protected void _onCreate(Bundle savedInstanceState)
		{
			FrameLayout container = new FrameLayout(this);
			container.setId(0x10);
			setContentView(container);
			// containerViewId must be set before the addFragment calls put fragments into it.
			containerViewId = 0x10;
			addFragment(1, new Tab(), false);
			Tab inflated = new Tab();
			inflated.layout = android.R.layout.simple_list_item_1;
			addFragment(2, inflated, true);
		}

		@Override
		public void onFragment(int type, Object... params)
		{
			fromFragment = params;
		}

		public UIActivity getUIActivity() { return null; }
		protected void doRefresh(String tag, Object... params) {}
		protected boolean _onBackPressed() { return false; }
	}

	public static class Tab extends BaseUIFragment
	{
		/**
		 * -1 means no layout. Only a non-negative value makes onCreate call create(layout), so the
		 * root comes from that layout instead of from createView.
		 */
		int layout = -1;
		/**
		 * -1 means this tab never received an activity result.
		 */
		int requestCode = -1;
		final List<String> refreshed = new ArrayList<String>();

		@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			if (layout >= 0)
				create(layout);
		}

		@Override
		protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
		{
			return new TextView(getActivity());
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data)
		{
			this.requestCode = requestCode;
		}

		public UIActivity getUIActivity() { return null; }
		public int overridePendingTransition() { return 0; }
		public void refresh(String action, Object... extra) {}
		protected void doRefresh(String tag, Object... params) { refreshed.add(tag); }
	}

	@Test
	public void tabsShowHideAndReachTheActivity()
	{
		// The tag is keyed by class and both tabs are Tab, but it is removed once read, so only
		// the first (visible) tab records it.
		IsRefreshManager.instance().put(Tab.class, "resumed");
		Intent intent = new Intent().putExtra("user", "bob");
		Tabs tabs = Robolectric.buildActivity(Tabs.class, intent).setup().get();
		Tab first = (Tab) tabs.getFragment(1);
		Tab second = (Tab) tabs.getFragment(2);
		// The activity's intent extras end up in each fragment's arguments.
		assertEquals("bob", first.getArguments().getString("user"));
		assertTrue(first.root instanceof TextView);
		// The second tab's root was inflated from simple_list_item_1, which contains text1.
		assertNotNull(second.root.findViewById(android.R.id.text1));
		assertTrue(second.isHidden());
		assertEquals("[resumed]", first.refreshed.toString());

		IsRefreshManager.instance().put(Tab.class, "shown");
		tabs.toFragment(2);
		// The looper is idled so the fragment change has run before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(first.isHidden());
		assertFalse(second.isHidden());
		// The second tab records a null refresh and then "shown", so the tag put just before
		// toFragment reaches the tab being shown.
		assertEquals("[null, shown]", second.refreshed.toString());

		// onFragmentListener leads to the activity, which gets the params passed here.
		second.onFragmentListener.onFragment(7, "data");
		assertArrayEquals(new Object[] {"data"}, tabs.fromFragment);
		// The result reaches only the current tab; the first one keeps -1.
		tabs.onActivityResult(5, Activity.RESULT_OK, null);
		assertEquals(5, second.requestCode);
		assertEquals(-1, first.requestCode);

		// An id with no fragment hides the current tab and leaves no current fragment.
		tabs.toFragment(9);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(second.isHidden());
		assertNull(tabs.getCurrentFragment());

		Tab third = new Tab();
		// After the replace, id 3 maps to the new tab and id 1 no longer resolves.
		tabs.replaceFragment(3, third, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(third, tabs.getFragment(3));
		assertNull(tabs.getFragment(1));
	}
}
