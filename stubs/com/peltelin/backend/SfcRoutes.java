// Part of the backend stand-in: the carpool (sfc) choose-order paths. Replies come from the trip the
// request names in stubs/backend-data/sfc.json; an unknown trip gets an error reply.
package com.peltelin.backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class SfcRoutes {
    private SfcRoutes() {
    }

    static void register(BackendServer server) {
        server.route("/gulfstream/sfc/driver/chooseOrderPage", request -> {
            JsonObject travel = travel(request);
            if (travel == null) {
                return Map.of("errno", 1001, "errmsg", "trip " + request.param("travel_id") + " not found");
            }
            JsonObject data = new JsonObject();
            data.addProperty("travel_id", request.param("travel_id"));
            data.add("title", travel.get("title"));
            data.add("order_list", travel.get("orders"));
            return reply(data);
        });
        server.route("/gulfstream/sfc/driver/preCancelTravel", request -> {
            JsonObject travel = travel(request);
            if (travel == null) {
                return Map.of("errno", 1001, "errmsg", "trip " + request.param("travel_id") + " not found");
            }
            return reply(travel.getAsJsonObject("pre_cancel"));
        });
    }

    private static JsonObject travel(BackendServer.Request request) throws java.io.IOException {
        String travelId = request.param("travel_id");
        JsonObject travels = BackendServer.data("sfc").getAsJsonObject("travels");
        return travelId == null ? null : travels.getAsJsonObject(travelId);
    }

    private static JsonObject reply(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errno", 0);
        reply.addProperty("errmsg", "ok");
        reply.add("data", data);
        return reply;
    }
}
