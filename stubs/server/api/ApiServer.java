/*
 * Serves loopback HTTP on a port the OS picks, because the address is given port 0. The
 * constructor reads the channel file relative to the working directory, registers both handlers
 * and starts the server. Only then does it set the proxy properties, to the port actually bound.
 * For this reason it must be constructed before the app makes any request. A registration is
 * stored only after its 200 answer has been sent.
 */
package api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's API server, on 127.0.0.1. It answers GET /live_tv_streaming_english
 * (with an api_token) with the channel list in stubs/server/channels.json, and keeps the form of
 * every POST /push_notification_tv that carries device_id and api_token. The JVM's
 * http.proxyHost/http.proxyPort point the app's unchanged URLs at it.
 */
public final class ApiServer {

    /** The body the channel list is answered with. */
    public volatile String channels;
    /** Each registration the server was sent: its device_id and api_token. */
    public final List<Map<String, String>> registrations = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public ApiServer() throws IOException {
        channels = new String(Files.readAllBytes(Paths.get("stubs/server/channels.json")), StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/live_tv_streaming_english", exchange -> {
            String token = form(exchange.getRequestURI().getRawQuery()).get("api_token");
            boolean allowed = "GET".equals(exchange.getRequestMethod()) && token != null && !token.isEmpty();
            answer(exchange, allowed ? 200 : 403, allowed ? channels : "");
        });
        server.createContext("/push_notification_tv", exchange -> {
            Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            boolean complete = "POST".equals(exchange.getRequestMethod())
                    && form.containsKey("device_id") && form.containsKey("api_token");
            answer(exchange, complete ? 200 : 400, complete ? "{\"success\":1}" : "");
            if (complete) registrations.add(form);
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null) return fields;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
