package belletec.frame.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import belletec.frame.R;

@RunWith(RobolectricTestRunner.class)
public class OverridePendingTransitionTest
{
    @Test
    public void eachCodeGivesItsPair()
    {
        Activity act = Robolectric.setupActivity(Activity.class);
        ShadowActivity shadow = shadowOf(act);
        OverridePendingTransition.overrideInPendingTransition(act, OverridePendingTransition.SLIDE_HORIZONTAL);
        assertEquals(R.anim.belletec_slide_left_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.belletec_slide_left_out, shadow.getPendingTransitionExitAnimationResourceId());
    }
}
