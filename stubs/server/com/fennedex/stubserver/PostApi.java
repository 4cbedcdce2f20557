// Stand-in for the app's own backend: /post — posts, their lists, comments, likes and the
// like/comment notifications.
package com.fennedex.stubserver;

import static com.fennedex.stubserver.Store.o;

import com.fennedex.stubserver.StubServer.Fail;
import com.fennedex.stubserver.StubServer.Req;
import com.fennedex.stubserver.Store.User;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class PostApi {

    static final class Post {
        String id, uid, text, fileType, cover, video, duration, topicId, city;
        double lat, lng;
        List<String> images = new ArrayList<>();
        final Set<String> likes = new HashSet<>();
        long created = System.currentTimeMillis();
        boolean deleted;
    }

    static final class Comment {
        String id, postId, uid, text, pid;
        final Set<String> likes = new HashSet<>();
        long created = System.currentTimeMillis();
    }

    static final class Note {
        int id;
        String to, type, from, postId, comment, subComment;
        long time = System.currentTimeMillis();
        boolean read;
    }

    private PostApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        s.on("/post/post/add", r -> {
            User u = st.me(r);
            Post p = new Post();
            p.text = r.s("text");
            if (r.s("images") != null) p.images = Arrays.stream(r.s("images").split(";")).filter(x -> !x.isEmpty()).collect(Collectors.toList());
            JsonObject video = r.obj().has("videoInfo") && r.obj().get("videoInfo").isJsonObject() ? r.obj().getAsJsonObject("videoInfo") : null;
            if (video != null) {
                p.video = AccountApi.str(video, "video");
                p.cover = AccountApi.str(video, "cover");
                p.duration = AccountApi.str(video, "duration");
            }
            if ((p.text == null || p.text.trim().isEmpty()) && p.images.isEmpty() && p.video == null) throw new Fail(400, "动态内容不能为空");
            p.fileType = p.video != null ? "2" : p.images.isEmpty() ? null : "1";
            p.id = st.nextId();
            p.uid = u.uid;
            p.topicId = r.s("topicId");
            p.city = r.s("location") != null ? r.s("location") : u.city;
            p.lat = u.lat;
            p.lng = u.lng;
            st.posts.put(p.id, p);
            return o("id", p.id);
        });
        s.on("/post/post/del", r -> {
            Post p = post(st, r.need("postId"));
            if (!p.uid.equals(r.uid)) throw new Fail(403, "只能删除自己的动态");
            p.deleted = true;
            return o("deleted", 1);
        });
        s.on("/post/post/getById", r -> bean(st, post(st, r.need("postId")), r.uid));
        s.on("/post/post/list/recom/timeline", r -> list(st, r, p -> true));
        s.on("/post/post/list/follow", r -> list(st, r, p -> st.follows(r.uid, p.uid) || p.uid.equals(r.uid)));
        s.on("/post/post/list/local", r -> {
            String city = st.me(r).city;
            return list(st, r, p -> city != null && city.equals(p.city));
        });
        s.on("/post/post/listByUid", r -> list(st, r, p -> p.uid.equals(r.need("uid"))));
        s.on("/post/post/list/recom/waterfall", r -> {
            JsonObject page = list(st, r, p -> true);
            List<JsonObject> out = new ArrayList<>();
            page.getAsJsonArray("list").forEach(e -> {
                JsonObject b = e.getAsJsonObject();
                Post p = st.posts.get(b.get("id").getAsString());
                User u = st.users.get(p.uid);
                out.add(o("id", p.id, "uid", p.uid, "avatar", st.url(u.avatar), "nickname", u.nickname, "birthday", u.birthday,
                        "text", p.text, "image", st.url(p.video != null ? p.cover : p.images.isEmpty() ? null : p.images.get(0)),
                        "fileType", p.fileType, "likes", String.valueOf(p.likes.size()), "like", p.likes.contains(r.uid),
                        "comments", String.valueOf(comments(st, p.id).size()), "createdTime", Store.time(p.created),
                        "isFollow", st.follows(r.uid, p.uid) ? "1" : "0", "location", p.city, "vip", st.isVip(u) ? "VIP" : null,
                        "topicId", p.topicId));
            });
            page.add("list", Store.arr(out));
            return page;
        });
        s.on("/post/post/updateLike", r -> {
            Post p = post(st, r.need("postId"));
            boolean changed = r.b("like") ? p.likes.add(r.uid) : p.likes.remove(r.uid);
            if (changed && r.b("like")) {
                note(st, p.uid, "1", r.uid, p.id, null, null);
                st.kept("like").add(o("uid", r.uid, "postId", p.id, "time", Store.now()));
            }
            return Store.updated(changed ? 1 : 0);
        });
        s.on("/post/postComment/add", r -> {
            Post p = post(st, r.need("postId"));
            String text = r.need("text").trim();
            if (text.isEmpty()) throw new Fail(400, "评论不能为空");
            Comment c = new Comment();
            c.id = st.nextId();
            c.postId = p.id;
            c.uid = r.uid;
            c.text = text;
            Comment parent = r.s("commentId") == null ? null : st.comments.get(r.s("commentId"));
            if (r.s("commentId") != null && (parent == null || !parent.postId.equals(p.id))) throw new Fail(404, "评论不存在");
            c.pid = parent == null ? null : parent.id;
            st.comments.put(c.id, c);
            if (parent != null) note(st, parent.uid, "4", r.uid, p.id, parent.text, text);
            else note(st, p.uid, "2", r.uid, p.id, text, null);
            return o("id", c.id);
        });
        s.on("/post/postComment/list", r -> {
            Post p = post(st, r.need("postId"));
            return Store.page(comments(st, p.id).stream().map(c -> {
                User u = st.users.get(c.uid);
                Comment parent = c.pid == null ? null : st.comments.get(c.pid);
                User pu = parent == null ? null : st.users.get(parent.uid);
                return o("id", c.id, "postId", c.postId, "uid", c.uid, "avatar", st.url(u.avatar), "nick", u.nickname, "text", c.text,
                        "time", Store.time(c.created), "like", c.likes.contains(r.uid), "pid", c.pid,
                        "puid", pu == null ? null : pu.uid, "pnick", pu == null ? null : pu.nickname);
            }).collect(Collectors.toList()), r.page());
        });
        s.on("/post/postComment/updateLike", r -> {
            Comment c = st.comments.get(r.need("commentId"));
            if (c == null) throw new Fail(404, "评论不存在");
            boolean changed = r.b("like") ? c.likes.add(r.uid) : c.likes.remove(r.uid);
            if (changed && r.b("like")) note(st, c.uid, "3", r.uid, c.postId, c.text, null);
            return Store.updated(changed ? 1 : 0);
        });
        s.on("/post/post/notification/list", r -> Store.page(Store.reversed(notes(st, r.uid)).stream().map(n -> {
            User u = st.users.get(n.from);
            Post p = st.posts.get(n.postId);
            return o("id", n.id, "type", n.type, "fromUid", n.from, "avatar", st.url(u.avatar), "nickname", u.nickname,
                    "actionTime", Store.time(n.time), "exactTime", Store.time(n.time), "postId", n.postId, "text", p.text,
                    "fileType", p.fileType, "imageCover", p.images.isEmpty() ? null : st.url(p.images.get(0)),
                    "videoCover", st.url(p.cover), "comment", n.comment, "subComment", n.subComment, "unread", !n.read);
        }).collect(Collectors.toList()), r.page()));
        s.on("/post/post/notification/getUnread", r -> {
            long after = seconds(r.s("time"));
            return (int) notes(st, r.uid).stream().filter(n -> !n.read && n.time / 1000 > after).count();
        });
        s.on("/post/post/notification/read", r -> {
            long upTo = seconds(r.need("time"));
            int n = 0;
            for (Note x : notes(st, r.uid)) {
                if (!x.read && x.time / 1000 <= upTo) {
                    x.read = true;
                    n++;
                }
            }
            return Store.updated(n);
        });
        s.on("/post/app/post/config", r -> s.conf("postConfig"));
        s.on("/post/app/post/publish-guide", r -> {
            JsonObject g = s.conf("publishGuide").getAsJsonObject();
            g.addProperty("show", st.posts.values().stream().noneMatch(p -> p.uid.equals(r.uid)));
            return g;
        });
    }

    /** A time as the app keeps it ("yyyy-MM-dd HH:mm:ss", the notes' exactTime) in epoch seconds; none or blank: 0. */
    private static long seconds(String time) {
        if (time == null || time.trim().isEmpty()) return 0;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time.trim()).getTime() / 1000;
        } catch (ParseException e) {
            throw new Fail(400, "时间格式错误");
        }
    }

    private static Post post(Store st, String id) {
        Post p = st.posts.get(id);
        if (p == null || p.deleted) throw new Fail(404, "动态不存在或已删除");
        return p;
    }

    private static List<Comment> comments(Store st, String postId) {
        return st.comments.values().stream().filter(c -> c.postId.equals(postId)).collect(Collectors.toList());
    }

    private static List<Note> notes(Store st, String uid) {
        return st.notes.stream().filter(n -> n.to.equals(uid) && st.posts.containsKey(n.postId)).collect(Collectors.toList());
    }

    private static void note(Store st, String to, String type, String from, String postId, String comment, String sub) {
        if (to.equals(from)) return;
        Note n = new Note();
        n.id = st.notes.size() + 1;
        n.to = to;
        n.type = type;
        n.from = from;
        n.postId = postId;
        n.comment = comment;
        n.subComment = sub;
        st.notes.add(n);
        // the author's unread notice (custom notification 2005) that refreshes the 发现 tab's badge
        Store.nim("deliverCustomNotification", new Class[]{String.class, String.class, String.class}, from, to,
                Store.o("type", 2005, "data", Store.o("postId", postId, "uid", from, "content", comment, "type", Integer.parseInt(type))).toString());
    }

    /** Visible posts (not deleted, authors not blocked either way), newest first, one page. */
    private static JsonObject list(Store st, Req r, Predicate<Post> which) {
        List<JsonObject> out = Store.reversed(Store.list(st.posts.values())).stream()
                .filter(p -> !p.deleted && !st.blocked(r.uid, p.uid) && which.test(p))
                .map(p -> bean(st, p, r.uid)).collect(Collectors.toList());
        return Store.page(out, r.page());
    }

    static JsonObject bean(Store st, Post p, String viewer) {
        User u = st.users.get(p.uid);
        User me = st.users.get(viewer);
        String where = p.city;
        if (me != null && me.lat != 0 && p.lat != 0) {
            double km = Math.hypot(me.lat - p.lat, (me.lng - p.lng) * Math.cos(Math.toRadians(me.lat))) * 111.2;
            where = (p.city == null ? "" : p.city + " · ") + String.format("%.1fkm", km);
        }
        return o("id", p.id, "uid", p.uid, "avatar", st.url(u.avatar), "nickname", u.nickname, "gender", u.gender, "age",
                st.age(u) == null ? 0 : st.age(u), "vip", st.isVip(u) ? "VIP" : null, "createdTime", Store.time(p.created), "text", p.text,
                "images", p.images.stream().map(i -> o("s", st.url(i), "b", st.url(i))).collect(Collectors.toList()),
                "video", p.video == null ? null : o("cover", st.url(p.cover), "video", st.url(p.video), "w", 0, "h", 0),
                "locationWithDistance", where, "likes", p.likes.size(), "like", p.likes.contains(viewer),
                "comments", comments(st, p.id).size(), "follow", st.follows(viewer, p.uid));
    }

    static List<JsonObject> userPosts(Store st, String uid, String viewer, int max) {
        return Store.reversed(Store.list(st.posts.values())).stream().filter(p -> !p.deleted && p.uid.equals(uid)).limit(max)
                .map(p -> o("id", p.id, "uid", p.uid, "likes", p.likes.size(), "like", p.likes.contains(viewer), "content", p.text,
                        "imgB", p.images.isEmpty() ? null : st.url(p.images.get(0)), "imgS", p.images.isEmpty() ? null : st.url(p.images.get(0)),
                        "video", st.url(p.video), "cover", st.url(p.cover), "time", Store.time(p.created)))
                .collect(Collectors.toList());
    }

    static int likesToday(Store st, String uid) {
        return (int) st.kept("like").stream().filter(l -> uid.equals(AccountApi.str(l, "uid")) && AccountApi.str(l, "time").startsWith(Store.today())).count();
    }

    static int commentsToday(Store st, String uid) {
        return (int) st.comments.values().stream().filter(c -> c.uid.equals(uid) && Store.time(c.created).startsWith(Store.today())).count();
    }

    static boolean postedToday(Store st, String uid) {
        return st.posts.values().stream().anyMatch(p -> p.uid.equals(uid) && !p.deleted && Store.time(p.created).startsWith(Store.today()));
    }
}
