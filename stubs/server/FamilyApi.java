/*
 * Part of the backend stand-in written for this build (see BackendServer): the family and the
 * health files. The member and his family (326; family links are made by an accepted family
 * request, 125, or by adding a family member, 308, and removed by 335), the health-file overview
 * (319), the editable record (300, 309 dictionaries, 310 save), reminders to a family member
 * (320), relation names (317), a family member's avatar (147), and the physical-exam reports
 * (301 list, 302 items, 339 doctor's summary).
 * Dictionaries, relations and the exam reports a server already holds (by mobile) are seeded from
 * family.json.
 *
 * A member sees his own data and that of his family. An exam item is abnormal when its value is
 * outside its Min..Max (the app marks abnormal with ExceptionFlag 0, normal with 1).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

final class FamilyApi {
    private static final int REMIND_SPORT = 1;
    private static final int REMIND_WATER = 2;
    private static final int REMIND_PLAN = 3;
    private static final int REMIND_REST = 5;
    private static final int REMIND_LAST = 5;
    private static final int OVERALL_READ = 2;

    private static final Map<Store, WeakReference<FamilyApi>> INSTANCES = new WeakHashMap<>();

    /** A member's health file; absent until first saved (310). */
    private static class Record {
        String fullName;
        int sexId;
        long birthday;
        int height;
        int weight;
        int bloodType;
        String familyHistory = "";
        String pastHistory = "";
        String operations = "";
        String allergyDrugs = "";
        String foodAllergies = "";
        String medicines = "";
        String idCard = "";
        int smoking;
        int drinking;
    }

    private final Store store;
    private final JsonObject seed;
    private final Map<Integer, Record> records = new HashMap<>();
    /** Reminders sent with 320: {FromMemberID, ToMemberID, RemindType, RemindTime}. */
    private final List<JsonObject> reminders = new ArrayList<>();
    /** The relation a member gave each family member he added with 308 (member id -> family id -> relation). */
    private final Map<Integer, Map<Integer, String>> relationNames = new HashMap<>();

    private FamilyApi(Store store) {
        this.store = store;
        seed = store.seed("family.json");
    }

    static FamilyApi of(Store store) {
        synchronized (INSTANCES) {
            WeakReference<FamilyApi> ref = INSTANCES.get(store);
            FamilyApi api = ref == null ? null : ref.get();
            if (api == null) {
                api = new FamilyApi(store);
                INSTANCES.put(store, new WeakReference<>(api));
            }
            return api;
        }
    }

    static void register(BackendServer server) {
        FamilyApi api = of(server.getStore());
        Pictures pictures = server.getPictures();
        server.on("326", api::family);
        server.on("319", api::overview);
        server.on("300", api::record);
        server.on("309", api::dictionaries);
        server.on("310", api::saveRecord);
        server.on("320", api::remind);
        server.on("335", api::removeFamily);
        server.on("317", api::relations);
        server.on("147", r -> api.avatar(r, pictures));
        server.on("308", api::addFamily);
        server.on("301", api::reports);
        server.on("302", api::reportItems);
        server.on("339", api::reportSummary);
    }

    /**
     * The member named by Query MemberID (or MemberId; the signed-in member when neither is
     * sent) when the signed-in member may see his data: himself or one of his family. Else null.
     */
    static Store.Member visible(Request r, Store store) {
        Store.Member me = r.member();
        if (me == null) {
            return null;
        }
        String key = r.query.has("MemberId") ? "MemberId" : "MemberID";
        Store.Member target = r.query.has(key) ? store.member(r.integer(key, 0)) : me;
        return target != null && (target.id == me.id || me.familyIds.contains(target.id)) ? target : null;
    }

    /** The reminders family members sent to the member with 320, oldest first. */
    List<JsonObject> remindersTo(int memberId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : reminders) {
            if (o.get("ToMemberID").getAsInt() == memberId) {
                list.add(o.deepCopy());
            }
        }
        return list;
    }

    /** 326: the member first, then his family. */
    private JsonObject family(Request r) {
        Store.Member me = r.member();
        if (me == null) {
            return ProfileApi.signedOut();
        }
        List<Store.Member> people = new ArrayList<>();
        people.add(me);
        for (int id : me.familyIds) {
            Store.Member f = store.member(id);
            if (f != null) {
                people.add(f);
            }
        }
        JsonArray result = new JsonArray();
        for (Store.Member p : people) {
            Record rec = recordOf(p);
            JsonObject o = new JsonObject();
            String relation = relationNames.containsKey(me.id) ? relationNames.get(me.id).get(p.id) : null;
            o.addProperty("FamilyMemberID", p.id);
            o.addProperty("FamilyName", relation != null ? relation : rec.fullName);
            o.addProperty("Age", age(rec.birthday));
            o.addProperty("Sex", rec.sexId);
            o.addProperty("HeadImg", p.headImg == null ? "" : p.headImg);
            result.add(o);
        }
        return BackendServer.ok(result);
    }

    /** 319: the health-file overview of the member or of one of his family. */
    private JsonObject overview(Request r) {
        Store.Member m = visible(r, store);
        if (m == null) {
            // the health-file screen reads Result before it looks at the status
            JsonObject reply = r.member() == null ? ProfileApi.signedOut() : BackendServer.error(403, "只能查看家人的健康档案");
            reply.add("Result", new JsonObject());
            return reply;
        }
        JsonObject personal = recordJson(m);
        personal.addProperty("Sex", recordOf(m).sexId < 0 ? "" : String.valueOf(recordOf(m).sexId));
        JsonObject result = new JsonObject();
        result.addProperty("MoodID", MoodApi.of(store).moodToday(m.id));
        result.add("PersonalInfo", personal);
        List<JsonObject> reports = reportsOf(m);
        if (!reports.isEmpty()) {
            JsonObject latest = reports.get(0);
            JsonObject physical = summaryOf(latest);
            JsonArray abnormal = new JsonArray();
            for (JsonObject item : items(latest)) {
                if (item.get("ExceptionFlag").getAsInt() == 0) {
                    JsonObject o = new JsonObject();
                    for (String name : new String[]{"PhysicalItemName", "TypeParameter", "ExceptionContent", "PhysicalItemUnits"}) {
                        o.add(name, item.get(name));
                    }
                    abnormal.add(o);
                }
            }
            physical.addProperty("NormalCount", physical.get("CheckCount").getAsInt() - physical.get("ExceptionCount").getAsInt());
            physical.add("ItemList", abnormal);
            result.add("PhysicalInfo", physical);
        }
        JsonObject patient = MedicalApi.of(store).latestInfo(m);
        if (patient != null) {
            result.add("PatientInfo", patient);
        }
        result.add("HealthRecord", healthRecord(m));
        return BackendServer.ok(result);
    }

    /** The day's sport, water and rest state and the member's plans (RemindType 1, 2, 5, 3). */
    private JsonArray healthRecord(Store.Member m) {
        JsonObject config = seed.getAsJsonObject("healthRecords");
        SportsApi sports = SportsApi.of(store);
        JsonArray list = new JsonArray();
        int steps = sports.todaySteps(m.id);
        JsonObject sport = config.getAsJsonObject("sport");
        list.add(recordItem(REMIND_SPORT, sport.get("Title").getAsString(), steps + sport.get("Unit").getAsString(),
                steps >= sports.stepGoal()));
        String[] kinds = {"water", "rest"};
        int[] types = {REMIND_WATER, REMIND_REST};
        String today = LocalDate.now().toString();
        for (int i = 0; i < kinds.length; i++) {
            JsonObject kind = config.getAsJsonObject(kinds[i]);
            boolean done = false;
            for (JsonElement task : kind.getAsJsonArray("TaskTypeIDs")) {
                done |= m.taskDays.containsKey(task.getAsInt()) && m.taskDays.get(task.getAsInt()).contains(today);
            }
            list.add(recordItem(types[i], kind.get("Title").getAsString(), kind.get("TitleDetail").getAsString(), done));
        }
        for (JsonElement e : TreeApi.of(store).plans(m)) {
            JsonObject plan = e.getAsJsonObject();
            JsonObject o = recordItem(REMIND_PLAN, plan.get("PlanTitle").getAsString(), plan.get("TodayContent").getAsString(),
                    plan.get("IsCurrentComplete").getAsInt() == 1);
            o.add("PlanTypeID", plan.get("PlanTypeID"));
            o.add("PlanMainID", plan.get("PlanMainID"));
            o.add("MemPlanID", plan.get("MemPlanID"));
            list.add(o);
        }
        return list;
    }

    private static JsonObject recordItem(int type, String title, String detail, boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty("RemindType", type);
        o.addProperty("Title", title);
        o.addProperty("TitleDetail", detail);
        o.addProperty("IsOK", ok ? 1 : 0);
        o.addProperty("PlanTypeID", 0);
        o.addProperty("PlanMainID", 0);
        o.addProperty("MemPlanID", 0);
        return o;
    }

    /** 300: the editable health file (RecordID 0 until it is first saved; filled from the profile). */
    private JsonObject record(Request r) {
        Store.Member m = visible(r, store);
        if (m == null) {
            return r.member() == null ? ProfileApi.signedOut() : BackendServer.error(403, "只能查看家人的健康档案");
        }
        return BackendServer.ok(recordJson(m));
    }

    /** 310: saves the whole file (the dictionary ids name the entries; unknown ids are left out) and returns it. */
    private JsonObject saveRecord(Request r) {
        Store.Member m = visible(r, store);
        if (m == null) {
            return r.member() == null ? ProfileApi.signedOut() : BackendServer.error(403, "只能修改家人的健康档案");
        }
        int height = r.integer("Height", 0);
        int weight = r.integer("Weight", 0);
        if (height < 0 || height > 300 || weight < 0 || weight > 500) {
            return BackendServer.error(400, "身高或体重不正确");
        }
        Record rec = recordOf(m);
        rec.fullName = r.str("FullName").equals("null") ? rec.fullName : r.str("FullName");
        rec.sexId = r.integer("SexID", rec.sexId);
        rec.birthday = SportsApi.number(r.str("Birthday")) == null ? rec.birthday : SportsApi.number(r.str("Birthday")).longValue();
        rec.height = height;
        rec.weight = weight;
        rec.bloodType = known("BloodType", r.integer("BloodType", 0)) ? r.integer("BloodType", 0) : 0;
        rec.familyHistory = ids("PastHistory", r.str("FamilyHistoryIDList"));
        rec.pastHistory = ids("PastHistory", r.str("PastHistoryIDList"));
        rec.operations = ids("OperationTrauma", r.str("ProjectOperationNo"));
        rec.allergyDrugs = ids("AllergyDrug", r.str("AllergyDrugNo"));
        rec.foodAllergies = ids("FoodAllergy", r.str("FoodAllergyNo"));
        rec.medicines = ids("LongTermMedicine", r.str("LongTermMedicineNo"));
        rec.smoking = known("SmokingStatus", r.integer("SmokingStatusID", 0)) ? r.integer("SmokingStatusID", 0) : 0;
        rec.drinking = known("DrinkingStatus", r.integer("DrinkingStatusID", 0)) ? r.integer("DrinkingStatusID", 0) : 0;
        records.put(m.id, rec);
        return BackendServer.ok(recordJson(m));
    }

    /** 309: the dictionaries of the health-file pickers ({DictionaryID, DictionaryName} from 1). */
    private JsonObject dictionaries(Request r) {
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("dictionaries").entrySet()) {
            JsonArray list = new JsonArray();
            JsonArray names = e.getValue().getAsJsonArray();
            for (int i = 0; i < names.size(); i++) {
                JsonObject o = new JsonObject();
                o.addProperty("DictionaryID", i + 1);
                o.addProperty("DictionaryName", names.get(i).getAsString());
                list.add(o);
            }
            result.add(e.getKey(), list);
        }
        return BackendServer.ok(result);
    }

    /** 320: a reminder (RemindType 1-5) from the member to one of his family. */
    private JsonObject remind(Request r) {
        Store.Member me = r.member();
        if (me == null) {
            return ProfileApi.signedOut();
        }
        Store.Member to = visible(r, store);
        if (to == null || to.id == me.id) {
            return BackendServer.error(403, "只能提醒您的家人");
        }
        int type = r.integer("RemindType", 0);
        if (type < REMIND_SPORT || type > REMIND_LAST) {
            return BackendServer.error(400, "提醒类型不正确");
        }
        JsonObject o = new JsonObject();
        o.addProperty("FromMemberID", me.id);
        o.addProperty("ToMemberID", to.id);
        o.addProperty("RemindType", type);
        o.addProperty("RemindTime", System.currentTimeMillis());
        reminders.add(o);
        return BackendServer.ok(null);
    }

    /** 335: MemberFamilyID stops being family of the member (both ways). */
    private JsonObject removeFamily(Request r) {
        Store.Member me = r.member();
        if (me == null) {
            return ProfileApi.signedOut();
        }
        int id = r.integer("MemberFamilyID", 0);
        if (!me.familyIds.contains(id)) {
            return BackendServer.error(404, "该家人不存在");
        }
        me.familyIds.remove(Integer.valueOf(id));
        Store.Member other = store.member(id);
        if (other != null) {
            other.familyIds.remove(Integer.valueOf(me.id));
        }
        if (relationNames.containsKey(me.id)) {
            relationNames.get(me.id).remove(id);
        }
        if (relationNames.containsKey(id)) {
            relationNames.get(id).remove(me.id);
        }
        return BackendServer.ok(null);
    }

    /**
     * 308: adds a family member (FamilyName is the relation, Birthday "yyyy-MM-dd"; Mobile, HeadImg,
     * FullName, IdCard may be empty). A mobile that has an account makes that member family (both
     * ways, as an accepted request does); any other mobile gets an account that its owner takes
     * over by signing in with an SMS code; a family member without a number gets a mobile no
     * client sends, so no sign-in or upload by mobile reaches him. A new family member's health
     * file is made from the name (else the relation), the birthday and the ID-card number.
     */
    private JsonObject addFamily(Request r) {
        Store.Member me = r.member();
        if (me == null) {
            return ProfileApi.signedOut();
        }
        String relation = r.str("FamilyName").trim();
        String mobile = r.str("Mobile").trim();
        String idCard = r.str("IdCard").trim().toUpperCase(Locale.US);
        LocalDate birthday;
        try {
            birthday = LocalDate.parse(r.str("Birthday").trim());
        } catch (DateTimeParseException e) {
            birthday = null;
        }
        if (relation.isEmpty()) {
            return BackendServer.error(400, "请选择家人关系");
        }
        if (!mobile.isEmpty() && !mobile.matches("1\\d{10}")) {
            return BackendServer.error(120, "手机号格式不正确");
        }
        if (mobile.equals(me.mobile)) {
            return BackendServer.error(400, "自己不能添加自己");
        }
        if (birthday == null || birthday.isAfter(LocalDate.now())) {
            return BackendServer.error(400, "出生日期不正确");
        }
        if (!idCard.isEmpty() && !idCard.matches("\\d{17}[\\dX]")) {
            return BackendServer.error(400, "身份证号码不正确");
        }
        Store.Member family = mobile.isEmpty() ? null : store.byMobile(mobile);
        if (family != null && me.familyIds.contains(family.id)) {
            return BackendServer.error(400, "该家人已添加");
        }
        if (family == null) {
            family = store.register(mobile, "");
            if (mobile.isEmpty()) {
                family.mobile = "#" + family.id;
            }
            family.nickName = r.str("FullName").trim().isEmpty() ? relation : r.str("FullName").trim();
            family.birthday = birthday.toString();
            family.headImg = r.str("HeadImg").trim();
            Record rec = recordOf(family);
            rec.idCard = idCard;
            records.put(family.id, rec);
        }
        me.familyIds.add(family.id);
        if (!family.familyIds.contains(me.id)) {
            family.familyIds.add(me.id);
        }
        if (!relationNames.containsKey(me.id)) {
            relationNames.put(me.id, new HashMap<Integer, String>());
        }
        relationNames.get(me.id).put(family.id, relation);
        JsonObject result = new JsonObject();
        result.addProperty("FamilyRecordID", recordJson(family).get("RecordID").getAsInt());
        result.addProperty("FamilyMemberID", family.id);
        result.addProperty("FamilyName", relation);
        result.addProperty("HeadImg", family.headImg == null ? "" : family.headImg);
        return BackendServer.ok(result);
    }

    /** 317: the names of family relations. */
    private JsonObject relations(Request r) {
        return BackendServer.ok(seed.getAsJsonArray("relations").deepCopy());
    }

    /** 147: stores a family member's avatar (Base64), answers its URL. */
    private JsonObject avatar(Request r, Pictures pictures) {
        if (r.member() == null) {
            return ProfileApi.signedOut();
        }
        String url = pictures.store(r.str("HeadBinary"));
        return url == null ? BackendServer.error(400, "图片格式不正确") : BackendServer.ok(new com.google.gson.JsonPrimitive(url));
    }

    /** 301: the exam reports of the member or of one of his family, newest first, paged. */
    private JsonObject reports(Request r) {
        Store.Member m = visible(r, store);
        if (m == null) {
            return r.member() == null ? ProfileApi.signedOut() : BackendServer.error(403, "只能查看家人的体检报告");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject report : reportsOf(m)) {
            list.add(summaryOf(report));
        }
        return ContentApi.page(list, r, 10);
    }

    /** 302: the items of a report with their grading and advice. */
    private JsonObject reportItems(Request r) {
        JsonObject report = report(r);
        if (report == null) {
            return BackendServer.error(404, "体检报告不存在");
        }
        JsonArray result = new JsonArray();
        for (JsonObject item : items(report)) {
            result.add(item);
        }
        return BackendServer.ok(result);
    }

    /** 339: the doctor's summary of a report (404 when it has none). */
    private JsonObject reportSummary(Request r) {
        JsonObject report = report(r);
        if (report == null || !report.has("Summary")) {
            return BackendServer.error(404, "暂无总检结论");
        }
        JsonObject s = report.getAsJsonObject("Summary");
        JsonObject o = new JsonObject();
        o.addProperty("Result", s.get("Result").getAsString());
        o.addProperty("Suggest", s.get("Suggest").getAsString());
        o.addProperty("Auditor", s.get("Auditor").getAsString());
        o.addProperty("AuditTime", ContentApi.time(s.get("AuditTime").getAsString()));
        o.addProperty("AuditStatus", 1);
        return BackendServer.ok(o);
    }

    /** The report of Query PhysicalExaminationID when it belongs to the member or his family. */
    private JsonObject report(Request r) {
        Store.Member me = r.member();
        if (me == null) {
            return null;
        }
        int id = r.integer("PhysicalExaminationID", 0);
        List<Store.Member> people = new ArrayList<>();
        people.add(me);
        for (int f : me.familyIds) {
            if (store.member(f) != null) {
                people.add(store.member(f));
            }
        }
        for (Store.Member p : people) {
            for (JsonObject report : reportsOf(p)) {
                if (report.get("PhysicalExaminationID").getAsInt() == id) {
                    return report;
                }
            }
        }
        return null;
    }

    /** The member's reports (seeded by his mobile), newest first. */
    private List<JsonObject> reportsOf(Store.Member m) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("examReports")) {
            if (e.getAsJsonObject().get("Mobile").getAsString().equals(m.mobile)) {
                list.add(e.getAsJsonObject());
            }
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(ContentApi.time(b.get("TestTime").getAsString()), ContentApi.time(a.get("TestTime").getAsString()));
            }
        });
        return list;
    }

    private JsonObject summaryOf(JsonObject report) {
        int abnormal = 0;
        List<JsonObject> items = items(report);
        for (JsonObject item : items) {
            abnormal += item.get("ExceptionFlag").getAsInt() == 0 ? 1 : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("PhysicalExaminationID", report.get("PhysicalExaminationID").getAsInt());
        o.addProperty("CheckCount", items.size());
        o.addProperty("ExceptionCount", abnormal);
        o.addProperty("TestTime", ContentApi.time(report.get("TestTime").getAsString()));
        // 2: the report has the doctor's reading (339)
        o.addProperty("IsOverall", report.has("Summary") ? OVERALL_READ : 1);
        return o;
    }

    /** A report's items graded against their ranges. */
    private static List<JsonObject> items(JsonObject report) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : report.getAsJsonArray("Items")) {
            JsonObject s = e.getAsJsonObject();
            Double v = SportsApi.number(s.get("TypeParameter").getAsString());
            Double min = s.has("Min") ? s.get("Min").getAsDouble() : null;
            Double max = s.has("Max") ? s.get("Max").getAsDouble() : null;
            int status = v == null ? 2 : max != null && v > max ? 1 : min != null && v < min ? 3 : 2;
            JsonObject o = new JsonObject();
            o.addProperty("PhysicalItemName", s.get("PhysicalItemName").getAsString());
            o.addProperty("PhysicalItemUnits", s.get("PhysicalItemUnits").getAsString());
            o.addProperty("TypeParameter", s.get("TypeParameter").getAsString());
            o.addProperty("ReferenceValue", min == null && max == null ? "" : (min == null ? "" : text(min)) + "-" + (max == null ? "" : text(max)));
            o.addProperty("ScoreTypeID", s.get("ScoreTypeID").getAsInt());
            o.addProperty("ScoreTypeName", s.get("ScoreTypeName").getAsString());
            o.addProperty("ExceptionFlag", status == 2 ? 1 : 0);
            o.addProperty("ExceptionStatus", status);
            o.addProperty("ExceptionContent", status == 1 ? "偏高" : status == 3 ? "偏低" : "正常");
            for (String name : new String[]{"KnowledgeSuggest", "SportSuggest", "DrinkSuggest", "HealthSuggest"}) {
                o.addProperty(name, status != 2 && s.has(name) ? s.get(name).getAsString() : "");
            }
            list.add(o);
        }
        return list;
    }

    /** The member's file, or a new one filled from his profile (not kept until saved). */
    private Record recordOf(Store.Member m) {
        Record rec = records.get(m.id);
        if (rec == null) {
            rec = new Record();
            rec.fullName = m.nickName == null ? "" : m.nickName;
            rec.sexId = m.sexId;
            rec.birthday = m.birthday != null && m.birthday.matches("\\d{4}-\\d{2}-\\d{2}.*") ? ContentApi.time(m.birthday.substring(0, 10)) : 0;
            rec.height = m.height;
            rec.weight = m.weight;
        }
        return rec;
    }

    private JsonObject recordJson(Store.Member m) {
        Record rec = recordOf(m);
        boolean saved = records.containsKey(m.id);
        JsonArray sexes = seed.getAsJsonArray("sexes");
        JsonObject o = new JsonObject();
        o.addProperty("RecordID", saved ? m.id : 0);
        o.addProperty("RecordNo", saved ? "R" + m.id : "");
        o.addProperty("FullName", rec.fullName);
        o.addProperty("Sex", rec.sexId >= 0 && rec.sexId < sexes.size() ? sexes.get(rec.sexId).getAsString() : "");
        o.addProperty("SexID", rec.sexId);
        o.addProperty("Birthday", rec.birthday);
        o.addProperty("Age", age(rec.birthday));
        o.addProperty("IdCard", rec.idCard);
        o.addProperty("HeadImg", m.headImg == null ? "" : m.headImg);
        o.addProperty("Height", rec.height);
        o.addProperty("Weight", rec.weight);
        o.addProperty("BloodType", rec.bloodType);
        o.addProperty("FamilyHistory", names("PastHistory", rec.familyHistory));
        o.addProperty("FamilyHistoryIDList", rec.familyHistory);
        o.addProperty("PastHistory", names("PastHistory", rec.pastHistory));
        o.addProperty("PastHistoryIDList", rec.pastHistory);
        o.addProperty("ProjectOperation", names("OperationTrauma", rec.operations));
        o.addProperty("ProjectOperationNo", rec.operations);
        o.addProperty("SmokingStatusID", rec.smoking);
        o.addProperty("SmokingStatusName", names("SmokingStatus", rec.smoking == 0 ? "" : String.valueOf(rec.smoking)));
        o.addProperty("DrinkingStatusID", rec.drinking);
        o.addProperty("DrinkingStatusName", names("DrinkingStatus", rec.drinking == 0 ? "" : String.valueOf(rec.drinking)));
        o.addProperty("AllergyDrug", names("AllergyDrug", rec.allergyDrugs));
        o.addProperty("AllergyDrugNo", rec.allergyDrugs);
        o.addProperty("FoodAllergy", names("FoodAllergy", rec.foodAllergies));
        o.addProperty("FoodAllergyNo", rec.foodAllergies);
        o.addProperty("LongTermMedicine", names("LongTermMedicine", rec.medicines));
        o.addProperty("LongTermMedicineNo", rec.medicines);
        return o;
    }

    /** The known ids of a comma list, in order, as a comma list. */
    private String ids(String dictionary, String list) {
        StringBuilder s = new StringBuilder();
        for (String part : list.split(",")) {
            Double id = SportsApi.number(part);
            if (id != null && known(dictionary, id.intValue())) {
                s.append(s.length() == 0 ? "" : ",").append(id.intValue());
            }
        }
        return s.toString();
    }

    /** The names of a comma list of ids, joined with commas (as the app splits them). */
    private String names(String dictionary, String ids) {
        JsonArray names = seed.getAsJsonObject("dictionaries").getAsJsonArray(dictionary);
        StringBuilder s = new StringBuilder();
        for (String part : ids.split(",")) {
            Double id = SportsApi.number(part);
            if (id != null && known(dictionary, id.intValue())) {
                s.append(s.length() == 0 ? "" : ",").append(names.get(id.intValue() - 1).getAsString());
            }
        }
        return s.toString();
    }

    private boolean known(String dictionary, int id) {
        return id >= 1 && id <= seed.getAsJsonObject("dictionaries").getAsJsonArray(dictionary).size();
    }

    /** Years since the birthday (epoch ms, negative before 1970); 0 when it is not known (0). */
    private static int age(long birthday) {
        if (birthday == 0) {
            return 0;
        }
        LocalDate born = Instant.ofEpochMilli(birthday).atZone(ZoneId.systemDefault()).toLocalDate();
        return Math.max(0, Period.between(born, LocalDate.now()).getYears());
    }

    private static String text(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
