/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * The backend stand-in: an HTTP server on 127.0.0.1 (a free port) answering the app's calls
 * (base/BaseService) from in-memory {@link State}, in the envelope the app reads
 * (base/BaseResponse): {"code":200,"message":"success","data":...}; a failure is an HTTP error
 * status with {"code":...,"message":...} (401: missing or unknown token).
 *
 * <p>The calls live in one class per area ({@link #AREAS}); each is installed when present.
 * Tests use the Java API below the way a user uses the world outside the app: read the SMS that
 * was sent ({@link #smsCodeFor}), pay an order ({@link #markPaid}).
 */
public final class StubServer {
    /**
     * The area classes (package com.norvenex.yuela.server), installed in this order where the
     * class exists. An area that adds a class not named here adds its name.
     */
    public static final String[] AREAS = {
            "AuthApi", "HomeApi", "FindApi", "GoodsApi", "CartApi", "OrderApi", "OrderQueryApi", "AfterSaleApi",
            "AddressApi", "CouponApi", "NoteApi", "MineApi", "AccountApi", "WalletApi", "FriendApi",
            "HelpApi", "ShareApi", "MainApi", "OldApi",
    };

    /** One call the server received, for tests that check what was (or was not) sent. */
    public static final class Call {
        public final String method;
        public final String path;
        public final String body;
        public final String token;
        public final int status;

        Call(String method, String path, String body, String token, int status) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.token = token;
            this.status = status;
        }

        @Override
        public String toString() {
            return method + " " + path + " -> " + status;
        }
    }

    /**
     * The host of the picture addresses the state hands out (seeded and uploaded); the answers carry
     * them under this server's own address ({@link #baseUrl()} + "img/"), where {@link #serveImage}
     * answers each with a plain placeholder picture.
     */
    public static final String IMAGE_HOST = "https://img.example/";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Call> calls = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private State state;
    private Routes routes;

    private StubServer() {
    }

    /** Builds the state (seed + areas) and starts listening on 127.0.0.1, port chosen by the system. */
    public static StubServer start() throws IOException {
        StubServer s = new StubServer();
        s.build();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        s.http.createContext("/", s::serve);
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.start();
        return s;
    }

    private void build() {
        State fresh = new State();
        Routes freshRoutes = new Routes();
        Seed.fill(fresh);
        for (String name : AREAS) {
            Class<?> c;
            try {
                c = Class.forName(StubServer.class.getPackage().getName() + "." + name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                ((Area) c.getDeclaredConstructor().newInstance()).install(freshRoutes, fresh);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot install area " + name, e);
            }
        }
        state = fresh;
        routes = freshRoutes;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/": the value for the system property yuela.api. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Drops everything the calls did: a fresh seed, the areas installed again, no calls logged. */
    public void reset() {
        synchronized (this) {
            build();
            synchronized (calls) {
                calls.clear();
            }
        }
    }

    /**
     * The state, for reading what the server now holds. Hold its lock (synchronized on it) while
     * reading or changing it, as the calls do.
     */
    public State state() {
        synchronized (this) {
            return state;
        }
    }

    /** The registered call paths (normalized: leading "/", no ".php"). */
    public java.util.Set<String> paths() {
        synchronized (this) {
            return routes.paths();
        }
    }

    // ---- what a test does outside the app ----

    /** The code of the last SMS sent to the phone (as the user reads it), or null when none was sent. */
    public String smsCodeFor(String phone) {
        State s = state();
        synchronized (s) {
            SmsCode c = s.smsCodes.get(phone);
            return c == null ? null : c.code;
        }
    }

    /** The order is paid (what WeChat Pay would report): only a test's own call does this. */
    public void markPaid(String orderId) {
        State s = state();
        synchronized (s) {
            Order o = s.orders.get(orderId);
            if (o == null) {
                throw new IllegalArgumentException("no order " + orderId);
            }
            o.paid = true;
            o.paidAt = System.currentTimeMillis();
        }
    }

    /** A new account with this phone and password (WeChat bound when wechatId is not null). */
    public User addUser(String phone, String password, String wechatId) {
        State s = state();
        synchronized (s) {
            if (s.userByPhone(phone) != null) {
                throw new IllegalArgumentException("phone taken: " + phone);
            }
            return s.addUser(phone, "86", password, wechatId, null);
        }
    }

    public User userByPhone(String phone) {
        State s = state();
        synchronized (s) {
            return s.userByPhone(phone);
        }
    }

    /** The user a token belongs to, or null. */
    public User userByToken(String token) {
        State s = state();
        synchronized (s) {
            return s.userByToken(token);
        }
    }

    /** A fresh token for the user of this phone (for a test that starts logged in without the screens). */
    public String tokenFor(String phone) {
        State s = state();
        synchronized (s) {
            User u = s.userByPhone(phone);
            if (u == null) {
                throw new IllegalArgumentException("no user " + phone);
            }
            return s.issueToken(u);
        }
    }

    /** Every token of the user of this phone stops working (a session the server ended: 401 next). */
    public void revokeTokens(String phone) {
        State s = state();
        synchronized (s) {
            User u = s.userByPhone(phone);
            if (u != null) {
                s.tokens.values().removeIf(u.id::equals);
            }
        }
    }

    // ---- the call log ----

    public List<Call> calls() {
        synchronized (calls) {
            return Collections.unmodifiableList(new ArrayList<>(calls));
        }
    }

    /** How many calls reached this path (written as BaseService writes it, with or without ".php"). */
    public int callCount(String path) {
        String want = Routes.normalize(path);
        int n = 0;
        for (Call c : calls()) {
            if (c.path.equals(want)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Waits until at least {@code count} calls have reached the path (the app calls on its io
     * threads); false when the time ran out. The answer may still be on its way to the app.
     */
    public boolean awaitCalls(String path, int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (calls) {
            while (callCount(path) < count) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                calls.wait(left);
            }
            return true;
        }
    }

    public void clearCalls() {
        synchronized (calls) {
            calls.clear();
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = Routes.normalize(ex.getRequestURI().getRawPath());
        if (path.startsWith("/img/")) {
            serveImage(ex, path);
            synchronized (calls) {
                calls.add(new Call(method, path, "", null, 200));
                calls.notifyAll();
            }
            return;
        }
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) {
                headers.put(h.getKey(), h.getValue().get(0));
            }
        }
        State s;
        Routes r;
        synchronized (this) {
            s = state;
            r = routes;
        }
        int status;
        Map<String, Object> envelope = new LinkedHashMap<>();
        String token = null;
        try {
            Request req = new Request(s, method, path, ex.getRequestURI().getRawQuery(), headers,
                    ex.getRequestHeaders().getFirst("Content-Type"), body);
            token = req.token();
            Routes.Handler h = r.find(path);
            if (h == null) {
                System.err.println("[stub-server] no such call: " + method + " " + path);
                throw ApiError.notFound("请求地址不存在: " + path);
            }
            Object result;
            synchronized (s) {
                result = h.handle(req);
            }
            int code = 200;
            String message = "success";
            if (result instanceof Reply) {
                Reply reply = (Reply) result;
                code = reply.code;
                message = reply.message;
                result = reply.data;
            }
            status = 200;
            envelope.put("code", code);
            envelope.put("message", message);
            // An empty answer is written as {}: GlobalHttpHandlerImpl turns it into {"message":...}.
            envelope.put("data", result == null ? new LinkedHashMap<String, Object>() : result);
        } catch (ApiError e) {
            status = e.httpStatus();
            envelope.put("code", e.code());
            envelope.put("message", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            envelope.put("code", 500);
            envelope.put("message", "服务器发生错误: " + e);
        }
        synchronized (calls) {
            calls.add(new Call(method, path, new String(body, StandardCharsets.UTF_8), token, status));
            calls.notifyAll();
        }
        byte[] out = toJson(envelope).replace(IMAGE_HOST, baseUrl() + "img/").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A picture the answers named: a small PNG of one solid colour, told apart by its address. */
    private static void serveImage(HttpExchange ex, String path) throws IOException {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.85f));
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
    }

    private String toJson(Map<String, Object> envelope) {
        return gson.toJson(envelope);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
