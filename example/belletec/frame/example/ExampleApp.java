package belletec.frame.example;

import android.app.Application;

import belletec.frame.init.C;
import belletec.frame.log.D;

/** The example app: sets the library up once, as an app does in its Application. */
public class ExampleApp extends Application
{
	@Override
	public void onCreate()
	{
		super.onCreate();
		// C.init runs before D.init, the same order the tests use.
		C.init(this);
		D.init(this);
	}
}
