/*
 * Checks C and the helpers that rely on it. It covers the context and assets stored by C.init and
 * a cached alpha animation. It also covers SPF's system, named and per-user stores, the user
 * folder that C.loginUser makes, and RES lookups of resource ids by name.
 */
package belletec.frame.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.animation.AlphaAnimation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import belletec.frame.R;
import belletec.frame.file.F;

@RunWith(RobolectricTestRunner.class)
public class CTest
{
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void init()
    {
        // C.init runs again before every test, so no test depends on the order the tests run in.
        C.init(app);
    }

    @Test
    public void initSetsContextAssetsAndAnimation()
    {
        assertSame(app, C.context);
        assertSame(app.getAssets(), C.asset);
        assertTrue(C.getAnimationAlpha() instanceof AlphaAnimation);
        // The same object comes back each time, so the animation is made once and then reused.
        assertSame(C.getAnimationAlpha(), C.getAnimationAlpha());
    }

    @Test
    public void preferencesReadBackWhatIsWritten()
    {
        SPF.system().edit().putString("theme", "dark").commit();
        assertEquals("dark", SPF.system().getString("theme", null));
        SPF.getSharedPreferences("cache").edit().putInt("count", 3).commit();
        assertEquals(3, SPF.getSharedPreferences("cache").getInt("count", 0));
    }

    @Test
    public void userHasOwnStoresAndFolderUntilLogout()
    {
        // Each login gets its own stores: the name written for bob is missing from userCache and
        // from ann's user store.
        C.loginUser("bob");
        SPF.user().edit().putString("name", "bob").commit();
        assertEquals("bob", SPF.user().getString("name", null));
        assertEquals(null, SPF.userCache().getString("name", null));
        C.loginUser("ann");
        assertEquals(null, SPF.user().getString("name", null));
        // The user folder is named USER_ plus the login name, ends with a slash, and already
        // exists.
        assertTrue(F.getUserPath().endsWith("USER_ann/"));
        assertTrue(new java.io.File(F.getUserPath()).isDirectory());

        // After logout both user stores are null, so any caller must check for null before using
        // them.
        C.logoutUser();
        assertNull(SPF.user());
        assertNull(SPF.userCache());
    }

    @Test
    public void resourceIdsByName()
    {
        assertEquals(R.anim.belletec_alpha, RES.anim("belletec_alpha"));
        assertEquals(R.anim.belletec_fade_in, RES.getIdentifier("belletec_fade_in", "anim"));
        // A missing name, or a name under the wrong type (belletec_alpha is an anim, not a
        // string), gives 0.
        assertEquals(0, RES.layout("missing"));
        assertEquals(0, RES.string("belletec_alpha"));
    }
}
