package belletec.frame.manager;

import java.util.HashMap;
import java.util.Map;

/***
 * <pre>
 * 文件描述：页面刷新标记
 * </pre>
 ***/

public class IsRefreshManager
{
	private static IsRefreshManager instance = null;

	/**
	 * One pending tag per page class. A second put before the page reads the first replaces it.
	 */
	private final Map<Class<?>, String> tags = new HashMap<Class<?>, String>();

	public static synchronized IsRefreshManager instance()
	{
		if (instance == null)
		{
			instance = new IsRefreshManager();
		}
		return instance;
	}

	/**
	 * Asks the page of this class to refresh with the tag when it next resumes or shows.
	 */
	public synchronized void put(Class<?> cls, String tag)
	{
		this.tags.put(cls, tag);
	}

	/**
	 * Returns the stored tag and clears it, so a page refreshes once for each request; null when
	 * there is none.
	 */
	public synchronized String get(Class<?> cls)
	{
		return this.tags.remove(cls);
	}
}
