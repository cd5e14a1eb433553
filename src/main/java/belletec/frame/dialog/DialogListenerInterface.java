/*
 * Callbacks a dialog reports: dismiss, cancel, confirm, and confirm with entered text.
 */
package belletec.frame.dialog;

/***
 * <pre>
 * 文件描述：Dialog事件监听
 * </pre>
 ***/

public interface DialogListenerInterface
{
	public void onDismiss();
	public void onCancel();
	public void onConfirm();
	
	public void onEditConfirm(String result);
}
