// Stand-in for the app's API server, which can't be had: a small HTTP server (JDK httpserver) that
// answers the paths the app posts to. Each area registers its routes in its own <Area>Routes class
// (one line each in registerRoutes below); replies are built from the request and from the area's
// data file stubs/backend-data/<area>.json, read relative to the working directory.
// Start by hand: java -cp target/classes:<gson jar> com.peltelin.backend.BackendServer [port]
package com.peltelin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendServer {

    /** One received request: its path, raw body and params (JSON body object or query string). */
    public static final class Request {
        public final String path;
        public final String body;
        public final JsonObject params;

        Request(String path, String body, JsonObject params) {
            this.path = path;
            this.body = body;
            this.params = params;
        }

        public String param(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? null : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
        }

        @Override
        public String toString() {
            return path + " " + body;
        }
    }

    /** Builds the reply of one path: a String is sent as it is, anything else as Gson's JSON. */
    public interface Route {
        Object reply(Request request) throws IOException;
    }

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with every area's routes. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer backend = new BackendServer(http);
        registerRoutes(backend);
        http.createContext("/", backend::handle);
        http.start();
        return backend;
    }

    private static void registerRoutes(BackendServer server) {
        StateDetectRoutes.register(server);
        HomeRoutes.register(server);
        SfcRoutes.register(server);
        OrderRoutes.register(server);
        PaymentRoutes.register(server);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** The area's data file stubs/backend-data/<area>.json. */
    public static JsonObject data(String area) throws IOException {
        byte[] bytes = Files.readAllBytes(Paths.get("stubs", "backend-data", area + ".json"));
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Request request = new Request(path, body, params(body, exchange.getRequestURI().getRawQuery()));
        requests.add(request);
        Route route = routes.get(path);
        int status = 200;
        String reply;
        try {
            if (route == null) {
                status = 404;
                reply = "{\"errno\":404,\"errmsg\":\"no route " + path + "\"}";
            } else {
                Object result = route.reply(request);
                reply = result instanceof String ? (String) result : GSON.toJson(result);
            }
        } catch (RuntimeException | IOException e) {
            status = 500;
            reply = GSON.toJson(Map.of("errno", 500, "errmsg", String.valueOf(e.getMessage())));
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject params(String body, String query) {
        JsonObject params = new JsonObject();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        try {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            }
        } catch (RuntimeException notJson) {
            // a body that is no JSON object leaves only the query params
        }
        return params;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer server = start(port);
        System.out.println("backend stand-in on " + server.baseUrl());
    }
}
