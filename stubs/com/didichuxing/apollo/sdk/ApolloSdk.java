/*
 * Stand-in for the remote-config SDK: toggles come from a local JSON file instead of the config
 * server. The system property "apollo.config.file" points at the file, shaped as
 * {"toggle_name": {"allow": true, "params": {"key": value}}}. A toggle that the file lacks, or a
 * missing file, is off.
 */
package com.didichuxing.apollo.sdk;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApolloSdk {
    public static final String CONFIG_FILE_PROPERTY = "apollo.config.file";

    private ApolloSdk() {
    }

    public static ApolloToggle getToggle(String name) {
        return getToggle(name, false);
    }

    public static ApolloToggle getToggle(String name, boolean allowIfMissing) {
        JSONObject toggle = readConfig().optJSONObject(name);
        return toggle == null ? new ApolloToggle(allowIfMissing, new JSONObject()) : new ApolloToggle(
                toggle.optBoolean("allow"), toggle.optJSONObject("params"));
    }

    private static JSONObject readConfig() {
        String path = System.getProperty(CONFIG_FILE_PROPERTY);
        if (path == null || !Files.isRegularFile(Paths.get(path))) {
            return new JSONObject();
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unreadable remote config " + path, e);
        }
    }
}
