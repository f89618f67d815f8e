/*
 * Part of the backend stand-in written for this build (see BackendServer): the home page (900),
 * news articles (908, 909, 910, 911, 922), community topics (901, 902, 907), their comments,
 * replies and likes (903, 904, 906), and topic pictures (947). Content is seeded from content.json;
 * what members write is kept for the run and shown by later reads.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class ContentApi {
    /** Comment kinds (903/906 TypeID). */
    static final int TOPIC = 1;
    static final int NEWS = 2;
    /** Like kinds (904 TypeID). */
    private static final int LIKE_TOPIC = 1;
    private static final int LIKE_TOPIC_COMMENT = 2;
    private static final int LIKE_NEWS_COMMENT = 4;
    /** Second-level replies shown under a comment; from four on the app adds its "more" row. */
    private static final int SHOWN_REPLIES = 4;

    /** One per server, by its store; held weakly: the server's endpoints keep it alive. */
    private static final Map<Store, WeakReference<ContentApi>> INSTANCES = new WeakHashMap<>();

    static class Topic {
        int id;
        int typeId;
        int memberId;
        String content;
        String imgUrl;
        String videoUrl;
        long time;
        int basePraise;
    }

    static class Article {
        int id;
        int categoryId;
        JsonObject seed;
        long publishTime;
        int visits;
        int baseFavor;
        int basePraise;
    }

    static class Comment {
        int id;
        int typeId;
        int totalId;
        /** The comment answered (0 for a comment on the topic or article itself). */
        int parentId;
        /** The first-level comment the thread hangs under (its own id for a first-level one). */
        int rootId;
        int memberId;
        String content;
        String imgUrl;
        long time;
        int basePraise;
        /** Seen by the member it answers (923/924). */
        boolean read;
    }

    static class Like {
        int memberId;
        int typeId;
        int targetId;
        long time;
        boolean read;
    }

    static class Collect {
        int memberId;
        int wikiId;
        long time;
    }

    /** A reply or like addressed to a member, as 923, 924 and 116 show it. */
    static class Message {
        JsonObject item;
        String title;
        long time;
        Comment comment;
        Like like;

        boolean isRead() {
            return comment != null ? comment.read : like.read;
        }

        void markRead() {
            if (comment != null) {
                comment.read = true;
            } else {
                like.read = true;
            }
        }
    }

    private final Store store;
    private final JsonArray topicTypes;
    private final JsonArray newsTypes;
    private final JsonArray wikiEncyTypes;
    private final JsonArray advertisements;
    private final Map<Integer, JsonObject> authors = new HashMap<>();
    private final List<Topic> topics = new ArrayList<>();
    private final List<Article> articles = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Like> likes = new ArrayList<>();
    private final List<Collect> collects = new ArrayList<>();
    private int lastTopicId;
    private int lastCommentId;

    private ContentApi(Store store) {
        this.store = store;
        JsonObject seed = store.seed("content.json");
        topicTypes = seed.getAsJsonArray("topicTypes");
        newsTypes = seed.getAsJsonArray("newsTypes");
        wikiEncyTypes = seed.getAsJsonArray("wikiEncyTypes");
        // the home banner shows the same advertisements as the sign-in screen (200)
        advertisements = store.seed("account.json").getAsJsonArray("advertisements");
        for (JsonElement e : seed.getAsJsonArray("authors")) {
            authors.put(e.getAsJsonObject().get("AuthorID").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            JsonObject o = e.getAsJsonObject();
            Topic t = new Topic();
            t.id = o.get("TopicID").getAsInt();
            t.typeId = o.get("TypeID").getAsInt();
            t.memberId = o.get("AuthorID").getAsInt();
            t.content = o.get("TopicContent").getAsString();
            t.imgUrl = o.get("TopicImgUrl").getAsString();
            t.videoUrl = o.get("TopicVideoUrl").getAsString();
            t.time = time(o.get("CreateTime").getAsString());
            t.basePraise = o.get("PraiseScount").getAsInt();
            topics.add(t);
            lastTopicId = Math.max(lastTopicId, t.id);
        }
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject o = e.getAsJsonObject();
            Article a = new Article();
            a.id = o.get("ID").getAsInt();
            a.categoryId = o.get("CategoryID").getAsInt();
            a.seed = o;
            a.publishTime = time(o.get("PublishTime").getAsString());
            a.visits = o.get("VisitCount").getAsInt();
            a.baseFavor = o.get("FavorCount").getAsInt();
            a.basePraise = o.get("PraiseScount").getAsInt();
            articles.add(a);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = o.get("ReplyID").getAsInt();
            c.typeId = o.get("TypeID").getAsInt();
            c.totalId = o.get("TotalID").getAsInt();
            c.parentId = o.get("ParentID").getAsInt();
            Comment parent = comment(c.parentId);
            c.rootId = parent == null ? c.id : parent.rootId;
            c.memberId = o.get("AuthorID").getAsInt();
            c.content = o.get("ReplyContent").getAsString();
            c.imgUrl = o.get("ReplyImgUrl").getAsString();
            c.time = time(o.get("ReplyTime").getAsString());
            c.basePraise = o.get("PraiseScount").getAsInt();
            c.read = true;
            comments.add(c);
            lastCommentId = Math.max(lastCommentId, c.id);
        }
    }

    /** The content of the server that owns this store. */
    static ContentApi of(Store store) {
        synchronized (INSTANCES) {
            WeakReference<ContentApi> ref = INSTANCES.get(store);
            ContentApi api = ref == null ? null : ref.get();
            if (api == null) {
                api = new ContentApi(store);
                INSTANCES.put(store, new WeakReference<>(api));
            }
            return api;
        }
    }

    static void register(BackendServer server) {
        ContentApi c = of(server.getStore());
        TreeApi tree = TreeApi.of(server.getStore());
        server.on("900", r -> c.home(r, tree));
        server.on("901", c::topicList);
        server.on("902", c::topicDetail);
        server.on("903", c::comment);
        server.on("904", c::like);
        server.on("906", c::replies);
        server.on("907", c::publish);
        server.on("908", r -> {
            int flag = r.integer("TypeFlag", 0);
            if (flag != 1 && flag != 2) {
                return BackendServer.error(400, "类型标识不正确");
            }
            return BackendServer.ok(flag == 1 ? c.topicTypes : c.newsTypes);
        });
        server.on("909", c::articleList);
        server.on("910", c::articleDetail);
        server.on("911", c::collect);
        server.on("922", c::collections);
        // 947: one picture of a topic or comment; the app appends ";width,height" to the URL
        server.on("947", r -> {
            if (r.member() == null) {
                return ProfileApi.signedOut();
            }
            String url = server.getPictures().store(r.str("HeadBinary"));
            return url == null ? BackendServer.error(400, "图片格式不正确") : BackendServer.ok(new JsonPrimitive(url));
        });
    }

    /**
     * 900: the member's plans (PageIndex/PageSize), encyclopedia categories, banners, the latest
     * articles and the article types. Rows counts the banner items, which is what the app reads
     * it for (no banner when 0).
     */
    private JsonObject home(Request r, TreeApi tree) {
        Store.Member m = r.member();
        int index = Math.max(1, r.integer("PageIndex", 1));
        int size = Math.max(1, r.integer("PageSize", 4));
        JsonArray plans = new JsonArray();
        for (JsonElement p : slice(toList(tree.plans(m)), index, size)) {
            plans.add(p);
        }
        JsonArray wikis = new JsonArray();
        for (Article a : slice(newestArticles(), 1, size)) {
            wikis.add(articleJson(a, m));
        }
        JsonArray wikiTypes = new JsonArray();
        for (JsonElement e : newsTypes) {
            JsonObject type = new JsonObject();
            type.addProperty("CategoryID", e.getAsJsonObject().get("TypeID").getAsInt());
            type.addProperty("CategoryName", e.getAsJsonObject().get("TypeName").getAsString());
            wikiTypes.add(type);
        }
        JsonObject result = new JsonObject();
        result.add("HealthPlanList", plans);
        result.add("WikiEncyTypeList", wikiEncyTypes);
        result.add("AdvertiseList", advertisements);
        result.add("WikiList", wikis);
        result.add("WikiTypeList", wikiTypes);
        JsonObject reply = BackendServer.ok(result);
        reply.addProperty("Index", index);
        reply.addProperty("Rows", advertisements.size());
        return reply;
    }

    /** 901: topics of one type, newest first; the first type of 908 (TypeFlag 1) stands for all. */
    private JsonObject topicList(Request r) {
        Store.Member m = r.member();
        int all = topicTypes.get(0).getAsJsonObject().get("TypeID").getAsInt();
        int type = r.integer("TopicTypeID", all);
        List<JsonObject> items = new ArrayList<>();
        for (Topic t : newestTopics()) {
            if (type == all || t.typeId == type) {
                items.add(topicJson(t, m));
            }
        }
        return page(items, r, 10);
    }

    /** 902: a topic with a page of its first-level comments (newest first), Rows counting them. */
    private JsonObject topicDetail(Request r) {
        Store.Member m = r.member();
        Topic t = topic(r.integer("TopicID", 0));
        if (t == null) {
            return BackendServer.error(404, "话题不存在");
        }
        return withComments("TopicDetailEntity", topicJson(t, m), TOPIC, t.id, m, r);
    }

    /** 910: an article's state (a read of its first page counts a visit) and its comments. */
    private JsonObject articleDetail(Request r) {
        Store.Member m = r.member();
        Article a = article(r.integer("TopicID", 0));
        if (a == null) {
            return BackendServer.error(404, "资讯不存在");
        }
        if (r.integer("PageIndex", 1) <= 1) {
            a.visits++;
        }
        JsonObject entity = new JsonObject();
        entity.addProperty("WikiID", a.id);
        entity.addProperty("isCollect", collect(m, a.id) != null ? 1 : 0);
        entity.addProperty("ReadScount", a.visits);
        entity.addProperty("PraiseScount", a.basePraise);
        entity.addProperty("IsPraise", 0);
        return withComments("WikiDetailEntity", entity, NEWS, a.id, m, r);
    }

    private JsonObject withComments(String entityName, JsonObject entity, int kind, int totalId, Store.Member m, Request r) {
        List<Comment> firsts = new ArrayList<>();
        for (Comment c : newestComments()) {
            if (c.typeId == kind && c.totalId == totalId && c.parentId == 0) {
                firsts.add(c);
            }
        }
        int index = Math.max(1, r.integer("PageIndex", 1));
        JsonArray list = new JsonArray();
        for (Comment c : slice(firsts, index, Math.max(1, r.integer("PageSize", 10)))) {
            list.add(firstCommentJson(c, m));
        }
        JsonObject result = new JsonObject();
        result.add(entityName, entity);
        result.add("FirstCommentList", list);
        JsonObject reply = BackendServer.ok(result);
        reply.addProperty("Index", index);
        reply.addProperty("Rows", firsts.size());
        return reply;
    }

    /**
     * 903: a comment on a topic (TypeID 1) or article (2) TotalID; ParentID names the comment
     * answered (0 for a first-level comment). The thread is taken from the parent.
     */
    private JsonObject comment(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        int kind = r.integer("TypeID", 0);
        int totalId = r.integer("TotalID", 0);
        String text = r.str("ReplyContent").trim();
        if (kind != TOPIC && kind != NEWS) {
            return BackendServer.error(400, "评论类型不正确");
        }
        if (text.isEmpty()) {
            return BackendServer.error(400, "评论内容不能为空");
        }
        if (kind == TOPIC ? topic(totalId) == null : article(totalId) == null) {
            return BackendServer.error(404, kind == TOPIC ? "话题不存在" : "资讯不存在");
        }
        Comment parent = null;
        if (r.integer("ParentID", 0) != 0) {
            parent = comment(r.integer("ParentID", 0));
            if (parent == null || parent.typeId != kind || parent.totalId != totalId) {
                return BackendServer.error(404, "评论不存在");
            }
        }
        Comment c = new Comment();
        c.id = ++lastCommentId;
        c.typeId = kind;
        c.totalId = totalId;
        c.parentId = parent == null ? 0 : parent.id;
        c.rootId = parent == null ? c.id : parent.rootId;
        c.memberId = m.id;
        c.content = text;
        c.imgUrl = kind == TOPIC ? r.str("ReplyImgUrl") : "";
        c.time = System.currentTimeMillis();
        comments.add(c);
        return BackendServer.ok(null);
    }

    /** 904: a like of a topic (TypeID 1), topic comment (2) or news comment (4); a repeat changes nothing. */
    private JsonObject like(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        int kind = r.integer("TypeID", 0);
        int target = r.integer("ReplyID", 0);
        boolean exists;
        if (kind == LIKE_TOPIC) {
            exists = topic(target) != null;
        } else if (kind == LIKE_TOPIC_COMMENT || kind == LIKE_NEWS_COMMENT) {
            Comment c = comment(target);
            exists = c != null && c.typeId == (kind == LIKE_TOPIC_COMMENT ? TOPIC : NEWS);
        } else {
            return BackendServer.error(400, "点赞类型不正确");
        }
        if (!exists) {
            return BackendServer.error(404, "点赞的内容不存在");
        }
        if (!liked(m, kind, target)) {
            Like like = new Like();
            like.memberId = m.id;
            like.typeId = kind;
            like.targetId = target;
            like.time = System.currentTimeMillis();
            likes.add(like);
        }
        return BackendServer.ok(null);
    }

    /** 906: every reply in the thread of comment CommentID, oldest first. */
    private JsonObject replies(Request r) {
        Comment root = comment(r.integer("CommentID", 0));
        if (root == null || root.rootId != root.id || root.typeId != r.integer("TypeID", root.typeId)) {
            return BackendServer.error(404, "评论不存在");
        }
        List<JsonObject> items = new ArrayList<>();
        for (Comment c : comments) {
            if (c.rootId == root.id && c.id != root.id) {
                items.add(replyJson(c));
            }
        }
        return page(items, r, 10);
    }

    /** 907: a new topic of a publishable type (not the first, "all" type of 908). */
    private JsonObject publish(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        String text = r.str("TopicContent").trim();
        int type = r.integer("TopicType", -1);
        if (text.isEmpty()) {
            return BackendServer.error(400, "话题内容不能为空");
        }
        if (type == topicTypes.get(0).getAsJsonObject().get("TypeID").getAsInt() || typeName(topicTypes, type) == null) {
            return BackendServer.error(400, "请选择话题标签");
        }
        Topic t = new Topic();
        t.id = ++lastTopicId;
        t.typeId = type;
        t.memberId = m.id;
        t.content = text;
        t.imgUrl = r.str("TopicImgUrl");
        t.videoUrl = r.str("TopicVideoUrl");
        t.time = System.currentTimeMillis();
        topics.add(t);
        return BackendServer.ok(null);
    }

    /** 909: articles of one type, newest first, with the member's collection flag. */
    private JsonObject articleList(Request r) {
        Store.Member m = r.member();
        int type = r.integer("TopicTypeID", 0);
        List<JsonObject> items = new ArrayList<>();
        for (Article a : newestArticles()) {
            if (a.categoryId == type) {
                items.add(articleJson(a, m));
            }
        }
        return page(items, r, 10);
    }

    /** 911: CollectFlag 1 collects the article WikiID, 0 removes it from the collection. */
    private JsonObject collect(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        Article a = article(r.integer("WikiID", 0));
        if (a == null) {
            return BackendServer.error(404, "资讯不存在");
        }
        Collect c = collect(m, a.id);
        if (r.integer("CollectFlag", 1) == 1) {
            if (c == null) {
                c = new Collect();
                c.memberId = m.id;
                c.wikiId = a.id;
                c.time = System.currentTimeMillis();
                collects.add(c);
            }
        } else if (c != null) {
            collects.remove(c);
        }
        return BackendServer.ok(null);
    }

    /** 922: the member's collected articles, last collected first. */
    private JsonObject collections(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        List<JsonObject> items = new ArrayList<>();
        for (int i = collects.size() - 1; i >= 0; i--) {
            Collect c = collects.get(i);
            if (c.memberId == m.id) {
                Article a = article(c.wikiId);
                JsonObject item = new JsonObject();
                item.addProperty("WikiID", a.id);
                item.addProperty("WikiName", a.seed.get("WikiName").getAsString());
                item.addProperty("LinkUrl", a.seed.get("LinkUrl").getAsString());
                item.addProperty("ImgUrl", a.seed.get("ImgUrl").getAsString());
                item.addProperty("ReadScount", a.visits);
                item.addProperty("ReplyCount", commentCount(NEWS, a.id));
                item.addProperty("PublishTime", a.publishTime);
                items.add(item);
            }
        }
        return page(items, r, 10);
    }

    /**
     * The replies and likes addressed to the member: on news comments (kind NEWS, 923: replies
     * to the member's comments) or in the community (kind TOPIC, 924: comments on the member's
     * topics as ReplyType 1, replies to the member's comments as 2, likes of either as 3).
     * Newest first; the member's own actions are left out.
     */
    List<Message> messages(Store.Member m, int kind) {
        List<Message> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.typeId != kind || c.memberId == m.id) {
                continue;
            }
            int target;
            if (c.parentId != 0) {
                target = comment(c.parentId).memberId;
            } else {
                target = kind == TOPIC ? topic(c.totalId).memberId : 0;
            }
            if (target == m.id) {
                Message msg = message(c.totalId, c.rootId, c.parentId == 0 ? 1 : 2, c.id, c.content, c.memberId, c.time);
                msg.title = nick(c.memberId) + (c.parentId == 0 ? "评论了您的话题" : "回复了您的评论");
                if (kind == NEWS) {
                    msg.item.addProperty("LinkUrl", article(c.totalId).seed.get("LinkUrl").getAsString());
                }
                msg.comment = c;
                list.add(msg);
            }
        }
        if (kind == TOPIC) {
            for (Like like : likes) {
                if (like.memberId == m.id || like.typeId == LIKE_NEWS_COMMENT) {
                    continue;
                }
                Message msg;
                if (like.typeId == LIKE_TOPIC) {
                    Topic t = topic(like.targetId);
                    if (t.memberId != m.id) {
                        continue;
                    }
                    msg = message(t.id, t.id, 3, t.id, nick(like.memberId) + "赞了您的话题", like.memberId, like.time);
                } else {
                    Comment c = comment(like.targetId);
                    if (c.memberId != m.id) {
                        continue;
                    }
                    msg = message(c.totalId, c.rootId, 3, c.id, nick(like.memberId) + "赞了您的评论", like.memberId, like.time);
                }
                msg.title = msg.item.get("ReplyContent").getAsString();
                msg.like = like;
                list.add(msg);
            }
        }
        Collections.sort(list, new Comparator<Message>() {
            @Override
            public int compare(Message a, Message b) {
                return Long.compare(b.time, a.time);
            }
        });
        return list;
    }

    private Message message(int id, int topicId, int replyType, int replyId, String content, int replyer, long time) {
        Message msg = new Message();
        msg.time = time;
        msg.item = new JsonObject();
        msg.item.addProperty("ID", id);
        msg.item.addProperty("TopicID", topicId);
        msg.item.addProperty("LinkUrl", "");
        msg.item.addProperty("ReplyType", replyType);
        msg.item.addProperty("ReplyID", replyId);
        msg.item.addProperty("ReplyContent", content);
        msg.item.addProperty("ReplyerID", replyer);
        msg.item.addProperty("ReplyerNick", nick(replyer));
        msg.item.addProperty("ReplyTime", time);
        return msg;
    }

    /** Whether the member has published a topic. */
    boolean hasTopic(Store.Member m) {
        for (Topic t : topics) {
            if (t.memberId == m.id) {
                return true;
            }
        }
        return false;
    }

    /** The most liked and answered topics, as 944 lists them. */
    JsonArray hotTopics(Store.Member m, int count) {
        List<Topic> sorted = new ArrayList<>(topics);
        Collections.sort(sorted, new Comparator<Topic>() {
            @Override
            public int compare(Topic a, Topic b) {
                int byHeat = Integer.compare(heat(b), heat(a));
                return byHeat != 0 ? byHeat : Long.compare(b.time, a.time);
            }
        });
        JsonArray list = new JsonArray();
        for (Topic t : slice(sorted, 1, count)) {
            list.add(topicJson(t, m));
        }
        return list;
    }

    private int heat(Topic t) {
        return praise(LIKE_TOPIC, t.id, t.basePraise) + commentCount(TOPIC, t.id);
    }

    private JsonObject topicJson(Topic t, Store.Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("TopicID", t.id);
        o.addProperty("TopicTypeName", typeName(topicTypes, t.typeId));
        o.addProperty("TopicContent", t.content);
        o.addProperty("CreateTime", t.time);
        o.addProperty("ReplyScount", commentCount(TOPIC, t.id));
        o.addProperty("PraiseScount", praise(LIKE_TOPIC, t.id, t.basePraise));
        o.addProperty("IsPraise", liked(m, LIKE_TOPIC, t.id) ? 1 : 0);
        o.addProperty("NickName", nick(t.memberId));
        o.addProperty("HeadImg", head(t.memberId));
        o.addProperty("PublishFlag", !t.videoUrl.isEmpty() ? 2 : !t.imgUrl.isEmpty() ? 1 : 0);
        o.addProperty("TopicImgUrl", t.imgUrl);
        o.addProperty("TopicVideoUrl", t.videoUrl);
        return o;
    }

    private JsonObject articleJson(Article a, Store.Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", a.id);
        for (String name : new String[]{"WikiName", "LinkUrl", "ImgUrl", "Summary", "Content", "Author", "Keywords"}) {
            o.addProperty(name, a.seed.get(name).getAsString());
        }
        o.addProperty("CategoryID", a.categoryId);
        o.addProperty("PublishTime", format(a.publishTime, "yyyy-MM-dd"));
        o.addProperty("VisitCount", a.visits);
        o.addProperty("DiscussCount", commentCount(NEWS, a.id));
        int collectors = 0;
        for (Collect c : collects) {
            if (c.wikiId == a.id) {
                collectors++;
            }
        }
        o.addProperty("FavorCount", a.baseFavor + collectors);
        o.addProperty("CollectFlag", collect(m, a.id) != null ? 1 : 0);
        return o;
    }

    private JsonObject firstCommentJson(Comment c, Store.Member m) {
        int likeKind = c.typeId == TOPIC ? LIKE_TOPIC_COMMENT : LIKE_NEWS_COMMENT;
        JsonArray second = new JsonArray();
        int replies = 0;
        for (Comment reply : comments) {
            if (reply.rootId == c.id && reply.id != c.id) {
                if (replies < SHOWN_REPLIES) {
                    second.add(replyJson(reply));
                }
                replies++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("ReplyID", c.id);
        o.addProperty("ReplyerMemberID", c.memberId);
        o.addProperty("ReplyContent", c.content);
        if (c.typeId == TOPIC) {
            o.addProperty("ReplyImgUrl", c.imgUrl);
        }
        o.addProperty("NickName", nick(c.memberId));
        o.addProperty("HeadImg", head(c.memberId));
        o.addProperty("PraiseScount", praise(likeKind, c.id, c.basePraise));
        o.addProperty("ReplyScount", replies);
        o.addProperty("ReplyTime", c.time);
        o.addProperty("IsPraise", liked(m, likeKind, c.id) ? 1 : 0);
        o.add("SecondCommentList", second);
        return o;
    }

    /**
     * A reply in a thread: ParentID is the thread's first-level comment (the app answers in the
     * same thread with it), RNickName the writer, CNickName the writer of the reply answered
     * (empty when the first-level comment itself is answered).
     */
    private JsonObject replyJson(Comment c) {
        Comment parent = comment(c.parentId);
        JsonObject o = new JsonObject();
        o.addProperty("ReplyID", c.id);
        o.addProperty("ParentID", c.rootId);
        o.addProperty("ReplyerMemberID", c.memberId);
        o.addProperty("ReplyContent", c.content);
        o.addProperty("CNickName", parent == null || parent.id == c.rootId ? "" : nick(parent.memberId));
        o.addProperty("RNickName", nick(c.memberId));
        o.addProperty("HeadImg", head(c.memberId));
        o.addProperty("ReplyTime", c.time);
        return o;
    }

    private int commentCount(int kind, int totalId) {
        int n = 0;
        for (Comment c : comments) {
            if (c.typeId == kind && c.totalId == totalId) {
                n++;
            }
        }
        return n;
    }

    private int praise(int likeKind, int target, int base) {
        int n = base;
        for (Like like : likes) {
            if (like.typeId == likeKind && like.targetId == target) {
                n++;
            }
        }
        return n;
    }

    private boolean liked(Store.Member m, int likeKind, int target) {
        if (m != null) {
            for (Like like : likes) {
                if (like.memberId == m.id && like.typeId == likeKind && like.targetId == target) {
                    return true;
                }
            }
        }
        return false;
    }

    private Collect collect(Store.Member m, int wikiId) {
        if (m != null) {
            for (Collect c : collects) {
                if (c.memberId == m.id && c.wikiId == wikiId) {
                    return c;
                }
            }
        }
        return null;
    }

    private Topic topic(int id) {
        for (Topic t : topics) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    private Article article(int id) {
        for (Article a : articles) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    private Comment comment(int id) {
        for (Comment c : comments) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    private List<Topic> newestTopics() {
        List<Topic> list = new ArrayList<>(topics);
        Collections.sort(list, new Comparator<Topic>() {
            @Override
            public int compare(Topic a, Topic b) {
                return Long.compare(b.time, a.time);
            }
        });
        return list;
    }

    private List<Article> newestArticles() {
        List<Article> list = new ArrayList<>(articles);
        Collections.sort(list, new Comparator<Article>() {
            @Override
            public int compare(Article a, Article b) {
                return Long.compare(b.publishTime, a.publishTime);
            }
        });
        return list;
    }

    private List<Comment> newestComments() {
        List<Comment> list = new ArrayList<>(comments);
        Collections.sort(list, new Comparator<Comment>() {
            @Override
            public int compare(Comment a, Comment b) {
                return Long.compare(b.time, a.time);
            }
        });
        return list;
    }

    /** A member's nickname, or a seed author's. */
    private String nick(int memberId) {
        Store.Member m = store.member(memberId);
        if (m != null) {
            return m.nickName;
        }
        JsonObject author = authors.get(memberId);
        return author != null ? author.get("NickName").getAsString() : "用户" + memberId;
    }

    private String head(int memberId) {
        Store.Member m = store.member(memberId);
        if (m != null) {
            return m.headImg;
        }
        JsonObject author = authors.get(memberId);
        return author != null ? author.get("HeadImg").getAsString() : "";
    }

    private static String typeName(JsonArray types, int id) {
        for (JsonElement e : types) {
            if (e.getAsJsonObject().get("TypeID").getAsInt() == id) {
                return e.getAsJsonObject().get("TypeName").getAsString();
            }
        }
        return null;
    }

    private static List<JsonElement> toList(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e);
        }
        return list;
    }

    /** Page index (from 1) of the list. */
    static <T> List<T> slice(List<T> all, int index, int size) {
        int from = (int) Math.min(all.size(), (long) (index - 1) * size);
        return all.subList(from, (int) Math.min(all.size(), (long) index * size));
    }

    /** The reply for one page (PageIndex from 1, PageSize) of the list: Result, Index and Rows (all items). */
    static JsonObject page(List<JsonObject> all, Request r, int defaultSize) {
        int index = Math.max(1, r.integer("PageIndex", 1));
        JsonArray result = new JsonArray();
        for (JsonObject item : slice(all, index, Math.max(1, r.integer("PageSize", defaultSize)))) {
            result.add(item);
        }
        JsonObject reply = BackendServer.ok(result);
        reply.addProperty("Index", index);
        reply.addProperty("Rows", all.size());
        return reply;
    }

    /** A seed time "yyyy-MM-dd HH:mm" or "yyyy-MM-dd" as epoch milliseconds. */
    static long time(String text) {
        try {
            return new SimpleDateFormat(text.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd").parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad time in seed data: " + text, e);
        }
    }

    static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new java.util.Date(time));
    }
}
