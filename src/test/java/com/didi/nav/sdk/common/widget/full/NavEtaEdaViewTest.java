/*
 * Turns on the new ETA/EDA layout through the remote-config rule and checks the three texts the
 * view sets from one call.
 */
package com.didi.nav.sdk.common.widget.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.didi.nav.sdk.common.R;
import com.didichuxing.apollo.sdk.RemoteConfigRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavEtaEdaViewTest {

    @Rule
    public final RemoteConfigRule remoteConfig = new RemoteConfigRule();

    @Test
    public void newLayoutShowsRemainingTimeDistanceAndArrival() throws Exception {
        remoteConfig.write("{\"nav_eta_eda_new_layout\":{\"allow\":true}}");

        NavEtaEdaView view = new NavEtaEdaView(RuntimeEnvironment.getApplication());
        // 125 minutes show as 2 hours 5 minutes, and 12000 metres show as 12 kilometres, in the
        // expected texts below.
        view.setEtaAndEdaText(125, 12000);

        assertEquals("2 小时 5 分钟", view.getETAText());
        assertEquals("12 公里", view.getEDAText());
        String arrival = ((TextView) view.findViewById(R.id.navArvTimeTextView)).getText().toString();
        // Arrival depends on the clock, so only its shape is checked: HH:mm and the arrival word,
        // with an optional tomorrow prefix.
        assertTrue(arrival, arrival.matches("(明天 )?\\d\\d:\\d\\d 到达"));
    }
}
