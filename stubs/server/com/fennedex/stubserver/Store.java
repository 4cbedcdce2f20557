// Stand-in for the app's own backend: the server's in-memory state (accounts, relations, posts,
// money, families, uploads) and the helpers every area of the API shares.
package com.fennedex.stubserver;

import com.fennedex.stubserver.StubServer.Fail;
import com.fennedex.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

final class Store {

    static final class Sms {
        String code;
        long expires;
    }

    static final class User {
        String uid, mobile, password, nickname, gender = "0", birthday, avatar, height, occupation, income;
        String hometownP, hometownC, signature, audio, inviteCode, inviter, wx, qq, alipayAccount, alipayName;
        String rp = "0", rn = "0", realName, idCard, city, province, imToken, status = "0";
        long audioDuration, created = System.currentTimeMillis(), active, vipUntil, cancelEnd, onlineMs;
        double lat, lng, points;
        int coins, textCharge, voiceCharge, videoCharge, spent, received, keepDays, recharged, callCards;
        String signedDay;
        final List<String[]> albums = new ArrayList<>();
        final Map<String, String> claimed = new HashMap<>();
        JsonObject settings = new JsonObject();
    }

    static final class Bill {
        String uid, type, remark;
        double delta, balance;
        long time = System.currentTimeMillis();
    }

    static final class Order {
        String id, uid, sku, payType;
        boolean vip;
        int price, coins, days;
        String status = "102";
        long created = System.currentTimeMillis(), paid;
    }

    static final class Pair {
        double intimacy;
        long meet;
        int msgs, gifts;

        /** Adds intimacy, kept to the one decimal the app shows (no float error such as 5.3999999999999995). */
        void add(double delta) {
            intimacy = Math.round((intimacy + delta) * 10) / 10.0;
        }
    }

    final StubServer server;
    final SecureRandom random = new SecureRandom();
    final Map<String, String> secrets = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Set<String> follows = new HashSet<>();
    final Set<String> blocks = new HashSet<>();
    final Map<String, Long> blockTimes = new HashMap<>();
    /** "from>to" of the users who wrote to another (their messages and greetings). */
    final Set<String> wrote = new HashSet<>();
    final List<String[]> visits = new ArrayList<>();
    final Map<String, String> aliases = new HashMap<>();
    final Map<String, Pair> pairs = new HashMap<>();
    final List<Bill> bills = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, String> devices = new HashMap<>();
    final Map<String, List<JsonObject>> kept = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Map<String, Long> ossTokens = new HashMap<>();
    final Set<String> buckets = new HashSet<>();
    final Map<String, PostApi.Post> posts = new LinkedHashMap<>();
    final Map<String, PostApi.Comment> comments = new LinkedHashMap<>();
    final List<PostApi.Note> notes = new ArrayList<>();
    final Map<String, FamilyApi.Family> families = new LinkedHashMap<>();
    /** Ids start at a different place on each start, so clients' per-uid caches never mix two runs. */
    int ids = 100000 + (int) (System.currentTimeMillis() / 1000 % 90000) * 100;

    Store(StubServer server) {
        this.server = server;
    }

