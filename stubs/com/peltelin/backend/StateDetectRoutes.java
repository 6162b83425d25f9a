// Part of the backend stand-in: the state-detection paths. Replies come from the request and
// stubs/backend-data/statedetect.json.
package com.peltelin.backend;

final class StateDetectRoutes {
    private StateDetectRoutes() {
    }

    static void register(BackendServer server) {
    }
}
