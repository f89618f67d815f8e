/*
 * Part of the backend stand-in written for this build (see BackendServer): the message centre.
 * Announcements (117) and health notices (122) are seeded from message.json, each marked read for
 * a member once a list has shown it; family-binding requests (125, 126) are seeded there too,
 * addressed by mobile; replies and likes (923, 924) come from the community and news content.
 * 116, 123 and 926 sum up what is new.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

final class MessageApi {
    private static final String TIME = "yyyy-MM-dd HH:mm";

    /** A family-binding request: from FromMobile's owner to ToMobile's; PassStatus 0 open, 1 accepted, 2 declined. */
    private static class FamilyRequest {
        int id;
        String toMobile;
        String fromMobile;
        String name;
        long time;
        int toMember;
        int passStatus;
    }

    private final Store store;
    private final ContentApi content;
    private final List<JsonObject> announcements = new ArrayList<>();
    private final List<JsonObject> healthNotices = new ArrayList<>();
    private final List<FamilyRequest> familyRequests = new ArrayList<>();

    private MessageApi(Store store) {
        this.store = store;
        this.content = ContentApi.of(store);
        JsonObject seed = store.seed("message.json");
        for (JsonElement e : seed.getAsJsonArray("announcements")) {
            announcements.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("healthNotices")) {
            healthNotices.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("familyRequests")) {
            JsonObject o = e.getAsJsonObject();
            FamilyRequest f = new FamilyRequest();
            f.id = o.get("FamilyAddID").getAsInt();
            f.toMobile = o.get("ToMobile").getAsString();
            f.fromMobile = o.get("FromMobile").getAsString();
            f.name = o.get("FamilyName").getAsString();
            f.time = ContentApi.time(o.get("CreateTime").getAsString());
            familyRequests.add(f);
        }
        Comparator<JsonObject> newest = new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(time(b), time(a));
            }
        };
        Collections.sort(announcements, newest);
        Collections.sort(healthNotices, newest);
    }

    static void register(BackendServer server) {
        MessageApi api = new MessageApi(server.getStore());
        server.on("116", api::overview);
        server.on("117", r -> api.notices(r, api.announcements, true));
        server.on("122", r -> api.notices(r, api.healthNotices, false));
        server.on("123", r -> api.unread(r, "MemNoReadCount"));
        server.on("926", r -> api.unread(r, "CountIsRead"));
        server.on("126", api::familyRequests);
        server.on("125", api::answerFamilyRequest);
        server.on("923", r -> api.replies(r, ContentApi.NEWS));
        server.on("924", r -> api.replies(r, ContentApi.TOPIC));
    }

    /** 116: the latest item and the unread count of each of the five rows (an empty title hides a row). */
    private JsonObject overview(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        JsonObject notice = new JsonObject();
        JsonObject latest = announcements.isEmpty() ? null : announcements.get(0);
        notice.addProperty("NoticeTitle", latest == null ? "" : latest.get("NoticeTitle").getAsString());
        notice.addProperty("CreateTime", latest == null ? "" : ContentApi.format(time(latest), TIME));
        notice.addProperty("ReadNum", unreadOf(announcements, m.readNotices));

        JsonObject health = new JsonObject();
        latest = healthNotices.isEmpty() ? null : healthNotices.get(0);
        health.addProperty("NoticeTitle", latest == null ? "" : latest.get("NoticeTitle").getAsString());
        health.addProperty("NoticeTime", latest == null ? "" : ContentApi.format(time(latest), TIME));
        health.addProperty("NoticeNoReadNum", unreadOf(healthNotices, m.readHealthNotices));
        health.addProperty("NoticeReferer", latest == null ? "" : latest.get("NoticeReferer").getAsString());
        health.addProperty("NoticeContent", latest == null ? "" : latest.get("NoticeContent").getAsString());

        List<FamilyRequest> requests = requestsTo(m);
        JsonObject family = new JsonObject();
        family.addProperty("FamilyAddTitle", requests.isEmpty() ? "" : requests.get(0).name + "请求添加您为家人");
        family.addProperty("CreateTime", requests.isEmpty() ? "" : ContentApi.format(requests.get(0).time, TIME));
        family.addProperty("ReadNum", openOf(requests));

        JsonObject result = new JsonObject();
        result.add("NewNotice", notice);
        result.add("NewHealthNotice", health);
        result.add("NewTopicMessage", latestMessage(content.messages(m, ContentApi.TOPIC)));
        result.add("NewWikiMessage", latestMessage(content.messages(m, ContentApi.NEWS)));
        result.add("NewFamilyAddMessage", family);
        return BackendServer.ok(result);
    }

    private static JsonObject latestMessage(List<ContentApi.Message> messages) {
        int unread = 0;
        for (ContentApi.Message msg : messages) {
            if (!msg.isRead()) {
                unread++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("TopicTitle", messages.isEmpty() ? "" : messages.get(0).title);
        o.addProperty("CreateTime", messages.isEmpty() ? "" : ContentApi.format(messages.get(0).time, TIME));
        o.addProperty("ReadNum", unread);
        return o;
    }

    /** 123 / 926: everything unread: notices, replies, likes and open family requests. */
    private JsonObject unread(Request r, String name) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        int count = unreadOf(announcements, m.readNotices) + unreadOf(healthNotices, m.readHealthNotices)
                + openOf(requestsTo(m));
        for (int kind : new int[]{ContentApi.TOPIC, ContentApi.NEWS}) {
            for (ContentApi.Message msg : content.messages(m, kind)) {
                if (!msg.isRead()) {
                    count++;
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty(name, count);
        return BackendServer.ok(result);
    }

    /**
     * 117 (announcements) and 122 (health notices), newest first; IsRead tells whether the member
     * had seen the item before, and the page shown counts as read from then on.
     */
    private JsonObject notices(Request r, List<JsonObject> notices, boolean announcement) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        Set<Integer> read = announcement ? m.readNotices : m.readHealthNotices;
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : notices) {
            int id = o.get("NoticeID").getAsInt();
            JsonObject item = new JsonObject();
            if (!announcement) {
                item.addProperty("NoticeID", id);
                item.addProperty("NoticeReferer", o.get("NoticeReferer").getAsString());
            }
            item.addProperty("NoticeTitle", o.get("NoticeTitle").getAsString());
            item.addProperty("NoticeContent", o.get("NoticeContent").getAsString());
            item.addProperty("NoticeUrl", o.get("NoticeUrl").getAsString());
            if (announcement) {
                item.addProperty("NoticePicture", o.get("NoticePicture").getAsString());
                item.addProperty("AuditTime", String.valueOf(time(o)));
            } else {
                item.addProperty("NoticeTime", time(o));
            }
            item.addProperty("IsRead", read.contains(id) ? 1 : 0);
            items.add(item);
        }
        JsonObject reply = ContentApi.page(items, r, 10);
        int index = Math.max(1, r.integer("PageIndex", 1));
        for (JsonObject o : ContentApi.slice(notices, index, Math.max(1, r.integer("PageSize", 10)))) {
            read.add(o.get("NoticeID").getAsInt());
        }
        return reply;
    }

    /** 126: the requests of people who want to add the member as family, newest first. */
    private JsonObject familyRequests(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        JsonArray result = new JsonArray();
        for (FamilyRequest f : requestsTo(m)) {
            Store.Member from = store.byMobile(f.fromMobile);
            JsonObject item = new JsonObject();
            item.addProperty("FamilyAddID", f.id);
            item.addProperty("FamilyMemberID", from == null ? 0 : from.id);
            item.addProperty("FamilyName", f.name);
            item.addProperty("PassStatus", f.passStatus);
            result.add(item);
        }
        return BackendServer.ok(result);
    }

    /** 125: ReplyStatus 1 accepts (both members become each other's family), 2 declines an open request. */
    private JsonObject answerFamilyRequest(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        FamilyRequest request = null;
        for (FamilyRequest f : requestsTo(m)) {
            if (f.id == r.integer("FamilyAddID", 0)) {
                request = f;
            }
        }
        int answer = r.integer("ReplyStatus", 0);
        if (request == null) {
            return BackendServer.error(404, "该请求不存在");
        }
        if (answer != 1 && answer != 2) {
            return BackendServer.error(400, "处理结果不正确");
        }
        if (request.passStatus != 0) {
            return BackendServer.error(400, "该请求已处理");
        }
        request.passStatus = answer;
        Store.Member from = store.byMobile(request.fromMobile);
        if (answer == 1 && from != null) {
            if (!m.familyIds.contains(from.id)) {
                m.familyIds.add(from.id);
            }
            if (!from.familyIds.contains(m.id)) {
                from.familyIds.add(m.id);
            }
        }
        return BackendServer.ok(null);
    }

    /** 923 (news) / 924 (community): replies and likes addressed to the member; the page shown counts as read. */
    private JsonObject replies(Request r, int kind) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        List<ContentApi.Message> messages = content.messages(m, kind);
        List<JsonObject> items = new ArrayList<>();
        for (ContentApi.Message msg : messages) {
            items.add(msg.item);
        }
        JsonObject reply = ContentApi.page(items, r, 10);
        int index = Math.max(1, r.integer("PageIndex", 1));
        for (ContentApi.Message msg : ContentApi.slice(messages, index, Math.max(1, r.integer("PageSize", 10)))) {
            msg.markRead();
        }
        return reply;
    }

    /**
     * The requests addressed to the member, newest first. A seeded request is addressed to a
     * mobile; the first member seen with it keeps it, also after a change of number.
     */
    private List<FamilyRequest> requestsTo(Store.Member m) {
        List<FamilyRequest> list = new ArrayList<>();
        for (FamilyRequest f : familyRequests) {
            if (f.toMember == 0 && f.toMobile.equals(m.mobile)) {
                f.toMember = m.id;
            }
            if (f.toMember == m.id) {
                list.add(f);
            }
        }
        Collections.sort(list, new Comparator<FamilyRequest>() {
            @Override
            public int compare(FamilyRequest a, FamilyRequest b) {
                return Long.compare(b.time, a.time);
            }
        });
        return list;
    }

    private static int openOf(List<FamilyRequest> requests) {
        int n = 0;
        for (FamilyRequest f : requests) {
            if (f.passStatus == 0) {
                n++;
            }
        }
        return n;
    }

    private static int unreadOf(List<JsonObject> notices, Set<Integer> read) {
        int n = 0;
        for (JsonObject o : notices) {
            if (!read.contains(o.get("NoticeID").getAsInt())) {
                n++;
            }
        }
        return n;
    }

    /** A seeded notice's time (AuditTime or NoticeTime) as epoch milliseconds. */
    private static long time(JsonObject notice) {
        return ContentApi.time((notice.has("AuditTime") ? notice.get("AuditTime") : notice.get("NoticeTime")).getAsString());
    }
}
