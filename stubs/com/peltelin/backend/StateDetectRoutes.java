// Part of the backend stand-in: the state-detection paths. The detect request is accepted (its
// result goes out by push); the order and hot-map suggestions come from
// stubs/backend-data/statedetect.json; a feature update answers how many features it took.
package com.peltelin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class StateDetectRoutes {
    private StateDetectRoutes() {
    }

    static void register(BackendServer server) {
        server.route("/dStateDetect", request -> reply(0, "ok"));
        server.route("/dGetSelectorOrderList", request -> withData(BackendServer.data("statedetect").get("selector_orders")));
        server.route("/dGetHotMapRecommend", request -> withData(BackendServer.data("statedetect").get("hot_map")));
        server.route("/dUpdateDriverFeature", request -> {
            JsonElement features = request.params.get("features");
            if (features == null || !features.isJsonArray()) {
                return reply(1, "features missing");
            }
            return reply(0, "updated " + features.getAsJsonArray().size());
        });
    }

    private static JsonObject reply(int errno, String errmsg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errno", errno);
        reply.addProperty("errmsg", errmsg);
        return reply;
    }

    private static JsonObject withData(JsonElement data) {
        JsonObject reply = reply(0, "ok");
        reply.add("data", data);
        return reply;
    }
}
