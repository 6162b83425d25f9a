// Part of the backend stand-in: the home page's order-boom notice path. A notice needs its biz id.
package com.peltelin.backend;

import java.util.Map;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(BackendServer server) {
        server.route("/gulfstream/driver/v2/orderBoom/addNotice", request -> {
            String bizId = request.param("biz_id");
            if (bizId == null || bizId.isEmpty()) {
                return Map.of("errno", 1002, "errmsg", "biz_id is required");
            }
            return Map.of("errno", 0, "errmsg", "ok");
        });
    }
}
