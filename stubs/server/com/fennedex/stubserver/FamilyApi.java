// Stand-in for the app's own backend: /im/family — families (IM teams): square, creation,
// settings, members and roles, sign-in, quests and boxes, levels, invites, gifts, red packets.
package com.fennedex.stubserver;

import static com.fennedex.stubserver.Store.o;

import com.fennedex.stubserver.StubServer.Fail;
import com.fennedex.stubserver.StubServer.Req;
import com.fennedex.stubserver.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class FamilyApi {

    static final int OWNER = 30, VICE = 20, COMMON = 10;

    static final class Member {
        int role = COMMON, week, total;
        String weekKey;
        long unlock;
    }

    static final class Family {
        long id;
        String name, avatar, intro, announcement, owner;
        boolean needAudit, needRpAuth, enableMute;
        int richLevel, charmLevel, active;
        final Map<String, Member> members = new LinkedHashMap<>();
        final Set<String> left = new HashSet<>();
        final Map<String, String> boxes = new HashMap<>();
    }

    static final class Packet {
        String id, uid, text;
        long familyId, created = System.currentTimeMillis();
        int total, count;
        final List<Integer> shares = new ArrayList<>();
        final List<String[]> taken = new ArrayList<>();
    }

    private FamilyApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        Map<String, Packet> packets = new LinkedHashMap<>();

        s.on("/im/app/family/config", r -> s.conf("familyConfig"));
        s.on("/im/family/list", r -> Store.page(Store.reversed(Store.list(st.families.values())).stream().map(f -> {
            sync(st, f);
            return o("familyId", f.id, "name", f.name, "avatar", st.url(f.avatar), "intro", f.intro, "members", f.members.size(),
                    "maxMembers", max(s), "levelIcon", levelIcon(s, f), "joinStatus", joinStatus(st, f, r.uid));
        }).collect(Collectors.toList()), r.page()));
        s.on("/im/family/create", r -> {
            User me = st.me(r);
            if (!s.config.getAsJsonObject("familyConfig").get("allowCreateFamily").getAsBoolean()) throw new Fail(400, "暂不能创建家族");
            if (st.families.values().stream().anyMatch(f -> f.members.containsKey(me.uid))) throw new Fail(400, "你已加入家族");
            Family f = new Family();
            f.id = r.s("familyId") != null ? Long.parseLong(r.s("familyId")) : Long.parseLong(st.nextId());
            if (st.families.containsKey(String.valueOf(f.id))) throw new Fail(400, "家族已存在");
            f.name = r.need("name").trim();
            if (f.name.isEmpty() || f.name.length() > 12) throw new Fail(400, "家族名称为1-12个字");
            f.avatar = r.s("avatar");
            f.intro = s.config.getAsJsonObject("familyConfig").get("familyIntro").getAsString();
            f.owner = me.uid;
            member(f, me.uid).role = OWNER;
            st.families.put(String.valueOf(f.id), f);
            try {
                Class<?> verify = Class.forName("com.netease.nimlib.sdk.team.constant.VerifyTypeEnum");
                @SuppressWarnings({"unchecked", "rawtypes"})
                Object apply = Enum.valueOf((Class) verify, "Apply");
                Store.nim("putTeam", new Class[]{String.class, String.class, String.class, String.class, verify},
                        String.valueOf(f.id), f.name, st.url(f.avatar), me.uid, apply);
            } catch (ClassNotFoundException | LinkageError ignored) {
                // no IM replacement on the class path
            }
            return true;
        });
        s.on("/im/family/info", r -> {
            Family f = family(st, r);
            return o("familyId", f.id, "name", f.name, "avatar", st.url(f.avatar), "intro", f.intro, "announcement", f.announcement,
                    "levelIcon", levelIcon(s, f), "members", f.members.size(), "maxMembers", max(s), "role", role(f, r.uid),
                    "pendingMembers", pending(st, f), "viceOwners", (int) f.members.values().stream().filter(m -> m.role == VICE).count(),
                    "maxViceOwners", s.config.getAsJsonObject("familyConfig").get("maxViceOwners").getAsInt());
        });
        s.on("/im/family/setting", r -> {
            Family f = family(st, r);
            int role = role(f, r.uid);
            return o("allowEdit", role >= VICE, "avatar", st.url(f.avatar), "name", f.name, "intro", f.intro, "showIntro", true,
                    "showAnnouncement", true, "announcement", f.announcement, "showJoinCondition", role >= VICE, "enableMute", f.enableMute,
                    "showAuditNewMembers", role >= VICE, "pendingMembers", pending(st, f), "showDismiss", role == OWNER, "showQuit", role > 0 && role < OWNER);
        });
        s.on("/im/family/setting/update", r -> {
            Family f = family(st, r);
            if (role(f, r.uid) < VICE) throw new Fail(403, "无权修改家族资料");
            if (r.s("name") != null) f.name = r.s("name");
            if (r.s("avatar") != null) f.avatar = r.s("avatar");
            if (r.s("intro") != null) f.intro = r.s("intro");
            if (r.s("announcement") != null) f.announcement = r.s("announcement");
            if (r.s("enableMute") != null) f.enableMute = r.b("enableMute");
            if (r.s("needAudit") != null) f.needAudit = r.b("needAudit");
            if (r.s("needRpAuth") != null) f.needRpAuth = r.b("needRpAuth");
            if (r.s("richLevel") != null) f.richLevel = r.i("richLevel", 0);
            if (r.s("charmLevel") != null) f.charmLevel = r.i("charmLevel", 0);
            return true;
        });
        s.on("/im/family/condition/setting", r -> {
            Family f = family(st, r);
            List<JsonObject> rich = new ArrayList<>(), charm = new ArrayList<>();
            for (int i = 0; i <= s.config.getAsJsonArray("richLevels").size(); i++) rich.add(o("level", i, "text", i == 0 ? "不限" : "财富Lv." + i));
            for (int i = 0; i <= s.config.getAsJsonArray("charmLevels").size(); i++) charm.add(o("level", i, "text", i == 0 ? "不限" : "魅力Lv." + i));
            return o("allowEdit", role(f, r.uid) >= VICE, "needAudit", f.needAudit, "needRpAuth", f.needRpAuth, "richLevel", f.richLevel,
                    "richLevelOptions", rich, "charmLevel", f.charmLevel, "charmLevelOptions", charm);
        });
        s.on("/im/family/member/list", r -> {
            Family f = family(st, r);
            String gender = r.s("gender"), nick = r.s("nick");
            int sort = r.i("sortType", 0);
            List<Map.Entry<String, Member>> list = f.members.entrySet().stream().filter(e -> {
                User u = st.users.get(e.getKey());
                return u != null && (gender == null || gender.equals(u.gender)) && (nick == null || (u.nickname != null && u.nickname.contains(nick)));
            }).collect(Collectors.toList());
            Comparator<Map.Entry<String, Member>> by = sort == 1 || sort == 2 ? Comparator.comparingInt(e -> week(e.getValue()))
                    : sort == 3 || sort == 4 ? Comparator.comparingInt(e -> e.getValue().total) : Comparator.comparingInt(e -> -e.getValue().role);
            list.sort(sort == 1 || sort == 3 ? by.reversed() : by);
            return Store.page(list.stream().map(e -> {
                User u = st.users.get(e.getKey());
                Member m = e.getValue();
                return o("uid", Long.parseLong(u.uid), "gender", Integer.parseInt(u.gender), "avatar", st.url(u.avatar), "age",
                        st.age(u) == null ? 0 : st.age(u), "role", m.role, "nick", u.nickname, "msgUnlockTimeMs", m.unlock,
                        "totalActiveValue", m.total, "weekActiveValue", week(m));
            }).collect(Collectors.toList()), r.page());
        });
        s.on("/im/family/member/info", r -> {
            Family f = family(st, r);
            User u = st.user(r.need("uid"));
            Member m = f.members.get(u.uid);
            return o("uid", Long.parseLong(u.uid), "gender", Integer.parseInt(u.gender), "avatar", st.url(u.avatar), "nick", u.nickname,
                    "age", st.age(u) == null ? 0 : st.age(u), "signature", u.signature, "role", m == null ? 0 : m.role,
                    "operatorRole", role(f, r.uid), "msgUnlockTimeMs", m == null ? 0 : m.unlock, "isFollow", st.follows(r.uid, u.uid));
        });
        s.on("/im/family/member/leave", r -> {
            Family f = family(st, r);
            if (!f.members.containsKey(r.uid)) throw new Fail(400, "你不是家族成员");
            if (r.uid.equals(f.owner) && f.members.size() > 1) throw new Fail(400, "族长需先转让家族才能退出");
            f.members.remove(r.uid);
            f.left.add(r.uid);
            Store.nim("removeTeamMember", new Class[]{String.class, String.class}, String.valueOf(f.id), r.uid);
            if (f.members.isEmpty()) st.families.remove(String.valueOf(f.id));
            return true;
        });
        s.on("/im/family/member/msg/lock", r -> {
            Family f = family(st, r);
            Member target = f.members.get(r.need("uid"));
            if (target == null) throw new Fail(404, "成员不存在");
            if (role(f, r.uid) < VICE || role(f, r.uid) <= target.role) throw new Fail(403, "无权禁言该成员");
            target.unlock = r.b("lock") ? System.currentTimeMillis() + s.config.getAsJsonObject("familyConfig").get("lockHours").getAsLong() * 3600000 : 0;
            return true;
        });
        s.on("/im/family/member/sign-in", r -> {
            Family f = family(st, r);
            Member m = f.members.get(r.uid);
            if (m == null) throw new Fail(400, "你不是家族成员");
            if (UserApi.questDone(st, r.uid, "1000")) throw new Fail(400, "今天已签到");
            st.keep("familySign", r);
            active(f, m, s.config.getAsJsonObject("familyConfig").get("signInActive").getAsInt());
            return true;
        });
        s.on("/im/family/quest", r -> {
            Family f = family(st, r);
            Member m = f.members.get(r.uid);
            int famWeek = f.members.values().stream().mapToInt(FamilyApi::week).sum();
            List<JsonObject> boxes = new ArrayList<>();
            JsonArray conf = s.config.getAsJsonArray("familyBoxes");
            for (int i = 0; i < conf.size(); i++) {
                int th = conf.get(i).getAsJsonObject().get("threshold").getAsInt();
                boolean claimed = weekKey().equals(f.boxes.get(r.uid + ":" + i));
                boxes.add(o("index", i, "threshold", th, "status", claimed ? 2 : famWeek >= th ? 1 : 0,
                        "rewardDesc", conf.get(i).getAsJsonObject().get("reward").getAsInt() + "金币",
                        "rewardAmount", conf.get(i).getAsJsonObject().get("reward").getAsInt()));
            }
            List<JsonObject> quests = new ArrayList<>();
            for (JsonElement e : s.conf("familyQuests").getAsJsonArray()) {
                JsonObject q = e.getAsJsonObject();
                String scene = q.get("scene").getAsString();
                boolean claimed = Store.today().equals(st.me(r).claimed.get(scene)), done = UserApi.questDone(st, r.uid, scene);
                quests.add(o("title", q.get("title"), "scene", scene, "rewardStatus", claimed ? 2 : done ? 1 : 0,
                        "rewardDesc", q.get("reward").getAsInt() + "金币", "btnText", claimed ? "已领取" : done ? "领取" : "去完成",
                        "btnStyle", claimed ? 0 : 1, "btnLink", q.get("btnLink")));
            }
            return o("familyWeekActiveValue", famWeek, "userWeekActiveValue", m == null ? 0 : week(m), "boxTips", "本周家族活跃度达到即可领取宝箱",
                    "maxActiveValue", conf.get(conf.size() - 1).getAsJsonObject().get("threshold").getAsInt(), "boxes", boxes, "quests", quests);
        });
        s.on("/im/family/box/claim", r -> {
            Family f = family(st, r);
            if (!f.members.containsKey(r.uid)) throw new Fail(400, "你不是家族成员");
            int i = r.i("index", -1);
            JsonArray conf = s.config.getAsJsonArray("familyBoxes");
            if (i < 0 || i >= conf.size()) throw new Fail(404, "宝箱不存在");
            if (weekKey().equals(f.boxes.get(r.uid + ":" + i))) throw new Fail(400, "宝箱已领取");
            if (f.members.values().stream().mapToInt(FamilyApi::week).sum() < conf.get(i).getAsJsonObject().get("threshold").getAsInt()) {
                throw new Fail(400, "活跃度未达到");
            }
            f.boxes.put(r.uid + ":" + i, weekKey());
            st.coins(st.me(r), conf.get(i).getAsJsonObject().get("reward").getAsInt(), "家族宝箱");
            return true;
        });
        s.on("/im/family/level", r -> {
            Family f = family(st, r);
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : s.conf("familyLevels").getAsJsonArray()) items.add(e.getAsJsonObject());
            return o("familyLevel", level(s, f), "activeValue", f.active, "levelItems", items);
        });
        s.on("/im/family/apply/records/list", r -> {
            Family f = family(st, r);
            return Store.page(Store.reversed(applies(st, f)), r.page());
        });
        s.on("/im/family/invite", r -> {
            Family f = family(st, r);
            User u = st.user(r.need("uid"));
            if (!f.members.containsKey(r.uid)) throw new Fail(400, "你不是家族成员");
            if (f.members.containsKey(u.uid)) throw new Fail(400, "对方已是家族成员");
            st.keep("familyInvite", r);
            // the invite reaches the chat as a general hint (16) whose button asks the invite status: the family chat for a
            // member, the join application for anyone else; in the gift scene (2100), one that the conversation list takes
            // for a person's message
            Store.nimCustom(r.uid, u.uid, "P2P", 16, o("fromHint", "你邀请" + u.nickname + "加入家族「" + f.name + "」",
                    "toHint", st.me(r).nickname + "邀请你加入家族「" + f.name + "」",
                    "btns", o("加入家族", "lt://action/team/inviteStatus?team_id=" + f.id)), Map.of("sceneType", 2100));
            st.pair(r.uid, u.uid).msgs++;
            st.wrote.add(r.uid + ">" + u.uid);
            return true;
        });
        s.on("/im/family/invite/status", r -> family(st, r).members.containsKey(r.uid));
        s.on("/im/family/send-gift", r -> {
            Family f = family(st, r);
            if (!f.members.containsKey(r.uid)) throw new Fail(400, "你不是家族成员");
            JsonArray uids = r.obj().getAsJsonArray("uids");
            if (uids == null || uids.size() == 0) throw new Fail(400, "请选择送礼成员");
            int before = st.me(r).coins;
            for (JsonElement e : uids) {
                User to = st.user(e.getAsString());
                if (!f.members.containsKey(to.uid)) throw new Fail(400, "对方不是家族成员");
                ImApi.gift(s, r, to, f.id);
                // each gift reaches the family chat as a team-gift message (type 3001)
                JsonObject g = ImApi.findGift(s, r.need("giftId"));
                Store.nimTeamCustom(r.uid, String.valueOf(f.id), 3001, o("giftId", g.get("id"), "name", g.get("name"),
                        "icon", s.link(g.get("image").getAsString()), "amount", r.i("amount", 1), "price", g.get("price"), "anim", g.get("anim"),
                        "animType", g.get("animType"), "soundEffects", g.get("soundEffects"), "volume", g.get("volume"),
                        "fromUid", Long.parseLong(r.uid), "fromNick", st.me(r).nickname, "toUid", Long.parseLong(to.uid), "toNick", to.nickname));
            }
            active(f, f.members.get(r.uid), (before - st.me(r).coins) / 10);
            return true;
        });
        s.on("/im/family/red-packet/send", r -> {
            Family f = family(st, r);
            if (!f.members.containsKey(r.uid)) throw new Fail(400, "你不是家族成员");
            JsonObject c = s.config.getAsJsonObject("familyConfig");
            int total = r.i("totalCoins", 0), count = r.i("totalCount", 0);
            if (total < c.get("minRedPacketCoins").getAsInt() || count < c.get("minRedPacketCount").getAsInt()
                    || count > c.get("maxRedPacketCount").getAsInt() || total < count) throw new Fail(400, "红包金额或个数不正确");
            st.coins(st.me(r), -total, "家族红包");
            Packet p = new Packet();
            p.id = st.nextId();
            p.uid = r.uid;
            p.familyId = f.id;
            p.text = r.s("text");
            p.total = total;
            p.count = count;
            int left = total;
            for (int i = count; i > 1; i--) {
                int share = 1 + st.random.nextInt(Math.max(1, 2 * (left - i) / i));
                p.shares.add(share);
                left -= share;
            }
            p.shares.add(left);
            Collections.shuffle(p.shares, st.random);
            packets.put(p.id, p);
            st.keep("redPacket", r).addProperty("id", p.id);
            // the packet reaches the family chat as a red-packet message (type 3000) from its sender
            Store.nimTeamCustom(r.uid, String.valueOf(f.id), 3000, o("id", p.id, "status", 0, "text", p.text,
                    "ownerNick", st.me(r).nickname, "claimedUids", new ArrayList<Long>()));
            return true;
        });
        s.on("/im/family/red-packet/status", r -> {
            Packet p = packet(packets, r);
            User u = st.users.get(p.uid);
            return o("id", p.id, "status", status(p), "claimed", claimed(p, r.uid) != null, "text", p.text, "uid", Long.parseLong(p.uid),
                    "nick", u.nickname, "avatar", st.url(u.avatar));
        });
        s.on("/im/family/red-packet/receive", r -> {
            Packet p = packet(packets, r);
            Family f = st.families.get(String.valueOf(p.familyId));
            if (f == null || !f.members.containsKey(r.uid)) throw new Fail(400, "你不是家族成员");
            if (claimed(p, r.uid) != null) throw new Fail(400, "你已领取过该红包");
            if (status(p) != 0) throw new Fail(400, status(p) == 1 ? "红包已领完" : "红包已过期");
            int share = p.shares.get(p.taken.size());
            p.taken.add(new String[]{r.uid, String.valueOf(share), Store.now()});
            st.coins(st.me(r), share, "领取家族红包");
            return true;
        });
        s.on("/im/family/red-packet/info", r -> {
            Packet p = packet(packets, r);
            User u = st.users.get(p.uid);
            String[] mine = claimed(p, r.uid);
            return o("id", p.id, "uid", Long.parseLong(p.uid), "nick", u.nickname, "avatar", st.url(u.avatar), "status", status(p),
                    "claimed", mine != null, "text", p.text, "coins", mine == null ? 0 : Integer.parseInt(mine[1]),
                    "tips", "已领取" + p.taken.size() + "/" + p.count + "个", "totalCount", p.count, "receivedCount", p.taken.size());
        });
        s.on("/im/family/red-packet/receive/records", r -> {
            Packet p = packet(packets, r);
            int best = p.taken.size() == p.count ? p.taken.stream().mapToInt(t -> Integer.parseInt(t[1])).max().orElse(0) : -1;
            return Store.page(p.taken.stream().map(t -> {
                User u = st.users.get(t[0]);
                return o("id", p.id, "uid", Long.parseLong(u.uid), "gender", Integer.parseInt(u.gender), "nick", u.nickname,
                        "avatar", st.url(u.avatar), "age", st.age(u) == null ? 0 : st.age(u), "coins", Integer.parseInt(t[1]),
                        "bestLuck", Integer.parseInt(t[1]) == best, "receiveTime", t[2]);
            }).collect(Collectors.toList()), r.page());
        });
    }

    private static Packet packet(Map<String, Packet> packets, Req r) {
        Packet p = packets.get(r.need("id"));
        if (p == null) throw new Fail(404, "红包不存在");
        return p;
    }

    private static int status(Packet p) {
        return p.taken.size() >= p.count ? 1 : System.currentTimeMillis() - p.created > 86400000L ? 2 : 0;
    }

    private static String[] claimed(Packet p, String uid) {
        return p.taken.stream().filter(t -> t[0].equals(uid)).findFirst().orElse(null);
    }

    private static Family family(Store st, Req r) {
        Family f = st.families.get(r.need("familyId"));
        if (f == null) throw new Fail(404, "家族不存在");
        sync(st, f);
        return f;
    }

    private static Member member(Family f, String uid) {
        return f.members.computeIfAbsent(uid, k -> new Member());
    }

    private static int role(Family f, String uid) {
        Member m = f.members.get(uid);
        return m == null ? 0 : m.role;
    }

    private static int max(StubServer s) {
        return s.config.getAsJsonObject("familyConfig").get("maxMembers").getAsInt();
    }

    private static String weekKey() {
        LocalDate d = LocalDate.now();
        return d.get(WeekFields.ISO.weekBasedYear()) + "-" + d.get(WeekFields.ISO.weekOfWeekBasedYear());
    }

    private static int week(Member m) {
        return weekKey().equals(m.weekKey) ? m.week : 0;
    }

    private static void active(Family f, Member m, int value) {
        if (!weekKey().equals(m.weekKey)) {
            m.weekKey = weekKey();
            m.week = 0;
        }
        m.week += value;
        m.total += value;
        f.active += value;
    }

    private static int level(StubServer s, Family f) {
        int level = 0;
        for (JsonElement e : s.config.getAsJsonArray("familyLevels")) {
            if (f.active >= e.getAsJsonObject().get("minActiveValue").getAsInt()) level = e.getAsJsonObject().get("level").getAsInt();
        }
        return level;
    }

    private static String levelIcon(StubServer s, Family f) {
        int level = level(s, f);
        for (JsonElement e : s.conf("familyLevels").getAsJsonArray()) {
            if (e.getAsJsonObject().get("level").getAsInt() == level) return e.getAsJsonObject().get("icon").getAsString();
        }
        return null;
    }

    /** The user's family as the user page shows it, with the viewer's join status. */
    static JsonObject userFamily(Store st, String uid, String viewer) {
        for (Family f : Store.list(st.families.values())) {
            sync(st, f);
            if (f.members.containsKey(uid)) {
                return o("familyId", f.id, "name", f.name, "avatar", st.url(f.avatar), "levelIcon", levelIcon(st.server, f),
                        "members", f.members.size(), "joinStatus", joinStatus(st, f, viewer));
            }
        }
        return null;
    }

    /** The family's join applications (ETeamApplyStatus: 0 pending, 1 passed, 2 rejected), oldest first. */
    private static List<JsonObject> applies(Store st, Family f) {
        return st.kept("familyApply").stream().filter(a -> String.valueOf(f.id).equals(AccountApi.str(a, "familyId"))).collect(Collectors.toList());
    }

    private static JsonObject pendingApply(Store st, Family f, String uid) {
        return applies(st, f).stream().filter(a -> uid.equals(AccountApi.str(a, "uid")) && a.get("status").getAsInt() == 0).findFirst().orElse(null);
    }

    private static int pending(Store st, Family f) {
        return (int) applies(st, f).stream().filter(a -> a.get("status").getAsInt() == 0).count();
    }

    /** ETeamJoinStatus: 2 member, 1 applied and waiting, 0 neither. */
    private static int joinStatus(Store st, Family f, String uid) {
        return f.members.containsKey(uid) ? 2 : uid != null && pendingApply(st, f, uid) != null ? 1 : 0;
    }

    /**
     * Members who joined or left through the IM replacement (team applications are made, passed
     * and rejected there) are taken over, and its applications kept as records; members who left
     * here stay out unless an application of theirs is passed.
     */
    @SuppressWarnings("unchecked")
    private static void sync(Store st, Family f) {
        Set<String> nim, applying;
        try {
            Class<?> server = Class.forName("com.netease.nimlib.sdk.NimServer");
            Field teams = server.getDeclaredField("teams");
            teams.setAccessible(true);
            synchronized (server) {
                Object t = ((Map<String, ?>) teams.get(null)).get(String.valueOf(f.id));
                if (t == null) return;
                Field members = t.getClass().getDeclaredField("members");
                members.setAccessible(true);
                nim = new HashSet<>(((Map<String, ?>) members.get(t)).keySet());
                Field applicants = t.getClass().getDeclaredField("applicants");
                applicants.setAccessible(true);
                applying = new HashSet<>((Set<String>) applicants.get(t));
            }
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return;
        }
        for (JsonObject a : applies(st, f)) {
            String uid = AccountApi.str(a, "uid");
            if (a.get("status").getAsInt() == 0 && !applying.contains(uid)) {
                a.addProperty("status", nim.contains(uid) ? 1 : 2);
                if (nim.contains(uid)) f.left.remove(uid);
            }
        }
        for (String uid : applying) {
            User u = st.users.get(uid);
            if (u != null && pendingApply(st, f, uid) == null) {
                st.kept("familyApply").add(o("familyId", String.valueOf(f.id), "uid", Long.parseLong(uid), "avatar", st.url(u.avatar),
                        "nick", u.nickname, "gender", Integer.parseInt(u.gender), "age", st.age(u) == null ? 0 : st.age(u), "status", 0));
            }
        }
        for (String uid : nim) {
            if (!f.left.contains(uid) && st.users.containsKey(uid)) member(f, uid);
        }
        f.members.keySet().removeIf(uid -> !nim.contains(uid) && !uid.equals(f.owner));
    }
}
