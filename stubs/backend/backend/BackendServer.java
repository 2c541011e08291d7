// Stand-in for the app's two backends (the ad server behind ApiAd and the VPN server behind ApiVpn):
// a small JDK HttpServer that answers their five calls from the JSON files beside it.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Serves every call on the loopback interface only. Icon paths get a 48-pixel PNG filled with a
 * colour taken from the path's hash. Other paths get a JSON envelope of code, message and result,
 * with the result read from the JSON resources beside the class. Errors show up only in the
 * envelope code, since reply sends HTTP 200 for every answer. The user-count call keeps request,
 * show and click totals per key in memory for the life of the server. startShared points both
 * base-URL system properties at one shared instance on a free port.
 */
public final class BackendServer {
    private static BackendServer shared;
    private final Map<String, int[]> counts = new HashMap<>();
    public final HttpServer server;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Starts one server on a free port for this JVM and points the app's base-URL settings at it. */
    public static synchronized BackendServer startShared() throws IOException {
        if (shared == null) {
            shared = new BackendServer(0);
            String url = "http://127.0.0.1:" + shared.port();
            System.setProperty("api.service.url", url);
            System.setProperty("vpn.service.url", url);
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on http://127.0.0.1:" + backend.port());
    }

    private static JsonElement data(String name) {
        return JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream(name), StandardCharsets.UTF_8));
    }

    private static JsonObject envelope(int code, String message, JsonElement result) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        body.add("result", result);
        return body;
    }

    private static String field(JsonObject request, String name) {
        JsonElement value = request.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("backend: " + exchange.getRequestMethod() + " " + exchange.getRequestURI()
                + " headers " + exchange.getRequestHeaders().entrySet() + " body " + text);
        if (path.startsWith("/icon/")) {
            BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.9f));
            graphics.fillRect(0, 0, 48, 48);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            reply(exchange, "image/png", png.toByteArray());
            return;
        }
        JsonObject request = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        JsonObject answer;
        if (path.equals("/v1/sdk/appPosition")) {
            answer = field(request, "appId").isEmpty() || field(request, "pkgName").isEmpty()
                    ? envelope(400, "appId and pkgName are required", null)
                    : envelope(0, "positions for " + field(request, "pkgName") + " "
                            + field(request, "pkgVersion") + " on " + field(request, "channel"), data("positions.json"));
        } else if (path.equals("/v1/app/mobile/conf")) {
            answer = field(request, "appId").isEmpty()
                    ? envelope(400, "appId is required", null)
                    : envelope(0, "config for " + field(request, "appId"), data("config.json"));
        } else if (path.equals("/v1/user/count")) {
            String key = field(request, "appId") + "|" + field(request, "uuid") + "|"
                    + field(request, "adChannel") + "|" + field(request, "appPositionCode");
            JsonObject totals = new JsonObject();
            synchronized (counts) {
                int[] count = counts.computeIfAbsent(key, k -> new int[3]);
                if (Boolean.parseBoolean(field(request, "clear"))) {
                    count[0] = count[1] = count[2] = 0;
                }
                String[] names = {"adRequestCount", "adShowCount", "adClickCount"};
                for (int i = 0; i < 3; i++) {
                    String value = field(request, names[i]);
                    count[i] += value.isEmpty() ? 0 : Integer.parseInt(value);
                    totals.addProperty(names[i], count[i]);
                }
            }
            answer = envelope(0, key, totals);
        } else if (path.startsWith("/app/api/v1/c03/c0001")) {
            String app = exchange.getRequestHeaders().getFirst("H001");
            String node = path.substring("/app/api/v1/c03/c0001".length()).replace("/", "");
            if (app == null || app.isEmpty()) {
                answer = envelope(401, "H001 is required", null);
            } else if (node.isEmpty()) {
                JsonArray nodes = data("nodes.json").getAsJsonArray();
                for (JsonElement each : nodes) {
                    JsonObject item = each.getAsJsonObject();
                    item.addProperty("b04", "http://127.0.0.1:" + port() + "/icon/" + item.get("b01") + ".png");
                }
                answer = envelope(0, "nodes for " + app + " in " + exchange.getRequestHeaders().getFirst("H005"), nodes);
            } else {
                JsonElement info = data("vpninfo.json").getAsJsonObject().get(node);
                answer = info == null
                        ? envelope(404, "unknown node " + node, null)
                        : envelope(0, "node " + node + " at " + exchange.getRequestHeaders().getFirst("H006"), info);
            }
        } else {
            answer = envelope(404, "no such call " + path, null);
        }
        reply(exchange, "application/json; charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
