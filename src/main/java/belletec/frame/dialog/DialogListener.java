/*
 * A do-nothing implementation of every dialog callback, so callers override only those they need.
 */
package belletec.frame.dialog;

/***
 * <pre>
 * 文件描述：Dialog事件监听
 * </pre>
 ***/

public class DialogListener implements DialogListenerInterface
{
	@Override
	public void onDismiss()
	{}

	@Override
	public void onCancel()
	{}

	@Override
	public void onConfirm()
	{}

	@Override
	public void onEditConfirm(String string)
	{}
}
