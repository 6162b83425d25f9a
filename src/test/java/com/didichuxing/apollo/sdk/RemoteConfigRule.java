package com.didichuxing.apollo.sdk;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.rules.ExternalResource;

/** Points {@link ApolloSdk} at a remote config the test writes, and clears it after the test. */
public final class RemoteConfigRule extends ExternalResource {

    /** Writes the config to a new temp file and points the SDK at it. */
    public void write(String json) throws IOException {
        File config = File.createTempFile("remote-config", ".json");
        // after() only clears the property, so the file is removed at JVM exit.
        config.deleteOnExit();
        Files.write(config.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // Each write replaces the property, so a later config supersedes the earlier one rather
        // than merging.
        System.setProperty(ApolloSdk.CONFIG_FILE_PROPERTY, config.getPath());
    }

    @Override
    protected void after() {
        // Clearing restores the defaults for the next test.
        System.clearProperty(ApolloSdk.CONFIG_FILE_PROPERTY);
    }
}
