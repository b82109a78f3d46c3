package com.cyradex.stubserver;

import com.cyradex.autoparts.network.NetRespCodeEnum;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend server, which can't be had here. An HTTP server on 127.0.0.1 (a
 * free port), run in-process by {@link #start()}; its state lives in {@link Store}, seeded from
 * {@link #SEED_FILE}. start() sets the system property {@link #BASE_URL_PROPERTY} to this server's
 * address; the app's base URLs (RetrofitClient, OtherNetWork) read it.
 *
 * Every answer is the envelope the app's BaseBean reads: {"code", "message", "data"}, code 0 on
 * success. Endpoints come from the {@link Routes} classes listed in AREAS, one per area, each
 * registering its paths with {@link #open} (no token) or {@link #on} (a valid access token).
 */
public final class StubServer {

    /** The one setting: base URL of the backend the app talks to. Unset, the app keeps its own. */
    public static final String BASE_URL_PROPERTY = "autoparts.backend.url";
    /** The seed data, relative to the project root (the working directory of the start and tests). */
    public static final String SEED_FILE = "stubs/com/cyradex/stubserver/seed.json";

    /** Envelope codes, the app's own (BaseBean.isSuccess, TokenInterceptor's errCode). */
    public static final int CODE_SUCCESS = Integer.parseInt(NetRespCodeEnum.CODE_SUCCESS.getValue());
    public static final int CODE_FAIL = 1;
    public static final String CODE_NOT_LOGIN = NetRespCodeEnum.CODE_NOT_LOGIN.getValue();

    /** The areas: each adds its endpoints. */
    private static final Routes[] AREAS = {new UserRoutes(), new HomeRoutes(), new UpkeepRoutes(), new CarRoutes(), new EnquiryRoutes(), new OrderRoutes(), new MeRoutes(), new SupplierRoutes(), new ImRoutes(), new GaodeRoutes()};

    /** One area's endpoints. */
    public interface Routes {
        void register(StubServer server);
    }

    /** One endpoint: returns the envelope's data (or throws {@link Failure}). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An answer sent as it is, without the envelope (for outside protocols such as Qiniu's). */
    public static final class Raw {
        final int status;
        final JsonElement body;

        public Raw(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A refused call: answered with the envelope's code and message (and errCode, if given). */
    public static class Failure extends RuntimeException {
        final int code;
        final String errCode;

        public Failure(int code, String errCode, String message) {
            super(message);
            this.code = code;
            this.errCode = errCode;
        }

        public Failure(String message) {
            this(CODE_FAIL, null, message);
        }

        /** An unknown or expired token: the code on which TokenInterceptor refreshes the token. */
        public static Failure notLoggedIn() {
            return new Failure(Integer.parseInt(CODE_NOT_LOGIN), CODE_NOT_LOGIN, "未登录或登录已过期");
        }
    }

    private static StubServer running;

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Store store;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();

    private StubServer(Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        for (Routes area : AREAS) {
            area.register(this);
        }
        http.start();
    }

    /** Starts the server once per process (later calls return the same one) and sets the setting. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            running = new StubServer(Store.load(Paths.get(SEED_FILE)));
            System.setProperty(BASE_URL_PROPERTY, running.baseUrl());
            System.out.println("[stub-server] backend stand-in at " + running.baseUrl());
        }
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /** Registers an endpoint that needs no token (login, register, SMS codes, ...). */
    public void open(String path, Handler handler) {
        routes.put(trim(path), handler);
        needsLogin.put(trim(path), false);
    }

    /** Registers an endpoint that needs a valid access token. */
    public void on(String path, Handler handler) {
        routes.put(trim(path), handler);
        needsLogin.put(trim(path), true);
    }

    private static String trim(String path) {
        return path.replaceFirst("^/+", "");
    }

    /** HttpServer runs one exchange at a time on its dispatcher thread, so state needs no locks. */
    private void serve(HttpExchange exchange) throws IOException {
        String path = trim(exchange.getRequestURI().getPath());
        int status = 200;
        JsonObject envelope = new JsonObject();
        byte[] file = null;
        try {
            // a route may be registered for one method only, as "GET <path>"
            String key = routes.containsKey(exchange.getRequestMethod() + " " + path) ? exchange.getRequestMethod() + " " + path : path;
            Handler handler = routes.get(key);
            if (handler == null) {
                status = 404;
                throw new Failure("no such endpoint: " + path);
            }
            Call call = new Call(this, exchange, path);
            if (needsLogin.get(key)) {
                call.authenticate();
            }
            Object data = handler.handle(call);
            if (data instanceof byte[]) {
                file = (byte[]) data; // a file (a picture), sent as it is
            } else if (data instanceof Raw) {
                status = ((Raw) data).status;
                envelope = ((Raw) data).body.getAsJsonObject();
            } else {
                envelope.addProperty("code", CODE_SUCCESS);
                envelope.addProperty("message", "操作成功");
                envelope.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            }
        } catch (Failure failure) {
            envelope.addProperty("code", failure.code);
            if (failure.errCode != null) {
                envelope.addProperty("errCode", failure.errCode);
            }
            envelope.addProperty("message", failure.getMessage());
            envelope.add("data", null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            envelope.addProperty("code", CODE_FAIL);
            envelope.addProperty("message", String.valueOf(e));
        }
        byte[] bytes = file != null ? file : gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file != null ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
