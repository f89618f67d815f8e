/*
 * Stand-in for the app's backend server, written for this build: the real server cannot be had.
 * It serves the contract the app's network funnel relies on: a POST of a JSON envelope
 * {"Query":{...},"Global":{"Sign","Token","OS","IP"}} to /V17/<key> on any host name, answered
 * with HTTP 200 and the base64 of the gzip of a JSON reply {"Basis":{"Status","Msg","Sign"},"Result":...};
 * a GET of /img/<name> with the picture of that name (see Pictures), and of /music/<name>.wav with
 * the music track of that name (see Tracks).
 * Its state lives in memory for the run (accounts, tokens, codes, members), seeded from the data files beside it (account.json, ...)
 * for the content a server would hold. Every answer is computed from that state and the request.
 * It listens on a free port of 127.0.0.1; the app reaches it through the setting
 * com.example.baseinstallation.utils.HttpUtils.SERVER_PROPERTY.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public class BackendServer {

    /** One operation of the server, keyed by the last path segment of /V17/<key>. */
    public interface Endpoint {
        JsonObject handle(Request request);
    }

    private final HttpServer http;
    private final Store store;
    private final Pictures pictures;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(getAddress());
        pictures = new Pictures(getAddress());
        AccountApi.register(this);
        ProfileApi.register(this);
        MessageApi.register(this);
        ContentApi.register(this);
        TreeApi.register(this);
        MoodApi.register(this);
        SelfTestApi.register(this);
        SportsApi.register(this);
        MeasureApi.register(this);
        FamilyApi.register(this);
        MedicalApi.register(this);
        PayApi.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** The scheme and host to put in place of the app's: http://127.0.0.1:port */
    public String getAddress() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Store getStore() {
        return store;
    }

    /** The pictures served at {server}/img/<name>. */
    public Pictures getPictures() {
        return pictures;
    }

    public void stop() {
        http.stop(0);
    }

    void on(String key, Endpoint endpoint) {
        endpoints.put(key, endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            serveFile(exchange, pictures.get(path.substring("/img/".length())), null);
            return;
        }
        if (path.startsWith("/music/")) {
            serveFile(exchange, Tracks.get(path.substring("/music/".length())), "audio/wav");
            return;
        }
        String key = path.substring(path.lastIndexOf('/') + 1);
        JsonObject reply;
        try {
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonElement json = body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body);
            Endpoint endpoint = endpoints.get(key);
            synchronized (store) {
                reply = endpoint == null ? error(404, "unknown request " + key)
                        : endpoint.handle(new Request(key, json.getAsJsonObject(), store));
            }
        } catch (RuntimeException e) {
            reply = error(500, "bad request: " + e.getMessage());
        }
        byte[] out = encode(reply.toString());
        exchange.getResponseHeaders().set("Content-Type", "text/plain;charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** GET of a picture or a track: its bytes with its content type (a picture's by its bytes), or 404. */
    private void serveFile(HttpExchange exchange, byte[] data, String contentType) throws IOException {
        if (data == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", contentType != null ? contentType : Pictures.contentType(data));
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(200, head ? -1 : data.length);
        try (OutputStream os = exchange.getResponseBody()) {
            if (!head) {
                os.write(data);
            }
        }
    }

    /** Base64 of the gzip of the UTF-8 text, as the app's funnel decodes it. */
    static byte[] encode(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encode(bytes.toByteArray());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static JsonObject basis(int status, String msg) {
        JsonObject basis = new JsonObject();
        basis.addProperty("Status", status);
        basis.addProperty("Msg", msg);
        basis.addProperty("Sign", "");
        JsonObject reply = new JsonObject();
        reply.add("Basis", basis);
        return reply;
    }

    static JsonObject ok(JsonElement result) {
        JsonObject reply = basis(200, "成功");
        if (result != null) {
            reply.add("Result", result);
        }
        return reply;
    }

    static JsonObject error(int status, String msg) {
        return basis(status, msg);
    }

    /** Runs the server alone: java server.BackendServer [port]; prints its address. */
    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in listening on " + server.getAddress());
        Thread.currentThread().join();
    }
}
