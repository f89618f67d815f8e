/*
 * Part of the backend stand-in written for this build (see BackendServer): steps and workouts.
 * Daily step counts come from the phone (331 today's count, 338 past days from its database);
 * GPS workouts (walk 1, run 2, ride 3, climb 4) from 343. 325, 340, 341, 342 and 344 read them;
 * the E+ dashboard (327) and the health file (319) read today's steps through todaySteps.
 * Suggestion texts, the step goal and the sport articles are seeded from sports.json.
 *
 * A day's count is replaced by the latest one sent for that day. Distance and calories follow the
 * app's own rule when not sent: 1110 steps a kilometre, 65 kcal a kilometre. A workout's Ranking
 * is the percentage of other members' workouts of that type that were shorter; for today's steps
 * the percentage of other members who walked less today.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

final class SportsApi {
    private static final double STEPS_PER_KM = 1110;
    private static final double KCAL_PER_KM = 65;
    private static final int WALK = 1;
    private static final int RIDE = 3;
    /** Bars of the charts of 340 and 325, days of the detail chart of 344. */
    private static final int CHART_BARS = 7;
    private static final int DETAIL_DAYS = 30;

    private static final Map<Store, WeakReference<SportsApi>> INSTANCES = new WeakHashMap<>();

    private static class Day {
        double steps;
        double km;
        double kcal;
        long time;
    }

    private static class Workout {
        int id;
        int member;
        int pattern;
        long start;
        long end;
        long create;
        double km;
        double kcal;
        double steps;
        String totalUseTime;
        String avgPace;
    }

    private final JsonObject seed;
    /** Each member's step count by day ("yyyy-MM-dd"). */
    private final Map<Integer, TreeMap<String, Day>> steps = new HashMap<>();
    private final List<Workout> workouts = new ArrayList<>();

    private SportsApi(Store store) {
        seed = store.seed("sports.json");
    }

    static SportsApi of(Store store) {
        synchronized (INSTANCES) {
            WeakReference<SportsApi> ref = INSTANCES.get(store);
            SportsApi api = ref == null ? null : ref.get();
            if (api == null) {
                api = new SportsApi(store);
                INSTANCES.put(store, new WeakReference<>(api));
            }
            return api;
        }
    }

    static void register(BackendServer server) {
        SportsApi api = of(server.getStore());
        server.on("331", api::todayCount);
        server.on("338", api::pastCounts);
        server.on("325", api::statistics);
        server.on("340", api::summary);
        server.on("341", api::workoutList);
        server.on("342", api::shareCard);
        server.on("343", api::saveWorkout);
        server.on("344", api::dailyHistory);
    }

    /** Today's step count of the member (0 when none was sent today). */
    int todaySteps(int memberId) {
        Day d = daysOf(memberId).get(LocalDate.now().toString());
        return d == null ? 0 : (int) d.steps;
    }

    /** When today's count was last sent, 0 when it was not. */
    long todayStepsTime(int memberId) {
        Day d = daysOf(memberId).get(LocalDate.now().toString());
        return d == null ? 0 : d.time;
    }

    int stepGoal() {
        return seed.get("stepGoal").getAsInt();
    }

    /** 331: today's count with its distance and calories. */
    private JsonObject todayCount(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        Double count = number(r.str("StepCount"));
        if (count == null || count < 0) {
            return BackendServer.error(400, "步数不正确");
        }
        put(m.id, LocalDate.now().toString(), count, number(r.str("KilometerCount")), number(r.str("KilocalorieCount")));
        return BackendServer.ok(null);
    }

    /** 338: past days' counts ({StepCount, KilometerCount, KilocalorieCount, CreateTime "yyyy-MM-dd"}). */
    private JsonObject pastCounts(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        if (!r.query.has("HistoryStepList") || !r.query.get("HistoryStepList").isJsonArray()) {
            return BackendServer.error(400, "缺少步数记录");
        }
        List<JsonObject> days = new ArrayList<>();
        for (JsonElement e : r.query.getAsJsonArray("HistoryStepList")) {
            JsonObject o = e.getAsJsonObject();
            Double count = o.has("StepCount") ? number(o.get("StepCount").getAsString()) : null;
            if (count == null || count < 0 || !o.has("CreateTime") || date(o.get("CreateTime").getAsString()) == null) {
                return BackendServer.error(400, "步数记录不正确");
            }
            days.add(o);
        }
        for (JsonObject o : days) {
            put(m.id, date(o.get("CreateTime").getAsString()).toString(), number(o.get("StepCount").getAsString()),
                    o.has("KilometerCount") ? number(o.get("KilometerCount").getAsString()) : null,
                    o.has("KilocalorieCount") ? number(o.get("KilocalorieCount").getAsString()) : null);
        }
        return BackendServer.ok(null);
    }

    /** 325: seven bars, oldest first: days (StatisticsType 1), weeks (2) or months (3); a bar is its average day. */
    private JsonObject statistics(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        int type = r.integer("StatisticsType", 1);
        LocalDate today = LocalDate.now();
        JsonArray result = new JsonArray();
        for (int i = CHART_BARS - 1; i >= 0; i--) {
            LocalDate from;
            LocalDate to;
            if (type == 2) {
                from = today.with(DayOfWeek.MONDAY).minusWeeks(i);
                to = from.plusDays(6);
            } else if (type == 3) {
                from = today.withDayOfMonth(1).minusMonths(i);
                to = from.plusMonths(1).minusDays(1);
            } else {
                from = today.minusDays(i);
                to = from;
            }
            if (to.isAfter(today)) {
                to = today;
            }
            int days = (int) (to.toEpochDay() - from.toEpochDay()) + 1;
            double stepSum = 0;
            double kmSum = 0;
            double kcalSum = 0;
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                Day day = daysOf(m.id).get(d.toString());
                if (day != null) {
                    stepSum += day.steps;
                    kmSum += day.km;
                    kcalSum += day.kcal;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("StepOrder", CHART_BARS - i);
            o.addProperty("StepCount", Math.round(stepSum / days));
            o.addProperty("KilometerCount", round2(kmSum / days));
            o.addProperty("KilocalorieCount", round2(kcalSum / days));
            o.addProperty("CreateTime", startOf(from));
            o.addProperty("SuggestContent", suggestion(stepSum / days));
            result.add(o);
        }
        return BackendServer.ok(result);
    }

    /** 340: the last seven days' steps, today's walk and each workout type's totals, the sport articles. */
    private JsonObject summary(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        LocalDate today = LocalDate.now();
        JsonArray top = new JsonArray();
        for (int i = CHART_BARS - 1; i >= 0; i--) {
            LocalDate d = today.minusDays(i);
            Day day = daysOf(m.id).get(d.toString());
            JsonObject o = new JsonObject();
            o.addProperty("StepCount", day == null ? 0 : (float) day.steps);
            o.addProperty("CreateTime", startOf(d));
            top.add(o);
        }
        JsonArray models = new JsonArray();
        Day now = daysOf(m.id).get(today.toString());
        for (int pattern = WALK; pattern <= 4; pattern++) {
            double km = 0;
            double stepSum = 0;
            int latest = 0;
            if (pattern == WALK) {
                km = now == null ? 0 : now.km;
                stepSum = now == null ? 0 : now.steps;
            }
            for (Workout w : workouts) {
                if (w.member == m.id && w.pattern == pattern) {
                    km += w.km;
                    stepSum += pattern == WALK ? 0 : w.steps;
                    latest = w.id;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("PatternType", pattern);
            o.addProperty("KilometerCount", round2(km));
            o.addProperty("StepCount", stepSum);
            // the walk entry shares today's steps (0 names them); the others their latest workout
            o.addProperty("StepManageID", pattern == WALK ? 0 : latest);
            models.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("TopList", top);
        result.add("modelList", models);
        result.add("WikiList", seed.getAsJsonArray("wiki").deepCopy());
        return BackendServer.ok(result);
    }

    /** 341: the member's workouts of one PatternType, newest first, paged. */
    private JsonObject workoutList(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        int pattern = r.integer("PatternType", 0);
        List<JsonObject> list = new ArrayList<>();
        for (int i = workouts.size() - 1; i >= 0; i--) {
            Workout w = workouts.get(i);
            if (w.member == m.id && w.pattern == pattern) {
                JsonObject o = card(w);
                o.addProperty("EndTime", w.end);
                list.add(o);
            }
        }
        return ContentApi.page(list, r, 10);
    }

    /** 342: the share card of a workout (StepManageID) or, for 0 or an unknown id, of today's steps sent. */
    private JsonObject shareCard(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        int id = r.integer("StepManageID", 0);
        for (Workout w : workouts) {
            if (w.id == id && w.member == m.id) {
                return BackendServer.ok(card(w));
            }
        }
        Double count = number(r.str("StepCount"));
        if (count == null) {
            count = (double) todaySteps(m.id);
        }
        Double km = number(r.str("KilometerCount"));
        Double kcal = number(r.str("KilocalorieCount"));
        km = km == null ? round2(count / STEPS_PER_KM) : km;
        int others = 0;
        int less = 0;
        for (Map.Entry<Integer, TreeMap<String, Day>> e : steps.entrySet()) {
            if (e.getKey() != m.id) {
                others++;
                less += todaySteps(e.getKey()) < count ? 1 : 0;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("StepManageID", 0);
        o.addProperty("StepCount", count);
        o.addProperty("KilometerCount", km);
        o.addProperty("KilocalorieCount", kcal == null ? round2(km * KCAL_PER_KM) : kcal);
        o.addProperty("AvgPace", "");
        o.addProperty("TotalUseTime", "");
        o.addProperty("CreateTime", System.currentTimeMillis());
        o.addProperty("StartTime", startOf(LocalDate.now()));
        o.addProperty("Ranking", others == 0 ? 100 : less * 100 / others);
        o.addProperty("WechatImg", seed.get("shareImg").getAsString());
        return BackendServer.ok(o);
    }

    /** 343: stores a GPS workout. */
    private JsonObject saveWorkout(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        Workout w = new Workout();
        w.pattern = r.integer("PatternType", 0);
        Double km = number(r.str("KilometerCount"));
        Double kcal = number(r.str("KilocalorieCount"));
        Double start = number(r.str("StartTime"));
        Double end = number(r.str("EndTime"));
        if (w.pattern < WALK || w.pattern > 4 || km == null || km < 0 || start == null || end == null || end < start) {
            return BackendServer.error(400, "运动数据不正确");
        }
        w.id = workouts.size() + 1;
        w.member = m.id;
        w.km = km;
        w.kcal = kcal == null ? round2(km * KCAL_PER_KM) : kcal;
        // a ride has no steps; on foot the app's own rule of steps per kilometre
        w.steps = w.pattern == RIDE ? 0 : Math.round(km * STEPS_PER_KM);
        w.start = start.longValue();
        w.end = end.longValue();
        w.create = System.currentTimeMillis();
        w.totalUseTime = r.str("TotalUseTime");
        w.avgPace = r.str("AvgPace");
        workouts.add(w);
        return BackendServer.ok(null);
    }

    /** 344: the last thirty days' counts, oldest first (days without a count show 0). */
    private JsonObject dailyHistory(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        JsonArray result = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = DETAIL_DAYS - 1; i >= 0; i--) {
            LocalDate d = today.minusDays(i);
            Day day = daysOf(m.id).get(d.toString());
            JsonObject o = new JsonObject();
            o.addProperty("StepCount", day == null ? 0 : day.steps);
            o.addProperty("KilometerCount", day == null ? 0 : day.km);
            o.addProperty("KilocalorieCount", day == null ? 0 : day.kcal);
            o.addProperty("CreateTime", startOf(d));
            result.add(o);
        }
        return BackendServer.ok(result);
    }

    /** A workout as 341 and 342 show it (342 leaves EndTime out). */
    private JsonObject card(Workout w) {
        int others = 0;
        int shorter = 0;
        for (Workout o : workouts) {
            if (o.pattern == w.pattern && o.member != w.member) {
                others++;
                shorter += o.km < w.km ? 1 : 0;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("StepManageID", w.id);
        o.addProperty("StartTime", w.start);
        o.addProperty("KilometerCount", w.km);
        o.addProperty("TotalUseTime", w.totalUseTime);
        o.addProperty("AvgPace", w.avgPace);
        o.addProperty("KilocalorieCount", w.kcal);
        o.addProperty("StepCount", w.steps);
        o.addProperty("CreateTime", w.create);
        o.addProperty("Ranking", others == 0 ? 100 : shorter * 100 / others);
        o.addProperty("WechatImg", seed.get("shareImg").getAsString());
        return o;
    }

    private void put(int memberId, String day, double count, Double km, Double kcal) {
        Day d = new Day();
        d.steps = count;
        d.km = km == null ? round2(count / STEPS_PER_KM) : km;
        d.kcal = kcal == null ? round2(d.km * KCAL_PER_KM) : kcal;
        d.time = System.currentTimeMillis();
        daysOf(memberId).put(day, d);
    }

    private TreeMap<String, Day> daysOf(int memberId) {
        TreeMap<String, Day> days = steps.get(memberId);
        if (days == null) {
            days = new TreeMap<>();
            steps.put(memberId, days);
        }
        return days;
    }

    private String suggestion(double count) {
        for (JsonElement e : seed.getAsJsonArray("suggestions")) {
            JsonObject s = e.getAsJsonObject();
            if (count >= s.get("Min").getAsDouble() && count <= s.get("Max").getAsDouble() + 0.999) {
                return s.get("SuggestContent").getAsString();
            }
        }
        return "";
    }

    static long startOf(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** A number sent as text (or a number), null when it is not one. */
    static Double number(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim());
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
