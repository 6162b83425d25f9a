/*
 * Checks the IPv6-only checks on link properties, read back through Robolectric's shadow
 * connectivity manager, and the parsing of the ipstack remote config. With only an IPv6 local
 * address, both checks report IPv6-only. Adding an IPv4 local address and an IPv4 DNS server on
 * the same network turns both checks off, and null properties are not IPv6-only. In the config,
 * flags written as 1 read as true, a missing flag reads as false, and the written poll interval of
 * 5000 comes back as 20000.
 */
package com.didiglobal.teemo.ipstack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;

import com.didichuxing.apollo.sdk.RemoteConfigRule;

import java.net.InetAddress;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IpStackTest {

    @Rule
    public final RemoteConfigRule remoteConfig = new RemoteConfigRule();

    @Test
    public void ipv6OnlyWhenDnsServersAndLocalIpsFromConnectivityAreAllIpv6() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity.getActiveNetwork();
        LinkProperties properties = new LinkProperties();
        properties.setDnsServers(Arrays.asList(InetAddress.getByName("8.8.8.8"), InetAddress.getByName("2001:db8::53")));
        properties.addLinkAddress(new LinkAddress(InetAddress.getByName("2001:db8::10"), 64));
        // The shadow stores the properties against the active network so that getLinkProperties
        // returns them.
        shadowOf(connectivity).setLinkProperties(network, properties);

        LinkProperties read = connectivity.getLinkProperties(network);
        assertTrue(DnsServersUtil.INSTANCE.isIPv6Only(read));
        assertTrue(LocalIpsUtil.INSTANCE.isIPv6Only(read));

        // The same properties object gains an IPv4 address and a new DNS list, and is then stored
        // again.
        properties.addLinkAddress(new LinkAddress(InetAddress.getByName("192.168.1.20"), 24));
        properties.setDnsServers(Arrays.asList(InetAddress.getByName("192.168.1.1"), InetAddress.getByName("2001:db8::53")));
        shadowOf(connectivity).setLinkProperties(network, properties);
        read = connectivity.getLinkProperties(network);
        assertFalse(DnsServersUtil.INSTANCE.isIPv6Only(read));
        assertFalse(LocalIpsUtil.INSTANCE.isIPv6Only(read));
        assertFalse(DnsServersUtil.INSTANCE.isIPv6Only(null));
    }

    @Test
    public void configParsesItsRemoteConfigValues() throws Exception {
        remoteConfig.write("{\"ipstack\":{\"allow\":true,\"params\":{\"ref_dns_servers\":1,"
                + "\"poll_interval_millis\":5000,\"use_default_prefix\":1}}}");

        // parseApollo must run before the getters, since they read what it parsed for the given
        // key.
        Config.INSTANCE.parseApollo("ipstack");
        assertTrue(Config.INSTANCE.getRefDnsServers());
        assertFalse(Config.INSTANCE.getRefLocalIps());
        assertTrue(Config.INSTANCE.getUseDefaultNAT64Prefix());
        assertEquals(20000L, Config.INSTANCE.getPollIntervalMillis());
        // enable is true with the entry allowed.
        assertTrue(Config.INSTANCE.enable());
    }
}
