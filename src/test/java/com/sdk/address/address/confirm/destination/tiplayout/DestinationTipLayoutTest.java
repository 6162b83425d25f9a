/*
 * Checks two tip layouts that start hidden. The guide tip shows once, closes through its close
 * view, and will not show again even on a new instance. The up-more tip stays hidden for a count
 * of 4, shows for 5, and is hidden again by a later call with 6.
 */
package com.sdk.address.address.confirm.destination.tiplayout;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.sdk.address.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DestinationTipLayoutTest {

    @Test
    public void guideTipShowsOnceAndClosesOnItsCloseView() {
        DestinationGuideTipLayout tip = new DestinationGuideTipLayout(RuntimeEnvironment.getApplication());
        assertEquals(View.GONE, tip.getVisibility());
        assertEquals("拖动地图可调整终点位置",
                ((TextView) tip.findViewById(R.id.destination_tip_content)).getText().toString());

        tip.showGuideTipLayout();
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.findViewById(R.id.destination_tip_close).performClick();
        assertEquals(View.GONE, tip.getVisibility());

        // A fresh instance stays hidden, so the shown-once mark is kept outside the first object
        // rather than in the instance.
        DestinationGuideTipLayout again = new DestinationGuideTipLayout(RuntimeEnvironment.getApplication());
        again.showGuideTipLayout();
        assertEquals(View.GONE, again.getVisibility());
    }

    @Test
    public void upMoreTipShowsOnceFromFiveRecommendations() {
        DestinationUpMoreTipLayout tip = new DestinationUpMoreTipLayout(RuntimeEnvironment.getApplication());
        tip.showUpMoreLayout(4);
        assertEquals(View.GONE, tip.getVisibility());
        tip.showUpMoreLayout(5);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // The tip was visible after the call with 5, and this call hides it again.
        tip.showUpMoreLayout(6);
        assertEquals(View.GONE, tip.getVisibility());
    }
}
