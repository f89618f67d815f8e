/*
 * Part of the backend stand-in written for this build (see BackendServer): the member's profile,
 * phone and WeChat binding (133, 134, 933), settings, feedback and app information (127, 131,
 * 135, 137, 201, 202, 205, 925, 934, 945, 946). Fixed content is seeded from profile.json.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Registers the handlers for the profile keys on a BackendServer. Each handler finds the member
 * through Request.member(), checks the Query, then either changes fields of that Store.Member or
 * answers from the object seeded from profile.json. Feedback is kept per Store in a static
 * WeakHashMap, so it lasts only while that Store is reachable. The public feedbackOf reads that
 * list under the Store's lock and returns deep copies. A phone change needs two calls in order:
 * 133 issues a code for the new mobile, and 134 then uses that code on the same mobile.
 */
public final class ProfileApi {
    /** The feedback (131) each server's members sent, in the order it came. */
    private static final Map<Store, List<JsonObject>> FEEDBACK = new WeakHashMap<>();

    private ProfileApi() {
    }

    private static List<JsonObject> feedbackOf(Store store) {
        synchronized (FEEDBACK) {
            List<JsonObject> list = FEEDBACK.get(store);
            if (list == null) {
                list = new ArrayList<>();
                FEEDBACK.put(store, list);
            }
            return list;
        }
    }