    String nextId() {
        return String.valueOf(++ids);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** Keeps a record (report, feedback, log ...) under a kind. */
    JsonObject keep(String kind, Req r) {
        JsonObject o = r.body.isJsonObject() ? r.obj().deepCopy() : StubServer.GSON.toJsonTree(r.params).getAsJsonObject();
        if (!r.body.isJsonObject() && r.body.isJsonArray()) o.add("items", r.body);
        // logged out (an appeal of a banned account), the record keeps the uid it names
        if (r.uid != null || !o.has("uid")) o.addProperty("uid", r.uid);
        o.addProperty("time", now());
        kept.computeIfAbsent(kind, k -> new ArrayList<>()).add(o);
        return o;
    }

    List<JsonObject> kept(String kind) {
        return kept.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    // ------------------------------------------------------------------ accounts

    /** The caller's uid from x-access-token; required unless the path is open. */
    String auth(Req r, boolean open) {
        String uid = tokens.get(r.headers.get("x-access-token"));
        if (uid == null && !open) throw new Fail(401, "登录已失效，请重新登录");
        User u = uid == null ? null : users.get(uid);
        if (u != null) {
            u.active = System.currentTimeMillis();
            String c = r.headers.get("x-location-c");
            if (c != null) u.city = URLDecoder.decode(c, StandardCharsets.UTF_8);
            String p = r.headers.get("x-location-p");
            if (p != null) u.province = URLDecoder.decode(p, StandardCharsets.UTF_8);
            try {
                if (r.headers.get("x-location-lat") != null) u.lat = Double.parseDouble(r.headers.get("x-location-lat"));
                if (r.headers.get("x-location-lng") != null) u.lng = Double.parseDouble(r.headers.get("x-location-lng"));
            } catch (NumberFormatException ignored) {
            }
        }
        return uid;
    }

    User me(Req r) {
        return users.get(r.uid);
    }

    User user(String uid) {
        User u = uid == null ? null : users.get(uid);
        if (u == null || "1".equals(u.status)) throw new Fail(404, "用户不存在");
        return u;
    }

    /** The key SMS codes are kept under: the mobile in the form the app sends to /im/sms. */
    String mobileKey(String mobile) {
        return StubServer.sentForm(secrets.get("im"), mobile);
    }

    User byMobile(String mobile) {
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    User create() {
        User u = new User();
        u.uid = nextId();
        u.inviteCode = Integer.toString(Integer.parseInt(u.uid) * 7 + 13, 36).toUpperCase();
        u.imToken = hex(16);
        u.callCards = server.config.get("newUserCallCards").getAsInt();
        users.put(u.uid, u);
        nim("registerAccount", new Class[]{String.class, String.class}, u.uid, u.imToken);
        return u;
    }

    /** Logs a user in: a new token, refused for a blocked account. */
    JsonObject login(User u) {
        if ("3".equals(u.status) || "4".equals(u.status)) throw new Fail(1101, "账号已被封禁", o("uid", u.uid));
        String token = hex(24);
        tokens.put(token, u.uid);
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("token", token);
        if (u.cancelEnd > System.currentTimeMillis()) o.addProperty("cancelDurationEndTime", time(u.cancelEnd));
        return o;
    }

    boolean isVip(User u) {
        return u.vipUntil > System.currentTimeMillis();
    }

    Integer age(User u) {
        try {
            return u.birthday == null ? null : Period.between(LocalDate.parse(u.birthday.substring(0, 10)), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return null;
        }
    }

    boolean initialized(User u) {
        return "1".equals(u.gender) || "2".equals(u.gender);
    }

    String url(String v) {
        return v == null || v.isEmpty() || v.startsWith("http") ? v : server.base() + "/files/" + v;
    }

    String active(User u) {
        long min = (System.currentTimeMillis() - u.active) / 60000;
        return u.active == 0 ? "" : min < 5 ? "在线" : min < 60 ? min + "分钟前" : min < 1440 ? min / 60 + "小时前" : min / 1440 + "天前";
    }

    String profile(User u) {
        List<String> parts = new ArrayList<>();
        if (age(u) != null) parts.add(age(u) + "岁");
        if (u.height != null) parts.add(u.height);
        if (u.occupation != null) parts.add(u.occupation);
        if (u.city != null) parts.add(u.city);
        return String.join(" | ", parts);
    }

    boolean follows(String a, String b) {
        return follows.contains(a + ">" + b);
    }

    boolean blocked(String a, String b) {
        return blocks.contains(a + ">" + b) || blocks.contains(b + ">" + a);
    }

    int count(String uid, boolean out) {
        return (int) follows.stream().filter(f -> out ? f.startsWith(uid + ">") : f.endsWith(">" + uid)).count();
    }

    int friends(String uid) {
        return (int) follows.stream().filter(f -> f.startsWith(uid + ">") && follows.contains(f.substring(f.indexOf('>') + 1) + ">" + uid)).count();
    }

    Pair pair(String a, String b) {
        return pairs.computeIfAbsent(a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a, k -> {
            Pair p = new Pair();
            p.meet = System.currentTimeMillis();
            return p;
        });
    }

    /** Level of a value on a configured ladder of thresholds (config key), 0 below the first. */
    int level(String ladder, double value) {
        int level = 0;
        for (JsonElement e : server.config.getAsJsonArray(ladder)) if (value >= e.getAsDouble()) level++;
        return level;
    }

    JsonObject userInfo(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("nickname", u.nickname);
        o.addProperty("gender", u.gender);
        o.addProperty("age", age(u));
        o.addProperty("birthday", u.birthday);
        o.addProperty("avatarS", url(u.avatar));
        o.addProperty("avatarM", url(u.avatar));
        o.addProperty("height", u.height);
        o.addProperty("occupation", u.occupation);
        o.addProperty("income", u.income);
        o.addProperty("audio", url(u.audio));
        o.addProperty("audioDuration", u.audioDuration);
        o.addProperty("rp", u.rp);
        o.addProperty("vip", isVip(u) ? "VIP" : null);
        o.addProperty("vipTime", isVip(u) ? time(u.vipUntil) : null);
        o.addProperty("friends", String.valueOf(friends(u.uid)));
        o.addProperty("follows", String.valueOf(count(u.uid, true)));
        o.addProperty("fans", String.valueOf(count(u.uid, false)));
        o.addProperty("inviteCode", u.inviteCode);
        return o;
    }

    /** A user card of the people lists (UserItemBean, VisitorInfoBean, ContactBean share names). */
    JsonObject card(User u, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("nick", u.nickname);
        o.addProperty("nickname", aliases.getOrDefault(viewer + ">" + u.uid, u.nickname));
        o.addProperty("avatar", url(u.avatar));
        o.addProperty("gender", u.gender);
        o.addProperty("age", age(u));
        o.addProperty("sign", u.signature);
        o.addProperty("signature", u.signature);
        o.addProperty("active", active(u));
        o.addProperty("rp", "2".equals(u.rp));
        o.addProperty("rn", "2".equals(u.rn));
        o.addProperty("realPerson", "2".equals(u.rp));
        o.addProperty("realName", "2".equals(u.rn));
        o.addProperty("vip", isVip(u) ? "VIP" : null);
        o.addProperty("vipName", isVip(u) ? "VIP" : null);
        o.addProperty("profile", profile(u));
        o.addProperty("newUser", System.currentTimeMillis() - u.created < 7L * 86400000);
        o.addProperty("follow", viewer != null && follows(viewer, u.uid));
        return o;
    }

    // ------------------------------------------------------------------ money

    void coins(User u, int delta, String remark) {
        if (u.coins + delta < 0) throw new Fail(u.recharged == 0 ? 2002 : 2001, u.recharged == 0 ? "金币不足，可首充" : "金币不足");
        u.coins += delta;
        bill(u, "0", delta, u.coins, remark);
        if (delta < 0) u.spent -= delta;
    }

    void points(User u, double delta, String remark) {
        if (u.points + delta < 0) throw new Fail(400, "积分不足");
        u.points += delta;
        bill(u, "1", delta, u.points, remark);
    }

    private void bill(User u, String type, double delta, double balance, String remark) {
        Bill b = new Bill();
        b.uid = u.uid;
        b.type = type;
        b.delta = delta;
        b.balance = balance;
        b.remark = remark;
        bills.add(b);
    }

    /** Receiving coins of value from someone: points by the configured share, and charm. */
    void income(User to, int coins, String remark) {
        to.received += coins;
        points(to, coins * server.config.get("pointsPerCoin").getAsDouble(), remark);
    }

    boolean pay(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || !"102".equals(o.status)) return false;
        o.status = "104";
        o.paid = System.currentTimeMillis();
        User u = users.get(o.uid);
        if (o.vip) {
            u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + o.days * 86400000L;
        } else {
            u.recharged++;
            coins(u, o.coins, "充值");
        }
        return true;
    }

    // ------------------------------------------------------------------ helpers

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** One page (SimplePageInfo) of a list, 20 a page. */
    static JsonObject page(List<?> all, int p) {
        int size = 20;
        int pages = (all.size() + size - 1) / size;
        List<?> slice = all.subList(Math.min(all.size(), (p - 1) * size), Math.min(all.size(), p * size));
        JsonObject o = new JsonObject();
        o.addProperty("size", slice.size());
        o.addProperty("pageIndex", p);
        o.addProperty("pages", pages);
        o.addProperty("hasNextPage", p < pages);
        o.add("list", StubServer.GSON.toJsonTree(slice));
        return o;
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], StubServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static UpdateResult updated(int n) {
        return new UpdateResult(n);
    }

    static final class UpdateResult {
        final int updated;

        UpdateResult(int updated) {
            this.updated = updated;
        }
    }

    static <T> List<T> list(java.util.Collection<T> c) {
        return new ArrayList<>(c);
    }

    static <T> List<T> reversed(List<T> l) {
        List<T> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    List<User> people(Req r) {
        return users.values().stream().filter(u -> !u.uid.equals(r.uid) && !"1".equals(u.status) && initialized(u)
                && !blocked(r.uid, u.uid)).collect(Collectors.toList());
    }

    // ------------------------------------------------------------------ IM replacement (stubs/nim)

    /** Calls a static method of the IM replacement when it is on the class path. */
    static Object nim(String method, Class<?>[] types, Object... args) {
        try {
            return Class.forName("com.netease.nimlib.sdk.NimServer").getMethod(method, types).invoke(null, args);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    void nimUser(User u) {
        nim("putUser", new Class[]{String.class, String.class, String.class, String.class}, u.uid, u.nickname, url(u.avatar),
                o("gender", u.gender, "vip", isVip(u) ? "VIP" : null).toString());
    }

    /**
     * A custom message ({"type":type,"data":data}, as the app's attachment parser reads it) sent
     * from an account into a team through the IM replacement. The sender's copy carries the
     * attachment the app's registered parser makes of it.
     */
    static void nimTeamCustom(String from, String teamId, int type, JsonObject data) {
        nimCustom(from, teamId, "Team", type, data);
    }

    /** A custom message as {@link #nimTeamCustom}, into a session of a type (SessionTypeEnum name: P2P, Team). */
    static void nimCustom(String from, String sessionId, String sessionType, int type, JsonObject data) {
        nimCustom(from, sessionId, sessionType, type, data, null);
    }

    /** A custom message as above with a remote extension (may be null); its uuid, null without the IM replacement. */
    static String nimCustom(String from, String sessionId, String sessionType, int type, JsonObject data, Map<String, Object> ext) {
        String json = o("type", type, "data", data).toString();
        try {
            Class<?> server = Class.forName("com.netease.nimlib.sdk.NimServer");
            Class<?> attachment = Class.forName("com.netease.nimlib.sdk.msg.attachment.MsgAttachment");
            Field field = server.getDeclaredField("parser");
            field.setAccessible(true);
            Object parser = field.get(null), parsed = parser == null ? null
                    : Class.forName("com.netease.nimlib.sdk.msg.MsgService$MsgAttachmentParser").getMethod("parse", String.class).invoke(parser, json);
            Object attach = parsed != null ? parsed : Proxy.newProxyInstance(attachment.getClassLoader(), new Class[]{attachment},
                    (p, m, a) -> "toJson".equals(m.getName()) || "toString".equals(m.getName()) ? json
                            : "hashCode".equals(m.getName()) ? json.hashCode() : p == a[0]);
            Class<?> session = Class.forName("com.netease.nimlib.sdk.msg.constant.SessionTypeEnum");
            @SuppressWarnings({"unchecked", "rawtypes"})
            Object team = Enum.valueOf((Class) session, sessionType);
            Object message = Class.forName("com.netease.nimlib.sdk.msg.MessageBuilder").getMethod("createCustomMessage", String.class,
                    session, String.class, attachment).invoke(null, sessionId, team, null, attach);
            if (ext != null) message.getClass().getMethod("setRemoteExtension", Map.class).invoke(message, ext);
            server.getMethod("deliver", String.class, Class.forName("com.netease.nimlib.sdk.msg.model.IMMessage")).invoke(null, from, message);
            return (String) message.getClass().getMethod("getUuid").invoke(message);
        } catch (ReflectiveOperationException | LinkageError e) {
            // no IM replacement on the class path
            return null;
        }
    }

    /** Changes a sent custom message to {"type":type,"data":data}, as the IM server's message modification does. */
    static void nimModify(String uuid, int type, JsonObject data) {
        nim("modify", new Class[]{String.class, String.class}, uuid, o("type", type, "data", data).toString());
    }

    /**
     * The third-party check of every sent P2P message: refused when the receiver blocked the
     * sender (7101), charged at the receiver's text price or a gift's price (20000/20001 when coins
     * fall short), counted for intimacy; a charged message carries the receiver's coins and points
     * as its callback extension. A question to the customer service account gets its answer card,
     * and a holder of free voice cards who answers a peer gets one in their chat.
     */
    void installSendCheck() {
        try {
            Class<?> check = Class.forName("com.netease.nimlib.sdk.NimServer$SendCheck");
            Class<?> rejected = Class.forName("com.netease.nimlib.sdk.NimServer$Rejected");
            Object proxy = Proxy.newProxyInstance(check.getClassLoader(), new Class[]{check}, (p, m, a) -> {
                if (!"onSend".equals(m.getName())) return m.getName().equals("hashCode") ? 0 : m.getName().equals("equals") ? p == a[0] : "SendCheck";
                Object msg = a[0];
                String type = String.valueOf(msg.getClass().getMethod("getSessionType").invoke(msg));
                if (!"P2P".equals(type)) return null;
                String from = (String) msg.getClass().getMethod("getFromAccount").invoke(msg);
                String to = (String) msg.getClass().getMethod("getSessionId").invoke(msg);
                // a question sent to the customer service account gets its answer card, once the question has arrived
                if (to.equals(server.config.get("kfUid").getAsString())) {
                    String question = (String) msg.getClass().getMethod("getContent").invoke(msg);
                    later(() -> ImApi.kfAnswer(server, from, question));
                    return null;
                }
                // a gift message (custom type 17) costs its gift's price times the amount, any other the text price
                Object att = msg.getClass().getMethod("getAttachment").invoke(msg);
                JsonObject wire = att == null ? null : StubServer.GSON.fromJson((String) att.getClass().getMethod("toJson", boolean.class).invoke(att, true), JsonObject.class);
                JsonObject gift = wire != null && wire.has("type") && wire.get("type").getAsInt() == 17 ? wire.getAsJsonObject("data") : null;
                synchronized (this) {
                    User sender = users.get(from), receiver = users.get(to);
                    if (sender == null || receiver == null) return null;
                    if (blocks.contains(to + ">" + from)) throw (Exception) rejected.getConstructor(int.class).newInstance(7101);
                    JsonObject g = gift == null ? null : ImApi.findGift(server, gift.get("giftId").getAsString());
                    int price = g == null ? receiver.textCharge : g.get("price").getAsInt() * gift.get("amount").getAsInt();
                    if (price > 0) {
                        if (sender.coins < price) {
                            throw (Exception) rejected.getConstructor(int.class).newInstance(sender.recharged == 0 ? 20001 : 20000);
                        }
                        coins(sender, -price, g == null ? "私信 " + receiver.nickname : "送礼 " + g.get("name").getAsString());
                        income(receiver, price, g == null ? "私信收益" : "收礼 " + g.get("name").getAsString());
                    }
                    // a holder of free voice cards who writes to a peer that wrote to them gets one in their chat, once
                    if (sender.callCards > 0 && wrote.contains(to + ">" + from) && kept("callCard").stream()
                            .noneMatch(k -> from.equals(AccountApi.str(k, "uid")) && to.equals(AccountApi.str(k, "peer")))) {
                        ImApi.callCard(server, sender, receiver);
                    }
                    wrote.add(from + ">" + to);
                    Pair pair = pair(from, to);
                    pair.msgs++;
                    pair.add(server.config.get("intimacyPerMessage").getAsDouble());
                    if (gift != null) {
                        pair.gifts += gift.get("amount").getAsInt();
                        pair.add(price * server.config.get("intimacyPerCoin").getAsDouble());
                        ImApi.keepGift(this, sender, receiver, g, gift.get("amount").getAsInt(), price, null);
                    }
                    // the callback's answer on a charged message: what the receiver earns
                    return price > 0 ? o("coins", price, "points", price * server.config.get("pointsPerCoin").getAsDouble()).toString() : null;
                }
            });
            Class.forName("com.netease.nimlib.sdk.NimServer").getField("sendCheck").set(null, proxy);
        } catch (ReflectiveOperationException | LinkageError ignored) {
            // no IM replacement on the class path
        }
    }

    /** Runs a step of the server's own after the message that led to it has arrived. */
    void later(Runnable step) {
        CompletableFuture.delayedExecutor(300, TimeUnit.MILLISECONDS).execute(() -> {
            synchronized (this) {
                step.run();
            }
        });
    }

    // ------------------------------------------------------------------ OSS objects

    /** Issues upload credentials for a bucket (the OSS client then PUTs objects here). */
    JsonObject ossToken(String bucket) {
        String token = hex(32);
        long exp = System.currentTimeMillis() / 1000 + 3600;
        ossTokens.put(token, exp);
        buckets.add(bucket);
        String host = server.base().substring("http://".length());
        return o("expiration", String.valueOf(exp), "accessKeyID", "STS." + hex(8), "accessKeySecret", hex(16),
                "securityToken", token, "bucketName", bucket, "ossEndpoint", server.base(), "cnameEndpoint", host + "/files");
    }

    /**
     * Paths outside the API: PUT/GET/HEAD of OSS objects (path style /bucket/key, or /files/key),
     * and the H5 pages the app opens (EH5Page paths and /h5/ links; the app's setting
     * fennedex.h5.host names this server).
     */
    void files(HttpExchange ex, String method, String path) throws IOException {
        String key = path.startsWith("/files/") ? path.substring(7) : path.substring(1);
        synchronized (this) {
            // Objects of every bucket share one key space here: a key that begins with the name of
            // a bucket that has been issued credentials loses that prefix. In OSS, each bucket
            // keeps its own keys.
            for (String bucket : buckets) if (key.startsWith(bucket + "/")) key = key.substring(bucket.length() + 1);
        }
        if ("PUT".equals(method) && !key.isEmpty()) {
            String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
            byte[] body = StubServer.readAll(ex.getRequestBody());
            synchronized (this) {
                // A PUT is accepted on an issued, unexpired security token alone, and the request
                // signature made with the access key secret is never checked. OSS verifies the
                // signature of every request.
                Long exp = token == null ? null : ossTokens.get(token);
                if (exp == null || exp < System.currentTimeMillis() / 1000) {
                    StubServer.send(ex, 403, "application/xml", "<Error><Code>InvalidSecurityToken</Code></Error>".getBytes(StandardCharsets.UTF_8), null);
                    return;
                }
                // The body is stored as it was sent, and a Content-MD5 header is ignored. OSS
                // rejects an upload whose body does not match that header.
                files.put(key, body);
                fileTypes.put(key, ex.getRequestHeaders().getFirst("Content-Type"));
            }
            String etag;
            try {
                StringBuilder s = new StringBuilder();
                for (byte b : MessageDigest.getInstance("MD5").digest(body)) s.append(String.format("%02X", b));
                etag = s.toString();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            StubServer.log("stored object " + key + " (" + body.length + " bytes)");
            StubServer.send(ex, 200, null, new byte[0], Map.of("ETag", "\"" + etag + "\"", "x-oss-request-id", hex(8)));
            return;
        }
        if ("GET".equals(method) || "HEAD".equals(method)) {
            byte[] data;
            String type;
            synchronized (this) {
                data = files.get(key);
                type = fileTypes.get(key);
            }
            if (data != null) {
                StubServer.send(ex, 200, type == null ? "application/octet-stream" : type, data, Map.of("x-oss-request-id", hex(8)));
                return;
            }
            if (path.endsWith(".html") || path.startsWith("/h5/")) {
                String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h3>"
                        + path + "</h3><p>Page served by the local stand-in server.</p></body></html>";
                StubServer.send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
                return;
            }
        }
        StubServer.send(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8), null);
    }

    static JsonArray arr(List<?> l) {
        return StubServer.GSON.toJsonTree(l).getAsJsonArray();
    }

    static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
