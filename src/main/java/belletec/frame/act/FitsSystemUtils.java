/*
 * Sets up translucent status and navigation bars on KitKat and later, and lets the activity's
 * layout root pad itself under them. init adds the window flags. setFitsSystemWindows and
 * getFitsSystemWindows act on the layout root that getContentView finds. getStatusBarHeight reads
 * the platform dimension. initTint calls init before tinting the bars with SystemBarTintManager.
 */
package belletec.frame.act;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class FitsSystemUtils
{
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static void init(Activity act)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			// 透明状态栏
			act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// 透明导航栏
			act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
	}

	/**
	 * Returns the first child of android.R.id.content, which is the root of the layout given to
	 * setContentView. Any exception, such as a root that is not a ViewGroup, yields null, so
	 * callers check for null.
	 */
	private static ViewGroup getContentView(Activity act)
	{
		try
		{
			ViewGroup rootView = (ViewGroup) act.getWindow().getDecorView().findViewById(android.R.id.content);
			return (ViewGroup) rootView.getChildAt(0);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static void setFitsSystemWindows(Activity act)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			ViewGroup contentView = getContentView(act);
			if (contentView != null)
			{
				// With clipToPadding on, children are not drawn into the padding that
				// fitsSystemWindows adds for the bars.
				contentView.setClipToPadding(true);
				contentView.setFitsSystemWindows(true);
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static boolean getFitsSystemWindows(Activity act)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			ViewGroup contentView = getContentView(act);
			if (contentView != null)
			{
				return contentView.getFitsSystemWindows();
			}
		}
		return false;
	}

	public static int getStatusBarHeight(Context con)
	{
		int result = 0;
		// The platform dimension is looked up by name; an id of 0 means it was not found, so 0 is
		// returned.
		int resourceId = con.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0)
		{
			result = con.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	public static void initTint(Activity act, int color)
	{
		try
		{
			// The bars are made translucent first so the tint views can show behind them. color
			// goes to setStatusBarTintResource, so it must be a color resource id. Any exception
			// is printed and swallowed.
			init(act);
			SystemBarTintManager tintManager = new SystemBarTintManager(act);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setNavigationBarTintEnabled(true);

			tintManager.setStatusBarTintResource(color);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
