// Part of the backend stand-in: the order-serving paths. dOrderDetail answers the order whose oid
// the request names from stubs/backend-data/order.json ({"orders": {"<oid>": {...}}}).
package com.peltelin.backend;

import com.google.gson.JsonObject;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(BackendServer server) {
        server.route("/dOrderDetail", request -> {
            String oid = request.param("oid");
            JsonObject order = BackendServer.data("order").getAsJsonObject("orders").getAsJsonObject(oid);
            JsonObject reply = new JsonObject();
            if (order == null) {
                reply.addProperty("errno", 1);
                reply.addProperty("errmsg", "no order " + oid);
                return reply;
            }
            order.addProperty("oid", oid);
            reply.addProperty("errno", 0);
            reply.addProperty("errmsg", "");
            reply.add("data", order);
            return reply;
        });
    }
}
