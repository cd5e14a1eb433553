package belletec.frame.ui;

/**
 * All Activity derive from this interface
 * 
 */
public interface UIInterface {

	/**
	 * Returns the helper that forwards this activity's lifecycle calls.
	 */
	UIActivity getUIActivity();
	
	/**
	 * return Animation resource
	 * 
	 * @return
	 */
	int overridePendingTransition();
	
	/**
	 * Called on resume only with a non-empty action.
	 */
	void refresh(String action, Object... extra);

}
