/*
 * Part of the backend stand-in written for this build (see BackendServer): the self-tests. The
 * catalogue (400), the questions of a test (401) and its scoring (402), the nine-constitution
 * questionnaire (403), its answers (404) and result (437), and the member's test history (138).
 * Tests, their score bands and the constitution questions are seeded from selftest.json.
 *
 * Scoring: a test's score is the sum of the scores of the options answered (the server's own
 * scores for the option ids sent; a question answered twice counts its last answer); the band
 * whose Min..Max holds the score gives the result. The constitution test converts each type's
 * sum into 0-100 ((sum - n) / (4n) * 100 for n questions): a leaning type scores 40 or more
 * ("tends to" from 30); the balanced type needs 60 or more with no leaning type.
 *
 * A test's result is being processed for PROCESSING_MILLIS after it is scored: a member's second
 * submission of the same test within that time is answered 201 ("still processing") and not kept.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Serves the self-tests from one instance per Store, which of() creates and then caches through a
 * weak reference. The instance holds the seeded categories along with in-memory completion counts,
 * histories and last-scored times, and register binds seven keys to its methods. Option ids are
 * derived as questionId*10+index+1, so the third option of question 12 is 123. The answers in
 * Query.Infos are matched against these ids to find each seeded score. For example, 8 constitution
 * answers scoring 3 each give (24-8)*100/32 = 50. Every scored result passes through record, which
 * raises BrowseCount and adds the result to the history read by 437 and 138.
 */
final class SelfTestApi {
    private static final int NORMAL_TEST = 1;
    private static final int CONSTITUTION_TEST = 2;
    /** How long a scored submission counts as still being processed. */
    private static final long PROCESSING_MILLIS = 10000;

    private static final Map<Store, WeakReference<SelfTestApi>> INSTANCES = new WeakHashMap<>();

    private final JsonObject seed;
    private final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    /** Times each test was completed here, added to its seeded BrowseCount. */
    private final Map<Integer, Integer> completions = new HashMap<>();
    /** Each member's results, newest last. */
    private final Map<Integer, List<JsonObject>> history = new HashMap<>();
    /** When each member ("memberId/testId") last had a test scored. */
    private final Map<String, Long> lastScored = new HashMap<>();
    private int lastAnswerId;

