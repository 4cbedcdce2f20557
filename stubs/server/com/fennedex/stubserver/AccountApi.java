// Stand-in for the app's own backend: accounts (SMS codes, logins, bindings, passwords, cancel,
// appeal) and the app-level endpoints under /ucenter.
package com.fennedex.stubserver;

import static com.fennedex.stubserver.Store.o;

import com.fennedex.stubserver.StubServer.Fail;
import com.fennedex.stubserver.StubServer.Req;
import com.fennedex.stubserver.Store.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

final class AccountApi {

    private AccountApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.onOpen("/im/sms/sendCode", r -> {
            String mobile = r.need("mobile");
            int len = Math.max(4, Math.min(8, r.i("codeLen", 6)));
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < len; i++) code.append(st.random.nextInt(10));
            Store.Sms sms = new Store.Sms();
            sms.code = code.toString();
            sms.expires = System.currentTimeMillis() + 5 * 60000;
            st.sms.put(mobile, sms);
            // Here the code only goes to the server log and no SMS is sent, so a tester reads it
            // from the log, whereas a real SMS code service texts it to the given number.
            StubServer.log("SMS code for " + mobile + " (type " + r.s("type") + "): " + sms.code);
            return true;
        });
        s.onOpen("/im/sms/verifyCode", r -> {
            check(st, r.need("mobile"), r.need("authCode"), false);
            return true;
        });
        s.onOpen("/ucenter/account/mobile/login", r -> {
            String mobile = r.need("mobile");
            check(st, st.mobileKey(mobile), r.need("code"), true);
            User u = st.byMobile(mobile);
            if (u == null) {
                u = st.create();
                u.mobile = mobile;
                StubServer.log("new account " + u.uid + " for " + mobile);
            }
            return st.login(u);
        });
        s.onOpen("/ucenter/account/register", r -> {
            String mobile = r.need("mobile");
            if (st.byMobile(mobile) != null) throw new Fail(400, "该手机号已注册");
            check(st, st.mobileKey(mobile), r.need("code"), true);
            User u = st.create();
            u.mobile = mobile;
            bindInviter(st, u, r.s("inviteCode"));
            return st.login(u);
        });
        s.onOpen("/ucenter/account/login", r -> {
            User u = st.byMobile(r.need("mobile"));
            if ("1".equals(r.s("loginMethod"))) {
                check(st, st.mobileKey(r.need("mobile")), r.need("authKey"), true);
                if (u == null) throw new Fail(400, "该手机号未注册");
            } else if (u == null || u.password == null || !u.password.equals(r.s("authKey"))) {
                throw new Fail(400, "手机号或密码错误");
            }
            return st.login(u);
        });
        s.onOpen("/ucenter/account/mobileExists", r -> {
            String mobile = r.need("mobile");
            User u = st.byMobile(mobile);
            return o("exist", u != null, "valid", mobile.matches("1\\d{10}"), "pwdSet", u != null && u.password != null);
        });
        s.onOpen("/ucenter/account/oneLogin", r -> {
            // the carrier's number check is an outside service that this stand-in cannot reach
            throw new Fail(400, "本机号码校验失败，请使用验证码登录");
        });
        s.onOpen("/ucenter/account/wxAuth/login", r -> social(st, "wx", r));
        s.onOpen("/ucenter/account/qqAuth/login", r -> social(st, "qq", r));
        s.on("/ucenter/account/wxAuth/bind", r -> bind(st, r, "wx"));
        s.on("/ucenter/account/qqAuth/bind", r -> bind(st, r, "qq"));
        s.on("/ucenter/account/alipay/bind", r -> {
            User u = st.me(r);
            u.alipayAccount = r.need("account");
            u.alipayName = r.s("name");
            return o("accountId", u.alipayAccount, "accountName", u.alipayName);
        });
        s.on("/ucenter/account/updatePasswd", r -> {
            User u = st.me(r);
            String np = r.need("newPassword");
            if (r.s("oldPassword") != null && u.password != null && !u.password.equals(r.s("oldPassword"))) {
                throw new Fail(400, "原密码错误");
            }
            u.password = np;
            return Store.updated(1);
        });
        s.on("/ucenter/account/updateMobile", r -> {
            String mobile = r.need("mobile");
            User other = st.byMobile(mobile);
            if (other != null && !other.uid.equals(r.uid)) throw new Fail(400, "该手机号已绑定其它账号");
            check(st, st.mobileKey(mobile), r.need("code"), true);
            st.me(r).mobile = mobile;
            return Store.updated(1);
        });
        s.on("/ucenter/account/logout", r -> {
            st.tokens.values().removeIf(r.uid::equals);
            return null;
        });
        s.on("/ucenter/account/cancel/applyOrRevoke", r -> {
            User u = st.me(r);
            int days = s.config.getAsJsonObject("exp").get("cancelDuration").getAsInt();
            u.cancelEnd = "1".equals(r.need("type")) ? System.currentTimeMillis() + days * 86400000L : 0;
            return null;
        });
        s.on("/ucenter/account/getNicknames", r -> {
            List<String> pool = new ArrayList<>();
            s.config.getAsJsonArray("nicknames").forEach(e -> pool.add(e.getAsString()));
            pool.removeIf(n -> st.users.values().stream().anyMatch(u -> n.equals(u.nickname)));
            Collections.shuffle(pool, st.random);
            return pool.subList(0, Math.min(5, pool.size()));
        });
        s.on("/ucenter/app/page/reg/config", r -> {
            JsonObject c = s.conf("reg").getAsJsonObject();
            List<String> pool = new ArrayList<>();
            s.config.getAsJsonArray("nicknames").forEach(e -> pool.add(e.getAsString()));
            Collections.shuffle(pool, st.random);
            c.add("nicknames", Store.arr(pool.subList(0, Math.min(5, pool.size()))));
            return c;
        });
        s.onOpen("/ucenter/app/install", r -> {
            st.keep("install", r);
            return null;
        });
        s.onOpen("/ucenter/app/activate", r -> {
            String iid = r.headers.getOrDefault("x-device-iid", Store.uuid());
            return o("id", st.devices.computeIfAbsent(iid, k -> Store.uuid()));
        });
        s.onOpen("/ucenter/app/upgradeInfo", r -> upgrade(s, r));
        s.onOpen("/ucenter/app/install-info", r -> upgrade(s, r));
        s.on("/ucenter/app/user/lock-info", r -> {
            JsonObject locks = new JsonObject();
            st.kept("lock").stream().filter(l -> r.uid.equals(l.get("target").getAsString())).forEach(l ->
                    locks.addProperty(l.get("kind").getAsString(), l.get("until").getAsLong()));
            return locks;
        });
        s.onOpen("/ucenter/account/appeal", r -> {
            JsonObject a = st.keep("appeal", r);
            a.addProperty("id", st.nextId());
            a.addProperty("status", 0);
            a.addProperty("appealTime", Store.now());
            return a.get("id").getAsString();
        });
        s.onOpen("/ucenter/account/appeal/record/list", r -> Store.page(Store.reversed(st.kept("appeal").stream()
                .filter(a -> r.need("uid").equals(str(a, "uid"))).collect(Collectors.toList())), r.page()));
        s.onOpen("/ucenter/account/appeal/record/getById", r -> st.kept("appeal").stream()
                .filter(a -> r.need("id").equals(str(a, "id")) && r.need("uid").equals(str(a, "uid"))).findFirst()
                .orElseThrow(() -> new Fail(404, "申诉记录不存在")));
        s.onOpen("/ucenter/account/appeal/config", r -> s.conf("appeal"));
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Checks an SMS code kept under the key; used is consumed on a match. */
    private static void check(Store st, String key, String code, boolean consume) {
        Store.Sms sms = st.sms.get(key);
        if (sms == null || sms.expires < System.currentTimeMillis() || !sms.code.equals(code)) {
            throw new Fail(400, "验证码错误或已过期");
        }
        if (consume) st.sms.remove(key);
    }

    /** WeChat / QQ login: the account bound to the (app-encrypted) open id, created on first use. */
    private static Object social(Store st, String kind, Req r) {
        String id = r.need("id");
        r.need("token");
        User u = st.users.values().stream().filter(x -> id.equals("wx".equals(kind) ? x.wx : x.qq)).findFirst().orElse(null);
        if (u == null) {
            u = st.create();
            if ("wx".equals(kind)) u.wx = id;
            else u.qq = id;
        }
        return st.login(u);
    }

    private static Object bind(Store st, Req r, String kind) {
        String id = r.need("id");
        r.need("token");
        boolean taken = st.users.values().stream().anyMatch(x -> !x.uid.equals(r.uid) && id.equals("wx".equals(kind) ? x.wx : x.qq));
        if (taken) throw new Fail(400, "该账号已绑定其它用户");
        User u = st.me(r);
        if ("wx".equals(kind)) u.wx = id;
        else u.qq = id;
        return o("accountId", id, "accountName", u.nickname);
    }

    static void bindInviter(Store st, User u, String code) {
        if (code == null || code.isEmpty() || u.inviter != null) return;
        User inviter = st.users.values().stream().filter(x -> code.equalsIgnoreCase(x.inviteCode)).findFirst()
                .orElseThrow(() -> new Fail(400, "邀请码不存在"));
        if (inviter.uid.equals(u.uid)) throw new Fail(400, "不能填写自己的邀请码");
        u.inviter = inviter.uid;
        st.points(inviter, st.server.config.getAsJsonObject("invite").get("reward").getAsDouble(), "邀请奖励");
    }

    /** The configured release; the app compares its version code itself. */
    private static Object upgrade(StubServer s, Req r) {
        return s.conf("upgrade");
    }
}
