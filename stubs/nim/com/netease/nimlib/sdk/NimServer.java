// Stand-in for the NetEase IM SDK (replacement for tests/offline runs): the in-memory IM server and
// the local message store of every account, with the services NIMClient.getService hands out.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.event.EventSubscribeService;
import com.netease.nimlib.sdk.event.EventSubscribeServiceObserver;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest;
import com.netease.nimlib.sdk.event.model.NimEventType;
import com.netease.nimlib.sdk.event.model.NimOnlineStateEvent;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.mixpush.MixPushServiceObserve;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamInfoResult;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The in-memory IM server. Every account has a box (its messages and conversations); the account
 * logged in through AuthService is this process's client, and only its observers are called, on
 * the Android main thread. Another account's side is driven by the public static methods below
 * (a test or the app-server replacement calls them), e.g. {@link #deliver(String, IMMessage)}.
 */
public final class NimServer {

    static volatile String current;
    static StatusCode status = StatusCode.UNLOGIN;
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, Box> boxes = new HashMap<>();
    private static final Map<String, NimTeam> teams = new LinkedHashMap<>();
    private static final Map<String, User> users = new HashMap<>();
    private static final Map<String, Set<String>> online = new HashMap<>();
    private static final Set<String> onlineAccounts = new HashSet<>();
    private static final Map<String, CopyOnWriteArrayList<Observer<?>>> observers = new HashMap<>();
    private static final AtomicLong ids = new AtomicLong(System.currentTimeMillis() / 1000 * 10);
    private static MsgService.MsgAttachmentParser parser;
    private static MsgService.IMMessageFilter filter;
    static boolean notificationOn = true;
    static boolean pushOn = true;

    private NimServer() {
    }

    /**
     * The app server's check of each sent message (third-party callback): returns the callback
     * extension to attach (may be null), or throws {@link Rejected} to refuse the message.
     */
    public interface SendCheck {
        String onSend(IMMessage message) throws Rejected;
    }

    public static class Rejected extends Exception {
        public final int code;

        public Rejected(int code) {
            super("rejected: " + code);
            this.code = code;
        }
    }

    /** Set by the app-server replacement; null lets every message through. */
    public static volatile SendCheck sendCheck;

    static final class Box {
        final List<NimMessage> messages = new ArrayList<>();
        final LinkedHashMap<String, NimRecentContact> recents = new LinkedHashMap<>();
        final Set<String> blacklist = new HashSet<>();
        final Map<String, String> aliases = new HashMap<>();
        String chattingAccount;
        SessionTypeEnum chattingType;
    }

    static final class User implements NimUserInfo, Friend {
        final String account;
        String name;
        String avatar;
        String extension;
        String alias;

        User(String account) {
            this.account = account;
        }

        @Override public String getAccount() { return account; }
        @Override public String getName() { return name; }
        @Override public String getAvatar() { return avatar; }
        @Override public String getExtension() { return extension; }
        @Override public String getAlias() { return alias; }
    }

    // ------------------------------------------------------------------ entry points (tests, server bridge)

    /** Sets the token the server accepts for an account (the app server hands it to the client). */
    public static synchronized void registerAccount(String account, String token) {
        tokens.put(account, token);
    }

    /** Stores or updates a user card, as the app server would push it. */
    public static synchronized void putUser(String account, String name, String avatar, String extensionJson) {
        User u = users.computeIfAbsent(account, User::new);
        u.name = name;
        u.avatar = avatar;
        u.extension = extensionJson;
    }

    /**
     * Sends a message from another account: it is stored in the sender box and delivered to the
     * receiver(s) (for P2P the sessionId of the message is the receiver, for a team the team id),
     * and reaches the client observers when the receiver is the logged-in account (the sender's
     * conversation observers when the sender is).
     */
    public static IMMessage deliver(String fromAccount, IMMessage message) {
        NimMessage m = (NimMessage) message;
        NimRecentContact rc;
        synchronized (NimServer.class) {
            m.setFromAccount(fromAccount);
            User u = users.get(fromAccount);
            m.setFromNick(u == null ? null : u.name);
            m.setDirect(MsgDirectionEnum.Out);
            m.setStatus(MsgStatusEnum.success);
            m.serverId = ids.incrementAndGet();
            rc = store(fromAccount, m.getSessionId(), m, false);
        }
        // sent on this client's account from elsewhere (e.g. by the app server): its
        // conversation list follows
        if (fromAccount.equals(current)) {
            emit("recent", Collections.singletonList(rc));
        }
        fanOut(m);
        return m;
    }

    /** A text message from one account to another, sent through {@link #deliver(String, IMMessage)}. */
    public static IMMessage deliverText(String fromAccount, String toAccount, String text) {
        return deliver(fromAccount, com.netease.nimlib.sdk.msg.MessageBuilder.createTextMessage(toAccount, SessionTypeEnum.P2P, text));
    }

    /** A text message as above that carries a remote extension (the app's scene of the message, ...). */
    public static IMMessage deliverText(String fromAccount, String toAccount, String text, Map<String, Object> remoteExtension) {
        IMMessage m = com.netease.nimlib.sdk.msg.MessageBuilder.createTextMessage(toAccount, SessionTypeEnum.P2P, text);
        m.setRemoteExtension(remoteExtension);
        return deliver(fromAccount, m);
    }

    /**
     * Changes the attachment of a sent message (its JSON as the app parser reads it) in every box, as the
     * server's message modification does; the client's observers of modified messages get its copy.
     */
    public static void modify(String uuid, String attachmentJson) {
        List<IMMessage> mine = new ArrayList<>();
        synchronized (NimServer.class) {
            for (Map.Entry<String, Box> box : boxes.entrySet()) {
                for (NimMessage m : box.getValue().messages) {
                    if (m.getUuid().equals(uuid) && parser != null) {
                        m.setAttachment(parser.parse(attachmentJson));
                        if (box.getKey().equals(current)) {
                            mine.add(m);
                        }
                    }
                }
            }
        }
        if (!mine.isEmpty()) {
            emit("modified", mine);
        }
    }

    /** A custom notification (not stored) from the server or another account to an account. */
    public static void deliverCustomNotification(String fromAccount, String toAccount, String content) {
        CustomNotification n = new CustomNotification();
        n.setFromAccount(fromAccount);
        n.setSessionId(fromAccount);
        n.setSessionType(SessionTypeEnum.P2P);
        n.setContent(content);
        n.setTime(System.currentTimeMillis());
        if (toAccount.equals(current)) {
            emit("customNotification", n);
        }
    }

    /** The reader has read the conversation with peer up to now: peer gets a read receipt. */
    public static void readReceipt(String reader, String peer) {
        long time = System.currentTimeMillis();
        synchronized (NimServer.class) {
            for (NimMessage m : box(peer).messages) {
                if (m.getSessionType() == SessionTypeEnum.P2P && reader.equals(m.getSessionId())
                        && m.getDirect() == MsgDirectionEnum.Out) {
                    m.remoteRead = true;
                }
            }
        }
        if (peer.equals(current)) {
            emit("receipt", Collections.singletonList(new MessageReceipt(reader, time)));
        }
    }

    /** Revokes a message that another account sent (both ends lose it; the other end is told). */
    public static void revokeBy(String account, IMMessage message) {
        revoke(account, message);
    }

    /** The owner adds (or removes) accounts to its blacklist. */
    public static void changeBlacklist(String owner, List<String> added, List<String> removed) {
        synchronized (NimServer.class) {
            box(owner).blacklist.addAll(added);
            removed.forEach(box(owner).blacklist::remove);
        }
        if (owner.equals(current)) {
            emit("blacklist", new BlackListChangedNotify(added, removed));
        }
    }

    /** Stores a team with its creator as owner; the server replacement feeds families through this. */
    public static synchronized Team putTeam(String tid, String name, String icon, String creator, VerifyTypeEnum verifyType) {
        NimTeam t = teams.computeIfAbsent(tid, NimTeam::new);
        t.name = name;
        t.icon = icon;
        t.creator = creator;
        t.verifyType = verifyType;
        if (creator != null && !t.members.containsKey(creator)) {
            addMember(t, creator, NimTeam.Member.OWNER);
        }
        return t;
    }

    /** Takes an account out of a team, as the app server does when a member leaves: the team is told. */
    public static void removeTeamMember(String tid, String account) {
        NimTeam t;
        synchronized (NimServer.class) {
            t = teams.get(tid);
            if (t == null || !t.members.containsKey(account)) {
                return;
            }
        }
        teamNotice(t, account, new com.netease.nimlib.sdk.msg.attachment.NotificationAttachment(NotificationType.LeaveTeam));
        synchronized (NimServer.class) {
            t.members.remove(account);
        }
    }

    /** Adds an account to a team; extension overrides the member card (uid, nick, avatar, role ...). */
    public static synchronized TeamMember putTeamMember(String tid, String account, Map<String, Object> extension) {
        NimTeam t = teams.computeIfAbsent(tid, NimTeam::new);
        NimTeam.Member m = t.members.containsKey(account) ? t.members.get(account) : addMember(t, account, NimTeam.Member.NORMAL);
        if (extension != null) {
            m.extension.putAll(extension);
        }
        return m;
    }

    /** An account comes online or goes offline; subscribers of its online state are told. */
    public static void setOnline(String account, boolean isOnline) {
        boolean tell;
        synchronized (NimServer.class) {
            if (isOnline) {
                onlineAccounts.add(account);
            } else {
                onlineAccounts.remove(account);
            }
            tell = current != null && online.containsKey(current) && online.get(current).contains(account);
        }
        if (tell) {
            int v = isOnline ? NimOnlineStateEvent.OnlineStateEventValue.Login.getValue()
                    : NimOnlineStateEvent.OnlineStateEventValue.Logout.getValue();
            emit("event", Collections.singletonList(new Event(NimEventType.ONLINE_STATE.getValue(), v, account, System.currentTimeMillis())));
        }
    }

    /** The server ends the client session (e.g. login elsewhere): status KICKOUT. */
    public static void kickout() {
        synchronized (NimServer.class) {
            current = null;
        }
        setStatus(StatusCode.KICKOUT);
    }

    /** What an account holds of a conversation, oldest first (to look at it from both ends). */
    public static synchronized List<IMMessage> history(String account, String sessionId, SessionTypeEnum type) {
        List<IMMessage> list = new ArrayList<>();
        for (NimMessage m : box(account).messages) {
            if (m.getSessionType() == type && sessionId.equals(m.getSessionId())) {
                list.add(m);
            }
        }
        return list;
    }

    /** Unread count of a conversation of an account. */
    public static synchronized int unreadCount(String account, String sessionId, SessionTypeEnum type) {
        NimRecentContact rc = box(account).recents.get(key(sessionId, type));
        return rc == null ? 0 : rc.unread;
    }

    /** Drops every account, team, message and observer. */
    public static synchronized void reset() {
        current = null;
        status = StatusCode.UNLOGIN;
        tokens.clear();
        boxes.clear();
        teams.clear();
        users.clear();
        online.clear();
        onlineAccounts.clear();
        observers.clear();
        parser = null;
        filter = null;
    }

    // ------------------------------------------------------------------ internals

    static String key(String id, SessionTypeEnum type) {
        return type.getValue() + "|" + id;
    }

    static Box box(String account) {
        return boxes.computeIfAbsent(account, a -> new Box());
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void emit(String kind, Object value) {
        List<Observer<?>> list;
        synchronized (NimServer.class) {
            list = observers.get(kind);
        }
        if (list == null) {
            return;
        }
        for (Observer o : list) {
            post(() -> o.onEvent(value));
        }
    }

    static synchronized void observe(String kind, Observer<?> observer, boolean register) {
        CopyOnWriteArrayList<Observer<?>> list = observers.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>());
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    static void setStatus(StatusCode code) {
        status = code;
        emit("status", code);
    }

    private static NimTeam.Member addMember(NimTeam t, String account, int role) {
        NimTeam.Member m = new NimTeam.Member(t.id, account, role);
        User u = users.get(account);
        m.extension.put("uid", parseLong(account));
        if (u != null) {
            m.extension.put("nick", u.name);
            m.extension.put("avatar", u.avatar);
        }
        m.extension.put("role", role);
        t.members.put(account, m);
        return m;
    }

    private static Object parseLong(String s) {
        try {
            return Long.valueOf(s);
        } catch (NumberFormatException e) {
            return s;
        }
    }

    /** Puts a message into an account box and moves its conversation; returns that conversation. */
    static NimRecentContact store(String owner, String contactId, NimMessage m, boolean incoming) {
        Box b = box(owner);
        b.messages.removeIf(x -> x.getUuid().equals(m.getUuid()));
        b.messages.add(m);
        b.messages.sort((x, y) -> Long.compare(x.getTime(), y.getTime()));
        String k = key(contactId, m.getSessionType());
        NimRecentContact rc = b.recents.remove(k);
        if (rc == null) {
            rc = new NimRecentContact(contactId, m.getSessionType());
        }
        b.recents.put(k, rc);
        if (rc.last == null || rc.last.getTime() <= m.getTime()) {
            rc.last = m;
        }
        boolean counts = m.getConfig() == null || m.getConfig().enableUnreadCount;
        boolean chatting = contactId.equals(b.chattingAccount) && m.getSessionType() == b.chattingType
                || MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(b.chattingAccount);
        if (incoming && counts && !chatting) {
            rc.unread++;
        }
        return rc;
    }

    /** Hands a sent message to every other account of its session. */
    static void fanOut(NimMessage m) {
        String from = m.getFromAccount();
        List<String> receivers = new ArrayList<>();
        synchronized (NimServer.class) {
            if (m.getSessionType() == SessionTypeEnum.Team) {
                NimTeam t = teams.get(m.getSessionId());
                if (t != null) {
                    receivers.addAll(t.members.keySet());
                }
            } else {
                receivers.add(m.getSessionId());
            }
            receivers.remove(from);
        }
        for (String r : receivers) {
            String contact = m.getSessionType() == SessionTypeEnum.Team ? m.getSessionId() : from;
            NimMessage copy = m.copyFor(contact, reparse(m.getAttachment()));
            NimRecentContact rc;
            synchronized (NimServer.class) {
                if (r.equals(current) && filter != null && filter.shouldIgnore(copy)) {
                    continue;
                }
                rc = store(r, contact, copy, true);
            }
            if (r.equals(current)) {
                emit("receive", Collections.singletonList(copy));
                emit("recent", Collections.singletonList(rc));
            }
        }
    }

    /** A custom attachment crosses the wire as JSON and is rebuilt by the app parser. */
    private static MsgAttachment reparse(MsgAttachment a) {
        if (a == null || parser == null || a instanceof com.netease.nimlib.sdk.msg.attachment.FileAttachment
                || a instanceof com.netease.nimlib.sdk.msg.attachment.NotificationAttachment) {
            return a;
        }
        MsgAttachment p = parser.parse(a.toJson(true));
        return p == null ? a : p;
    }

    private static boolean revoke(String account, IMMessage message) {
        String uuid = message.getUuid();
        List<RevokeMsgNotification> forClient = new ArrayList<>();
        List<RecentContact> changed = new ArrayList<>();
        synchronized (NimServer.class) {
            NimMessage own = find(account, uuid);
            if (own == null || !account.equals(own.getFromAccount())) {
                return false;
            }
            for (Map.Entry<String, Box> e : boxes.entrySet()) {
                NimMessage m = find(e.getKey(), uuid);
                if (m == null) {
                    continue;
                }
                e.getValue().messages.remove(m);
                for (NimRecentContact rc : e.getValue().recents.values()) {
                    if (rc.last == m) {
                        rc.last = lastOf(e.getValue(), rc);
                        // as the app's SDKOptions choose: an unread revoked message may leave the count
                        if (m.getDirect() == MsgDirectionEnum.In && rc.unread > 0 && NIMClient.options != null
                                && NIMClient.options.shouldConsiderRevokedMessageUnreadCount) {
                            rc.unread--;
                        }
                        if (e.getKey().equals(current)) {
                            changed.add(rc);
                        }
                    }
                }
                if (e.getKey().equals(current) && !e.getKey().equals(account)) {
                    forClient.add(new RevokeMsgNotification(m, account));
                }
            }
        }
        for (RevokeMsgNotification n : forClient) {
            emit("revoke", n);
        }
        if (!changed.isEmpty()) {
            emit("recent", changed);
        }
        return true;
    }

    private static NimMessage lastOf(Box b, NimRecentContact rc) {
        NimMessage last = null;
        for (NimMessage m : b.messages) {
            if (m.getSessionType() == rc.sessionType && m.getSessionId().equals(rc.contactId)) {
                last = m;
            }
        }
        return last;
    }

    private static NimMessage find(String account, String uuid) {
        for (NimMessage m : box(account).messages) {
            if (m.getUuid().equals(uuid)) {
                return m;
            }
        }
        return null;
    }

    private static void teamNotice(NimTeam t, String from, MsgAttachment attachment) {
        NimMessage m = new NimMessage(t.id, SessionTypeEnum.Team, MsgTypeEnum.notification);
        m.setAttachment(attachment);
        m.setFromAccount(from);
        m.setStatus(MsgStatusEnum.success);
        m.setDirect(MsgDirectionEnum.Out);
        synchronized (NimServer.class) {
            if (from != null && t.members.containsKey(from)) {
                store(from, t.id, m, false);
            }
        }
        if (from != null && from.equals(current)) {
            emit("receive", Collections.singletonList(m));
        }
        fanOut(m);
    }

    // ------------------------------------------------------------------ futures

    static final class Future<T> implements AbortableFuture<T> {
        private final int code;
        private final T value;
        private boolean aborted;

        Future(int code, T value) {
            this.code = code;
            this.value = value;
        }

        static <T> Future<T> ok(T value) {
            return new Future<>(ResponseCode.RES_SUCCESS, value);
        }

        static <T> Future<T> fail(int code) {
            return new Future<>(code, null);
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            post(() -> {
                if (aborted) {
                    return;
                }
                if (code == ResponseCode.RES_SUCCESS) {
                    callback.onSuccess(value);
                } else {
                    callback.onFailed(code);
                }
            });
        }

        @Override
        public boolean abort() {
            // Only stops a callback that has not run yet. Unlike the SDK's abort, the operation
            // has already taken effect when the future is handed out, so nothing is undone, and
            // true comes back even then.
            aborted = true;
            return true;
        }
    }

    // ------------------------------------------------------------------ services

    static Object service(Class<?> clazz) {
        if (clazz == MsgService.class) return MSG;
        if (clazz == MsgServiceObserve.class) return MSG_OBSERVE;
        if (clazz == AuthService.class) return AUTH;
        if (clazz == AuthServiceObserver.class) return (AuthServiceObserver) (o, r) -> observe("status", o, r);
        if (clazz == TeamService.class) return TEAM;
        if (clazz == UserService.class) return USER;
        if (clazz == FriendService.class) return (FriendService) account -> {
            synchronized (NimServer.class) {
                if (current == null || !box(current).aliases.containsKey(account)) {
                    return null;
                }
                User f = new User(account);
                f.alias = box(current).aliases.get(account);
                return f;
            }
        };
        if (clazz == FriendServiceObserve.class) return (FriendServiceObserve) (o, r) -> observe("blacklist", o, r);
        if (clazz == EventSubscribeService.class) return EVENT;
        if (clazz == EventSubscribeServiceObserver.class) return (EventSubscribeServiceObserver) (o, r) -> observe("event", o, r);
        if (clazz == MixPushService.class) return PUSH;
        if (clazz == MixPushServiceObserve.class) return (MixPushServiceObserve) (o, r) -> observe("pushToken", o, r);
        throw new IllegalArgumentException("no such service: " + clazz);
    }

    static final AuthService AUTH = new AuthService() {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            // Unlike the SDK, which logs in over the network, the status runs through LOGINING to
            // LOGINED or UNLOGIN before this returns, and the returned future only reports the
            // result. An account with no registered token takes any non-null token and keeps it.
            setStatus(StatusCode.LOGINING);
            boolean ok;
            synchronized (NimServer.class) {
                String known = tokens.get(info.getAccount());
                ok = info.getAccount() != null && info.getToken() != null
                        && (known == null || known.equals(info.getToken()));
                if (ok) {
                    tokens.put(info.getAccount(), info.getToken());
                    current = info.getAccount();
                    onlineAccounts.add(current);
                }
            }
            setStatus(ok ? StatusCode.LOGINED : StatusCode.UNLOGIN);
            if (ok) {
                // the login sync: the account's conversations with messages (received while
                // offline or sent from elsewhere) reach the client
                List<RecentContact> offline = new ArrayList<>();
                synchronized (NimServer.class) {
                    for (NimRecentContact rc : box(info.getAccount()).recents.values()) {
                        if (rc.last != null) {
                            offline.add(rc);
                        }
                    }
                }
                if (!offline.isEmpty()) {
                    post(() -> emit("recent", offline));
                }
            }
            return ok ? Future.ok(info) : Future.fail(ResponseCode.RES_EUIDPASS);
        }

        @Override
        public void logout() {
            synchronized (NimServer.class) {
                if (current != null) {
                    onlineAccounts.remove(current);
                }
                current = null;
            }
            setStatus(StatusCode.UNLOGIN);
        }
    };

    static final MsgServiceObserve MSG_OBSERVE = new MsgServiceObserve() {
        @Override public void observeReceiveMessage(Observer<List<IMMessage>> o, boolean r) { observe("receive", o, r); }
        @Override public void observeReceiveMessagesModified(Observer<List<IMMessage>> o, boolean r) { observe("modified", o, r); }
        @Override public void observeMsgStatus(Observer<IMMessage> o, boolean r) { observe("msgStatus", o, r); }
        @Override public void observeRecentContact(Observer<List<RecentContact>> o, boolean r) { observe("recent", o, r); }
        @Override public void observeRecentContactDeleted(Observer<RecentContact> o, boolean r) { observe("recentDeleted", o, r); }
        @Override public void observeRevokeMessage(Observer<RevokeMsgNotification> o, boolean r) { observe("revoke", o, r); }
        @Override public void observeMessageReceipt(Observer<List<MessageReceipt>> o, boolean r) { observe("receipt", o, r); }
        @Override public void observeCustomNotification(Observer<CustomNotification> o, boolean r) { observe("customNotification", o, r); }
    };

    static final MsgService MSG = new MsgService() {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            // Unlike the SDK, which sends in the background, the message is stored, checked
            // against the blacklist and sendCheck, and handed to every receiver before this
            // returns; the callback only reports the outcome later. A resend keeps the message's
            // old time.
            NimMessage m = (NimMessage) message;
            String me = current;
            NimRecentContact rc;
            synchronized (NimServer.class) {
                m.setFromAccount(me);
                m.setDirect(MsgDirectionEnum.Out);
                if (me == null) {
                    m.setStatus(MsgStatusEnum.fail);
                } else {
                    User u = users.get(me);
                    m.setFromNick(u == null ? null : u.name);
                    m.setStatus(MsgStatusEnum.success);
                    m.serverId = ids.incrementAndGet();
                    if (!resend) {
                        m.setTime(System.currentTimeMillis());
                    }
                }
            }
            int refused = 0;
            if (me != null && m.getSessionType() == SessionTypeEnum.P2P && box(m.getSessionId()).blacklist.contains(me)) {
                refused = ResponseCode.RES_IN_BLACK_LIST;
                m.setStatus(MsgStatusEnum.fail);
            }
            SendCheck check = sendCheck;
            if (me != null && refused == 0 && check != null) {
                try {
                    m.callbackExtension = check.onSend(m);
                } catch (Rejected e) {
                    refused = e.code;
                    m.setStatus(MsgStatusEnum.fail);
                }
            }
            synchronized (NimServer.class) {
                rc = me == null ? null : store(me, m.getSessionId(), m, false);
            }
            emit("msgStatus", m);
            if (me == null) {
                return Future.fail(ResponseCode.RES_ETIMEOUT);
            }
            emit("recent", Collections.singletonList(rc));
            if (refused != 0) {
                return Future.fail(refused);
            }
            fanOut(m);
            return Future.ok(null);
        }

        @Override
        public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
            // The message is only checked for null. Unlike the SDK, where the receipt covers
            // messages up to that message's time, every outgoing P2P message of the peer to this
            // account is marked read, and the receipt carries the current time.
            if (current == null || message == null) {
                return Future.fail(ResponseCode.RES_ETIMEOUT);
            }
            readReceipt(current, sessionId);
            return Future.ok(null);
        }

        @Override
        public InvocationFuture<Void> sendCustomNotification(CustomNotification n) {
            if (current == null) {
                return Future.fail(ResponseCode.RES_ETIMEOUT);
            }
            deliverCustomNotification(current, n.getSessionId(), n.getContent());
            return Future.ok(null);
        }

        @Override
        public InvocationFuture<Void> revokeMessage(IMMessage message) {
            if (current == null) {
                return Future.fail(ResponseCode.RES_ETIMEOUT);
            }
            return revoke(current, message) ? Future.ok(null) : Future.fail(ResponseCode.RES_FORBIDDEN);
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
            NimMessage m = (NimMessage) message;
            NimRecentContact rc;
            synchronized (NimServer.class) {
                if (current == null) {
                    return Future.fail(ResponseCode.RES_ETIMEOUT);
                }
                m.setTime(time);
                if (m.getFromAccount() == null) {
                    m.setFromAccount(current);
                }
                m.setDirect(current.equals(m.getFromAccount()) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
                m.setStatus(MsgStatusEnum.success);
                rc = store(current, m.getSessionId(), m, false);
            }
            if (notify) {
                emit("receive", Collections.singletonList(m));
                emit("recent", Collections.singletonList(rc));
            }
            return Future.ok(null);
        }

        @Override
        public void updateIMMessage(IMMessage message) {
            synchronized (NimServer.class) {
                if (current == null) {
                    return;
                }
                NimMessage m = find(current, message.getUuid());
                if (m != null && m != message) {
                    m.setLocalExtension(message.getLocalExtension());
                    m.setContent(message.getContent());
                    m.setStatus(message.getStatus());
                }
            }
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser p) {
            parser = p;
        }

        @Override
        public void registerIMMessageFilter(IMMessageFilter f) {
            filter = f;
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            return Future.ok(queryMessageListExBlock(anchor, direction, limit, asc));
        }

        @Override
        public List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            List<IMMessage> out = new ArrayList<>();
            if (anchor == null || current == null) {
                return out;
            }
            synchronized (NimServer.class) {
                List<NimMessage> list = box(current).messages;
                if (direction == QueryDirectionEnum.QUERY_OLD) {
                    for (int i = list.size() - 1; i >= 0 && out.size() < limit; i--) {
                        NimMessage m = list.get(i);
                        if (same(anchor, m) && older(m, anchor)) {
                            out.add(m);
                        }
                    }
                    Collections.reverse(out);
                } else {
                    for (NimMessage m : list) {
                        if (out.size() >= limit) {
                            break;
                        }
                        if (same(anchor, m) && older(anchor, m)) {
                            out.add(m);
                        }
                    }
                }
            }
            if (!asc) {
                Collections.reverse(out);
            }
            return out;
        }

        private boolean same(IMMessage anchor, NimMessage m) {
            return m.getSessionType() == anchor.getSessionType() && m.getSessionId().equals(anchor.getSessionId());
        }

        /** a comes before b (the anchor itself is excluded). */
        private boolean older(IMMessage a, IMMessage b) {
            return !a.getUuid().equals(b.getUuid()) && a.getTime() <= b.getTime();
        }

        @Override
        public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction, boolean persist) {
            // Reads this process's store instead of the server history the SDK pulls. Persist has
            // no effect, and the list always comes newest first because asc is fixed to false.
            List<IMMessage> list = queryMessageListExBlock(anchor, direction, limit, false);
            if (toTime > 0) {
                list.removeIf(m -> direction == QueryDirectionEnum.QUERY_OLD ? m.getTime() < toTime : m.getTime() > toTime);
            }
            return Future.ok(list);
        }

        @Override
        public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
            List<IMMessage> out = new ArrayList<>();
            synchronized (NimServer.class) {
                if (current != null && uuids != null) {
                    for (NimMessage m : box(current).messages) {
                        if (uuids.contains(m.getUuid())) {
                            out.add(m);
                        }
                    }
                }
            }
            return out;
        }

        @Override
        public synchronized RecentContact queryRecentContact(String contactId, SessionTypeEnum type) {
            synchronized (NimServer.class) {
                return current == null ? null : box(current).recents.get(key(contactId, type));
            }
        }

        @Override
        public List<RecentContact> queryRecentContactsBlock() {
            synchronized (NimServer.class) {
                List<RecentContact> list = new ArrayList<>();
                if (current != null) {
                    list.addAll(box(current).recents.values());
                    list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
                }
                return list;
            }
        }

        @Override
        public RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum type, long tag, long time, boolean saveToDB) {
            synchronized (NimServer.class) {
                NimRecentContact rc = new NimRecentContact(contactId, type);
                rc.tag = tag;
                rc.time = time;
                if (saveToDB && current != null) {
                    NimRecentContact old = box(current).recents.putIfAbsent(key(contactId, type), rc);
                    return old == null ? rc : old;
                }
                return rc;
            }
        }

        @Override
        public void deleteRecentContact2(String contactId, SessionTypeEnum type) {
            NimRecentContact rc;
            synchronized (NimServer.class) {
                rc = current == null ? null : box(current).recents.remove(key(contactId, type));
            }
            if (rc != null) {
                emit("recentDeleted", rc);
            }
        }

        @Override
        public void deleteChattingHistory(IMMessage message) {
            deleteChattingHistory(Collections.singletonList(message), false);
        }

        @Override
        public void deleteChattingHistory(List<IMMessage> messages, boolean ignore) {
            synchronized (NimServer.class) {
                if (current == null) {
                    return;
                }
                Box b = box(current);
                for (IMMessage x : messages) {
                    NimMessage m = find(current, x.getUuid());
                    if (m == null) {
                        continue;
                    }
                    b.messages.remove(m);
                    NimRecentContact rc = b.recents.get(key(m.getSessionId(), m.getSessionType()));
                    if (rc != null && rc.last == m) {
                        rc.last = lastOf(b, rc);
                    }
                }
            }
        }

        @Override
        public void clearChattingHistory(String contactId, SessionTypeEnum type) {
            clearChattingHistory(contactId, type, false);
        }

        @Override
        public void clearChattingHistory(String contactId, SessionTypeEnum type, boolean ignore) {
            synchronized (NimServer.class) {
                if (current == null) {
                    return;
                }
                Box b = box(current);
                b.messages.removeIf(m -> m.getSessionType() == type && m.getSessionId().equals(contactId));
                NimRecentContact rc = b.recents.get(key(contactId, type));
                if (rc != null) {
                    rc.time = rc.getTime();
                    rc.last = null;
                }
            }
        }

        @Override
        public void clearUnreadCount(String contactId, SessionTypeEnum type) {
            NimRecentContact rc;
            synchronized (NimServer.class) {
                rc = current == null ? null : box(current).recents.get(key(contactId, type));
                if (rc == null || rc.unread == 0) {
                    return;
                }
                rc.unread = 0;
            }
            emit("recent", Collections.singletonList(rc));
        }

        @Override
        public void clearAllUnreadCount() {
            List<RecentContact> changed = new ArrayList<>();
            synchronized (NimServer.class) {
                if (current == null) {
                    return;
                }
                for (NimRecentContact rc : box(current).recents.values()) {
                    if (rc.unread > 0) {
                        rc.unread = 0;
                        changed.add(rc);
                    }
                }
            }
            if (!changed.isEmpty()) {
                emit("recent", changed);
            }
        }

        @Override
        public int getTotalUnreadCount() {
            synchronized (NimServer.class) {
                int n = 0;
                if (current != null) {
                    for (NimRecentContact rc : box(current).recents.values()) {
                        n += rc.unread;
                    }
                }
                return n;
            }
        }

        @Override
        public void setChattingAccount(String account, SessionTypeEnum type) {
            synchronized (NimServer.class) {
                if (current != null) {
                    box(current).chattingAccount = account;
                    box(current).chattingType = type;
                }
            }
            if (account != null && type != null && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) {
                clearUnreadCount(account, type);
            }
        }
    };

    static final TeamService TEAM = new TeamService() {
        private NimTeam mine(String tid) {
            NimTeam t = teams.get(tid);
            return t != null && current != null && t.members.containsKey(current) ? t : null;
        }

        private boolean manages(NimTeam t) {
            NimTeam.Member me = t.members.get(current);
            return me != null && me.role != NimTeam.Member.NORMAL;
        }

        @Override
        public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type, String postscript, List<String> members) {
            NimTeam t;
            // The postscript is ignored, while the SDK passes it on to invited accounts.
            synchronized (NimServer.class) {
                if (current == null) {
                    return Future.fail(ResponseCode.RES_ETIMEOUT);
                }
                t = (NimTeam) putTeam(String.valueOf(ids.incrementAndGet()), (String) fields.get(TeamFieldEnum.Name),
                        (String) fields.get(TeamFieldEnum.ICON), current,
                        fields.containsKey(TeamFieldEnum.VerifyType) ? (VerifyTypeEnum) fields.get(TeamFieldEnum.VerifyType) : VerifyTypeEnum.Apply);
                t.type = type;
                t.introduce = (String) fields.get(TeamFieldEnum.Introduce);
                t.announcement = (String) fields.get(TeamFieldEnum.Announcement);
                t.extension = (String) fields.get(TeamFieldEnum.Extension);
                if (members != null) {
                    for (String a : members) {
                        putTeamMember(t.id, a, null);
                    }
                }
            }
            return Future.ok(new CreateTeamResult(t, new ArrayList<>()));
        }

        @Override
        public InvocationFuture<TeamInfoResult> searchTeam(List<Long> teamIds) {
            List<Team> found = new ArrayList<>();
            List<Long> failed = new ArrayList<>();
            synchronized (NimServer.class) {
                for (Long id : teamIds) {
                    NimTeam t = teams.get(String.valueOf(id));
                    if (t != null) {
                        found.add(t);
                    } else {
                        failed.add(id);
                    }
                }
            }
            return Future.ok(new TeamInfoResult(found, failed));
        }

        @Override
        public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
            synchronized (NimServer.class) {
                NimTeam t = teams.get(teamId);
                return t == null ? Future.fail(ResponseCode.RES_ENONEXIST) : Future.ok(new ArrayList<>(t.members.values()));
            }
        }

        @Override
        public InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts) {
            NimTeam t;
            synchronized (NimServer.class) {
                t = mine(teamId);
                if (t == null || !manages(t)) {
                    return Future.fail(ResponseCode.RES_FORBIDDEN);
                }
                for (String a : accounts) {
                    putTeamMember(teamId, a, null);
                }
            }
            teamNotice(t, current, new MemberChangeAttachment(NotificationType.InviteMember, accounts));
            return Future.ok(new ArrayList<>());
        }

        @Override
        public InvocationFuture<Void> removeMember(String teamId, String account) {
            NimTeam t;
            synchronized (NimServer.class) {
                t = mine(teamId);
                if (t == null || !manages(t) || !t.members.containsKey(account) || account.equals(t.creator)) {
                    return Future.fail(ResponseCode.RES_FORBIDDEN);
                }
            }
            teamNotice(t, current, new MemberChangeAttachment(NotificationType.KickMember, Collections.singletonList(account)));
            synchronized (NimServer.class) {
                t.members.remove(account);
            }
            return Future.ok(null);
        }

        @Override
        public InvocationFuture<Void> passApply(String teamId, String account) {
            NimTeam t;
            synchronized (NimServer.class) {
                t = mine(teamId);
                if (t == null || !manages(t) || !t.applicants.remove(account)) {
                    return Future.fail(ResponseCode.RES_FORBIDDEN);
                }
                putTeamMember(teamId, account, null);
            }
            teamNotice(t, current, new MemberChangeAttachment(NotificationType.PassTeamApply, Collections.singletonList(account)));
            return Future.ok(null);
        }

        @Override
        public InvocationFuture<Void> rejectApply(String teamId, String account, String reason) {
            // The reason is dropped and the applicant hears nothing, whereas the SDK sends the
            // applicant a rejection notice.
            synchronized (NimServer.class) {
                NimTeam t = mine(teamId);
                if (t == null || !manages(t) || !t.applicants.remove(account)) {
                    return Future.fail(ResponseCode.RES_FORBIDDEN);
                }
            }
            return Future.ok(null);
        }

        @Override
        public InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
            NimTeam t;
            synchronized (NimServer.class) {
                t = teams.get(teamId);
                if (t == null || current == null) {
                    return Future.fail(ResponseCode.RES_ENONEXIST);
                }
                if (t.members.containsKey(current)) {
                    return Future.fail(ResponseCode.RES_TEAM_ALREADY_IN);
                }
                if (t.verifyType != VerifyTypeEnum.Free) {
                    t.applicants.add(current);
                    return Future.fail(ResponseCode.RES_TEAM_APPLY_SUCCESS);
                }
                putTeamMember(teamId, current, null);
            }
            teamNotice(t, current, new MemberChangeAttachment(NotificationType.PassTeamApply, Collections.singletonList(current)));
            return Future.ok(t);
        }

        @Override
        public InvocationFuture<Void> quitTeam(String teamId) {
            NimTeam t;
            synchronized (NimServer.class) {
                t = mine(teamId);
                if (t == null || current.equals(t.creator)) {
                    return Future.fail(ResponseCode.RES_FORBIDDEN);
                }
            }
            teamNotice(t, current, new com.netease.nimlib.sdk.msg.attachment.NotificationAttachment(NotificationType.LeaveTeam));
            synchronized (NimServer.class) {
                t.members.remove(current);
            }
            return Future.ok(null);
        }

        @Override
        public InvocationFuture<Void> dismissTeam(String teamId) {
            NimTeam t;
            synchronized (NimServer.class) {
                t = mine(teamId);
                if (t == null || !current.equals(t.creator)) {
                    return Future.fail(ResponseCode.RES_FORBIDDEN);
                }
            }
            teamNotice(t, current, new com.netease.nimlib.sdk.msg.attachment.NotificationAttachment(NotificationType.DismissTeam));
            synchronized (NimServer.class) {
                teams.remove(teamId);
            }
            return Future.ok(null);
        }

        private InvocationFuture<List<TeamMember>> managers(String teamId, List<String> accounts, int role, NotificationType type) {
            NimTeam t;
            List<TeamMember> changed = new ArrayList<>();
            synchronized (NimServer.class) {
                t = mine(teamId);
                if (t == null || !current.equals(t.creator)) {
                    return Future.fail(ResponseCode.RES_FORBIDDEN);
                }
                for (String a : accounts) {
                    NimTeam.Member m = t.members.get(a);
                    if (m != null && m.role != NimTeam.Member.OWNER) {
                        m.role = role;
                        m.extension.put("role", role);
                        changed.add(m);
                    }
                }
            }
            teamNotice(t, current, new MemberChangeAttachment(type, accounts));
            return Future.ok(changed);
        }

        @Override
        public InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts) {
            return managers(teamId, accounts, NimTeam.Member.MANAGER, NotificationType.AddTeamManager);
        }

        @Override
        public InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts) {
            return managers(teamId, accounts, NimTeam.Member.NORMAL, NotificationType.RemoveTeamManager);
        }

        @Override
        public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
            synchronized (NimServer.class) {
                NimTeam t = mine(teamId);
                if (t == null) {
                    return Future.fail(ResponseCode.RES_FORBIDDEN);
                }
                if (notifyType == TeamMessageNotifyTypeEnum.Mute) {
                    t.muted.add(current);
                } else {
                    t.muted.remove(current);
                }
            }
            return Future.ok(null);
        }

        @Override
        public InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
            NimTeam t;
            synchronized (NimServer.class) {
                t = mine(teamId);
                if (t == null || !manages(t)) {
                    return Future.fail(ResponseCode.RES_FORBIDDEN);
                }
                switch (field) {
                    case Name: t.name = (String) value; break;
                    case ICON: t.icon = (String) value; break;
                    case Introduce: t.introduce = (String) value; break;
                    case Announcement: t.announcement = (String) value; break;
                    case Extension: t.extension = (String) value; break;
                    case VerifyType: t.verifyType = (VerifyTypeEnum) value; break;
                    default: break;
                }
            }
            Map<TeamFieldEnum, Object> fields = new HashMap<>();
            fields.put(field, value);
            teamNotice(t, current, new UpdateTeamAttachment(fields));
            return Future.ok(null);
        }

        @Override
        public List<Team> queryTeamListByTypeBlock(TeamTypeEnum type) {
            synchronized (NimServer.class) {
                List<Team> list = new ArrayList<>();
                for (NimTeam t : teams.values()) {
                    if (t.type == type && t.isMyTeam()) {
                        list.add(t);
                    }
                }
                return list;
            }
        }

        @Override
        public InvocationFuture<Team> queryTeam(String teamId) {
            Team t = queryTeamBlock(teamId);
            return t == null ? Future.fail(ResponseCode.RES_ENONEXIST) : Future.ok(t);
        }

        @Override
        public Team queryTeamBlock(String teamId) {
            synchronized (NimServer.class) {
                return teams.get(teamId);
            }
        }

        @Override
        public TeamMember queryTeamMemberBlock(String teamId, String account) {
            synchronized (NimServer.class) {
                NimTeam t = teams.get(teamId);
                return t == null ? null : t.members.get(account);
            }
        }
    };

    static final UserService USER = new UserService() {
        @Override
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
            // Unlike the SDK, which asks the server, this answers from the cards put here and
            // leaves out accounts that have none.
            return Future.ok(getUserInfoList(accounts));
        }

        @Override
        public NimUserInfo getUserInfo(String account) {
            synchronized (NimServer.class) {
                return users.get(account);
            }
        }

        @Override
        public List<NimUserInfo> getUserInfoList(List<String> accounts) {
            List<NimUserInfo> list = new ArrayList<>();
            synchronized (NimServer.class) {
                for (String a : accounts) {
                    if (users.containsKey(a)) {
                        list.add(users.get(a));
                    }
                }
            }
            return list;
        }
    };

    static final EventSubscribeService EVENT = new EventSubscribeService() {
        @Override
        public InvocationFuture<List<String>> subscribeEvent(EventSubscribeRequest request) {
            synchronized (NimServer.class) {
                if (current == null) {
                    return Future.fail(ResponseCode.RES_ETIMEOUT);
                }
                // Only the publishers are read. Here the subscription covers online state alone,
                // never lapses and always sends the current value for those online, whereas the
                // SDK request also carries an event type, an expiry and whether to sync the
                // current value.
                online.computeIfAbsent(current, k -> new HashSet<>()).addAll(request.getPublishers());
            }
            for (String p : request.getPublishers()) {
                if (onlineAccounts.contains(p)) {
                    emit("event", Collections.singletonList(new Event(NimEventType.ONLINE_STATE.getValue(),
                            NimOnlineStateEvent.OnlineStateEventValue.Login.getValue(), p, System.currentTimeMillis())));
                }
            }
            return Future.ok(new ArrayList<>(request.getPublishers()));
        }

        @Override
        public InvocationFuture<List<String>> unSubscribeEvent(EventSubscribeRequest request) {
            synchronized (NimServer.class) {
                if (current != null && online.containsKey(current)) {
                    online.get(current).removeAll(request.getPublishers());
                }
            }
            return Future.ok(new ArrayList<>(request.getPublishers()));
        }
    };

    static final MixPushService PUSH = new MixPushService() {
        private boolean showNoDetail;

        @Override
        public InvocationFuture<Void> enable(boolean enable) {
            // Only flips the flag that isEnable reads; the SDK registers or unregisters the device
            // for vendor push with its server.
            pushOn = enable;
            return Future.ok(null);
        }

        @Override
        public InvocationFuture<Void> setPushShowNoDetail(boolean v) {
            // Only stored, while the SDK uses it to hide message details in pushes.
            showNoDetail = v;
            return Future.ok(null);
        }

        @Override
        public boolean isEnable() {
            return pushOn;
        }
    };
}