    /** The feedback the member sent (131): FeedbackTypeID, FeedBackContent, CreateTime, oldest first. */
    public static List<JsonObject> feedbackOf(BackendServer server, int memberId) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server.getStore()) {
            for (JsonObject item : feedbackOf(server.getStore())) {
                if (item.get("MemberID").getAsInt() == memberId) {
                    out.add(item.deepCopy());
                }
            }
        }
        return out;
    }

    /** The reply to a request whose member is not known (no valid token and no such MemberID). */
    static JsonObject signedOut() {
        return BackendServer.error(101, "登录已失效，请重新登录");
    }

    static void register(BackendServer server) {
        Store store = server.getStore();
        JsonObject seed = store.seed("profile.json");
        List<JsonObject> feedback = feedbackOf(store);
        // 133: a code to the new mobile of a change of phone number (the screen does not read it back)
        server.on("133", r -> {
            String mobile = r.str("Mobile");
            if (!mobile.matches("1\\d{10}")) {
                return BackendServer.error(120, "手机号格式不正确");
            }
            if (store.byMobile(mobile) != null) {
                return BackendServer.error(111, "该手机号已绑定其他账号");
            }
            store.issueCode(mobile);
            return BackendServer.ok(null);
        });
        // 134: moves the account of OldMobile to NewMobile once the code sent by 133 matches
        server.on("134", r -> {
            Store.Member m = store.byMobile(r.str("OldMobile"));
            String mobile = r.str("NewMobile");
            if (m == null || (r.member() != null && r.member() != m)) {
                return BackendServer.error(117, "原手机号与当前账号不符");
            }
            if (!mobile.matches("1\\d{10}")) {
                return BackendServer.error(120, "手机号格式不正确");
            }
            if (store.byMobile(mobile) != null) {
                return BackendServer.error(111, "该手机号已绑定其他账号");
            }
            if (!store.useCode(mobile, r.str("CaptchaCode"))) {
                return BackendServer.error(103, "验证码错误");
            }
            m.mobile = mobile;
            return BackendServer.ok(null);
        });
        // 933: binds the WeChat identity to the account of the mobile (made when new) and signs it in
        server.on("933", r -> {
            String mobile = r.str("Mobile");
            if (!mobile.matches("1\\d{10}")) {
                return BackendServer.error(120, "手机号格式不正确");
            }
            if (r.str("OpenId").isEmpty() && r.str("UnionId").isEmpty()) {
                return BackendServer.error(400, "缺少微信授权信息");
            }
            Store.Member m = store.byMobile(mobile);
            if (m == null) {
                m = store.register(mobile, "");
            }
            m.openId = r.str("OpenId");
            m.unionId = r.str("UnionId");
            store.newToken(m);
            return BackendServer.ok(AccountApi.profile(m));
        });
        // 127: the address of the hospital-registration page
        server.on("127", r -> {
            Store.Member m = r.member();
            String url = seed.get("registrationUrl").getAsString();
            return BackendServer.ok(new JsonPrimitive(m == null ? url : url + "?MemberID=" + m.id));
        });
        server.on("131", r -> {
            Store.Member m = r.member();
            if (m == null) {
                return signedOut();
            }
            String text = r.str("FeedBackContent").trim();
            if (text.isEmpty()) {
                return BackendServer.error(400, "反馈内容不能为空");
            }
            if (!hasFeedbackType(seed, r.str("FeedbackTypeID"))) {
                return BackendServer.error(400, "请选择反馈类型");
            }
            JsonObject item = new JsonObject();
            item.addProperty("MemberID", m.id);
            item.addProperty("FeedbackTypeID", r.integer("FeedbackTypeID", 0));
            item.addProperty("FeedBackContent", text);
            item.addProperty("CreateTime", System.currentTimeMillis());
            feedback.add(item);
            return BackendServer.ok(null);
        });
        server.on("135", r -> {
            Store.Member m = r.member();
            if (m == null) {
                return signedOut();
            }
            JsonObject result = new JsonObject();
            result.addProperty("NickName", m.nickName);
            result.addProperty("HeadImg", m.headImg);
            result.addProperty("Integral", m.kCurrency);
            return BackendServer.ok(result);
        });
        // 137: a new avatar (Base64 with '+' sent as "%2B"), served back at the returned URL
        server.on("137", r -> {
            Store.Member m = r.member();
            if (m == null) {
                return signedOut();
            }
            String url = server.getPictures().store(r.str("HeadBinary"));
            if (url == null) {
                return BackendServer.error(400, "图片格式不正确");
            }
            m.headImg = url;
            JsonObject result = new JsonObject();
            result.addProperty("HeadImg", url);
            return BackendServer.ok(result);
        });
        // 201: Type 4 asks for the customer-service contact
        server.on("201", r -> r.integer("Type", 0) == 4 ? BackendServer.ok(seed.get("service"))
                : BackendServer.error(400, "信息类型不正确"));
        // 202: Status 0 up to date, 1 a newer version, 2 the installed one is no longer supported
        server.on("202", r -> {
            JsonObject version = seed.getAsJsonObject("version");
            int installed = r.integer("VersionNo", 0);
            int status = installed >= version.get("VersionNo").getAsInt() ? 0
                    : installed < version.get("MinVersionNo").getAsInt() ? 2 : 1;
            JsonObject result = new JsonObject();
            result.addProperty("Status", status);
            result.addProperty("UploadAddress", version.get("UploadAddress").getAsString());
            result.addProperty("UpdateLog", version.get("UpdateLog").getAsString());
            result.addProperty("IntervalTime", version.get("IntervalTime").getAsInt());
            return BackendServer.ok(result);
        });
        server.on("205", r -> BackendServer.ok(seed.get("feedbackTypes")));
        server.on("925", r -> {
            Store.Member m = r.member();
            if (m == null) {
                return signedOut();
            }
            String name = r.str("NickName").trim();
            if (name.isEmpty() || name.length() > 12) {
                return BackendServer.error(400, "昵称须为1至12个字");
            }
            m.nickName = name;
            JsonObject result = new JsonObject();
            result.addProperty("NickName", m.nickName);
            return BackendServer.ok(result);
        });
        // 934: the follow-up visits recorded for the member's mobile, latest first
        server.on("934", r -> {
            Store.Member m = r.member();
            if (m == null) {
                return signedOut();
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("followUps")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("Mobile").getAsString().equals(m.mobile)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("FollowUpID", o.get("FollowUpID").getAsInt());
                    item.addProperty("Name", o.get("Name").getAsString());
                    item.addProperty("ProjectTypeName", o.get("ProjectTypeName").getAsString());
                    item.addProperty("FollowUpProjectResult", o.get("FollowUpProjectResult").getAsString());
                    item.addProperty("FollowUpTime", ContentApi.time(o.get("FollowUpTime").getAsString()));
                    item.addProperty("NextFollowUpTime", ContentApi.time(o.get("NextFollowUpTime").getAsString()));
                    items.add(item);
                }
            }
            Collections.sort(items, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Long.compare(b.get("FollowUpTime").getAsLong(), a.get("FollowUpTime").getAsLong());
                }
            });
            return ContentApi.page(items, r, 10);
        });
        server.on("945", r -> {
            Store.Member m = r.member();
            if (m == null) {
                return signedOut();
            }
            JsonObject result = new JsonObject();
            result.addProperty("MemberID", m.id);
            result.addProperty("IsWaterRemind", m.isWaterRemind);
            result.addProperty("IsWorkRemind", m.isWorkRemind);
            result.addProperty("IsMedicineRemind", m.isMedicineRemind);
            result.addProperty("IsHealthPlanRemind", m.isHealthPlanRemind);
            result.addProperty("IsHealthTreeRemind", m.isHealthTreeRemind);
            return BackendServer.ok(result);
        });
        // 946: all five switches at once, each 0 (off) or 1 (on)
        server.on("946", r -> {
            Store.Member m = r.member();
            if (m == null) {
                return signedOut();
            }
            String[] names = {"IsWaterRemind", "IsWorkRemind", "IsMedicineRemind", "IsHealthPlanRemind", "IsHealthTreeRemind"};
            for (String name : names) {
                int value = r.integer(name, -1);
                if (value != 0 && value != 1) {
                    return BackendServer.error(400, "提醒设置不正确");
                }
            }
            m.isWaterRemind = r.integer(names[0], 1);
            m.isWorkRemind = r.integer(names[1], 1);
            m.isMedicineRemind = r.integer(names[2], 1);
            m.isHealthPlanRemind = r.integer(names[3], 1);
            m.isHealthTreeRemind = r.integer(names[4], 1);
            return BackendServer.ok(null);
        });
    }

    private static boolean hasFeedbackType(JsonObject seed, String id) {
        for (JsonElement e : seed.getAsJsonArray("feedbackTypes")) {
            if (e.getAsJsonObject().get("FeedbackTypeID").getAsString().equals(id.trim())) {
                return true;
            }
        }
        return false;
    }
}
