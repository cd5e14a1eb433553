/*
 * Base fragment hosted by an activity that implements OnUIFragmentListener; attachment fails with
 * ClassCastException otherwise. onCreate sets TAG, resources and a UIHelper. The view is inflated
 * from rootId if create set one, else built by createView. doRefresh receives IsRefreshManager's
 * tag for this class on every resume and every time the fragment is shown after being hidden.
 */
package belletec.frame.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import belletec.frame.manager.IsRefreshManager;

public abstract class BaseUIFragment extends Fragment implements UIInterface
{
	/**
	 * Casts the host, so it throws ClassCastException when the host is not a BaseUITabActivity.
	 */
	public BaseUITabActivity getThis()
	{
		return (BaseUITabActivity) this.getActivity();
	}

	protected OnUIFragmentListener onFragmentListener = null;

	public String TAG = "belletec";
	public UIHelper helper = null;
	protected Resources resources = null;

	protected int rootId = -1;
	protected View root = null;

	/**
	 * This overload exists from API 23 on, and the Activity overload serves older versions. Both
	 * do the same cast, so the listener is set whichever one the platform calls.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		try
		{
			this.onFragmentListener = (OnUIFragmentListener) context;
		}
		catch (ClassCastException e)
		{
			throw new ClassCastException(context.toString() + "must implement OnFragmentListener");
		}
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		try
		{
			this.onFragmentListener = (OnUIFragmentListener) activity;
		}
		catch (ClassCastException e)
		{
			throw new ClassCastException(activity.toString() + "must implement OnFragmentListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.TAG = this.getClass().getSimpleName();
		this.resources = this.getResources();
		// The Fragment constructor of UIHelper reads getActivity, which is set because onCreate
		// follows onAttach.
		this.helper = new UIHelper(this, this);
		this.helper.create();
	}

	/**
	 * Must be called before onCreateView, for example in a subclass onCreate. The default of -1
	 * makes createView build the view instead.
	 */
	protected void create(int rootId)
	{
		this.rootId = rootId;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		if (this.rootId < 0)
		{
			this.root = this.createView(inflater, container, savedInstanceState);
		}
		else
		{
			// attachToRoot is false because the fragment manager adds the returned view to the
			// container itself.
			this.root = inflater.inflate(this.rootId, container, false);
		}
		return this.root;
	}

	/**
	 * Default returns null, which leaves the fragment without a view.
	 */
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return null;
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// As in the activity, the tag may be null, so doRefresh must handle it.
		this.doRefresh(IsRefreshManager.instance().get(this.getClass()));
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		this.destroyView();
	}

	/**
	 * Hook for subclasses to drop view references once the view is torn down.
	 */
	protected void destroyView()
	{

	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		this.helper.destroy();
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
	}

	@Override
	public void onHiddenChanged(boolean hidden)
	{
		super.onHiddenChanged(hidden);
		// hide and show in BaseUITabActivity.toFragment do not trigger onResume, so the pending
		// refresh is delivered here when the fragment becomes visible.
		if (hidden)
		{
			this.onHideFragment();
		}
		else
		{
			this.onShowFragment();
			this.doRefresh(IsRefreshManager.instance().get(this.getClass()));
		}
	}

	protected void onHideFragment()
	{
	}

	protected void onShowFragment()
	{
	}

	/**
	 * 刷新事件
	 * 
	 * @param tag
	 *            刷新行为
	 * @param params
	 *            其它参数
	 */
	protected abstract void doRefresh(String tag, Object... params);

	/**
	 * Fragment事件监听器
	 */
	public interface OnUIFragmentListener
	{
		/**
		 * Fragment发送数据
		 */
		public void onFragment(int type, Object... params);
	}

}
