// Stand-in for the app's own backend: /user — profiles and their edits, people lists, relations,
// visits, albums, bills, invites, settings, verification, sign-in and quests.
package com.fennedex.stubserver;

import static com.fennedex.stubserver.Store.o;

import com.fennedex.stubserver.StubServer.Fail;
import com.fennedex.stubserver.StubServer.Req;
import com.fennedex.stubserver.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

final class UserApi {

    private UserApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.on("/user/user/info", r -> st.userInfo(r.s("uid") == null ? st.me(r) : st.user(r.s("uid"))));
        s.on("/user/user/updateRegInfo", r -> {
            User u = st.me(r);
            String gender = r.need("gender");
            if (!"1".equals(gender) && !"2".equals(gender)) throw new Fail(400, "请选择性别");
            u.nickname = nickname(st, u, r.need("nickname"));
            u.gender = gender;
            u.birthday = r.need("birthday");
            if (st.age(u) == null || st.age(u) < 18) throw new Fail(400, "未满18岁不能注册");
            if (r.s("avatar") != null) u.avatar = r.s("avatar");
            AccountApi.bindInviter(st, u, r.s("inviteCode"));
            st.nimUser(u);
            return Store.updated(1);
        });
        field(s, "/user/user/updateNickname", "nickname", (u, v) -> u.nickname = nickname(st, u, v));
        field(s, "/user/user/updateSignature", "signature", (u, v) -> u.signature = v);
        field(s, "/user/user/updateHeight", "height", (u, v) -> u.height = v);
        field(s, "/user/user/updateOccupation", "occupation", (u, v) -> u.occupation = v);
        field(s, "/user/user/updateIncome", "income", (u, v) -> u.income = v);
        field(s, "/user/user/updateAvatar", "avatar", (u, v) -> u.avatar = v);
        field(s, "/user/user/updateBirthday", "birthday", (u, v) -> {
            String old = u.birthday;
            u.birthday = v;
            if (st.age(u) == null || st.age(u) < 18) {
                u.birthday = old;
                throw new Fail(400, "生日不正确");
            }
        });
        s.on("/user/user/updateHometown", r -> {
            User u = st.me(r);
            u.hometownP = r.need("province");
            u.hometownC = r.s("city");
            return Store.updated(1);
        });
        s.on("/user/user/updateAudio", r -> {
            User u = st.me(r);
            u.audio = r.need("audioUrl");
            u.audioDuration = r.i("duration", 0);
            return Store.updated(1);
        });
        for (String kind : new String[]{"textCharge", "voiceCharge", "videoCharge"}) {
            s.on("/user/user/update" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1), r -> {
                User u = st.me(r);
                int v = r.i(kind, -1);
                int level = st.level("charmLevels", u.received);
                boolean ok = false;
                for (JsonElement e : s.config.getAsJsonObject("charge").getAsJsonArray(kind.replace("Charge", "Options"))) {
                    ok |= e.getAsJsonObject().get("coins").getAsInt() == v && e.getAsJsonObject().get("charmLevel").getAsInt() <= level;
                }
                if (!ok) throw new Fail(400, "该价格暂不可选");
                if (kind.startsWith("text")) u.textCharge = v;
                else if (kind.startsWith("voice")) u.voiceCharge = v;
                else u.videoCharge = v;
                return Store.updated(1);
            });
        }
        s.on("/user/app/page/settings/charge", r -> {
            User u = st.me(r);
            JsonObject c = s.conf("charge").getAsJsonObject();
            c.addProperty("charmLevel", st.level("charmLevels", u.received));
            c.addProperty("textCharge", u.textCharge);
            c.addProperty("voiceCharge", u.voiceCharge);
            c.addProperty("videoCharge", u.videoCharge);
            return c;
        });
        s.on("/user/app/page/user/profile/info", r -> {
            User u = st.me(r);
            return o("avatar", st.url(u.avatar), "audio", st.url(u.audio), "audioDuration", u.audioDuration, "nick", u.nickname,
                    "gender", u.gender, "birthday", u.birthday, "signature", u.signature, "height", u.height, "occupation", u.occupation,
                    "income", u.income, "hometownP", u.hometownP, "hometownC", u.hometownC, "profileRewardDesc", s.config.get("profileRewardDesc"));
        });
        s.on("/user/app/page/user/config", r -> userPage(st, r));
        s.on("/user/app/page/profile/card", r -> {
            User u = st.user(r.need("uid"));
            return o("uid", u.uid, "profile", st.profile(u), "audio", st.url(u.audio), "duration", u.audioDuration, "loc", u.city,
                    "rp", "2".equals(u.rp), "rn", "2".equals(u.rn), "albums", u.albums.stream().map(a -> st.url(a[1])).collect(Collectors.toList()));
        });
        s.on("/user/app/page/mine", r -> {
            User u = st.me(r);
            List<String[]> seen = visitsOf(st, r.uid, true);
            JsonObject m = s.conf("mine").getAsJsonObject();
            m.addProperty("uid", u.uid);
            m.addProperty("nick", u.nickname);
            m.addProperty("avatar", st.url(u.avatar));
            m.addProperty("friends", st.friends(u.uid));
            m.addProperty("follows", st.count(u.uid, true));
            m.addProperty("fans", st.count(u.uid, false));
            m.addProperty("vip", st.isVip(u) ? "VIP" : null);
            m.addProperty("vipDesc", st.isVip(u) ? "有效期至" + Store.time(u.vipUntil) : m.get("vipDesc").getAsString());
            m.addProperty("visitors", seen.size());
            m.add("visitorAvatars", Store.arr(seen.stream().limit(3).map(v -> st.url(st.users.get(v[0]).avatar)).collect(Collectors.toList())));
            m.addProperty("keepDays", u.keepDays);
            m.addProperty("signed", Store.today().equals(u.signedDay));
            m.add("signInOption", s.conf("signIn").getAsJsonObject().get("items"));
            return m;
        });
        s.on("/user/user/recom/v2", r -> Store.page(filter(st, r).stream().sorted(Comparator.comparingLong((User u) -> -u.active))
                .map(u -> st.card(u, r.uid)).collect(Collectors.toList()), r.page()));
        s.on("/user/user/local/v2", r -> {
            User me = st.me(r);
            return Store.page(filter(st, r).stream().filter(u -> me.city != null && me.city.equals(u.city))
                    .sorted(Comparator.comparingDouble(u -> Math.hypot(u.lat - me.lat, u.lng - me.lng)))
                    .map(u -> st.card(u, r.uid)).collect(Collectors.toList()), r.page());
        });
        s.on("/user/user/op/tips", r -> s.conf("opTips"));
        s.on("/user/relation/follow", r -> {
            User u = st.user(r.need("uid"));
            if (u.uid.equals(r.uid)) throw new Fail(400, "不能关注自己");
            if (st.blocked(r.uid, u.uid)) throw new Fail(400, "对方已被拉黑或已拉黑你");
            return Store.updated(st.follows.add(r.uid + ">" + u.uid) ? 1 : 0);
        });
        s.on("/user/relation/unfollow", r -> Store.updated(st.follows.remove(r.uid + ">" + r.need("uid")) ? 1 : 0));
        s.on("/user/relation/list", r -> {
            int type = r.i("type", 0);
            List<JsonObject> list = st.people(r).stream().filter(u -> {
                boolean out = st.follows(r.uid, u.uid), in = st.follows(u.uid, r.uid);
                double intimacy = st.pair(r.uid, u.uid).intimacy;
                return type == 1 ? intimacy > 0 : type == 2 ? out && in : type == 3 ? out : type == 4 ? in : out || in || intimacy > 0;
            }).map(u -> {
                JsonObject c = st.card(u, r.uid);
                c.addProperty("friend", st.follows(r.uid, u.uid) && st.follows(u.uid, r.uid));
                c.addProperty("intimacy", st.pair(r.uid, u.uid).intimacy);
                return c;
            }).sorted(Comparator.comparingDouble(c -> -c.get("intimacy").getAsDouble())).collect(Collectors.toList());
            return Store.page(list, r.page());
        });
        s.on("/user/user/updateAlias", r -> {
            st.user(r.need("uid"));
            String key = r.uid + ">" + r.need("uid");
            if (r.s("alias") == null) st.aliases.remove(key);
            else st.aliases.put(key, r.s("alias"));
            return Store.updated(1);
        });
        s.on("/user/user/visit/list", r -> {
            boolean mine = "0".equals(r.s("type"));
            return Store.page(visitsOf(st, r.uid, mine).stream().map(v -> {
                User u = st.users.get(mine ? v[0] : v[1]);
                JsonObject c = st.card(u, r.uid);
                c.addProperty("visitTime", Store.time(Long.parseLong(v[2])));
                c.addProperty("visitTimes", (int) st.visits.stream().filter(x -> x[0].equals(v[0]) && x[1].equals(v[1])).count());
                return c;
            }).collect(Collectors.toList()), r.page());
        });
        s.on("/user/user/album/add", r -> {
            User u = st.me(r);
            if (u.albums.size() >= s.config.get("maxAlbums").getAsInt()) throw new Fail(400, "相册已满");
            String id = st.nextId();
            u.albums.add(new String[]{id, r.need("img")});
            return o("id", id);
        });
        s.on("/user/user/album/delete", r -> o("deleted", st.me(r).albums.removeIf(a -> a[0].equals(r.need("id"))) ? 1 : 0));
        s.on("/user/user/album/list", r -> {
            User u = r.s("uid") == null ? st.me(r) : st.user(r.s("uid"));
            return Store.page(Store.reversed(u.albums).stream().map(a -> o("id", a[0], "b", st.url(a[1]), "s", st.url(a[1])))
                    .collect(Collectors.toList()), r.page());
        });
        s.on("/user/user/album/listRotation", r -> st.user(r.need("uid")).albums.stream().map(a -> st.url(a[1])).collect(Collectors.toList()));
        s.on("/user/user/listBills", r -> Store.page(Store.reversed(st.bills.stream().filter(b -> b.uid.equals(r.uid)
                && b.type.equals(r.s("type") == null ? "0" : r.s("type"))).map(b -> o("direction", b.delta >= 0 ? "1" : "0",
                "delta", Math.abs(b.delta), "balance", b.balance, "remark", b.remark, "createdTime", Store.time(b.time)))
                .collect(Collectors.toList())), r.page()));
        s.on("/user/user/prop/records", r -> Store.page(Store.reversed(st.kept("gift").stream()
                .filter(g -> r.uid.equals(g.get("to").getAsString())).map(g -> o("title", "收到 " + g.get("fromNick").getAsString(),
                        "name", g.get("name").getAsString(), "icon", g.get("icon").getAsString(), "amount", g.get("amount").getAsInt(),
                        "time", g.get("time").getAsString())).collect(Collectors.toList())), r.page()));
        s.on("/user/invite/getByCode", r -> {
            String code = r.need("code");
            User u = st.users.values().stream().filter(x -> code.equalsIgnoreCase(x.inviteCode)).findFirst()
                    .orElseThrow(() -> new Fail(404, "邀请码不存在"));
            return o("uid", u.uid, "gender", u.gender, "code", u.inviteCode, "nick", u.nickname, "avatar", st.url(u.avatar));
        });
        s.on("/user/invite/bind", r -> {
            if (st.me(r).inviter != null) throw new Fail(400, "已绑定邀请人");
            AccountApi.bindInviter(st, st.me(r), r.need("code"));
            return true;
        });
        s.on("/user/invite/app/config", r -> {
            JsonObject c = s.conf("invite").getAsJsonObject();
            c.addProperty("code", st.me(r).inviteCode);
            c.addProperty("url", c.get("url").getAsString() + "?code=" + st.me(r).inviteCode);
            c.addProperty("content", c.get("content").getAsString() + " " + c.get("url").getAsString());
            // the rewards that an invite pays (AccountApi.bindInviter): the inviter's points for each invitee who binds the code
            JsonArray rewards = new JsonArray();
            rewards.add(o("res", "common_icon_point", "txt", "邀请1位好友", "reward", "+" + c.get("reward").getAsString() + "积分"));
            c.add("rewards", rewards);
            return c;
        });
        s.on("/user/invite/stat", r -> {
            List<User> invited = invited(st, r.uid);
            long day = invited.stream().filter(u -> Store.time(u.created).startsWith(Store.today())).count();
            double total = st.bills.stream().filter(b -> b.uid.equals(r.uid) && "邀请奖励".equals(b.remark)).mapToDouble(b -> b.delta).sum();
            double today = st.bills.stream().filter(b -> b.uid.equals(r.uid) && "邀请奖励".equals(b.remark)
                    && Store.time(b.time).startsWith(Store.today())).mapToDouble(b -> b.delta).sum();
            return o("dayIncome", String.valueOf(today), "totalIncome", String.valueOf(total), "dayUsers", String.valueOf(day),
                    "totalUsers", String.valueOf(invited.size()), "dayIncomeDesc", "今日收益", "totalIncomeDesc", "累计收益",
                    "dayUsersDesc", "今日邀请", "totalUsersDesc", "累计邀请");
        });
        s.on("/user/invite/income/list", r -> Store.page(Store.reversed(st.bills.stream().filter(b -> b.uid.equals(r.uid)
                && "邀请奖励".equals(b.remark)).map(b -> o("desc", b.remark, "reward", String.valueOf(b.delta), "time", Store.time(b.time)))
                .collect(Collectors.toList())), r.page()));
        s.on("/user/invite/user/list", r -> Store.page(invited(st, r.uid).stream().map(u -> o("uid", u.uid, "nick", u.nickname,
                "avatar", st.url(u.avatar), "time", Store.time(u.created))).collect(Collectors.toList()), r.page()));
        s.on("/user/app/page/settings/account", r -> {
            User u = st.me(r);
            User inviter = u.inviter == null ? null : st.users.get(u.inviter);
            return o("mobile", u.mobile, "wx", u.wx, "qq", u.qq, "alipayAccount", u.alipayAccount, "alipayName", u.alipayName,
                    "pwdSet", u.password != null, "showInviter", !s.config.getAsJsonObject("exp").get("inviteOff").getAsBoolean(), "inviterUid", u.inviter,
                    "inviterAvatar", inviter == null ? null : st.url(inviter.avatar), "cancelToggle", true);
        });
        s.on("/user/setting/app/update", r -> {
            st.me(r).settings = r.obj().deepCopy();
            return null;
        });
        s.on("/user/app/page/user/settings/privacy", r -> {
            JsonObject set = st.me(r).settings;
            // unset: the app's first-use settings (AppSettings: every toggle on)
            return o("charmRichValueHidden", !set.has("charmRichValueHidden") || set.get("charmRichValueHidden").getAsBoolean(),
                    "userCupidMatch", !set.has("userCupidMatch") || set.get("userCupidMatch").getAsBoolean());
        });
        s.onOpen("/user/user/config/app/geo", r -> versioned(s, r, "geo"));
        s.onOpen("/user/user/config/app/basic", r -> versioned(s, r, "basic"));
        s.onOpen("/user/user/config/app/e", r -> versioned(s, r, "exp"));
        s.on("/user/app/page/audio", r -> s.conf("audioSign"));
        s.on("/user/app/page/richCharm/config", r -> {
            User u = st.me(r);
            boolean rich = "1".equals(r.s("type"));
            String ladder = rich ? "richLevels" : "charmLevels";
            int value = rich ? u.spent : u.received;
            int level = st.level(ladder, value);
            JsonArray steps = s.config.getAsJsonArray(ladder);
            int next = level < steps.size() ? steps.get(level).getAsInt() : value;
            int from = level == 0 ? 0 : steps.get(level - 1).getAsInt();
            return o("avatar", st.url(u.avatar), "title", rich ? "财富等级" : "魅力等级", "level", level, "value", value,
                    "currentLevel", "Lv." + level, "nextLevel", "Lv." + Math.min(level + 1, steps.size()),
                    "levelUpDesc", level < steps.size() ? "距离下一级还差" + (next - value) : "已达最高等级",
                    "progress", next == from ? 100 : (value - from) * 100 / (next - from), "desc", rich ? "送礼提升财富值" : "收礼提升魅力值",
                    "items", s.conf("levelUpWays").getAsJsonObject().get(rich ? "rich" : "charm"));
        });
        s.on("/user/app/page/auth", r -> {
            User u = st.me(r);
            JsonObject c = s.conf("auth").getAsJsonObject();
            for (JsonElement e : c.getAsJsonArray("items")) {
                String kind = e.getAsJsonObject().get("kind").getAsString();
                e.getAsJsonObject().addProperty("finished", "2".equals("rp".equals(kind) ? u.rp : u.rn));
            }
            return c;
        });
        s.on("/user/app/page/real/person/config", r -> {
            JsonObject c = s.conf("realPerson").getAsJsonObject();
            c.addProperty("avatar", st.url(st.me(r).avatar));
            return c;
        });
        s.on("/user/user/auth/realPerson/init", r -> {
            User u = st.me(r);
            if (u.avatar == null) throw new Fail(400, "请先上传头像");
            JsonObject a = st.keep("realPerson", r);
            a.addProperty("certifyId", st.hex(12));
            a.addProperty("requestId", st.hex(12));
            return o("requestId", a.get("requestId").getAsString(), "certifyId", a.get("certifyId").getAsString(), "showSampleDialog", false);
        });
        s.on("/user/app/page/real/person/result", r -> {
            User u = st.me(r);
            // the face comparison is an outside service that answers here only through the app's check: like the
            // face SDK's stand-in it passes nobody, so no check changes the state, and a refused one is logged
            boolean ok = "2".equals(u.rp);
            return o("title", ok ? "真人认证成功" : "尚未完成真人认证", "content", ok ? "你已通过真人认证" : "请按提示完成认证",
                    "avatar", st.url(u.avatar), "capture", st.url(u.avatar), "approved", ok, "result", ok ? "已认证" : "未认证");
        });
        s.on("/user/user/auth/realname/init/v2", r -> {
            JsonObject a = st.keep("realName", r);
            a.addProperty("certifyId", st.hex(12));
            a.addProperty("requestId", st.hex(12));
            return o("certifyId", a.get("certifyId").getAsString(), "requestId", a.get("requestId").getAsString());
        });
        s.on("/user/user/auth/realname/result/v2", r -> {
            String certify = r.need("certifyId"), req = r.need("requestId");
            JsonObject a = st.kept("realName").stream().filter(x -> r.uid.equals(AccountApi.str(x, "uid")) && req.equals(AccountApi.str(x, "requestId"))
                    && certify.equals(StubServer.sentForm(st.secrets.get("user"), AccountApi.str(x, "certifyId")))).findFirst().orElse(null);
            if (a == null) return o("passed", false, "msg", "认证信息不匹配");
            User u = st.me(r);
            u.rn = "2";
            u.realName = AccountApi.str(a, "name");
            u.idCard = AccountApi.str(a, "idCardNumber");
            a.addProperty("authTime", Store.now());
            return o("passed", true, "msg", "认证成功");
        });
        s.on("/user/user/auth/realname/info", r -> {
            User u = st.me(r);
            if (!"2".equals(u.rn)) throw new Fail(404, "尚未实名认证");
            return o("realname", u.realName, "idcard", u.idCard, "authTime", st.kept("realName").stream()
                    .filter(x -> x.has("authTime") && r.uid.equals(AccountApi.str(x, "uid"))).map(x -> x.get("authTime").getAsString()).reduce((a, b) -> b).orElse(null));
        });
        s.on("/user/user/identity/faceVerify/init", r -> {
            JsonObject a = st.keep("faceVerify", r);
            a.addProperty("certifyId", st.hex(12));
            return o("certifyId", a.get("certifyId").getAsString(), "requestId", st.hex(12));
        });
        s.on("/user/user/identity/faceVerify/result", r -> {
            String certify = r.need("certifyId");
            boolean ok = st.kept("faceVerify").stream().anyMatch(x -> r.uid.equals(AccountApi.str(x, "uid")) && certify.equals(AccountApi.str(x, "certifyId")));
            return o("passed", ok, "msg", ok ? "验证通过" : "验证失败");
        });
        s.on("/user/user/auth/log", r -> {
            st.keep("authLog", r);
            return true;
        });
        s.on("/user/app/page/cancel/record", r -> s.conf("cancelRecord"));
        s.on("/user/app/page/cancel/asset", r -> {
            User u = st.me(r);
            return o("balanceMeet", u.coins == 0 && u.points == 0, "balanceDesc", "金币 " + u.coins + "，积分 " + u.points,
                    "vipMeet", !st.isVip(u), "vipDesc", st.isVip(u) ? "会员有效期至" + Store.time(u.vipUntil) : "无会员",
                    "accountMeet", u.alipayAccount == null, "accountDesc", u.alipayAccount == null ? "未绑定提现账户" : "已绑定提现账户");
        });
        s.on("/user/user/op/signIn/config", r -> {
            User u = st.me(r);
            JsonObject c = s.conf("signIn").getAsJsonObject();
            c.addProperty("keepDays", keepDays(u));
            c.addProperty("signed", Store.today().equals(u.signedDay));
            if (Store.today().equals(u.signedDay)) c.addProperty("btn", "已签到");
            return c;
        });
        s.on("/user/user/op/signIn/v2", r -> {
            User u = st.me(r);
            if (Store.today().equals(u.signedDay)) throw new Fail(400, "今天已签到");
            u.keepDays = keepDays(u) + 1;
            u.signedDay = Store.today();
            JsonArray items = s.config.getAsJsonObject("signIn").getAsJsonArray("items");
            int reward = items.get((u.keepDays - 1) % items.size()).getAsJsonObject().get("reward").getAsInt();
            st.coins(u, reward, "签到奖励");
            return o("title", "签到成功", "subtitle", "获得" + reward + "金币", "keepDays", u.keepDays, "signed", true, "btn", "好的");
        });
        s.on("/user/user/op/activity-quest", r -> {
            User u = st.me(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.conf("quests").getAsJsonArray()) {
                JsonObject q = e.getAsJsonObject();
                String scene = q.get("scene").getAsString();
                boolean claimed = Store.today().equals(u.claimed.get(scene));
                if (!claimed && questDone(st, r.uid, scene)) {
                    // the app claims no personal quest: the server pays a done one, once a day
                    u.claimed.put(scene, Store.today());
                    st.coins(u, q.get("reward").getAsInt(), q.get("title").getAsString());
                    claimed = true;
                }
                q.addProperty("btnText", claimed ? "已完成" : q.get("btnText").getAsString());
                q.addProperty("btnStyle", claimed ? "0" : "1");
                if (claimed) q.remove("btnLink");
                out.add(q);
            }
            return out;
        });
        s.on("/user/user/op/activity/reward/claim", r -> {
            String scene = r.need("scene");
            User u = st.me(r);
            JsonObject q = null;
            for (JsonElement e : s.conf("quests").getAsJsonArray()) if (scene.equals(e.getAsJsonObject().get("scene").getAsString())) q = e.getAsJsonObject();
            for (JsonElement e : s.conf("familyQuests").getAsJsonArray()) if (scene.equals(e.getAsJsonObject().get("scene").getAsString())) q = e.getAsJsonObject();
            if (q == null) throw new Fail(404, "任务不存在");
            if (Store.today().equals(u.claimed.get(scene))) throw new Fail(400, "今日已领取");
            if (!questDone(st, r.uid, scene)) throw new Fail(400, "任务未完成");
            u.claimed.put(scene, Store.today());
            st.coins(u, q.get("reward").getAsInt(), q.get("title").getAsString());
            return true;
        });
        s.on("/user/behavior/online-report", r -> {
            st.me(r).onlineMs += r.i("incMs", 0);
            return true;
        });
        s.on("/user/ad/log", r -> {
            st.keep("adLog", r);
            return null;
        });
        s.on("/user/ad/reward/info", r -> new JsonObject());
    }

    private static void field(StubServer s, String path, String key, BiConsumer<User, String> set) {
        s.on(path, r -> {
            set.accept(s.store.me(r), r.need(key));
            s.store.nimUser(s.store.me(r));
            return Store.updated(1);
        });
    }

    private static String nickname(Store st, User u, String nick) {
        nick = nick.trim();
        if (nick.isEmpty() || nick.length() > 16) throw new Fail(400, "昵称长度为1-16个字");
        for (User x : st.users.values()) if (x != u && nick.equals(x.nickname)) throw new Fail(400, "昵称已被使用");
        return nick;
    }

    private static int keepDays(User u) {
        if (Store.today().equals(u.signedDay)) return u.keepDays;
        return java.time.LocalDate.now().minusDays(1).toString().equals(u.signedDay) ? u.keepDays : 0;
    }

    /** Users of the discovery lists, with the gender and age filters of the request. */
    private static List<User> filter(Store st, Req r) {
        String gender = r.s("gender");
        int min = r.i("minAge", 0), max = r.i("maxAge", 200);
        return st.people(r).stream().filter(u -> (gender == null || gender.equals(u.gender))
                && (st.age(u) == null || st.age(u) >= min && st.age(u) <= max)).collect(Collectors.toList());
    }

    /** Visits as {visitor, visited, time}, newest first; mine = who viewed uid. */
    private static List<String[]> visitsOf(Store st, String uid, boolean mine) {
        java.util.LinkedHashMap<String, String[]> latest = new java.util.LinkedHashMap<>();
        for (String[] v : Store.reversed(st.visits)) {
            if ((mine ? v[1] : v[0]).equals(uid)) latest.putIfAbsent(mine ? v[0] : v[1], v);
        }
        return new ArrayList<>(latest.values());
    }

    private static List<User> invited(Store st, String uid) {
        return st.users.values().stream().filter(u -> uid.equals(u.inviter)).collect(Collectors.toList());
    }

    private static Object versioned(StubServer s, Req r, String name) {
        JsonElement data = s.conf(name);
        String version;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data.toString().getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            version = hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return o("version", version, "data", version.equals(r.s("version")) ? null : data);
    }

    static boolean questDone(Store st, String uid, String scene) {
        User u = st.users.get(uid);
        String today = Store.today();
        switch (scene) {
            case "1": return st.count(uid, true) >= 3;
            case "2": return PostApi.likesToday(st, uid) >= 3;
            case "3": return PostApi.commentsToday(st, uid) >= 3;
            case "5": return "2".equals(u.rp);
            case "7": case "17": return today.equals(u.signedDay);
            case "8": case "1004": return PostApi.postedToday(st, uid);
            case "15": return true;
            case "16": return u.avatar != null && u.height != null && u.occupation != null && u.income != null && u.signature != null;
            case "18": return "2".equals(u.rn);
            case "1000": return st.kept("familySign").stream().anyMatch(x -> uid.equals(AccountApi.str(x, "uid")) && AccountApi.str(x, "time").startsWith(today));
            case "1001": return st.kept("gift").stream().anyMatch(x -> uid.equals(AccountApi.str(x, "from")) && x.has("familyId") && AccountApi.str(x, "time").startsWith(today));
            case "1002": return st.kept("redPacket").stream().anyMatch(x -> uid.equals(AccountApi.str(x, "uid")) && AccountApi.str(x, "time").startsWith(today));
            default: return false;
        }
    }

    private static Object userPage(Store st, Req r) {
        User u = r.s("uid") == null ? st.me(r) : st.user(r.s("uid"));
        if (!u.uid.equals(r.uid)) st.visits.add(new String[]{r.uid, u.uid, String.valueOf(System.currentTimeMillis())});
        List<JsonObject> banner = new ArrayList<>();
        if (u.avatar != null) banner.add(o("url", st.url(u.avatar)));
        u.albums.forEach(a -> banner.add(o("url", st.url(a[1]))));
        List<String> profiles = new ArrayList<>();
        if (st.age(u) != null) profiles.add(st.age(u) + "岁");
        if (u.height != null) profiles.add(u.height);
        if (u.occupation != null) profiles.add(u.occupation);
        if (u.income != null) profiles.add("月收入 " + u.income);
        if (u.hometownP != null) profiles.add("家乡 " + u.hometownP + (u.hometownC == null ? "" : " " + u.hometownC));
        JsonObject p = o("uid", u.uid, "nick", st.aliases.getOrDefault(r.uid + ">" + u.uid, u.nickname), "active", st.active(u),
                "vip", st.isVip(u) ? "VIP" : null, "avatar", st.url(u.avatar), "gender", u.gender, "audio", st.url(u.audio),
                "duration", u.audioDuration, "banner", banner, "richName", "财富", "richValue", u.spent,
                "richLevel", st.level("richLevels", u.spent), "charmName", "魅力", "charmValue", u.received,
                "charmLevel", st.level("charmLevels", u.received), "rp", u.rp, "rn", u.rn, "mp", u.mobile != null,
                "albumTitle", "相册", "album", banner.subList(u.avatar == null ? 0 : 1, banner.size()), "postTitle", "动态",
                "posts", PostApi.userPosts(st, u.uid, r.uid, 3), "profiles", profiles, "signTitle", "签名", "signText", u.signature,
                "familyTitle", "家族", "familyInfo", FamilyApi.userFamily(st, u.uid, r.uid), "follow", st.follows(r.uid, u.uid));
        return p;
    }
}
