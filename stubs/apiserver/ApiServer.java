// Stands in for the app's API server: answers routes and apis on localhost, built from each request.
package apiserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    private final HttpServer server;
    private final String current;
    private final boolean upgradeable;
    /** When set, every call gets an error answer (ErrorModel) with this message. */
    public volatile String error;

    public ApiServer(int port, String current, boolean upgradeable) throws IOException {
        this.current = current;
        this.upgradeable = upgradeable;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String merchant = query.get("merchant");
        String site = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        String path = exchange.getRequestURI().getPath();
        Object body;
        int status = 200;
        if (error != null || merchant == null) {
            status = 400;
            body = Map.of("message", error != null ? error : "merchant missing");
        } else if (path.endsWith("/routes")) {
            Map<String, Object> domain = Map.of("merchant", merchant, "domainName", site + merchant + "/",
                    "ip", exchange.getLocalAddress().getAddress().getHostAddress());
            Map<String, Object> version = Map.of("merchant", merchant, "versionNum", current,
                    "updateTime", String.valueOf(System.currentTimeMillis()), "pathList", List.of());
            body = Map.of("success", true, "value", Map.of("domainList", List.of(domain), "version", version,
                    "resources", List.of(), "customerService", List.of(), "paths", List.of()));
        } else if (path.endsWith("/apis")) {
            Map<String, Object> app = Map.of("current", current, "ios", site + "download/" + merchant + ".ipa",
                    "android", site + "download/" + merchant + ".apk", "upgradeable", upgradeable);
            List<Object> resources = List.of(Map.of("resourceType", String.valueOf(query.get("type")), "url", site + merchant,
                    "qrCodeUrl", site + merchant + "/qr", "labelNameCn", merchant, "labelNameEn", merchant));
            body = Map.of("value", Map.of("info", Map.of("appInfo", app, "resources", resources)));
        } else {
            status = 404;
            body = Map.of("message", "no route " + path);
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
