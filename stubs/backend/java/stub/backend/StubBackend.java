// Stands in for the app's back end (the reward game's own server): a small HTTP server on
// 127.0.0.1 that answers the app.net.api paths with the RpcResult JSON kept in a data file.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves canned JSON over HTTP on the loopback address, recording each request's raw path and
 * query first. Paths under the activity prefix are looked up in the data's "activities" object, by
 * activity_id and then by the rest of the path. All other paths are looked up in "paths". A
 * missing entry yields an object with errno 1, still sent with status 200.
 */
public class StubBackend {
    static final String ACTIVITY = "/api/activity/activity/";

    final JsonObject data;
    final HttpServer server;
    final List<String> requests = new CopyOnWriteArrayList<>();

    StubBackend(int port, File dataFile) throws IOException {
        try (Reader in = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(in, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the given port (0: a free one) with the given data file. */
    public static StubBackend start(int port, File dataFile) throws IOException {
        return new StubBackend(port, dataFile);
    }

    /** Starts with the data file shipped in stubs/backend. */
    public static StubBackend start(int port) throws IOException {
        return start(port, new File(System.getProperty("user.dir"), "stubs/backend/data.json"));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Path and raw query of each request so far, in order. */
    public List<String> requests() {
        return requests;
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        String query = ex.getRequestURI().getRawQuery();
        requests.add(path + (query == null ? "" : "?" + query));
        JsonElement answer;
        if (path.startsWith(ACTIVITY)) {
            String id = param(query, "activity_id");
            // String.valueOf turns an absent activity_id into the key "null".
            JsonObject activity = data.getAsJsonObject("activities").getAsJsonObject(String.valueOf(id));
            answer = activity == null ? null : activity.get(path.substring(ACTIVITY.length()));
            if (answer == null) answer = error("活动不存在: " + id);
        } else {
            answer = data.getAsJsonObject("paths").get(path);
            if (answer == null) answer = error("接口不存在: " + path);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static String param(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    static JsonObject error(String message) {
        JsonObject result = new JsonObject();
        result.addProperty("errno", 1);
        result.addProperty("errmsg", message);
        return result;
    }

    /** Runs it on its own: java stub.backend.StubBackend [port] [data file]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubBackend backend = args.length > 1 ? start(port, new File(args[1])) : start(port);
        System.out.println(backend.baseUrl());
    }
}
