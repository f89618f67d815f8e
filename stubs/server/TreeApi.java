/*
 * Part of the backend stand-in written for this build (see BackendServer): the health tree (944,
 * 949), the daily tasks and their rewards (937, 939, 940, 942, 943) and the member's health plans
 * (shown by 900 and 944). Task, plan, grade, self-test and product data are seeded from tree.json.
 *
 * Task rule: each member has one daily task of every type (TaskType 1, TypeID 1-18) each day.
 * 943 tells whether today's task of a type exists and is complete; 940 completes it once a day
 * and grants its K value and K currency (check-in, type 1, grows with the days checked in
 * without a break). 939, 944 and 937 read the same state.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;

final class TreeApi {
    /** The TaskType of the daily tasks. */
    private static final int DAILY = 1;
    private static final int CHECK_IN = 1;
    /** The task of following a health plan: a day it is done counts as a plan day done. */
    private static final int PLAN_TASK = 4;
    /** Days shown by the K-value trend (937). */
    private static final int TREND_DAYS = 7;
    /** Hot topics on the tree page (944). */
    private static final int HOT_TOPICS = 3;

    /** One per server, by its store; held weakly: the server's endpoints keep it alive. */
    private static final Map<Store, WeakReference<TreeApi>> INSTANCES = new WeakHashMap<>();

    private final Store store;
    private final JsonObject seed;
    private final Map<Integer, JsonObject> tasks = new LinkedHashMap<>();
    /** Members who keep each self-test (by SetCategoryId) among their favourites. */
    private final Map<Integer, Set<Integer>> favourites = new HashMap<>();

    private TreeApi(Store store) {
        this.store = store;
        seed = store.seed("tree.json");
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            tasks.put(e.getAsJsonObject().get("TaskTypeID").getAsInt(), e.getAsJsonObject());
        }
    }

    /** The tree state of the server that owns this store. */
    static TreeApi of(Store store) {
        synchronized (INSTANCES) {
            WeakReference<TreeApi> ref = INSTANCES.get(store);
            TreeApi api = ref == null ? null : ref.get();
            if (api == null) {
                api = new TreeApi(store);
                INSTANCES.put(store, new WeakReference<>(api));
            }
            return api;
        }
    }

    static void register(BackendServer server) {
        TreeApi t = of(server.getStore());
        ContentApi content = ContentApi.of(server.getStore());
        server.on("937", t::kValueTrend);
        server.on("939", r -> t.todaysTasks(r, content));
        server.on("940", t::complete);
        server.on("942", t::checkInOffer);
        server.on("943", t::taskState);
        server.on("944", r -> t.tree(r, content));
        server.on("949", t::favourite);
    }

    /** 943: whether today's task of TypeID exists (1) and is complete (1), with its reward. */
    private JsonObject taskState(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        JsonObject task = task(r);
        JsonObject result = new JsonObject();
        result.addProperty("IsExistsTask", task == null ? 0 : 1);
        result.addProperty("Iscomplete", task != null && doneOn(m, task, today()) ? 1 : 0);
        result.addProperty("Kvalue", task == null ? 0 : task.get("KValue").getAsInt());
        result.addProperty("KCurrency", task == null ? 0 : currencyToday(m, task));
        result.addProperty("SKValue", m.kValue);
        return BackendServer.ok(result);
    }

    /** 940: completes today's task of TypeID and grants its K value and K currency (SKValue: the total after). */
    private JsonObject complete(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        JsonObject task = task(r);
        if (task == null) {
            return BackendServer.error(404, "任务不存在");
        }
        if (doneOn(m, task, today())) {
            return BackendServer.error(400, "今日任务已完成");
        }
        int kValue = task.get("KValue").getAsInt();
        int currency = currencyToday(m, task);
        days(m, task).add(today().toString());
        m.kValue += kValue;
        m.kCurrency += currency;
        Integer earned = m.kValueByDay.get(today().toString());
        m.kValueByDay.put(today().toString(), (earned == null ? 0 : earned) + kValue);
        JsonObject result = new JsonObject();
        result.addProperty("Iscomplete", 1);
        result.addProperty("IsExistsTask", 1);
        result.addProperty("Kvalue", kValue);
        result.addProperty("KCurrency", currency);
        result.addProperty("SKValue", m.kValue);
        return BackendServer.ok(result);
    }

    /** 939: the member's totals and today's tasks with their state; welfare tasks are one-off. */
    private JsonObject todaysTasks(Request r, ContentApi content) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        JsonArray daily = new JsonArray();
        for (JsonObject task : tasks.values()) {
            int type = task.get("TaskTypeID").getAsInt();
            boolean done = doneOn(m, task, today());
            JsonObject item = new JsonObject();
            item.addProperty("TaskID", today().toEpochDay() * 100 + type);
            item.addProperty("TaskMainID", task.get("TaskMainID").getAsInt());
            item.addProperty("TaskTypeID", type);
            item.addProperty("TaskTitle", task.get("TaskTitle").getAsString());
            item.addProperty("Iscomplete", done ? 1 : 0);
            item.addProperty("KValue", task.get("KValue").getAsInt());
            item.addProperty("KCurrency", currencyToday(m, task));
            item.addProperty("Days", streak(m, task, done ? today() : today().minusDays(1)));
            daily.add(item);
        }
        JsonArray welfare = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("welfareTasks")) {
            JsonObject o = e.getAsJsonObject();
            String condition = o.get("Condition").getAsString();
            boolean done = condition.equals("headImg") ? !m.headImg.isEmpty() : condition.equals("topic") && content.hasTopic(m);
            JsonObject item = new JsonObject();
            item.addProperty("WelfareTaskID", o.get("WelfareTaskID").getAsInt());
            item.addProperty("WelfareTaskTitle", o.get("WelfareTaskTitle").getAsString());
            item.addProperty("WelfareTaskContent", o.get("WelfareTaskContent").getAsString());
            item.addProperty("KCurrency", o.get("KCurrency").getAsInt());
            item.addProperty("TaskTypeID", o.get("TaskTypeID").getAsInt());
            item.addProperty("Iscomplete", done ? 1 : 0);
            welfare.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("KValue", m.kValue);
        result.addProperty("KCurrency", m.kCurrency);
        result.add("DailyQuestList", daily);
        result.add("WelfareTaskList", welfare);
        return BackendServer.ok(result);
    }

    /**
     * 942 (before the check-in itself, which is 940 TypeID 1): tomorrow's check-in reward if the
     * member checks in today, and the first TopNumber hot products.
     */
    private JsonObject checkInOffer(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        JsonObject task = tasks.get(r.integer("TaskTypeID", 0));
        if (task == null || task.get("TaskTypeID").getAsInt() != CHECK_IN) {
            return BackendServer.error(400, "任务类型不正确");
        }
        JsonArray products = new JsonArray();
        int top = r.integer("TopNumber", 3);
        for (JsonElement e : seed.getAsJsonArray("hotProducts")) {
            if (products.size() < top) {
                products.add(e);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("Integral", reward(task, streak(m, task, today().minusDays(1)) + 2));
        result.add("ReplyHotProductList", products);
        return BackendServer.ok(result);
    }

    /** 937 (DaybookType 2): the K value earned on each of the last days, oldest first. */
    private JsonObject kValueTrend(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        if (r.integer("DaybookType", 2) != 2) {
            return BackendServer.error(400, "流水类型不正确");
        }
        JsonArray result = new JsonArray();
        for (int i = TREND_DAYS - 1; i >= 0; i--) {
            LocalDate day = today().minusDays(i);
            Integer earned = m.kValueByDay.get(day.toString());
            JsonObject item = new JsonObject();
            item.addProperty("CreateTime", day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            item.addProperty("FlowValue", earned == null ? 0 : earned);
            result.add(item);
        }
        return BackendServer.ok(result);
    }

    /** 944: the tree page: grade, K value, ranking, K currency, plans, hot topics, self-tests. */
    private JsonObject tree(Request r, ContentApi content) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        JsonObject grade = null;
        for (JsonElement e : seed.getAsJsonArray("grades")) {
            if (e.getAsJsonObject().get("KValue").getAsInt() <= m.kValue) {
                grade = e.getAsJsonObject();
            }
        }
        // members are numbered from 1001 on in the order they registered (Store.register)
        int ranking = 1;
        for (int id = 1001; store.member(id) != null; id++) {
            if (store.member(id).kValue > m.kValue) {
                ranking++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("CurrentGrade", grade == null ? "" : grade.get("Name").getAsString());
        data.addProperty("GradeLogo", grade == null ? "" : grade.get("Logo").getAsString());
        data.addProperty("KValue", m.kValue);
        data.addProperty("Ranking", ranking);
        data.addProperty("KCurrency", m.kCurrency);
        // today's steps as the phone sent them (331); water and medicine are kept by web pages
        // this stand-in does not serve: none are known here
        data.addProperty("StepCount", SportsApi.of(store).todaySteps(m.id));
        data.addProperty("DrinkWaterCount", 0);
        data.addProperty("MedicineRemind", "");
        JsonArray selfTests = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("selfTests")) {
            JsonObject o = e.getAsJsonObject();
            Set<Integer> keepers = keepers(o.get("SetCategoryId").getAsInt());
            JsonObject item = new JsonObject();
            for (String name : new String[]{"SetCategoryName", "SetImgUrl", "SetContent"}) {
                item.addProperty(name, o.get(name).getAsString());
            }
            item.addProperty("SetCategoryId", o.get("SetCategoryId").getAsInt());
            item.addProperty("IsCollect", keepers.contains(m.id) ? 1 : 0);
            item.addProperty("CollectCount", o.get("CollectCount").getAsInt() + keepers.size());
            item.addProperty("TestCount", o.get("TestCount").getAsInt());
            item.addProperty("RecommendType", o.get("RecommendType").getAsInt());
            selfTests.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("HealthData", data);
        result.add("HealthPlanList", plans(m));
        result.add("HotTopicList", content.hotTopics(m, HOT_TOPICS));
        result.add("SelfSetList", selfTests);
        return BackendServer.ok(result);
    }

    /** 949: CollectFlag 1 keeps the self-test WikiID (a SetCategoryId) among the favourites, 0 drops it. */
    private JsonObject favourite(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        int id = r.integer("WikiID", 0);
        boolean known = false;
        for (JsonElement e : seed.getAsJsonArray("selfTests")) {
            known |= e.getAsJsonObject().get("SetCategoryId").getAsInt() == id;
        }
        if (!known) {
            return BackendServer.error(404, "自测项目不存在");
        }
        if (r.integer("CollectFlag", 1) == 1) {
            keepers(id).add(m.id);
        } else {
            keepers(id).remove(m.id);
        }
        return BackendServer.ok(null);
    }

    /**
     * The member's plans: those chosen in the sign-up questionnaire (PlanID of 101, a list of
     * plan ids), each counted in days from the account's creation. A plan day is done on the
     * days the plan task (4) was completed.
     */
    JsonArray plans(Store.Member m) {
        JsonArray list = new JsonArray();
        if (m == null) {
            return list;
        }
        LocalDate start = Instant.ofEpochMilli(m.createTime).atZone(ZoneId.systemDefault()).toLocalDate();
        JsonObject planTask = tasks.get(PLAN_TASK);
        for (String id : m.planId.split(",")) {
            JsonObject plan = plan(id.trim());
            if (plan == null) {
                continue;
            }
            int total = plan.get("TotalDays").getAsInt();
            int current = (int) Math.min(total, ChronoUnit.DAYS.between(start, today()) + 1);
            int done = 0;
            for (int day = 0; day < total; day++) {
                if (doneOn(m, planTask, start.plusDays(day))) {
                    done++;
                }
            }
            JsonArray contents = plan.getAsJsonArray("Contents");
            JsonObject o = new JsonObject();
            o.addProperty("PlanMainID", plan.get("PlanMainID").getAsInt());
            o.addProperty("MemPlanID", m.id * 100 + plan.get("PlanMainID").getAsInt());
            o.addProperty("PlanTypeID", plan.get("PlanTypeID").getAsInt());
            o.addProperty("PlanTitle", plan.get("PlanTitle").getAsString());
            o.addProperty("PlanLogo", plan.get("PlanLogo").getAsString());
            o.addProperty("PlanBGM", plan.get("PlanBGM").getAsString());
            o.addProperty("PlanCompletePercent", done * 100 / total);
            o.addProperty("IsCurrentComplete", doneOn(m, planTask, today()) ? 1 : 0);
            o.addProperty("CurrrentDays", current);
            o.addProperty("TodayContent", contents.get((current - 1) % contents.size()).getAsString());
            list.add(o);
        }
        return list;
    }

    private JsonObject plan(String id) {
        for (JsonElement e : seed.getAsJsonArray("plans")) {
            if (e.getAsJsonObject().get("PlanMainID").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The daily task named by TaskType and TypeID, or null. */
    private JsonObject task(Request r) {
        return r.integer("TaskType", DAILY) == DAILY ? tasks.get(r.integer("TypeID", 0)) : null;
    }

    private Set<Integer> keepers(int selfTestId) {
        Set<Integer> set = favourites.get(selfTestId);
        if (set == null) {
            set = new HashSet<>();
            favourites.put(selfTestId, set);
        }
        return set;
    }

    private static Set<String> days(Store.Member m, JsonObject task) {
        int type = task.get("TaskTypeID").getAsInt();
        Set<String> days = m.taskDays.get(type);
        if (days == null) {
            days = new TreeSet<>();
            m.taskDays.put(type, days);
        }
        return days;
    }

    private static boolean doneOn(Store.Member m, JsonObject task, LocalDate day) {
        return days(m, task).contains(day.toString());
    }

    /** Days in a row, ending with the given day, on which the task was done. */
    private static int streak(Store.Member m, JsonObject task, LocalDate last) {
        int n = 0;
        for (LocalDate day = last; doneOn(m, task, day); day = day.minusDays(1)) {
            n++;
        }
        return n;
    }

    /** The K currency the task gives today (for check-in: the day in a row it is). */
    private static int currencyToday(Store.Member m, JsonObject task) {
        return reward(task, streak(m, task, today().minusDays(1)) + 1);
    }

    /** The K currency of the task done on the n-th day in a row. */
    private static int reward(JsonObject task, int n) {
        int bonus = task.has("StreakBonus") ? task.get("StreakBonus").getAsInt() : 0;
        int cap = task.has("StreakDays") ? task.get("StreakDays").getAsInt() : 1;
        return task.get("KCurrency").getAsInt() + bonus * (Math.min(n, cap) - 1);
    }

    private static LocalDate today() {
        return LocalDate.now();
    }
}
