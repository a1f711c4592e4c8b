// Backend replacement for the app's REST API: an HTTP server on a loopback port that answers the Retrofit
// interfaces under /api/ from data held in memory (seeded from data.json), issues sign-in tokens, SMS codes
// and OSS keys, and stores the files the OSS SDK uploads (every other path is the OSS bucket).
package com.evtalix.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {
    /** A route handler: returns the envelope's data, or throws Req.Bad. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String verb;
        final String[] parts;
        final Handler handler;
        final boolean open;

        Route(String verb, String pattern, Handler handler, boolean open) {
            this.verb = verb;
            this.parts = pattern.split("/");
            this.handler = handler;
            this.open = open;
        }
    }

    static final String BUCKET = "doctor-files";
    volatile Db db;
    final Gson gson = new Gson();
    private final Gson writer = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final byte[] imSecret = new byte[32];
    private final List<Route> routes = new ArrayList<>();
    /** access token -> {userId} */
    private final Map<String, String> sessions = new HashMap<>();
    /** sms id -> {phone, code} */
    private final Map<String, String[]> sms = new HashMap<>();
    private final Map<String, String> lastCode = new HashMap<>();
    /** OSS security token -> access key id */
    private final Map<String, String> stsKeys = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        random.nextBytes(imSecret);
        db = new Db(fileBase());
        for (String key : db.seedFiles) seedImage(key);
        AccountRoutes.register(this);
        ClinicRoutes.register(this);
        FollowRoutes.register(this);
        TeamRoutes.register(this);
        http.createContext("/", ex -> {
            try {
                if (ex.getRequestURI().toString().startsWith("/api/")) api(ex);
                else oss(ex);
            } catch (Exception e) {
                e.printStackTrace();
                reply(ex, 500, envelope(500, false, "服务器内部错误: " + e, null));
            } finally {
                ex.close();
            }
        });
        http.start();
    }

    /** Starts on the given loopback port (0 = a free one). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seed data, so that each test starts from the same records; issued tokens stay valid. */
    public synchronized void reset() {
        db = new Db(fileBase());
    }

    /** The last SMS code made for the phone, or null. */
    public synchronized String smsCode(String phone) {
        return lastCode.get(phone);
    }

    /** The IM server's message callback: a message it passed on in a group, with its custom data (JSON). */
    public synchronized void imMessage(String groupId, String sender, byte[] customData) {
        if (groupId == null || customData == null) return;
        try {
            JsonElement info = JsonParser.parseString(new String(customData, StandardCharsets.UTF_8));
            ClinicRoutes.imMessage(db, groupId, sender, info.isJsonObject() ? info.getAsJsonObject() : null);
        } catch (JsonParseException e) {
            // not the app's message format: nothing to keep
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend replacement listening: " + s.baseUrl());
    }

    void on(String verb, String pattern, Handler h) {
        routes.add(new Route(verb, pattern, h, false));
    }

    /** A route that needs no token (sign-in and the agreement links on the login screen). */
    void open(String verb, String pattern, Handler h) {
        routes.add(new Route(verb, pattern, h, true));
    }

    // ---- REST ----

    private synchronized void api(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().substring(5).split("/");
        Route best = null;
        Map<String, String> params = null;
        int bestScore = -1;
        for (Route rt : routes) {
            if (!rt.verb.equals(ex.getRequestMethod()) || rt.parts.length != parts.length) continue;
            Map<String, String> p = new HashMap<>();
            int score = 0;
            for (int i = 0; i < parts.length && p != null; i++) {
                if (rt.parts[i].startsWith("{")) p.put(rt.parts[i].substring(1, rt.parts[i].length() - 1), parts[i]);
                else if (rt.parts[i].equals(parts[i])) score++;
                else p = null;
            }
            if (p != null && score > bestScore) {
                best = rt;
                params = p;
                bestScore = score;
            }
        }
        if (best == null) {
            reply(ex, 404, envelope(404, false, "接口不存在: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath(), null));
            return;
        }
        String token = ex.getRequestHeaders().getFirst("Blade-Auth");
        String userId = token == null ? null : sessions.get(token);
        if (!best.open && userId == null) {
            reply(ex, 401, envelope(401, false, "请求未授权，请重新登录", null));
            return;
        }
        Map<String, List<String>> query = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), query);
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement body = null;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        try {
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, List<String>> form = new LinkedHashMap<>();
                parseForm(text, form);
                JsonObject o = new JsonObject();
                form.forEach((k, v) -> o.addProperty(k, v.get(0)));
                body = o;
            } else if (!text.isBlank()) body = JsonParser.parseString(text);
            Req r = new Req(this, params, query, body, db.get("users", userId), token);
            Object data = best.handler.handle(r);
            JsonElement tree;
            if (data instanceof List) {
                JsonArray a = new JsonArray();
                for (Object o : (List<?>) data) a.add(o instanceof JsonElement ? (JsonElement) o : gson.toJsonTree(o));
                tree = a;
            } else tree = data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data);
            reply(ex, 200, envelope(200, true, "操作成功", db.out(tree, userId, 0)));
        } catch (Req.Bad b) {
            reply(ex, 200, envelope(b.code, false, b.getMessage(), null));
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException | ClassCastException e) {
            reply(ex, 200, envelope(400, false, "参数格式错误", null));
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, envelope(500, false, "服务器内部错误: " + e, null));
        }
    }

    private static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private JsonObject envelope(int code, boolean success, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private void reply(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = writer.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    static boolean memberOf(JsonObject team, String userId) {
        for (JsonElement m : team.getAsJsonArray("_members")) {
            JsonObject o = m.getAsJsonObject();
            if (userId.equals(Db.str(o, "userId")) && Db.num(o, "memberStatus") == 2) return true;
        }
        return false;
    }

    // ---- sign-in ----

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** Makes a random 6-digit code for the phone, prints it and returns the Sms {id, success}. */
    synchronized JsonObject sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        String id = db.newId();
        sms.put(id, new String[]{phone, code});
        lastCode.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code + " (id " + id + ")");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("success", true);
        return o;
    }

    /** Checks and uses up an SMS code; with no id the phone's last code counts. */
    synchronized void checkSms(String id, String phone, String code) {
        String[] s = id == null || id.isBlank() ? new String[]{phone, lastCode.get(phone)} : sms.get(id);
        if (s == null || !s[0].equals(phone) || !code.equals(s[1])) throw Req.bad("验证码错误或已失效");
        sms.remove(id);
        lastCode.remove(phone);
    }

    /** Issues a new access token for the user and returns the UserSign. */
    synchronized JsonObject sign(JsonObject user) {
        String token = hex(24);
        String userId = Db.str(user, "id");
        sessions.put(token, userId);
        boolean assistant = Db.num(user, "userType") == 3;
        long expire = Instant.now().getEpochSecond() + 7 * 86400;
        JsonObject s = new JsonObject();
        s.addProperty("access_token", token);
        s.addProperty("refresh_token", hex(24));
        s.addProperty("user_type", assistant ? 3 : 2);
        s.addProperty("user_type_name", assistant ? "助理" : "医生");
        s.addProperty("user_id", userId);
        s.addProperty("imUserId", userId);
        s.addProperty("imUserSig", imSig(userId, expire));
        s.addProperty("imUserSigExpire", String.valueOf(expire));
        s.add("stsToken", sts());
        JsonObject a = null;
        for (JsonObject x : db.all("assistants")) if (userId.equals(Db.refId(x, "user"))) a = x;
        s.add("assistant", a == null ? null : Db.ref("assistants", Db.str(a, "id")));
        JsonObject d = db.doctorOf(userId);
        s.add("doctor", d == null ? null : Db.ref("doctors", Db.str(d, "id")));
        return s;
    }

    private String imSig(String userId, long expire) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(imSecret, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal((userId + ":" + expire).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** New OSS keys whose endpoint is this server. */
    private JsonObject sts() {
        JsonObject o = new JsonObject();
        String keyId = "STS." + hex(8);
        String token = hex(32);
        stsKeys.put(token, keyId);
        o.addProperty("accessKeyId", keyId);
        o.addProperty("accessKeySecret", hex(16));
        o.addProperty("bucket", BUCKET);
        o.addProperty("endpoint", endpoint());
        o.addProperty("expiration", Instant.now().plusSeconds(3600).toString());
        o.addProperty("region", "local");
        o.addProperty("securityToken", token);
        return o;
    }

    /**
     * This server by host name (the SDK prefixes "http://"). The SDK puts the object key in the path: "/" + key
     * for a host name, "//" + key when it takes the host for an IP (it then sends ClientConfiguration's
     * ipWithHeader as Host, so the client must set it).
     */
    private String endpoint() {
        return "localhost:" + port();
    }

    /** The URL the app's OssHelper.getFileUrl builds for a key, less the key. */
    private String fileBase() {
        return "https://" + BUCKET + "." + endpoint() + "/";
    }

    // ---- OSS ----

    private synchronized void oss(HttpExchange ex) throws IOException {
        // With an IP endpoint the SDK asks for "//" + key, which URI reads as an authority, so the key is
        // taken from the raw request target.
        String raw = ex.getRequestURI().toString().replaceFirst("[?#].*", "");
        String key = URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8).replaceFirst("^/+", "");
        String method = ex.getRequestMethod();
        ex.getResponseHeaders().set("x-oss-request-id", hex(12));
        if (method.equals("PUT")) {
            String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String keyId = token == null ? null : stsKeys.get(token);
            // Only the key id before the colon in the Authorization header is compared with the
            // one issued for the security token; the signature after it and the token's expiration
            // are never checked in this stub, unlike OSS, which verifies each request signature
            // and rejects expired STS credentials.
            if (keyId == null || auth == null || !auth.startsWith("OSS " + keyId + ":")) {
                ossError(ex, 403, "AccessDenied", "The security token is not valid.");
                return;
            }
            // The body is stored as sent without checking a Content-MD5 header, whereas OSS
            // rejects an upload whose body does not match a supplied Content-MD5.
            byte[] data = ex.getRequestBody().readAllBytes();
            files.put(key, data);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            fileTypes.put(key, type == null ? "application/octet-stream" : type);
            ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
            ex.sendResponseHeaders(200, -1);
            return;
        }
        if (!files.containsKey(key) && key.startsWith(BUCKET + "/")) key = key.substring(BUCKET.length() + 1);
        byte[] data = files.get(key);
        // Only PUT, GET and HEAD are served here; DELETE, POST and any other method get 405,
        // unlike OSS, which supports deleting objects and multipart or append uploads on these
        // paths.
        if (!method.equals("GET") && !method.equals("HEAD")) {
            ossError(ex, 405, "MethodNotAllowed", "The method is not allowed.");
        } else if (data == null) {
            ossError(ex, 404, "NoSuchKey", "The specified key does not exist.");
        } else {
            ex.getResponseHeaders().set("Content-Type", fileTypes.get(key));
            ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
            if (method.equals("HEAD")) {
                ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
                ex.sendResponseHeaders(200, -1);
            } else {
                // A GET always returns the whole object because a Range header is ignored in this
                // stub, unlike OSS, which answers a ranged read with 206 and only the requested
                // bytes.
                ex.sendResponseHeaders(200, data.length == 0 ? -1 : data.length);
                ex.getResponseBody().write(data);
            }
        }
    }

    private void ossError(HttpExchange ex, int status, String code, String msg) throws IOException {
        byte[] b = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + msg
                + "</Message><RequestId>" + ex.getResponseHeaders().getFirst("x-oss-request-id")
                + "</RequestId><HostId>" + endpoint() + "</HostId></Error>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) s.append(String.format("%02X", x));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small PNG for a file the seed names (avatars, covers, certificates), coloured from its key. */
    private void seedImage(String key) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(key.hashCode() | 0x404040));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        files.put(key, out.toByteArray());
        fileTypes.put(key, "image/png");
    }
}
