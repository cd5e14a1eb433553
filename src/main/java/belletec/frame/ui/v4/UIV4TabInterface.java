package belletec.frame.ui.v4;

import belletec.frame.ui.UIInterface;

/**
 * All V4 TabActivity derive from this interface
 * 
 */
public interface UIV4TabInterface extends UIInterface {

	/**
	 * Narrows the return type to the support tab helper.
	 */
	UIV4TabActivity getUIActivity();

	/**
	 * Hook for fragments to send results to the tab activity.
	 */
	void onFragment(int resId, Object... data);

	/**
	 * View id of the container that holds the tab fragments.
	 */
	int containerViewId();

}
