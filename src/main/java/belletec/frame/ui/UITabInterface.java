package belletec.frame.ui;

/**
 * All TabActivity derive from this interface
 * 
 */
public interface UITabInterface extends UIInterface {

	/**
	 * Narrows the return type to the tab helper.
	 */
	UITabActivity getUIActivity();

	/**
	 * Hook for fragments to send results to the tab activity.
	 */
	void onFragment(int resId, Object... data);

	/**
	 * View id of the container that holds the tab fragments.
	 */
	int containerViewId();

}
