/*
 * Callbacks a fragment gives its UIFragment helper: refresh plus show and hide notices.
 */
package belletec.frame.ui;

public interface UIFragmentInterface {
	UIFragment getUIFragment();

	void refresh(String action, Object... extra);

	void onShowFragment();

	void onHideFragment();
}
