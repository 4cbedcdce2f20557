// Stand-in for the app's own backend (replacement for tests and local runs): an HTTP server on
// 127.0.0.1 that answers the paths the app calls (kit/common/api/constants/Urls.java) in the
// envelope the network layer parses ({"code":200,"msg":"...","data":...}), keeps its state in
// memory, stores OSS uploads and serves them back, and serves the images its configuration names
// (plain solid-colour placeholders in img/ beside config.json, PNGs and a GIF). Billing is a
// stand-in: orders stay unpaid unless a test calls markOrderPaid.
package com.fennedex.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Start: {@code StubServer.start()} (tests) or {@code main} (port from the first argument, 0 picks
 * a free one). The app is pointed at it by the system property fennedex.api.endpoint
 * (BackendConfig.ENDPOINT_PROPERTY), its H5 pages by fennedex.h5.host (EH5Page); module secrets
 * come from the app's settings fennedex.secret.MODULE.
 */
public final class StubServer {

    /** An error answer: code, msg and data (if any) go into the envelope. */
    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg) {
            this(code, msg, null);
        }

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    interface Route {
        Object handle(Req r);
    }

    /** One request: merged query, form and JSON-body parameters, headers and the caller's uid. */
    static final class Req {
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        String uid;

        Req(String path) {
            this.path = path;
        }

        String s(String key) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String key) {
            String v = s(key);
            if (v == null) throw new Fail(400, "缺少参数 " + key);
            return v;
        }

        int i(String key, int def) {
            try {
                return s(key) == null ? def : (int) Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误 " + key);
            }
        }

        boolean b(String key) {
            String v = s(key);
            return "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        /** The page number, whatever name the endpoint gives it (p, page or pageIndex). */
        int page() {
            int p = i("p", i("page", i("pageIndex", 1)));
            return Math.max(p, 1);
        }

        JsonObject obj() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    static final Gson GSON = new GsonBuilder().create();
    private static StubServer instance;

    final Map<String, Route> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();
    final Store store;
    final JsonObject config;
    private HttpServer http;
    private final String base;

    private StubServer(int port) throws IOException {
        File file = configFile();
        config = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        http = listener(port);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        store = new Store(this);
        // The images the configuration names ({base}/files/s/img/NAME) are the files of the img folder beside it.
        File[] images = new File(file.getAbsoluteFile().getParentFile(), "img").listFiles();
        for (File image : images == null ? new File[0] : images) {
            store.files.put("s/img/" + image.getName(), Files.readAllBytes(image.toPath()));
            store.fileTypes.put("s/img/" + image.getName(), URLConnection.guessContentTypeFromName(image.getName()));
        }
        for (String module : new String[]{"ucenter", "user", "finance", "media", "im"}) {
            String key = System.getProperty("fennedex.secret." + module);
            if (key != null) store.secrets.put(module, key);
        }
        AccountApi.register(this);
        UserApi.register(this);
        PostApi.register(this);
        ImApi.register(this);
        FamilyApi.register(this);
        MoneyApi.register(this);
        http.start();
        store.installSendCheck();
    }

    private HttpServer listener(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(8));
        return server;
    }

    // ------------------------------------------------------------------ start / stop / test hooks

    public static synchronized StubServer start() {
        return start(0);
    }

    /**
     * Started again after {@link #stop()} in the same process, the server listens on its first port with its data
     * kept, as a restarted server would: clients built once per process (network client, OSS client) keep its address.
     */
    public static synchronized StubServer start(int port) {
        if (instance != null && instance.http == null) {
            try {
                instance.http = instance.listener(java.net.URI.create(instance.base).getPort());
            } catch (IOException e) {
                throw new IllegalStateException("stub server failed to start again", e);
            }
            instance.http.start();
            log("listening again on " + instance.base);
        }
        if (instance == null) {
            try {
                instance = new StubServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("stub server failed to start", e);
            }
            log("listening on " + instance.base);
        }
        return instance;
    }

    public static synchronized void stop() {
        if (instance != null && instance.http != null) {
            instance.http.stop(0);
            ((java.util.concurrent.ExecutorService) instance.http.getExecutor()).shutdown();
            instance.http = null;
        }
    }

    /** http://127.0.0.1:PORT of the running server. */
    public static String baseUrl() {
        return instance.base;
    }

    /** The last SMS code sent to this mobile number (as the app types it), or null. */
    public static String smsCode(String mobile) {
        synchronized (instance.store) {
            Store.Sms sms = instance.store.sms.get(instance.store.mobileKey(mobile));
            return sms == null ? null : sms.code;
        }
    }

    /**
     * Marks an order paid, as the payment platform's notice would: only a test calls this. The
     * coins or VIP days of the order are credited once.
     */
    public static boolean markOrderPaid(String orderId) {
        synchronized (instance.store) {
            return instance.store.pay(orderId);
        }
    }

    /**
     * The secret a module (ucenter, user, finance, media, im) shares with the app's BackendConfig,
     * so values the app encrypts can be matched. Unset: values are compared as sent. At start the
     * server takes the app's settings fennedex.secret.MODULE (read by CommonLifecycleProxy).
     */
    public static void setSecretKey(String module, String key) {
        synchronized (instance.store) {
            if (key == null) instance.store.secrets.remove(module);
            else instance.store.secrets.put(module, key);
        }
    }

    /** Copies of the records the server kept of a kind ("report", "feedback" ...), oldest first: for a test to read. */
    public static java.util.List<JsonObject> kept(String kind) {
        synchronized (instance.store) {
            java.util.List<JsonObject> copies = new java.util.ArrayList<>();
            for (JsonObject o : instance.store.kept(kind)) copies.add(o.deepCopy());
            return copies;
        }
    }

    /**
     * Locks a feature of an account until a time (epoch ms), as the operators' ban would; kind is the lock-info
     * field (msgUnlockTime, postUnlockTime, withdrawUnlockTime). Only a test calls this.
     */
    public static void lock(String uid, String kind, long until) {
        synchronized (instance.store) {
            instance.store.kept("lock").add(Store.o("target", uid, "kind", kind, "until", until));
        }
    }

    /** Bans an account (status 3), as the operators would: its logins are refused with 1101. Only a test calls this. */
    public static void ban(String uid) {
        synchronized (instance.store) {
            instance.store.users.get(uid).status = "3";
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Thread.currentThread().join();
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    // ------------------------------------------------------------------ routing

    void on(String path, Route route) {
        routes.put(path, route);
    }

    /** A path answered without a login token. */
    void onOpen(String path, Route route) {
        routes.put(path, route);
        open.add(path);
    }

    String base() {
        return base;
    }

    /** Turns "{base}" in a configured link into this server's address. */
    String link(String s) {
        return s == null ? null : s.replace("{base}", base);
    }

    /** A configuration entry (a copy, with links pointing at this server). */
    JsonElement conf(String name) {
        JsonElement e = config.get(name);
        return e == null ? JsonNull.INSTANCE : JsonParser.parseString(link(e.toString()));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Route route = routes.get(path);
            if (route == null) {
                store.files(ex, method, path);
                return;
            }
            Req r = new Req(path);
            ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
            parseQuery(ex.getRequestURI().getRawQuery(), r.params);
            byte[] bytes = readAll(ex.getRequestBody());
            String type = r.headers.getOrDefault("content-type", "");
            if (bytes.length > 0) {
                String text = new String(bytes, StandardCharsets.UTF_8);
                if (type.contains("json")) {
                    r.body = JsonParser.parseString(text);
                    if (r.body.isJsonObject()) {
                        r.body.getAsJsonObject().entrySet().forEach(e -> r.params.put(e.getKey(),
                                e.getValue().isJsonPrimitive() ? e.getValue().getAsString()
                                        : e.getValue().isJsonNull() ? null : e.getValue().toString()));
                    }
                } else {
                    parseQuery(text, r.params);
                }
            }
            Object data;
            int code = 200;
            String msg = "ok";
            try {
                synchronized (store) {
                    r.uid = store.auth(r, open.contains(path));
                    data = route.handle(r);
                }
            } catch (Fail f) {
                code = f.code;
                msg = f.getMessage();
                data = f.data;
            }
            JsonObject env = new JsonObject();
            env.addProperty("code", code);
            env.addProperty("msg", msg);
            env.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            send(ex, 200, "application/json; charset=utf-8", env.toString().getBytes(StandardCharsets.UTF_8), null);
        } catch (RuntimeException e) {
            log("error on " + ex.getRequestURI() + ": " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body, Map<String, String> headers) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        if (headers != null) headers.forEach(ex.getResponseHeaders()::set);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    // ------------------------------------------------------------------ configuration, secrets

    /**
     * The data file that ships with the server: the property fennedex.server.config, else
     * stubs/server/config.json found from the working directory upwards.
     */
    private static File configFile() throws IOException {
        String named = System.getProperty("fennedex.server.config");
        File file = named != null ? new File(named) : null;
        for (File dir = new File("").getAbsoluteFile(); file == null && dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/config.json");
            if (f.isFile()) file = f;
        }
        if (file == null) throw new IOException("stubs/server/config.json not found");
        return file;
    }

    /**
     * The form in which the app sends a value it encrypts with a module secret (ApiUtils.appEncrypt:
     * DES/CBC, key from the hex SHA-1 of the secret, IV "12345678", Base64), so a stored plain
     * value can be compared with what arrives. Without a secret the value is its own form.
     */
    static String sentForm(String secret, String value) {
        if (secret == null || value == null) return value;
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            StringBuilder hex = new StringBuilder();
            for (byte b : sha1.digest(secret.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            byte[] key = new byte[hex.length() / 2];
            for (int i = 0; i < key.length; i++) key[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)),
                    new IvParameterSpec("12345678".getBytes(StandardCharsets.UTF_8)));
            return java.util.Base64.getEncoder().encodeToString(c.doFinal(value.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
