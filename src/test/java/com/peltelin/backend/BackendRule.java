package com.peltelin.backend;

import org.junit.rules.ExternalResource;

/** Starts the stand-in backend on a free port and points "api.base.url" at it for one test. */
public final class BackendRule extends ExternalResource {
    private BackendServer server;

    public BackendServer server() {
        return server;
    }

    @Override
    protected void before() throws Throwable {
        // Port 0 lets the system choose a free port; baseUrl then carries the real one.
        server = BackendServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    @Override
    protected void after() {
        // The property is cleared before the server stops, so nothing later resolves to a stopped
        // server.
        System.clearProperty("api.base.url");
        server.stop();
    }
}
