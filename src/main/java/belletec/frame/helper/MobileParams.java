package belletec.frame.helper;

import android.app.Activity;
import android.util.DisplayMetrics;

/***
 * <pre>
 * 文件描述：屏幕参数
 * </pre>
 ***/

public class MobileParams
{
	private static MobileParams instance = null;

	/** 屏幕宽高（像素） */
	public int width = 0;
	public int height = 0;
	/** 屏幕密度 */
	public float density = 0;

	public static MobileParams instance()
	{
		// Null until newInstance has run once.
		return instance;
	}

	/**
	 * Reads the activity's display metrics into the one shared instance; called on create and on a
	 * configuration change.
	 */
	public static synchronized MobileParams newInstance(Activity act)
	{
		if (instance == null)
		{
			instance = new MobileParams();
		}
		// The values are overwritten in place, so a reference taken earlier also sees the new
		// size.
		DisplayMetrics dm = act.getResources().getDisplayMetrics();
		instance.width = dm.widthPixels;
		instance.height = dm.heightPixels;
		instance.density = dm.density;
		return instance;
	}
}
