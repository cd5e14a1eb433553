/*
 * Drives a small BaseUIActivity subclass, Page, through Robolectric. It checks the effects of
 * start-up, refreshing once per IsRefreshManager request, and handing a refresh from another
 * thread to the main looper. It also checks back-press handling, task running and cancelling
 * through UIHelper, helper string checks, and activity-stack limits.
 */
package belletec.frame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.WindowManager;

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
import belletec.frame.helper.MobileParams;
import belletec.frame.manager.IsRefreshManager;
import belletec.frame.task.TestTask;

@RunWith(RobolectricTestRunner.class)
public class BaseUIActivityTest
{
	public static class Page extends BaseUIActivity
	{
		final List<String> refreshed = new ArrayList<String>();
		/**
		 * The value _onBackPressed returns: true keeps the page open, false lets it finish.
		 */
		boolean keepOnBack = false;

		@Override
		public UIActivity getUIActivity()
		{
			return null;
		}

		@Override
		public int overridePendingTransition()
		{
			return OverridePendingTransition.SLIDE_HORIZONTAL;
		}

		@Override
		protected void _prepareCreate()
		{
			// 1 is the setting that makes the window fullscreen, as the first test checks.
			setWindowFeature(1);
		}

		@Override
		protected void _onCreate(Bundle savedInstanceState)
		{
		}

		@Override
		protected void doRefresh(String tag, Object... params)
		{
			refreshed.add(tag);
		}

		@Override
		protected boolean _onBackPressed()
		{
			return keepOnBack;
		}
	}

	@Test
	public void startsAndRefreshesOncePerRequest() throws Exception
	{
		// The tag is put before launch, so the first resume takes it. IsRefreshManager.get removes
		// a tag once it is read, so "news" appears only once.
		IsRefreshManager.instance().put(Page.class, "news");
		ActivityController<Page> controller = Robolectric.buildActivity(Page.class).setup();
		Page page = controller.get();

		assertTrue((page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(R.anim.belletec_slide_left_in, shadowOf(page).getPendingTransitionEnterAnimationResourceId());
		// TAG is the page's simple class name.
		assertEquals("Page", page.TAG);
		// Creating the page fills MobileParams from its display metrics.
		assertEquals(page.getResources().getDisplayMetrics().widthPixels, MobileParams.instance().width);

		controller.pause().resume();
		final Page shown = page;
		Thread worker = new Thread(new Runnable()
		{
			public void run()
			{
				shown.refresh("later");
				shown.refresh(null);
			}
		});
		worker.start();
		worker.join();
		// After the join the list holds "news" and one null, but not "later". "later" shows up
		// only once the main looper runs, so a refresh made on another thread runs on the main
		// thread.
		assertEquals(Arrays.asList("news", null), page.refreshed);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("news", null, "later"), page.refreshed);
	}

	@Test
	public void backPressGivesTheExitPairAndCanBeKept()
	{
		Page page = Robolectric.setupActivity(Page.class);
		page.keepOnBack = true;
		// The exit pair is applied even when _onBackPressed keeps the page open.
		page.onBackPressed();
		assertFalse(page.isFinishing());
		assertEquals(R.anim.belletec_slide_right_in, shadowOf(page).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.belletec_slide_right_out, shadowOf(page).getPendingTransitionExitAnimationResourceId());

		page.keepOnBack = false;
		page.onBackPressed();
		assertTrue(page.isFinishing());
	}

	@Test
	public void helperRunsTasksAndCancelsThem() throws Exception
	{
		ActivityController<Page> controller = Robolectric.buildActivity(Page.class).setup();
		UIHelper helper = controller.get().helper;

		TestTask done = new TestTask(false);
		helper.execute(done);
		// Running the same task a second time adds no calls: the expected string has each step
		// only once.
		helper.execute(done);
		done.waitForEnd();
		assertEquals("pre progress:50 post:OK ", done.calls.toString());

		TestTask unheard = new TestTask(false);
		// While isRun() is false, GenericTask skips every listener call, so nothing is recorded.
		unheard.run = false;
		helper.execute(unheard);
		unheard.waitForEnd();
		assertEquals("", unheard.calls.toString());

		// This task blocks on a latch that is never counted down. cancelAllTask cancels it with an
		// interrupt, so the listener gets onCancelled instead of onPostExecute.
		TestTask cancelled = new TestTask(true);
		helper.execute(cancelled);
		helper.cancelAllTask();
		cancelled.waitForEnd();
		assertEquals("pre cancelled ", cancelled.calls.toString());

		TestTask running = new TestTask(true);
		helper.execute(running);
		// Destroying the activity must cancel a task that is still running.
		controller.pause().stop().destroy();
		assertTrue(running.isCancelled());
	}

	@Test
	public void helperChecksStrings()
	{
		UIHelper helper = Robolectric.setupActivity(Page.class).helper;
		// Unlike V.isNull, this check trims: " null " and blank strings count as null.
		assertTrue(helper.isNull(null));
		assertTrue(helper.isNull(" null "));
		assertTrue(helper.isNull("  "));
		assertFalse(helper.isNull("a"));
	}

	@Test
	public void stackKeepsTheNewestAndPopFinishes()
	{
		Page first = Robolectric.setupActivity(Page.class);
		Page second = Robolectric.setupActivity(Page.class);
		UIActivityTest.TabPage third = Robolectric.setupActivity(UIActivityTest.TabPage.class);
		first.helper.pushActivity();
		second.helper.pushActivity();
		// The push with a limit of 2 finishes and drops the oldest entry, first, so only second
		// and third stay open.
		third.getUIActivity().pushActivity(2);
		assertTrue(first.isFinishing());
		assertFalse(second.isFinishing());

		// popActivity both removes the activity from the stack and finishes it.
		third.getUIActivity().popActivity();
		assertTrue(third.isFinishing());
		second.helper.popActivity();
		assertTrue(second.isFinishing());
	}
}
