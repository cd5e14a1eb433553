/*
 * Builds a two-tab screen in code: a horizontal RadioGroup sits above a FrameLayout, and the tab
 * fragments are put into that FrameLayout. Checking a radio button calls toFragment with the
 * button's id, so each button id must equal the id its fragment was added under (1 and 2). The
 * listener is attached only after the first check, so the start-up selection does not switch
 * fragments a second time. Back presses and tab switches are only logged through D.
 */
package belletec.frame.example;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import belletec.frame.act.OverridePendingTransition;
import belletec.frame.log.D;
import belletec.frame.ui.BaseUIFragment;
import belletec.frame.ui.BaseUITabActivity;
import belletec.frame.ui.UIActivity;

/** Two tabs under a RadioGroup; checking a button shows its tab. */
public class ExampleActivity extends BaseUITabActivity implements RadioGroup.OnCheckedChangeListener
{
	@Override
	protected void _prepareCreate()
	{
		setWindowFeature(0);
	}

	@Override
	protected void _onCreate(Bundle savedInstanceState)
	{
		radios = new RadioGroup(this);
		radios.setOrientation(RadioGroup.HORIZONTAL);
		radios.addView(button(1, "First"));
		radios.addView(button(2, "Second"));
		FrameLayout container = new FrameLayout(this);
		// containerViewId is set before the addFragment calls that fill the container. The value
		// 100 is kept apart from the button ids 1 and 2, so findViewById(2) in ExampleLauncher
		// reaches the second button.
		containerViewId = 100;
		container.setId(containerViewId);

		LinearLayout page = new LinearLayout(this);
		page.setOrientation(LinearLayout.VERTICAL);
		page.addView(radios);
		page.addView(container);
		setContentView(page);

		// The tab-activity test expects a fragment added with false to stay visible and one added
		// with true to start hidden, so tab 1 is the one shown first.
		addFragment(1, new Tab(), false);
		addFragment(2, new Tab(), true);
		// No listener is attached yet, so this check only marks button 1 and does not call
		// toFragment for the tab that is already showing.
		radios.check(1);
		radios.setOnCheckedChangeListener(this);
		D.i(TAG, "shows tab 1");
	}

	/**
	 * The button id also serves as the fragment id that onCheckedChanged hands to toFragment.
	 */
	private RadioButton button(int id, String text)
	{
		RadioButton button = new RadioButton(this);
		button.setId(id);
		button.setText(text);
		return button;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		toFragment(checkedId);
		D.i(TAG, "shows tab " + checkedId);
	}

	@Override
	public int overridePendingTransition()
	{
		return OverridePendingTransition.SLIDE_HORIZONTAL;
	}

	@Override
	protected boolean _onBackPressed()
	{
		// Returning false lets the back press go on; in the activity test a false return leaves
		// the page finishing.
		D.i(TAG, "back pressed on tab " + currentFragmentId);
		return false;
	}

	@Override
	protected void doRefresh(String tag, Object... params)
	{
	}

	@Override
	public UIActivity getUIActivity()
	{
		return null;
	}

	public static class Tab extends BaseUIFragment
	{
		@Override
		protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
		{
			TextView text = new TextView(getActivity());
			text.setText("Tab " + getTag());
			return text;
		}

		@Override
		protected void doRefresh(String tag, Object... params)
		{
		}

		@Override
		public void refresh(String action, Object... extra)
		{
		}

		@Override
		public int overridePendingTransition()
		{
			return 0;
		}

		@Override
		public UIActivity getUIActivity()
		{
			return null;
		}
	}
}
