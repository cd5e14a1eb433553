package belletec.frame.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts ExampleActivity under ExampleApp on Robolectric, as Android starts it, switches to the
 * second tab, then presses back. It asserts nothing: D's lines go to the console.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApp.class)
public class ExampleLauncher
{
	@Test
	public void launch()
	{
		// Sends log output to stdout, so D's lines show in the console.
		ShadowLog.stream = System.out;
		ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).create().start().resume().visible().get();
		// View id 2 is the Second button; clicking it checks it and reaches onCheckedChanged.
		activity.findViewById(2).performClick();
		// Runs the posted main-looper work, so the tab switch is done before back is pressed.
		shadowOf(Looper.getMainLooper()).idle();
		activity.onBackPressed();
	}
}
