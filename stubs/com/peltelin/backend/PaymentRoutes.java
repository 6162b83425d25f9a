// Part of the backend stand-in: the payment verification paths. The sheet comes from
// stubs/backend-data/payment.json; a request without the driver's token is refused, and an
// identity is confirmed when the returned open id or auth code is there for a channel of the sheet.
package com.peltelin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class PaymentRoutes {
    private static final String PAY = "/web_wallet/passenger/pay";

    private PaymentRoutes() {
    }

    static void register(BackendServer server) {
        server.route(PAY + "/verifyPayment", request -> {
            if (isEmpty(request.param("token"))) {
                return Map.of("errno", 101, "errmsg", "Please sign in again");
            }
            JsonObject sheet = BackendServer.data("payment").getAsJsonObject("verify");
            sheet.addProperty("errno", 0);
            return sheet;
        });
        server.route(PAY + "/verifyIdentity", request -> {
            String id = "1".equals(request.param("op_type")) ? request.param("open_id") : request.param("auth_code");
            boolean known = false;
            for (JsonElement method : BackendServer.data("payment").getAsJsonObject("verify").getAsJsonArray("payMethods")) {
                for (JsonElement channel : method.getAsJsonObject().getAsJsonArray("payChannelList")) {
                    known |= channel.getAsJsonObject().get("id").getAsString().equals(request.param("channel_id"));
                }
            }
            return known && !isEmpty(id) ? Map.of("errno", 0, "errmsg", "verified")
                    : Map.of("errno", 1, "errmsg", "verification failed");
        });
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
