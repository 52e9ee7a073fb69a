package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own HTTP API server, which can't be had here. It serves the endpoints that
 * the app's Retrofit interfaces declare, on loopback, with the ResponseBaseBean envelope
 * ({"code":0,"data":...} on success, {"code":n,"error":"..."} on failure). Its state lives in
 * {@link ServerState}, kept in memory and, when a file is given, saved there after each change.
 *
 * Port: system property api.server.port (default 8787). Tests call {@link #start}/{@link #stop};
 * on its own: java -cp ... apiserver.ApiServer [state-file].
 */
public final class ApiServer {

    /** One endpoint: returns the envelope's data (or, for raw routes, the whole body). */
    public interface Handler {
        Object handle(ApiCall call);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static ApiServer running;

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final Map<String, Boolean> raw = new HashMap<>();
    final ServerState state;
    /** The object store (OssRoutes) without a state file: "bucket/key" to the object's bytes, in memory only. */
    final Map<String, byte[]> objects = new HashMap<>();
    /** The object store's folder beside the state file (state.json: state-objects), so a new server serves the uploads; null: memory only. */
    final File objectDir;

    private ApiServer(int port, ServerState state, File stateFile) throws IOException {
        this.state = state;
        objectDir = stateFile == null ? null : new File(stateFile.getPath().replaceFirst("\\.json$", "") + "-objects");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.createContext("/h5/", PageRoutes::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        AuthRoutes.register(this);
        ConfigRoutes.register(this);
        MemberRoutes.register(this);
        AssetRoutes.register(this);
        PartyRoutes.register(this);
        LiveRoutes.register(this);
        MsgRoutes.register(this);
        ImRoutes.register(this);
        OssRoutes.register(this);
        HomeRoutes.register(this);
        RtcRoutes.register(this);
    }

    /** Starts the server on api.server.port (default 8787), keeping its state in stateFile (null: memory only). */
    public static synchronized ApiServer start(File stateFile) throws IOException {
        if (running != null) return running;
        int port = Integer.getInteger("api.server.port", 8787);
        ApiServer server = new ApiServer(port, ServerState.load(stateFile), stateFile);
        server.http.start();
        running = server;
        log("listening on " + server.baseUrl() + (stateFile != null ? " state " + stateFile : ""));
        return server;
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.http.stop(0);
        ((java.util.concurrent.ExecutorService) running.http.getExecutor()).shutdownNow();
        running = null;
    }

    public static synchronized ApiServer current() {
        return running;
    }

    /** The URL the app is pointed at through the system property api.base.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** A path on this server ("/media/...") as the address the app fetches it from; other addresses as they are. */
    static String absolute(String url) {
        ApiServer s = running;
        return s != null && url != null && url.startsWith("/") ? s.baseUrl() + url.substring(1) : url;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public ServerState state() {
        return state;
    }

    /** Adds an endpoint that needs a logged-in member. Path without leading slash; query in it is ignored. */
    public void route(String method, String path, Handler handler) {
        String key = key(method, path);
        routes.put(key, handler);
    }

    /** Adds an endpoint that anyone may call (login, config). */
    public void openRoute(String method, String path, Handler handler) {
        route(method, path, handler);
        open.put(key(method, path), true);
    }

    /** Adds an endpoint whose body is the handler's result itself, with no envelope. */
    public void rawRoute(String method, String path, Handler handler) {
        route(method, path, handler);
        raw.put(key(method, path), true);
    }

    /** Serves the file stubs/apiserver/NAME (read from the working directory: the project's root) at media/NAME, to anyone, as is. */
    public void mediaRoute(String name) {
        Handler read = c -> {
            try {
                return java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/apiserver/" + name));
            } catch (java.io.IOException e) {
                throw new ApiError(404, "no media: " + e);
            }
        };
        openRoute("GET", "/media/" + name, read);
        rawRoute("GET", "/media/" + name, read);
    }

    private static String key(String method, String path) {
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        while (path.startsWith("/")) path = path.substring(1);
        return method.toUpperCase() + " " + path;
    }

    static void log(String text) {
        System.out.println("[api-server] " + text);
    }

    private void serve(HttpExchange ex) throws IOException {
        String key = key(ex.getRequestMethod(), ex.getRequestURI().getPath());
        int status = 200;
        Object body;
        try {
            Handler handler = routes.get(key);
            if (handler == null) {
                status = 404;
                body = failure(404, "no such endpoint: " + key);
            } else {
                ApiCall call = new ApiCall(ex, state);
                synchronized (state) {
                    if (call.member == null && !open.containsKey(key)) {
                        throw new ApiError(401, "not logged in");
                    }
                    Object data = handler.handle(call);
                    body = raw.containsKey(key) ? data : success(data);
                    if (!"GET".equals(ex.getRequestMethod())) state.save();
                }
            }
        } catch (ApiError e) {
            if (e.code == 401) status = 401;
            body = failure(e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = failure(500, String.valueOf(e));
        }
        boolean binary = body instanceof byte[];
        byte[] bytes = binary ? (byte[]) body : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", binary ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject success(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private static JsonObject failure(int code, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("error", error);
        return o;
    }

    /** Runs the server on its own until killed: java -cp ... apiserver.ApiServer [state-file]. */
    public static void main(String[] args) throws IOException {
        File file = new File(args.length > 0 ? args[0] : System.getProperty("api.server.state", "target/api-server-state.json"));
        start(file);
        log("base url for the app: -Dapi.base.url=" + running.baseUrl());
    }
}
