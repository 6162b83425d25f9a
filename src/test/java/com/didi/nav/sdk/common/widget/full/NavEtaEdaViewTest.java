package com.didi.nav.sdk.common.widget.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.didi.nav.sdk.common.R;
import com.didichuxing.apollo.sdk.ApolloSdk;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavEtaEdaViewTest {

    @After
    public void clearRemoteConfig() {
        System.clearProperty(ApolloSdk.CONFIG_FILE_PROPERTY);
    }

    @Test
    public void newLayoutShowsRemainingTimeDistanceAndArrival() throws Exception {
        File config = File.createTempFile("remote-config", ".json");
        config.deleteOnExit();
        Files.write(config.toPath(), "{\"nav_eta_eda_new_layout\":{\"allow\":true}}".getBytes(StandardCharsets.UTF_8));
        System.setProperty(ApolloSdk.CONFIG_FILE_PROPERTY, config.getPath());

        NavEtaEdaView view = new NavEtaEdaView(RuntimeEnvironment.getApplication());
        view.setEtaAndEdaText(125, 12000);

        assertEquals("2 小时 5 分钟", view.getETAText());
        assertEquals("12 公里", view.getEDAText());
        String arrival = ((TextView) view.findViewById(R.id.navArvTimeTextView)).getText().toString();
        assertTrue(arrival, arrival.matches("(明天 )?\\d\\d:\\d\\d 到达"));
    }
}