    private SelfTestApi(Store store) {
        seed = store.seed("selftest.json");
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            categories.put(e.getAsJsonObject().get("SetCategoryId").getAsInt(), e.getAsJsonObject());
        }
    }

    static SelfTestApi of(Store store) {
        synchronized (INSTANCES) {
            WeakReference<SelfTestApi> ref = INSTANCES.get(store);
            SelfTestApi api = ref == null ? null : ref.get();
            if (api == null) {
                api = new SelfTestApi(store);
                INSTANCES.put(store, new WeakReference<>(api));
            }
            return api;
        }
    }

    static void register(BackendServer server) {
        SelfTestApi api = of(server.getStore());
        server.on("400", api::catalogue);
        server.on("401", api::questions);
        server.on("402", api::score);
        server.on("403", api::constitutionQuestions);
        server.on("404", api::constitutionAnswers);
        server.on("437", api::constitutionResult);
        server.on("138", api::history);
    }

    /** 400: the fixed tiles (in the order of "fixed") and a page of the other tests. */
    private JsonObject catalogue(Request r) {
        JsonArray fixed = new JsonArray();
        List<Integer> fixedIds = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("fixed")) {
            fixedIds.add(e.getAsInt());
            fixed.add(info(categories.get(e.getAsInt())));
        }
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject c : categories.values()) {
            if (!fixedIds.contains(c.get("SetCategoryId").getAsInt())) {
                others.add(info(c));
            }
        }
        int index = Math.max(1, r.integer("PageIndex", 1));
        JsonArray page = new JsonArray();
        for (JsonObject o : ContentApi.slice(others, index, Math.max(1, r.integer("PageSize", 10)))) {
            page.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("FixedList", fixed);
        result.add("OtherList", page);
        JsonObject reply = BackendServer.ok(result);
        reply.addProperty("Index", index);
        reply.addProperty("Rows", others.size());
        return reply;
    }

    /** 401: the questions of a test with their options. */
    private JsonObject questions(Request r) {
        JsonObject c = categories.get(r.integer("SetCategoryId", 0));
        if (c == null) {
            return BackendServer.error(404, "自测项目不存在");
        }
        JsonArray result = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            int id = q.get("QuestionID").getAsInt();
            JsonObject item = new JsonObject();
            item.addProperty("QuestionID", id);
            item.addProperty("CategoryId", c.get("SetCategoryId").getAsInt());
            item.addProperty("QuestionContent", q.get("QuestionContent").getAsString());
            item.addProperty("QuestionTitle", q.get("QuestionContent").getAsString());
            item.addProperty("ShortTitle", "");
            item.addProperty("HotLabel", "");
            item.addProperty("QuestionImgUrl", "");
            int max = 0;
            JsonArray options = new JsonArray();
            JsonArray seeded = q.getAsJsonArray("options");
            for (int i = 0; i < seeded.size(); i++) {
                JsonObject o = new JsonObject();
                o.addProperty("OptionID", optionId(id, i));
                o.addProperty("OptionName", seeded.get(i).getAsJsonArray().get(0).getAsString());
                o.addProperty("OptionScore", seeded.get(i).getAsJsonArray().get(1).getAsInt());
                o.addProperty("OptionComment", "");
                o.addProperty("QuestionID", id);
                options.add(o);
                max = Math.max(max, seeded.get(i).getAsJsonArray().get(1).getAsInt());
            }
            item.addProperty("QuestionScore", max);
            item.add("QuestionOptions", options);
            result.add(item);
        }
        return BackendServer.ok(result);
    }

    /** 402: scores the answers to a test, keeps the result in the member's history and returns it. */
    private JsonObject score(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        JsonObject c = categories.get(r.integer("TestSetId", 0));
        if (c == null || c.getAsJsonArray("questions").size() == 0) {
            return BackendServer.error(404, "自测项目不存在");
        }
        String submission = m.id + "/" + c.get("SetCategoryId").getAsInt();
        Long last = lastScored.get(submission);
        if (last != null && System.currentTimeMillis() - last < PROCESSING_MILLIS) {
            return BackendServer.error(201, "正在处理中");
        }
        Map<Integer, Integer> answers = answers(r);
        int total = 0;
        for (JsonElement e : c.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            Integer score = scoreOf(q.get("QuestionID").getAsInt(), q.getAsJsonArray("options"), answers);
            if (score == null) {
                return BackendServer.error(400, "请完成全部题目");
            }
            total += score;
        }
        JsonObject band = null;
        for (JsonElement e : c.getAsJsonArray("bands")) {
            JsonObject b = e.getAsJsonObject();
            if (total >= b.get("Min").getAsInt() && total <= b.get("Max").getAsInt()) {
                band = b;
            }
        }
        if (band == null) {
            return BackendServer.error(500, "评分区间未配置");
        }
        lastScored.put(submission, System.currentTimeMillis());
        return BackendServer.ok(record(m, c, NORMAL_TEST, band.get("Title").getAsString(),
                band.get("AnswerContent").getAsString()));
    }

    /** 403: the constitution questions, each with the five-step scale. */
    private JsonObject constitutionQuestions(Request r) {
        JsonObject constitution = seed.getAsJsonObject("constitution");
        JsonArray scale = constitution.getAsJsonArray("scale");
        JsonArray result = new JsonArray();
        for (JsonElement t : constitution.getAsJsonArray("types")) {
            String type = t.getAsJsonObject().get("Type").getAsString();
            for (JsonElement e : t.getAsJsonObject().getAsJsonArray("questions")) {
                int id = e.getAsJsonArray().get(0).getAsInt();
                JsonObject item = new JsonObject();
                item.addProperty("TestNineQuestionId", id);
                item.addProperty("Question", e.getAsJsonArray().get(1).getAsString());
                item.addProperty("QuestionType", type);
                item.addProperty("TestSex", 0);
                item.addProperty("VersionType", 1);
                JsonArray options = new JsonArray();
                for (int i = 0; i < scale.size(); i++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("NineOptionID", optionId(id, i));
                    o.addProperty("NineOptionName", scale.get(i).getAsJsonArray().get(0).getAsString());
                    o.addProperty("OptionScore", scale.get(i).getAsJsonArray().get(1).getAsInt());
                    o.addProperty("TestNineQuestionId", id);
                    options.add(o);
                }
                item.add("NineOptions", options);
                result.add(item);
            }
        }
        return BackendServer.ok(result);
    }

    /** 404: scores a complete set of constitution answers and keeps the result (read by 437 and 138). */
    private JsonObject constitutionAnswers(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        JsonObject constitution = seed.getAsJsonObject("constitution");
        JsonArray scale = constitution.getAsJsonArray("scale");
        Map<Integer, Integer> answers = answers(r);
        Map<String, Double> converted = new LinkedHashMap<>();
        Map<String, String> contents = new HashMap<>();
        for (JsonElement t : constitution.getAsJsonArray("types")) {
            JsonObject type = t.getAsJsonObject();
            JsonArray questions = type.getAsJsonArray("questions");
            int sum = 0;
            for (JsonElement e : questions) {
                Integer score = scoreOf(e.getAsJsonArray().get(0).getAsInt(), scale, answers);
                if (score == null) {
                    return BackendServer.error(400, "请完成全部题目");
                }
                sum += score;
            }
            int n = questions.size();
            converted.put(type.get("Type").getAsString(), (sum - n) * 100.0 / (4 * n));
            contents.put(type.get("Type").getAsString(), type.get("Content").getAsString());
        }
        String balanced = constitution.get("balanced").getAsString();
        List<String> leaning = new ArrayList<>();
        List<String> tending = new ArrayList<>();
        for (Map.Entry<String, Double> e : byScore(converted)) {
            if (e.getKey().equals(balanced)) {
                continue;
            }
            if (e.getValue() >= 40) {
                leaning.add(e.getKey());
            } else if (e.getValue() >= 30) {
                tending.add(e.getKey());
            }
        }
        String title;
        StringBuilder content = new StringBuilder();
        if (leaning.isEmpty() && (converted.get(balanced) >= 60 || tending.isEmpty())) {
            title = tending.isEmpty() && converted.get(balanced) >= 60 ? balanced : "基本是" + balanced;
            content.append(contents.get(balanced));
        } else if (leaning.isEmpty()) {
            title = "倾向" + tending.remove(0);
            content.append(contents.get(title.substring(2)));
        } else {
            title = join(leaning);
            for (String type : leaning) {
                content.append(type).append("：").append(contents.get(type));
            }
        }
        if (!tending.isEmpty()) {
            content.append("另有").append(join(tending)).append("倾向，请注意调养。");
        }
        JsonObject c = categories.get(constitution.get("category").getAsInt());
        record(m, c, CONSTITUTION_TEST, title, content.toString());
        return BackendServer.ok(null);
    }

    /** 437: the member's latest constitution result. */
    private JsonObject constitutionResult(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        List<JsonObject> list = historyOf(m.id);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).get("TestType").getAsInt() == CONSTITUTION_TEST) {
                return BackendServer.ok(list.get(i).deepCopy());
            }
        }
        return BackendServer.error(404, "尚未完成体质检测");
    }

    /** 138: the member's results, newest first, paged. */
    private JsonObject history(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        List<JsonObject> newest = new ArrayList<>();
        for (JsonObject o : historyOf(m.id)) {
            newest.add(0, o.deepCopy());
        }
        return ContentApi.page(newest, r, 10);
    }

    private JsonObject record(Store.Member m, JsonObject c, int testType, String title, String content) {
        int id = c.get("SetCategoryId").getAsInt();
        completions.put(id, (completions.containsKey(id) ? completions.get(id) : 0) + 1);
        JsonObject result = new JsonObject();
        result.addProperty("AnswerID", ++lastAnswerId);
        result.addProperty("Title", title);
        result.addProperty("AnswerContent", content);
        result.addProperty("PostDate", System.currentTimeMillis());
        result.addProperty("SetCategoryName", c.get("SetCategoryName").getAsString());
        result.addProperty("TestType", testType);
        result.addProperty("IsRecommendProduct", 0);
        result.add("SeftTestInfo", info(c));
        historyOf(m.id).add(result);
        return result.deepCopy();
    }

    /** A test as the lists show it; BrowseCount counts the completions here too. */
    private JsonObject info(JsonObject c) {
        int id = c.get("SetCategoryId").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("SetCategoryId", id);
        o.addProperty("SetCategoryName", c.get("SetCategoryName").getAsString());
        o.addProperty("SetImgUrl", c.get("SetImgUrl").getAsString());
        o.addProperty("SetContent", c.get("SetContent").getAsString());
        o.addProperty("BrowseCount", c.get("BrowseCount").getAsInt() + (completions.containsKey(id) ? completions.get(id) : 0));
        o.addProperty("IsCorporeity", c.get("IsCorporeity").getAsInt());
        o.addProperty("RecommendType", c.get("RecommendType").getAsInt());
        return o;
    }

    private List<JsonObject> historyOf(int memberId) {
        List<JsonObject> list = history.get(memberId);
        if (list == null) {
            list = new ArrayList<>();
            history.put(memberId, list);
        }
        return list;
    }

    /** The option id answered to each question of Query.Infos (a later answer replaces an earlier one). */
    private static Map<Integer, Integer> answers(Request r) {
        Map<Integer, Integer> answers = new HashMap<>();
        if (r.query.has("Infos") && r.query.get("Infos").isJsonArray()) {
            for (JsonElement e : r.query.getAsJsonArray("Infos")) {
                JsonObject o = e.getAsJsonObject();
                answers.put(o.get("QuestionID").getAsInt(), o.get("QuestionOptionID").getAsInt());
            }
        }
        return answers;
    }

    /** The score of the option answered to the question, or null when none of its options was answered. */
    private static Integer scoreOf(int questionId, JsonArray options, Map<Integer, Integer> answers) {
        Integer answer = answers.get(questionId);
        for (int i = 0; answer != null && i < options.size(); i++) {
            if (optionId(questionId, i) == answer) {
                return options.get(i).getAsJsonArray().get(1).getAsInt();
            }
        }
        return null;
    }

    private static int optionId(int questionId, int index) {
        return questionId * 10 + index + 1;
    }

    private static List<Map.Entry<String, Double>> byScore(Map<String, Double> scores) {
        List<Map.Entry<String, Double>> list = new ArrayList<>(scores.entrySet());
        list.sort(new java.util.Comparator<Map.Entry<String, Double>>() {
            @Override
            public int compare(Map.Entry<String, Double> a, Map.Entry<String, Double> b) {
                return Double.compare(b.getValue(), a.getValue());
            }
        });
        return list;
    }

    private static String join(List<String> names) {
        StringBuilder s = new StringBuilder();
        for (String name : names) {
            s.append(s.length() == 0 ? "" : "、").append(name);
        }
        return s.toString();
    }
}
