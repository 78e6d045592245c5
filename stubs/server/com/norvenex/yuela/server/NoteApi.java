/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1. This file: the notes area (the
 * Api/v1/note/* calls of base/BaseService, Api/v1/share/note*, and the note picture upload).
 */
package com.norvenex.yuela.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.norvenex.yuela.server.State.map;

/**
 * The community notes: channels, posts (in {@link State#notes}, as {@link Post}), replies, likes,
 * collects, follows, topics and their categories, reports. Every answer is computed from this
 * state and the request. Posts are shown to everyone once published (status 1); a user's own
 * posts carry the edit/pin/delete buttons, others' the collect/report ones.
 */
public final class NoteApi implements Area {
    /** The per-state data of this area (one NoteApi is installed per fresh state). */
    private static final Map<State, NoteApi> BY_STATE = Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** A post: the shared {@link Note} with what the notes area keeps. */
    public static final class Post extends Note {
        public String channelId;
        public String topicId;
        public String title = "";
        public String content = "";
        public List<String> productIds = new ArrayList<>();
        /** file_data entries: file_type, url, cover_url, width, height. */
        public List<Map<String, Object>> files = new ArrayList<>();
        /** 1 published, 0 in review, 2 refused. */
        public int status = 1;
        public boolean userTop;
        /** Pinned on the notes square (by the platform). */
        public boolean top;
        public final Set<String> likedBy = new LinkedHashSet<>();
        public final Set<String> collectedBy = new LinkedHashSet<>();
        public boolean deleted;
    }

    /** A comment on a post (refReplyId null) or a reply to one (refReplyId = the comment). */
    public static final class Comment {
        public String id;
        public String postId;
        public String userId;
        public String content;
        public String refReplyId;
        public String refUserId;
        public long createdAt = System.currentTimeMillis();
        public boolean deleted;
    }

    /** A report of a post. */
    public static final class Complaint {
        public String postId;
        public String userId;
        public String typeId;
        public String content;
        public List<String> images = new ArrayList<>();
    }

    public final Map<String, String> channels = new LinkedHashMap<>();
    public final Map<String, String> topicCategories = new LinkedHashMap<>();
    /** topic id -> {name, category id, description, background picture}. */
    public final Map<String, String[]> topics = new LinkedHashMap<>();
    /** topic id -> how often its page was opened. */
    public final Map<String, Integer> topicBrowses = new HashMap<>();
    public final List<Comment> comments = new ArrayList<>();
    /** user id -> the users they follow. */
    public final Map<String, Set<String>> follows = new HashMap<>();
    public final List<Complaint> complaints = new ArrayList<>();
    public final List<String> topicApplications = new ArrayList<>();
    public final Map<String, String> complaintTypes = new LinkedHashMap<>();
    private State state;

    /** The notes data of this server state (for tests reading what the server holds). */
    public static NoteApi of(State state) {
        return BY_STATE.get(state);
    }

    @Override
    public void install(Routes r, State s) {
        this.state = s;
        BY_STATE.put(s, this);
        seed(s);
        String v = "/Api/v1/note/";
        r.on(v + "channelList", q -> channelList());
        r.on(v + "postList", q -> page(q, postsOfChannel(q.param("channel_id")), q.userOrNull()));
        r.on(v + "recommendPostList", q -> page(q, recommended(q.param("post_id")), q.userOrNull()));
        r.on(v + "postDetail", q -> detail(post(q.require("post_id", "笔记不存在")), q.userOrNull()));
        r.on(v + "postCreate", q -> savePost(q, q.user(), null));
        r.on(v + "postUpdate", q -> savePost(q, q.user(), ownPost(q)));
        r.on(v + "userPostDelete", q -> {
            ownPost(q).deleted = true;
            return new ArrayList<>();
        });
        r.on(v + "userPostTop", q -> {
            Post p = ownPost(q);
            p.userTop = q.intParam("to_top", 1) == 1;
            return map("is_user_top", p.userTop ? 1 : 0);
        });
        r.on(v + "userPostLike", q -> toggleLike(q));
        r.on(v + "userPostCollect", q -> toggleCollect(q));
        r.on(v + "userFollow", q -> follow(q));
        r.on(v + "userFollowBatch", q -> followBatch(q));
        r.on(v + "postReplyList", q -> replyList(q));
        r.on(v + "postReplyCreate", q -> createReply(q));
        r.on(v + "postReplyDel", q -> deleteReply(q));
        // v1/note/config is MainApi's (the start reads it).
        r.on(v + "recommendUserList", q -> recommendUsers(q.userOrNull()));
        r.on(v + "userInfo", q -> userInfo(q.require("note_user_id", "用户不存在"), q.userOrNull()));
        r.on(v + "userFollowList", q -> attention(q, true));
        r.on(v + "userFanList", q -> attention(q, false));
        r.on(v + "userFollowPostList", q -> {
            User me = q.user();
            Set<String> followed = followsOf(me.id);
            List<Post> out = new ArrayList<>();
            for (Post p : posts()) {
                if (followed.contains(p.userId)) {
                    out.add(p);
                }
            }
            return page(q, out, me);
        });
        r.on(v + "userTeamPostList", q -> {
            User me = q.user();
            List<Post> out = new ArrayList<>();
            for (Post p : posts()) {
                User author = s.user(p.userId);
                if (author != null && me.id.equals(author.inviterId)) {
                    out.add(p);
                }
            }
            return page(q, out, me);
        });
        r.on(v + "userPostList", q -> page(q, postsOf(userParam(q), q.userOrNull()), q.userOrNull()));
        r.on(v + "userPostLikeList", q -> {
            String uid = userParam(q);
            List<Post> out = new ArrayList<>();
            for (Post p : posts()) {
                if (p.likedBy.contains(uid)) {
                    out.add(p);
                }
            }
            return page(q, out, q.userOrNull());
        });
        r.on(v + "userPostCollectList", q -> {
            String uid = userParam(q);
            List<Post> out = new ArrayList<>();
            for (Post p : posts()) {
                if (p.collectedBy.contains(uid)) {
                    out.add(p);
                }
            }
            return page(q, out, q.userOrNull());
        });
        r.on(v + "topicCategoryList", q -> {
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, String> e : topicCategories.entrySet()) {
                out.add(map("category_id", e.getKey(), "category_name", e.getValue()));
            }
            return out;
        });
        r.on(v + "topicList", q -> topicList(q.param("category_id"), q.param("keyword")));
        r.on(v + "topicApply", q -> {
            q.user();
            topicApplications.add(q.require("topic_name", "请输入话题名称"));
            return new ArrayList<>();
        });
        r.on(v + "topicPostList", q -> {
            String topicId = q.require("topic_id", "话题不存在");
            List<Post> out = new ArrayList<>();
            for (Post p : posts()) {
                if (topicId.equals(p.topicId)) {
                    out.add(p);
                }
            }
            return page(q, out, q.userOrNull());
        });
        r.on(v + "topicPostDetail", q -> topicDetail(q.require("topic_id", "话题不存在")));
        r.on(v + "productList", q -> productList(q));
        r.on(v + "productInfo", q -> {
            Goods g = s.goods(q.require("product_spu_id", "商品不存在"));
            if (g == null) {
                throw ApiError.fail("商品不存在");
            }
            int n = 0;
            for (Post p : posts()) {
                if (p.productIds.contains(g.id)) {
                    n++;
                }
            }
            return map("product_spu_id", g.id, "name", g.name, "main_thumb_url", g.mainThumbUrl,
                    "price_fee_range", State.yuan(g.priceCents), "note_num", String.valueOf(n),
                    "can_publish_note", 1, "can_publish_product", 1, "no_topic", 0);
        });
        r.on(v + "productPostList", q -> {
            String spu = q.require("product_spu_id", "商品不存在");
            List<Post> out = new ArrayList<>();
            for (Post p : posts()) {
                if (p.productIds.contains(spu)) {
                    out.add(p);
                }
            }
            return page(q, out, q.userOrNull());
        });
        r.on(v + "getComplaintType", q -> {
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, String> e : complaintTypes.entrySet()) {
                out.add(map("id", e.getKey(), "name", e.getValue()));
            }
            return out;
        });
        r.on(v + "complaintCreate", q -> createComplaint(q));
        r.on(v + "search", q -> search(q));
        r.on("/Api/v1/share/noteUserInfo", q -> {
            User u = userOr404(q.require("note_user_id", "用户不存在"));
            return share(u, "/pages/note/user?id=" + u.id, u.nickname + "的笔记主页", u.avatar);
        });
        r.on("/Api/v1/share/notePost", q -> {
            Post p = post(q.require("post_id", "笔记不存在"));
            User u = s.user(p.userId);
            return share(u, "/pages/note/detail?id=" + p.id, p.title.isEmpty() ? p.content : p.title,
                    p.files.isEmpty() ? "" : String.valueOf(p.files.get(0).get("url")));
        });
        r.on("/Api/v1/share/noteTopic", q -> {
            String id = q.require("topic_id", "话题不存在");
            String[] t = topics.get(id);
            if (t == null) {
                throw ApiError.fail("话题不存在");
            }
            return share(null, "/pages/note/topic?id=" + id, "#" + t[0], "");
        });
        // The picture upload the note editor sends before postCreate (other areas may have it).
        if (!r.paths().contains("/Api/v1/image/post")) {
            r.on("/Api/v1/image/post", q -> {
                q.user();
                List<String> urls = new ArrayList<>();
                for (Request.Upload u : q.uploads()) {
                    urls.add("https://img.example/upload/" + s.nextId("upload") + "-" + u.fileName);
                }
                if (urls.isEmpty()) {
                    throw ApiError.fail("请选择图片");
                }
                return map("pic_urls", urls);
            });
        }
    }

    // ---- seed ----

    private void seed(State s) {
        channels.put("1", "推荐");
        channels.put("2", "穿搭");
        channels.put("3", "美食");
        topicCategories.put("2", "穿搭");
        topicCategories.put("3", "美食");
        topics.put("101", new String[]{"夏日穿搭", "2", "晒出你的夏日穿搭", "https://img.example/topic/101.jpg"});
        topics.put("102", new String[]{"早餐打卡", "3", "一起好好吃早餐", "https://img.example/topic/102.jpg"});
        complaintTypes.put("1", "广告营销");
        complaintTypes.put("2", "内容抄袭");
        complaintTypes.put("3", "不实信息");
        User author = s.addUser("13900000001", "86", null, null, null);
        author.nickname = "穿搭达人小悦";
        Goods first = s.goods.isEmpty() ? null : s.goods.values().iterator().next();
        Post a = addPost(s, author.id, "101", "白T的一百种搭配", "一件白T，配牛仔裤、半裙都好看。",
                first == null ? null : first.id);
        addPost(s, author.id, "102", "保温杯里的早餐燕麦", "前一晚泡好，第二天就能喝。", null);
        Comment c = new Comment();
        c.id = s.nextId("reply", 500);
        c.postId = a.id;
        c.userId = author.id;
        c.content = "欢迎大家来晒自己的搭配";
        comments.add(c);
    }

    private Post addPost(State s, String userId, String topicId, String title, String content, String productId) {
        Post p = new Post();
        p.id = s.nextId("post", 1000);
        p.userId = userId;
        p.topicId = topicId;
        p.channelId = topics.get(topicId)[1];
        p.title = title;
        p.content = content;
        if (productId != null) {
            p.productIds.add(productId);
        }
        p.files.add(map("file_type", 1, "url", "https://img.example/note/" + p.id + ".jpg", "cover_url", "",
                "width", 750, "height", 1000));
        s.notes.put(p.id, p);
        return p;
    }

    // ---- reading ----

    private Object channelList() {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, String> e : channels.entrySet()) {
            out.add(map("channel_id", e.getKey(), "channel_name", e.getValue()));
        }
        return out;
    }

    /** The posts still there, newest first. */
    public List<Post> posts() {
        List<Post> out = new ArrayList<>();
        for (Note n : state.notes.values()) {
            if (n instanceof Post && !((Post) n).deleted) {
                out.add((Post) n);
            }
        }
        Collections.reverse(out);
        return out;
    }

    private List<Post> postsOfChannel(String channelId) {
        List<Post> out = new ArrayList<>();
        for (Post p : posts()) {
            if (p.status == 1 && ("1".equals(channelId) || channelId == null || channelId.isEmpty()
                    || channelId.equals(p.channelId))) {
                out.add(p);
            }
        }
        return out;
    }

    private List<Post> recommended(String exceptPostId) {
        List<Post> out = new ArrayList<>();
        for (Post p : posts()) {
            if (p.status == 1 && !p.id.equals(exceptPostId)) {
                out.add(p);
            }
        }
        return out;
    }

    /** A user's posts: all of them for the user, the published ones for others; pinned first. */
    private List<Post> postsOf(String userId, User viewer) {
        List<Post> top = new ArrayList<>();
        List<Post> rest = new ArrayList<>();
        boolean own = viewer != null && viewer.id.equals(userId);
        for (Post p : posts()) {
            if (p.userId.equals(userId) && (own || p.status == 1)) {
                (p.userTop ? top : rest).add(p);
            }
        }
        top.addAll(rest);
        return top;
    }

    private String userParam(Request q) {
        String id = q.param("note_user_id");
        if (id == null || id.isEmpty()) {
            return q.user().id;
        }
        return id;
    }

    private Post post(String id) {
        Note n = state.notes.get(id);
        if (!(n instanceof Post) || ((Post) n).deleted) {
            throw ApiError.fail("笔记不存在或已删除");
        }
        return (Post) n;
    }

    private Post ownPost(Request q) {
        User me = q.user();
        Post p = post(q.require("post_id", "笔记不存在"));
        if (!p.userId.equals(me.id)) {
            throw ApiError.fail("只能操作自己的笔记");
        }
        return p;
    }

    private User userOr404(String id) {
        User u = state.user(id);
        if (u == null) {
            throw ApiError.fail("用户不存在");
        }
        return u;
    }

    private Set<String> followsOf(String userId) {
        return follows.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private int followStatus(User viewer, String userId) {
        if (viewer == null) {
            return 0;
        }
        if (viewer.id.equals(userId)) {
            return 2;
        }
        boolean mine = followsOf(viewer.id).contains(userId);
        boolean theirs = followsOf(userId).contains(viewer.id);
        return mine ? (theirs ? 3 : 1) : 0;
    }

    private static String followText(int status) {
        switch (status) {
            case 1:
                return "已关注";
            case 2:
                return "";
            case 3:
                return "互相关注";
            default:
                return "关注";
        }
    }

    public int followCount(String userId) {
        return followsOf(userId).size();
    }

    public int fanCount(String userId) {
        int n = 0;
        for (Map.Entry<String, Set<String>> e : follows.entrySet()) {
            if (e.getValue().contains(userId)) {
                n++;
            }
        }
        return n;
    }

    private Object page(Request q, List<Post> all, User viewer) {
        int page = Math.max(1, q.intParam("page", 1));
        int limit = Math.max(1, q.intParam("limit", 20));
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * limit; i < all.size() && i < page * limit; i++) {
            out.add(listItem(all.get(i), viewer));
        }
        return out;
    }

    private List<Object> products(Post p) {
        List<Object> out = new ArrayList<>();
        for (String id : p.productIds) {
            Goods g = state.goods(id);
            if (g != null) {
                out.add(product(g));
            }
        }
        return out;
    }

    private static Map<String, Object> product(Goods g) {
        return map("product_spu_id", g.id, "name", g.name, "main_thumb_url", g.mainThumbUrl,
                "price_fee", State.yuan(g.priceCents), "price_suffix", "", "note_buy_money", "");
    }

    private Map<String, Object> listItem(Post p, User viewer) {
        User author = state.user(p.userId);
        String vid = viewer == null ? null : viewer.id;
        return map("post_id", p.id, "user_id", p.userId, "nickname", author == null ? "" : author.nickname,
                "avatar", author == null ? "" : author.avatar, "title", p.title, "content", p.content,
                "file_type", p.files.isEmpty() ? 1 : p.files.get(0).get("file_type"), "status", p.status,
                "is_top", p.top ? 1 : 0, "is_user_top", p.userTop ? 1 : 0,
                "is_like", p.likedBy.contains(vid) ? 1 : 0, "like_num", p.likedBy.size(),
                "is_collect", p.collectedBy.contains(vid) ? 1 : 0,
                "follow_status", followStatus(viewer, p.userId), "file_data", p.files,
                "product_list", products(p));
    }

    private Object detail(Post p, User viewer) {
        if (p.status != 1 && (viewer == null || !viewer.id.equals(p.userId))) {
            throw ApiError.fail("笔记审核中");
        }
        Map<String, Object> d = listItem(p, viewer);
        int fs = followStatus(viewer, p.userId);
        d.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(p.createdAt)));
        d.put("status_text", p.status == 1 ? "" : p.status == 0 ? "笔记审核中" : "笔记审核不通过");
        d.put("reject_reason", "");
        d.put("button_text_follow", followText(fs));
        List<Object> topicData = new ArrayList<>();
        String[] t = topics.get(p.topicId);
        if (t != null) {
            topicData.add(map("topic_id", p.topicId, "topic_name", t[0]));
        }
        d.put("topic_data", topicData);
        List<Object> buttons = new ArrayList<>();
        if (viewer != null && viewer.id.equals(p.userId)) {
            buttons.add(button(1, "编辑"));
            buttons.add(button(2, p.userTop ? "取消置顶" : "置顶"));
            buttons.add(button(3, "删除"));
        } else {
            buttons.add(button(4, p.collectedBy.contains(viewer == null ? null : viewer.id) ? "取消收藏" : "收藏"));
            buttons.add(button(5, "举报"));
        }
        d.put("buttons", buttons);
        return d;
    }

    private static Map<String, Object> button(int type, String text) {
        return map("type", type, "button_text", text, "is_show", 1, "is_disabled", 0, "disabled_reason", "");
    }

    // ---- writing ----

    private Object savePost(Request q, User me, Post existing) {
        JsonObject body = q.jsonObject();
        String content = text(body, "content");
        String title = text(body, "title");
        String topicId = text(body, "topic_id");
        if (content.isEmpty() && title.isEmpty()) {
            throw ApiError.fail("请输入笔记内容");
        }
        if (topicId.isEmpty() || !topics.containsKey(topicId)) {
            throw ApiError.fail("请选择话题");
        }
        List<Map<String, Object>> files = new ArrayList<>();
        JsonElement fd = body.get("file_data");
        if (fd != null && fd.isJsonArray()) {
            for (JsonElement e : (JsonArray) fd) {
                JsonObject f = e.getAsJsonObject();
                files.add(map("file_type", f.has("file_type") ? f.get("file_type").getAsInt() : 1,
                        "url", text(f, "url"), "cover_url", text(f, "cover_url"),
                        "width", f.has("width") ? f.get("width").getAsInt() : 0,
                        "height", f.has("height") ? f.get("height").getAsInt() : 0));
            }
        }
        if (files.isEmpty()) {
            throw ApiError.fail("请上传图片或视频");
        }
        Post p = existing;
        if (p == null) {
            p = new Post();
            p.id = state.nextId("post", 1000);
            p.userId = me.id;
            state.notes.put(p.id, p);
        }
        p.title = title;
        p.content = content;
        p.topicId = topicId;
        p.channelId = topics.get(topicId)[1];
        p.files = files;
        p.productIds.clear();
        for (String id : text(body, "product_spu_id").split(",")) {
            if (!id.trim().isEmpty() && state.goods(id.trim()) != null) {
                p.productIds.add(id.trim());
            }
        }
        String message = existing == null ? "发布成功" : "修改成功";
        return Reply.of(new ArrayList<>(Collections.singletonList(message)), message);
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private Object toggleLike(Request q) {
        User me = q.user();
        Post p = post(q.require("post_id", "笔记不存在"));
        if (q.intParam("to_like", 1) == 1) {
            p.likedBy.add(me.id);
        } else {
            p.likedBy.remove(me.id);
        }
        return map("is_like", p.likedBy.contains(me.id) ? 1 : 0, "like_num", p.likedBy.size());
    }

    private Object toggleCollect(Request q) {
        User me = q.user();
        Post p = post(q.require("post_id", "笔记不存在"));
        if (q.intParam("to_collect", 1) == 1) {
            p.collectedBy.add(me.id);
        } else {
            p.collectedBy.remove(me.id);
        }
        return map("is_collect", p.collectedBy.contains(me.id) ? 1 : 0);
    }

    private Object follow(Request q) {
        User me = q.user();
        User other = userOr404(q.require("follow_user_id", "用户不存在"));
        if (other.id.equals(me.id)) {
            throw ApiError.fail("不能关注自己");
        }
        if (q.intParam("to_follow", 1) == 1) {
            followsOf(me.id).add(other.id);
        } else {
            followsOf(me.id).remove(other.id);
        }
        int fs = followStatus(me, other.id);
        return map("follow_status", fs, "button_text", followText(fs),
                "is_show_follow", q.intParam("always_show_follow", 0) == 1 || fs == 0 ? 1 : 0);
    }

    private Object followBatch(Request q) {
        User me = q.user();
        int n = 0;
        for (String id : q.require("follow_user_id", "请选择要关注的用户").split(",")) {
            User other = state.user(id.trim());
            if (other != null && !other.id.equals(me.id)) {
                followsOf(me.id).add(other.id);
                n++;
            }
        }
        if (n == 0) {
            throw ApiError.fail("请选择要关注的用户");
        }
        return map("follow_status", 1, "button_text", followText(1));
    }

    private Object replyList(Request q) {
        Post p = post(q.require("post_id", "笔记不存在"));
        User viewer = q.userOrNull();
        List<Object> out = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            if (!c.postId.equals(p.id) || c.refReplyId != null) {
                continue;
            }
            Map<String, Object> m = replyItem(c, viewer, p);
            List<Object> children = new ArrayList<>();
            for (Comment child : comments) {
                if (c.id.equals(child.refReplyId)) {
                    Map<String, Object> cm = replyItem(child, viewer, p);
                    User ref = state.user(child.refUserId);
                    cm.put("ref_nickname", ref == null ? "" : ref.nickname);
                    children.add(cm);
                }
            }
            m.put("ref_reply_list", children);
            out.add(m);
        }
        int page = Math.max(1, q.intParam("page", 1));
        int limit = Math.max(1, q.intParam("limit", 20));
        int from = Math.min(out.size(), (page - 1) * limit);
        return new ArrayList<>(out.subList(from, Math.min(out.size(), from + limit)));
    }

    private Map<String, Object> replyItem(Comment c, User viewer, Post p) {
        User u = state.user(c.userId);
        boolean canDelete = viewer != null && (viewer.id.equals(c.userId) || viewer.id.equals(p.userId));
        List<Object> identity = new ArrayList<>();
        if (c.userId.equals(p.userId)) {
            identity.add(map("identity_name", "作者"));
        }
        return map("reply_id", c.id, "user_id", c.userId, "nickname", u == null ? "" : u.nickname,
                "avatar", u == null ? "" : u.avatar, "content", c.deleted ? "该评论已删除" : c.content,
                "created_at", new SimpleDateFormat("MM-dd HH:mm", Locale.ROOT).format(new Date(c.createdAt)),
                "is_deleted", c.deleted ? 1 : 0, "can_be_deleted", canDelete && !c.deleted ? 1 : 0,
                "identity_list", identity);
    }

    private Object createReply(Request q) {
        User me = q.user();
        Post p = post(q.require("post_id", "笔记不存在"));
        String content = q.require("content", "请输入评论内容");
        if (content.length() > 500) {
            throw ApiError.fail("评论不能超过500字");
        }
        Comment c = new Comment();
        c.id = state.nextId("reply", 500);
        c.postId = p.id;
        c.userId = me.id;
        c.content = content;
        String ref = q.param("ref_reply_id");
        if (ref != null && !ref.isEmpty()) {
            Comment parent = comment(ref, p.id);
            c.refReplyId = parent.refReplyId != null ? parent.refReplyId : parent.id;
            c.refUserId = q.param("ref_user_id", parent.userId);
        }
        comments.add(c);
        return Reply.of(new ArrayList<>(Collections.singletonList(c.id)), "评论成功");
    }

    private Comment comment(String id, String postId) {
        for (Comment c : comments) {
            if (c.id.equals(id) && c.postId.equals(postId)) {
                return c;
            }
        }
        throw ApiError.fail("评论不存在");
    }

    private Object deleteReply(Request q) {
        User me = q.user();
        Post p = post(q.require("post_id", "笔记不存在"));
        Comment c = comment(q.require("reply_id", "评论不存在"), p.id);
        if (!me.id.equals(c.userId) && !me.id.equals(p.userId)) {
            throw ApiError.fail("只能删除自己的评论");
        }
        c.deleted = true;
        return new ArrayList<>();
    }

    /** The replies of a post that are not deleted, oldest first (for tests). */
    public List<Comment> commentsOf(String postId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments) {
            if (c.postId.equals(postId) && !c.deleted) {
                out.add(c);
            }
        }
        return out;
    }

    public boolean isFollowing(String userId, String otherId) {
        return followsOf(userId).contains(otherId);
    }

    private Object recommendUsers(User viewer) {
        List<Object> out = new ArrayList<>();
        Set<String> authors = new LinkedHashSet<>();
        for (Post p : posts()) {
            authors.add(p.userId);
        }
        for (String id : authors) {
            if (viewer != null && (viewer.id.equals(id) || followsOf(viewer.id).contains(id))) {
                continue;
            }
            User u = state.user(id);
            out.add(map("user_id", u.id, "nickname", u.nickname, "avatar", u.avatar));
        }
        return out;
    }

    private Object userInfo(String userId, User viewer) {
        User u = userOr404(userId);
        int fs = followStatus(viewer, u.id);
        return map("user_id", u.id, "nickname", u.nickname, "avatar", u.avatar, "introduce", u.introduce,
                "follow_status", fs, "button_text_follow_status", followText(fs),
                "follow_num", String.valueOf(followsOf(u.id).size()), "fan_num", String.valueOf(fanCount(u.id)),
                "note_bg_img_url", MineApi.bgUrl(u.bgImgId));
    }

    private Object attention(Request q, boolean following) {
        User me = q.user();
        List<String> ids = new ArrayList<>();
        if (following) {
            ids.addAll(followsOf(me.id));
        } else {
            for (Map.Entry<String, Set<String>> e : follows.entrySet()) {
                if (e.getValue().contains(me.id)) {
                    ids.add(e.getKey());
                }
            }
        }
        int page = Math.max(1, q.intParam("page", 1));
        int limit = Math.max(1, q.intParam("limit", 20));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < ids.size() && i < page * limit; i++) {
            User u = state.user(ids.get(i));
            int fs = followStatus(me, u.id);
            list.add(map("user_id", u.id, "nickname", u.nickname, "avatar", u.avatar, "introduce", u.introduce,
                    "follow_status", fs, "button_text_follow_status", followText(fs)));
        }
        return map("total", ids.size(), "list", list);
    }

    private Object topicList(String categoryId, String keyword) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, String[]> e : topics.entrySet()) {
            String[] t = e.getValue();
            boolean inCategory = categoryId == null || categoryId.isEmpty() || categoryId.equals(t[1]);
            boolean matches = keyword == null || keyword.isEmpty() || t[0].contains(keyword);
            if (inCategory && matches) {
                out.add(map("topic_id", e.getKey(), "topic_name", t[0], "is_recent", 0));
            }
        }
        return out;
    }

    private Object topicDetail(String topicId) {
        String[] t = topics.get(topicId);
        if (t == null) {
            return map("no_topic", 1, "topic_name", "", "can_publish_note", 0);
        }
        int n = 0;
        Set<String> people = new LinkedHashSet<>();
        for (Post p : posts()) {
            if (topicId.equals(p.topicId)) {
                n++;
                people.add(state.user(p.userId).avatar);
            }
        }
        int browses = topicBrowses.merge(topicId, 1, Integer::sum);
        return map("topic_name", t[0], "desc", t[2], "bg_image_url", t[3], "note_num", String.valueOf(n),
                "browse_num", String.valueOf(browses), "note_user_imgs", new ArrayList<>(people),
                "can_publish_note", 1, "can_publish_product", 0, "no_topic", 0);
    }

    private Object productList(Request q) {
        String keyword = q.param("keyword", "");
        List<Goods> all = new ArrayList<>();
        for (Goods g : state.goods.values()) {
            if (g.status == 1 && (keyword.isEmpty() || g.name.contains(keyword))) {
                all.add(g);
            }
        }
        int page = Math.max(1, q.intParam("page", 1));
        int limit = Math.max(1, q.intParam("limit", 20));
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * limit; i < all.size() && i < page * limit; i++) {
            out.add(product(all.get(i)));
        }
        return out;
    }

    private Object createComplaint(Request q) {
        User me = q.user();
        JsonObject body = q.jsonObject();
        Post p = post(text(body, "post_id"));
        String type = text(body, "type_id");
        if (!complaintTypes.containsKey(type)) {
            throw ApiError.fail("请选择举报原因");
        }
        Complaint c = new Complaint();
        c.postId = p.id;
        c.userId = me.id;
        c.typeId = type;
        c.content = text(body, "content");
        JsonElement imgs = body.get("img_urls");
        if (imgs != null && imgs.isJsonArray()) {
            for (JsonElement e : (JsonArray) imgs) {
                c.images.add(e.getAsString());
            }
        }
        complaints.add(c);
        return Reply.of(new ArrayList<>(), "举报成功");
    }

    private Object search(Request q) {
        String keyword = q.param("keyword", "").trim();
        if (keyword.isEmpty()) {
            throw ApiError.fail("请输入搜索内容");
        }
        User viewer = q.userOrNull();
        int type = q.intParam("type", 0);
        List<Post> posts = new ArrayList<>();
        for (Post p : posts()) {
            String[] t = topics.get(p.topicId);
            if (p.status == 1 && (p.title.contains(keyword) || p.content.contains(keyword)
                    || (t != null && t[0].contains(keyword)))) {
                posts.add(p);
            }
        }
        List<Object> users = new ArrayList<>();
        for (User u : state.users.values()) {
            if (u.nickname != null && u.nickname.contains(keyword)) {
                int fs = followStatus(viewer, u.id);
                users.add(map("user_id", u.id, "nickname", u.nickname, "avatar", u.avatar, "introduce", u.introduce,
                        "follow_status", fs));
            }
        }
        Object postPage = type == 2 ? new ArrayList<>() : page(q, posts, viewer);
        // type 0: both (users as a preview), 1: notes, 2: users
        return map("post_list", postPage, "user_list", type == 1 ? new ArrayList<>() : users);
    }

    private Object share(User u, String path, String title, String thumb) {
        return map("user_id", u == null ? "" : u.id, "nickname", u == null ? "" : u.nickname,
                "avatar", u == null ? "" : u.avatar, "path", path, "title", title, "thumbData", thumb,
                "images", thumb, "selling_point", "");
    }

}
