/*
 * Base activity that fixes the creation order for subclasses: enter animation, _prepareCreate
 * before super.onCreate, then TAG, MobileParams, a UIHelper that lives until onDestroy, and
 * finally _onCreate. On each resume it asks IsRefreshManager for this class's pending tag and
 * passes it to doRefresh. refresh lets any thread post a refresh onto the UI thread. Back presses
 * go to _onBackPressed first.
 */
package belletec.frame.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import belletec.frame.act.OverridePendingTransition;
import belletec.frame.helper.MobileParams;
import belletec.frame.manager.IsRefreshManager;

public abstract class BaseUIActivity extends Activity implements UIInterface
{
	public String TAG = "belletec";
	public UIHelper helper = null;

	public BaseUIActivity getThis()
	{
		return this;
	}

	/** 0、2无标题 1全屏 */
	protected int windowType = 0;

	/**
	 * Meant to be called from _prepareCreate, because window features must be requested before
	 * content is set. Types 0 and 2 drop the title bar, 1 also goes fullscreen, and other values
	 * are only recorded.
	 */
	protected void setWindowFeature(int windowType)
	{
		this.windowType = windowType;
		switch (windowType)
		{
		case 0:
		case 2:
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			break;
		case 1:
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			break;
		default:
			break;
		}
	}

	/**
	 * Animation selector used by OverridePendingTransition on entry and on back press. Subclasses
	 * override it; the default is 0.
	 */
	public int overridePendingTransition()
	{
		return 0;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// 设置动画效果
		OverridePendingTransition.overrideInPendingTransition(getThis(), overridePendingTransition());

		// Runs before super.onCreate so that subclasses can request window features at the stage
		// where that is still allowed.
		this._prepareCreate();
		super.onCreate(savedInstanceState);

		// TAG holds "belletec" only until this point. After it, TAG is the subclass simple name.
		this.TAG = this.getClass().getSimpleName();

		MobileParams.newInstance(this);
		this.helper = new UIHelper(this, this);
		this.helper.create();

		this._onCreate(savedInstanceState);
	}

	protected abstract void _prepareCreate();

	protected abstract void _onCreate(Bundle savedInstanceState);

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// The tag from IsRefreshManager may be null, and unlike refresh this path does not filter
		// it out, so doRefresh must accept null.
		this.doRefresh(IsRefreshManager.instance().get(this.getClass()));
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Cancels every task started through helper.execute and releases its inflater.
		this.helper.destroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		MobileParams.newInstance(this);
		switch (newConfig.orientation)
		{
		case Configuration.ORIENTATION_PORTRAIT:
			// "竖屏"
			break;
		case Configuration.ORIENTATION_LANDSCAPE:
			// "横屏"
			break;
		default:
			break;
		}
	}

	protected abstract void doRefresh(String tag, Object... params);

	@Override
	public void refresh(final String tag, final Object... params)
	{
		// Null tags are dropped. Otherwise the call is posted with runOnUiThread, so background
		// threads can trigger view updates.
		if (tag == null)
		{
			return;
		}
		this.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				BaseUIActivity.this.doRefresh(tag, params);
			}
		});
	}

	@Override
	public void onBackPressed()
	{
		// When _onBackPressed returns true the event is consumed and the activity is not finished.
		// The exit animation is applied in both cases.
		if (!this._onBackPressed())
		{
			super.onBackPressed();
		}
		OverridePendingTransition.overrideOutPendingTransition(getThis(), overridePendingTransition());
	}

	/** 拦截返回事件 */
	protected abstract boolean _onBackPressed();

}
