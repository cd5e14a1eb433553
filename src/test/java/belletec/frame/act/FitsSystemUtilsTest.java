/*
 * Runs FitsSystemUtils on a plain Activity. init should set the translucent status and navigation
 * flags, and setFitsSystemWindows should turn getFitsSystemWindows on. The status bar height
 * should come out above zero, and initTint should add a view to the decor.
 */
package belletec.frame.act;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FitsSystemUtilsTest
{
    @Test
    public void barsTurnTranslucentAndContentFitsThem()
    {
        Activity act = Robolectric.setupActivity(Activity.class);
        // A bare activity starts with fitting turned off, so the later true can only come from
        // setFitsSystemWindows.
        assertFalse(FitsSystemUtils.getFitsSystemWindows(act));
        act.setContentView(new FrameLayout(act));

        FitsSystemUtils.init(act);
        int flags = act.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0);

        FitsSystemUtils.setFitsSystemWindows(act);
        assertTrue(FitsSystemUtils.getFitsSystemWindows(act));
        assertTrue(FitsSystemUtils.getStatusBarHeight(act) > 0);

        ViewGroup decor = (ViewGroup) act.getWindow().getDecorView();
        // The children are counted before initTint, so the check proves that initTint added at
        // least one view to the decor.
        int children = decor.getChildCount();
        FitsSystemUtils.initTint(act, android.R.color.black);
        assertTrue(decor.getChildCount() > children);
    }
}
