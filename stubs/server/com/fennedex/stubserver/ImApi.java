// Stand-in for the app's own backend: /im (chat side) — IM accounts, chat info and settings,
// intimacy, blocks, common phrases, customer service, greetings, gifts and calls.
package com.fennedex.stubserver;

import static com.fennedex.stubserver.Store.o;

import com.fennedex.stubserver.StubServer.Fail;
import com.fennedex.stubserver.StubServer.Req;
import com.fennedex.stubserver.Store.Pair;
import com.fennedex.stubserver.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

final class ImApi {

    private ImApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.on("/im/account/yunxin/user-info", r -> {
            User u = r.s("uid") == null ? st.me(r) : st.user(r.s("uid"));
            st.nimUser(u);
            return o("uid", u.uid, "token", u.uid.equals(r.uid) ? u.imToken : null, "nickname", u.nickname, "gender", u.gender,
                    "avatar", st.url(u.avatar), "vip", st.isVip(u) ? "VIP" : null, "status", u.status);
        });
        s.on("/im/account/getChatInfo", r -> {
            User me = st.me(r), peer = st.user(r.need("uid"));
            Pair p = st.pair(me.uid, peer.uid);
            // a call's pre-check (src 2 voice, 3 video) tells which kind of call the caller is about to ring
            if ("2".equals(r.s("src")) || "3".equals(r.s("src"))) {
                JsonObject check = st.keep("callCheck", r);
                check.addProperty("peer", peer.uid);
                check.addProperty("type", "2".equals(r.s("src")) ? "0" : "1");
            }
            List<String> verbals = verbals(st, r.uid).stream().map(v -> v.get("text").getAsString()).limit(3).collect(Collectors.toList());
            JsonObject card = card(st, me.uid, peer.uid);
            JsonObject c = o("coins", me.coins, "videoCharge", peer.videoCharge, "voiceCharge", peer.voiceCharge, "intimacy", p.intimacy,
                    "animationType", 0, "recommendVerbals", verbals, "blocked", st.blocks.contains(r.uid + ">" + peer.uid),
                    "callCardCount", card == null ? 0 : 1, "callCardMinutes", s.config.get("callCardMinutes").getAsInt());
            String[] names = {"mediaMsgStatus", "audioCallStatus", "videoCallStatus", "locationStatus"};
            // a free voice card in this chat lets its holder call the peer by voice whatever the intimacy
            for (int type = 1; type <= 4; type++) c.addProperty(names[type - 1], p.intimacy < benefit(s, type) && (type != 2 || card == null) ? 1 : 0);
            // a call the caller's coins can't pay a minute of (and no free voice card covers) is 2, coins short
            int[] prices = {peer.voiceCharge, peer.videoCharge};
            for (int i = 0; i < 2; i++) {
                if (c.get(names[i + 1]).getAsInt() == 0 && (i == 1 || card == null) && me.coins < prices[i]) c.addProperty(names[i + 1], 2);
            }
            return c;
        });
        s.on("/im/app/page/chat/settings", r -> {
            User u = st.user(r.need("uid"));
            return o("uid", u.uid, "nickname", u.nickname, "alias", st.aliases.get(r.uid + ">" + u.uid), "avatar", st.url(u.avatar),
                    "activeTime", st.active(u), "follow", st.follows(r.uid, u.uid), "blocked", st.blocks.contains(r.uid + ">" + u.uid));
        });
        s.on("/im/app/page/intimacy-space", r -> {
            User me = st.me(r), peer = st.user(r.need("uid"));
            Pair p = st.pair(me.uid, peer.uid);
            int level = 0;
            List<JsonObject> benefits = new ArrayList<>();
            for (JsonElement e : s.conf("intimacyLevels").getAsJsonArray()) {
                JsonObject l = e.getAsJsonObject();
                boolean unlocked = p.intimacy >= l.get("intimacy").getAsDouble();
                if (unlocked) level = l.get("level").getAsInt();
                l.addProperty("unlocked", unlocked);
                l.addProperty("intimacy", l.get("intimacy").getAsString());
                benefits.add(l);
            }
            int[] minutes = new int[2];
            st.kept("call").stream().filter(c -> isCaller(c) && c.has("start") && (r.uid.equals(AccountApi.str(c, "uid")) && peer.uid.equals(AccountApi.str(c, "peer"))
                    || peer.uid.equals(AccountApi.str(c, "uid")) && r.uid.equals(AccountApi.str(c, "peer")))).forEach(c -> minutes["0".equals(AccountApi.str(c, "type")) ? 0 : 1]
                    += (int) ((c.get("last").getAsLong() - c.get("start").getAsLong()) / 60000) + 1);
            return o("selfAvatar", st.url(me.avatar), "otherAvatar", st.url(peer.avatar), "currentLevel", level,
                    "levelTips", "亲密度 " + p.intimacy, "meetTime", Store.time(p.meet),
                    "meetDays", (int) ((System.currentTimeMillis() - p.meet) / 86400000) + 1, "msgs", p.msgs, "gifts", p.gifts,
                    "videoTime", minutes[1], "audioTime", minutes[0], "benefits", benefits);
        });
        s.on("/im/user/updateRelation", r -> {
            User u = st.user(r.need("uid"));
            if (!"1".equals(r.s("relationType"))) throw new Fail(400, "不支持的关系类型");
            String key = r.uid + ">" + u.uid;
            boolean changed;
            if ("1".equals(r.s("value"))) {
                changed = st.blocks.add(key);
                st.blockTimes.put(key, System.currentTimeMillis());
                st.follows.remove(key);
                st.follows.remove(u.uid + ">" + r.uid);
            } else {
                changed = st.blocks.remove(key);
            }
            return Store.updated(changed ? 1 : 0);
        });
        s.on("/im/user/listBlock", r -> Store.page(Store.reversed(st.blocks.stream().filter(b -> b.startsWith(r.uid + ">")).map(b -> {
            User u = st.users.get(b.substring(b.indexOf('>') + 1));
            return o("uid", u.uid, "avatar", st.url(u.avatar), "nickname", u.nickname, "time", Store.time(st.blockTimes.get(b)));
        }).collect(Collectors.toList())), r.page()));
        s.on("/im/im/chat/verbal/list", r -> verbals(st, r.uid));
        s.on("/im/im/chat/verbal/add", r -> {
            String text = r.need("text").trim();
            if (text.isEmpty() || text.length() > 50) throw new Fail(400, "常用语长度为1-50个字");
            if (mine(st, r.uid).size() >= 20) throw new Fail(400, "最多添加20条常用语");
            JsonObject v = o("id", st.nextId(), "uid", r.uid, "text", text, "auditing", false, "top", false, "system", false);
            st.kept("verbal").add(v);
            return o("id", v.get("id").getAsString());
        });
        s.on("/im/im/chat/verbal/top", r -> {
            JsonObject v = mine(st, r.uid).stream().filter(x -> r.need("id").equals(AccountApi.str(x, "id"))).findFirst()
                    .orElseThrow(() -> new Fail(404, "常用语不存在"));
            v.addProperty("top", r.b("top"));
            v.addProperty("topTime", System.currentTimeMillis());
            return true;
        });
        s.on("/im/im/verbal/delete", r -> o("deleted", st.kept("verbal").removeIf(x -> r.uid.equals(AccountApi.str(x, "uid"))
                && r.need("id").equals(AccountApi.str(x, "id"))) ? 1 : 0));
        s.on("/im/kf/session/start", r -> {
            JsonObject k = st.keep("kfSession", r);
            // the session starts no later than its card: the app takes older service cards as stale
            long start = System.currentTimeMillis();
            // the customer service account (the app's KF_UID) opens the session with a hot-question card (2010)
            JsonArray all = s.conf("kfQuestions").getAsJsonArray();
            JsonArray hot = new JsonArray();
            for (int i = 0; i < Math.min(5, all.size()); i++) hot.add(all.get(i));
            JsonObject card = new JsonObject();
            card.add("questions", hot);
            Store.nimCustom(s.config.get("kfUid").getAsString(), r.uid, "P2P", 2010, card);
            return o("startTimeMs", start, "sessionMode", 0, "id", k.get("time"));
        });
        s.on("/im/kf/hot/questions", r -> {
            JsonArray all = s.conf("kfQuestions").getAsJsonArray();
            List<String> out = new ArrayList<>();
            int times = Math.max(0, r.i("times", 0));
            for (int i = 0; i < Math.min(5, all.size()); i++) out.add(all.get((times * 5 + i) % all.size()).getAsString());
            return out;
        });
        s.on("/im/kf/question/feedback", r -> {
            st.keep("kfFeedback", r);
            return Store.updated(1);
        });
        s.on("/im/msg/break-the-ice", r -> {
            User peer = st.user(r.need("uid"));
            if (peer.uid.equals(r.uid) || st.blocked(r.uid, peer.uid)) throw new Fail(400, "无法向对方打招呼");
            boolean again = st.kept("greet").stream().anyMatch(g -> r.uid.equals(AccountApi.str(g, "uid"))
                    && peer.uid.equals(AccountApi.str(g, "to")) && AccountApi.str(g, "time").startsWith(Store.today()));
            if (again) throw new Fail(400, "今天已经和TA打过招呼了");
            int price = s.config.get("breakIceCoins").getAsInt();
            if (price > 0) st.coins(st.me(r), -price, "搭讪 " + peer.nickname);
            JsonArray texts = s.config.getAsJsonArray("breakIceTexts");
            String text = texts.get(st.random.nextInt(texts.size())).getAsString();
            st.keep("greet", r).addProperty("to", peer.uid);
            // the break-the-ice scene (IMSceneType 2111 from a man, 2112 from a woman) that the unreplied list counts
            Store.nim("deliverText", new Class[]{String.class, String.class, String.class, java.util.Map.class}, r.uid, peer.uid, text,
                    java.util.Map.of("sceneType", "1".equals(st.me(r).gender) ? 2111 : 2112));
            st.pair(r.uid, peer.uid).msgs++;
            st.wrote.add(r.uid + ">" + peer.uid);
            return true;
        });
        s.on("/im/msg/sendSuperLike", r -> {
            User peer = st.user(r.need("uid"));
            if (st.blocked(r.uid, peer.uid)) throw new Fail(400, "无法向对方发送");
            if (!st.isVip(st.me(r))) throw new Fail(400, "超喜欢是会员专属特权");
            int daily = s.config.get("superLikeDaily").getAsInt();
            if (st.kept("superLike").stream().filter(l -> r.uid.equals(AccountApi.str(l, "uid"))
                    && AccountApi.str(l, "time").startsWith(Store.today())).count() >= daily) throw new Fail(400, "今天的" + daily + "次超喜欢机会已用完");
            st.keep("superLike", r);
            st.pair(r.uid, peer.uid).add(s.config.get("intimacyPerMessage").getAsDouble());
            // the app's super-like message (2004, the configured animated picture) in the gift scene (2100), one that the
            // conversation list takes for a person's message and previews by its content ([超喜欢])
            Store.nimCustom(r.uid, peer.uid, "P2P", 2004, o("url", s.conf("superLikeImage").getAsString()), java.util.Map.of("sceneType", 2100));
            st.pair(r.uid, peer.uid).msgs++;
            st.wrote.add(r.uid + ">" + peer.uid);
            return null;
        });
        s.on("/im/msg/sendGift", r -> {
            User peer = st.user(r.need("uid"));
            if (st.blocked(r.uid, peer.uid)) throw new Fail(400, "无法向对方送礼");
            gift(s, r, peer, null);
            return null;
        });
        s.on("/gift/app/gift/config", r -> giftConfig(s, r, "gifts"));
        s.on("/gift/app/family/gift/config", r -> giftConfig(s, r, "familyGifts"));
        s.on("/im/msg/deleted/ack", r -> {
            st.keep("deletedMsg", r);
            return true;
        });
        s.on("/im/user/push/deviceInfo/upload", r -> {
            st.keep("push", r);
            return true;
        });
        s.on("/im/account/getChannel", r -> o("uid", r.uid, "channelToken", st.hex(16)));
        s.on("/im/rtc/calling-info", r -> {
            User peer = st.user(r.need("uid"));
            // the kind of call: the caller's last pre-check of this peer; the called side takes the caller's
            JsonObject from = r.b("caller") ? last(st, "callCheck", r.uid, peer.uid) : last(st, "call", peer.uid, r.uid);
            boolean voice = from != null && "0".equals(AccountApi.str(from, "type"));
            JsonObject c = st.keep("call", r);
            c.addProperty("peer", peer.uid);
            c.addProperty("type", voice ? "0" : "1");
            User payee = r.b("caller") ? peer : st.me(r);
            // a voice call from the caller's free voice card in this chat starts free
            int price = r.b("caller") && voice && card(st, r.uid, peer.uid) != null ? 0 : voice ? payee.voiceCharge : payee.videoCharge;
            return o("tips", price > 0 ? price + "金币/分钟" : "免费通话", "acceptBtnTips", r.b("caller") ? null : "接听");
        });
        s.on("/im/rtc/call-info", r -> {
            User me = st.me(r);
            JsonObject c = st.kept("call").stream().filter(x -> r.uid.equals(AccountApi.str(x, "uid"))).reduce((a, b) -> b)
                    .orElseThrow(() -> new Fail(404, "通话不存在"));
            c.addProperty("channelId", r.s("channelId"));
            User peer = st.users.get(c.get("peer").getAsString());
            // the app sends caller as 1/0 and the call type as 0 voice, 1 video
            boolean caller = isCaller(c);
            boolean voice = "0".equals(AccountApi.str(c, "type"));
            int price = caller ? (voice ? peer.voiceCharge : peer.videoCharge) : 0;
            int own = voice ? me.voiceCharge : me.videoCharge;
            if (!c.has("start")) {
                c.addProperty("start", System.currentTimeMillis());
                // the caller's free voice card in this chat is used by a voice call, whose first minutes are free
                JsonObject card = caller && voice ? card(st, me.uid, peer.uid) : null;
                if (card != null) {
                    card.getAsJsonObject("card").addProperty("status", 2);
                    Store.nimModify(AccountApi.str(card, "msg"), 2012, card.getAsJsonObject("card"));
                }
                c.addProperty("free", card != null ? s.config.get("callCardMinutes").getAsInt() : 0);
            }
            c.addProperty("last", System.currentTimeMillis());
            if (price > 0) {
                // the caller pays each started minute at the called user's price, while the coins last
                long due = (System.currentTimeMillis() - c.get("start").getAsLong()) / 60000 + 1;
                int paid = c.has("minutes") ? c.get("minutes").getAsInt() : 0, free = c.get("free").getAsInt();
                for (; paid < due && (paid < free || me.coins >= price); paid++) {
                    if (paid < free) continue;
                    st.coins(me, -price, (voice ? "语音通话 " : "视频通话 ") + peer.nickname);
                    st.income(peer, price, "通话收入");
                    c.addProperty("charged", (c.has("charged") ? c.get("charged").getAsInt() : 0) + price);
                }
                c.addProperty("minutes", paid);
            }
            // the called side's earnings so far: the points of what the caller's record charged
            JsonObject paying = caller ? null : last(st, "call", peer.uid, me.uid);
            Double total = paying == null || !paying.has("charged") ? null : paying.get("charged").getAsInt() * s.config.get("pointsPerCoin").getAsDouble();
            long freeEnd = c.get("start").getAsLong() + c.get("free").getAsInt() * 60000L;
            return o("coins", me.coins, "chargePerMin", price, "endTime", price > 0 ? Math.max(System.currentTimeMillis(), freeEnd) + me.coins / price * 60000L : null,
                    "freeEndTime", c.get("free").getAsInt() > 0 ? freeEnd : null, "rewardPerMin", caller ? null : own * s.config.get("pointsPerCoin").getAsDouble(), "totalReward", total);
        });
        s.on("/im/rtc/updateCallType", r -> {
            st.kept("call").stream().filter(x -> r.uid.equals(AccountApi.str(x, "uid"))).reduce((a, b) -> b)
                    .ifPresent(c -> c.addProperty("type", r.s("type")));
            return true;
        });
        s.on("/im/app/im/config", r -> s.conf("im"));
        s.on("/im/app/reward/rules", r -> s.conf("rewardRules"));
    }

    /**
     * The service's answer card (2011) to a configured question a user sent it: id is the question's place in
     * kfQuestions (the feedback names it), desc its answer in kfAnswers, and the next questions as related ones.
     */
    static void kfAnswer(StubServer s, String uid, String question) {
        JsonArray all = s.conf("kfQuestions").getAsJsonArray();
        JsonObject answers = s.conf("kfAnswers").getAsJsonObject();
        int i = all.asList().indexOf(new JsonPrimitive(question));
        if (i < 0 || !answers.has(question)) return;
        JsonArray related = new JsonArray();
        for (int n = 1; n <= Math.min(3, all.size() - 1); n++) related.add(all.get((i + n) % all.size()));
        Store.nimCustom(s.config.get("kfUid").getAsString(), uid, "P2P", 2011,
                o("id", String.valueOf(i + 1), "title", question, "desc", answers.get(question), "relatedQuestions", related));
    }

    /**
     * Puts one of a holder's free voice cards (2012) into the chat with a peer, after the message that led to it:
     * sent from the peer's side, shown to the holder only.
     */
    static void callCard(StubServer s, User holder, User peer) {
        JsonObject c = s.conf("callCard").getAsJsonObject();
        holder.callCards--;
        JsonObject card = o("uid", Long.parseLong(peer.uid), "avatar", s.store.url(peer.avatar), "title", c.get("title"),
                "text", String.format(c.get("text").getAsString(), s.config.get("callCardMinutes").getAsInt()), "btn", c.get("btn"),
                "status", 0, "expireTime", System.currentTimeMillis() + c.get("validHours").getAsLong() * 3600000);
        JsonObject kept = o("uid", holder.uid, "peer", peer.uid, "card", card);
        s.store.kept("callCard").add(kept);
        s.store.later(() -> kept.addProperty("msg", Store.nimCustom(peer.uid, holder.uid, "P2P", 2012, card,
                java.util.Map.of("ownerUids", List.of(Long.parseLong(holder.uid))))));
    }

    /** A user's free voice card in the chat with a peer, neither used nor expired; null if none. */
    private static JsonObject card(Store st, String uid, String peer) {
        return st.kept("callCard").stream().filter(k -> uid.equals(AccountApi.str(k, "uid")) && peer.equals(AccountApi.str(k, "peer"))
                && k.getAsJsonObject("card").get("status").getAsInt() == 0
                && k.getAsJsonObject("card").get("expireTime").getAsLong() > System.currentTimeMillis()).findFirst().orElse(null);
    }

    private static boolean isCaller(JsonObject call) {
        return "1".equals(AccountApi.str(call, "caller")) || "true".equals(AccountApi.str(call, "caller"));
    }

    /** The newest record of a kind that a user keeps about a peer. */
    private static JsonObject last(Store st, String kind, String uid, String peer) {
        return st.kept(kind).stream().filter(x -> uid.equals(AccountApi.str(x, "uid")) && peer.equals(AccountApi.str(x, "peer")))
                .reduce((a, b) -> b).orElse(null);
    }

    /** Coins needed for an intimacy benefit (1 media, 2 audio call, 3 video call, 4 location). */
    private static double benefit(StubServer s, int type) {
        return s.config.getAsJsonObject("intimacyBenefits").get(String.valueOf(type)).getAsDouble();
    }

    private static List<JsonObject> mine(Store st, String uid) {
        return st.kept("verbal").stream().filter(v -> uid.equals(AccountApi.str(v, "uid"))).collect(Collectors.toList());
    }

    /** Own phrases (pinned first, newest pin first) then the configured system phrases. */
    private static List<JsonObject> verbals(Store st, String uid) {
        List<JsonObject> out = mine(st, uid).stream().sorted((a, b) -> {
            long ta = a.get("top").getAsBoolean() ? a.get("topTime").getAsLong() : 0, tb = b.get("top").getAsBoolean() ? b.get("topTime").getAsLong() : 0;
            return Long.compare(tb, ta);
        }).collect(Collectors.toList());
        int n = 0;
        for (JsonElement e : st.server.config.getAsJsonArray("verbals")) {
            out.add(o("id", "s" + (++n), "text", e.getAsString(), "auditing", false, "top", false, "system", true));
        }
        return out;
    }

    private static Object giftConfig(StubServer s, Req r, String which) {
        JsonObject c = new JsonObject();
        c.addProperty("coins", s.store.me(r).coins);
        c.add("giftAmountItems", s.conf("giftAmounts"));
        c.add("giftConfig", s.conf(which));
        c.addProperty("pageSize", 8);
        return c;
    }

    static JsonObject findGift(StubServer s, String id) {
        for (String which : new String[]{"gifts", "familyGifts"}) {
            for (JsonElement tab : s.config.getAsJsonArray(which)) {
                for (JsonElement g : tab.getAsJsonObject().getAsJsonArray("giftConfigItems")) {
                    if (id.equals(g.getAsJsonObject().get("id").getAsString())) return g.getAsJsonObject();
                }
            }
        }
        throw new Fail(404, "礼物不存在");
    }

    /** Sends a gift from the caller to a user: coins off, points and charm to the receiver. */
    static void gift(StubServer s, Req r, User to, Long familyId) {
        Store st = s.store;
        User me = st.me(r);
        JsonObject g = findGift(s, r.need("giftId"));
        int amount = r.i("amount", 1);
        if (amount < 1) throw new Fail(400, "数量错误");
        int cost = g.get("price").getAsInt() * amount;
        st.coins(me, -cost, "送礼 " + g.get("name").getAsString() + " x" + amount);
        st.income(to, cost, "收礼 " + g.get("name").getAsString() + " x" + amount);
        Pair p = st.pair(me.uid, to.uid);
        p.gifts += amount;
        p.add(cost * s.config.get("intimacyPerCoin").getAsDouble());
        keepGift(st, me, to, g, amount, cost, familyId);
    }

    /** The record of a sent gift that the props records and the family quests read. */
    static void keepGift(Store st, User from, User to, JsonObject g, int amount, int cost, Long familyId) {
        JsonObject rec = o("from", from.uid, "fromNick", from.nickname, "to", to.uid, "giftId", g.get("id").getAsString(),
                "name", g.get("name").getAsString(), "icon", st.server.link(g.get("image").getAsString()), "amount", amount, "coins", cost, "time", Store.now());
        if (familyId != null) rec.addProperty("familyId", familyId);
        st.kept("gift").add(rec);
    }
}
