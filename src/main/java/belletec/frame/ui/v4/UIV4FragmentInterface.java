package belletec.frame.ui.v4;

/**
 * All V4 Fragment derive from this interface
 * 
 */
public interface UIV4FragmentInterface {
	/**
	 * Returns the helper this fragment forwards lifecycle calls to.
	 */
	UIV4Fragment getUIFragment();

	/**
	 * The action may be null or empty; the helper forwards it unchecked.
	 */
	void refresh(String action, Object... extra);

	void onShowFragment();

	void onHideFragment();
}
