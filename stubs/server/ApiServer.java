/*
 * Stand-in for the business API server the app talks to (not to be had here): a small HTTP server on
 * 127.0.0.1, in memory, seeded from seed.json beside this file. It answers in the envelope the app reads
 * ({"code":3001,"msg":...,"data":...}; 3001 success, 3004 login expired, other codes failures with the
 * server's message). Each area registers its endpoints on one handler registry (route); AuthApi holds
 * the sign-in endpoints.
 *
 * Start from a test:    ApiServer server = ApiServer.start(0);  System.setProperty("api.server", server.url());
 * Start on its own:     java -cp ... server.ApiServer [port]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ApiServer {

    public static final int SUCCESS = 3001;
    public static final int FAILURE = 3002;
    public static final int LOGIN_EXPIRED = 3004;

    /** One endpoint: returns the envelope's data, or throws ApiError for a failure envelope. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** A failure answered as {"code":code,"msg":message}. */
    public static final class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** The seed data (seed.json); each area reads its own part. */
    public final JsonObject seed;
    /** token -> session of a signed-in user. */
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** What the server "sent" (SMS codes, image codes): kept here and printed, as no gateway is to be had. */
    private final List<String> outbox = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger busy = new AtomicInteger();
    /** The statistics events the app uploaded, decoded, in the order they came (StatisticsApi). */
    public final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    /** packages handed out for download (the areas' resource endpoints): name -> zip */
    public final Map<String, byte[]> packages = new ConcurrentHashMap<>();

    /** A signed-in user: the token's owner and the enterprise entered with it. */
    public static final class Session {
        public final JsonObject user;
        public String enterpriseUuid;

        Session(JsonObject user) {
            this.user = user;
        }
    }

    private ApiServer(int port) throws IOException {
        seed = loadSeed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        AuthApi auth = AuthApi.register(this);
        AccountApi.register(this, auth);
        AddressBookApi.register(this);
        TabsApi.register(this);
        OrganApi.register(this);
        CjsproApi.register(this);
        YjfApi.register(this);
        MineApi.register(this, auth);
        PluginApi.register(this);
        StatisticsApi.register(this);
        PayApi.register(this);
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[api-server] listening on " + server.url());
    }

    /** The base address, e.g. http://127.0.0.1:41234/ (the value for the api.server setting). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers an endpoint; path segments written {name} match any value (Request.param). */
    public void route(String method, String path, Handler handler) {
        routes.put(method.toUpperCase() + " " + (path.startsWith("/") ? path : "/" + path), handler);
    }

    /** The endpoint registered for the address, or null: an area answering an address another area has too chains to it. */
    public Handler handler(String method, String path) {
        return routes.get(method.toUpperCase() + " " + (path.startsWith("/") ? path : "/" + path));
    }

    /** Records (and prints) what a real server would send outside the API, e.g. an SMS. */
    public void send(String line) {
        outbox.add(line);
        System.out.println("[api-server] " + line);
    }

    /** Requests being answered right now (a caller waiting for the app to settle reads it). */
    public int busy() {
        return busy.get();
    }

    public List<String> outbox() {
        synchronized (outbox) {
            return new ArrayList<>(outbox);
        }
    }

    /** The session of the request's Authorization token, or 3004. */
    public Session session(Request request) throws ApiError {
        String token = request.header("Authorization");
        Session session = token == null ? null : sessions.get(token);
        if (session == null) {
            throw new ApiError(LOGIN_EXPIRED, "登录已失效，请重新登录");
        }
        return session;
    }

    public JsonArray seedArray(String name) {
        JsonElement element = seed.get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    /** A package handed out by download (the zip's bytes go out as they are). */
    public byte[] resource(Request request) throws ApiError {
        byte[] zip = packages.get(request.param("name"));
        if (zip == null) {
            throw new ApiError(404, "资源不存在");
        }
        return zip;
    }

    /** A member's text, "" when absent or null. */
    public static String text(JsonObject object, String name) {
        JsonElement element = object == null ? null : object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    /** A zip of the files (name -> text). */
    public static byte[] zip(Map<String, String> files) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, String> file : files.entrySet()) {
                out.putNextEntry(new ZipEntry(file.getKey()));
                out.write(file.getValue().getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static JsonObject loadSeed() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("server/seed.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        int status = 200;
        try {
            Request request = new Request(exchange);
            Handler handler = find(request);
            if (handler == null) {
                status = 404;
                envelope.addProperty("code", 404);
                envelope.addProperty("msg", "no such endpoint: " + request.method + " " + request.path);
            } else {
                Object data = handler.handle(request);
                if (data instanceof byte[]) {
                    // a file (e.g. a download package) goes out as it is
                    exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                    exchange.sendResponseHeaders(200, ((byte[]) data).length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write((byte[]) data);
                    }
                    return;
                }
                envelope.addProperty("code", SUCCESS);
                envelope.addProperty("msg", "success");
                // an endpoint with nothing to return answers an empty object: the app's RxJava
                // subscribers can't pass a null on
                envelope.add("data", data == null ? new JsonObject() : GSON.toJsonTree(data));
            }
        } catch (ApiError e) {
            if (e.code < 1000) {
                // an HTTP status (a refused file download) goes out as the status too
                status = e.code;
            }
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            envelope.addProperty("code", 500);
            envelope.addProperty("msg", String.valueOf(e));
        }
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Handler find(Request request) {
        Handler exact = routes.get(request.method + " " + request.path);
        if (exact != null) {
            return exact;
        }
        String[] parts = request.path.split("/");
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String[] key = route.getKey().split(" ", 2);
            String[] pattern = key[1].split("/");
            if (!key[0].equals(request.method) || pattern.length != parts.length) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            boolean matches = true;
            for (int i = 0; i < parts.length && matches; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    params.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                } else {
                    matches = pattern[i].equals(parts[i]);
                }
            }
            if (matches) {
                request.params.putAll(params);
                return route.getValue();
            }
        }
        return null;
    }

    /** One incoming request: method, path, query and path parameters, headers and the JSON body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String body;
        /** The body as it came (a file's bytes). */
        public final byte[] bytes;
        final Map<String, String> params = new HashMap<>();
        private final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod().toUpperCase();
            path = exchange.getRequestURI().getPath();
            try (InputStream in = exchange.getRequestBody()) {
                bytes = in.readAllBytes();
                body = new String(bytes, StandardCharsets.UTF_8);
            }
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    String name = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
        }

        /** A query or path parameter. */
        public String param(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public JsonObject json() throws ApiError {
            try {
                JsonElement element = JsonParser.parseString(body.isEmpty() ? "{}" : body);
                return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(FAILURE, "请求格式错误");
            }
        }

        /** A string member of the JSON body, or null. */
        public String string(String name) throws ApiError {
            JsonElement element = json().get(name);
            return element == null || element.isJsonNull() ? null : element.getAsString();
        }
    }
}
