/*
 * Part of the backend stand-in written for this build (see BackendServer): home measuring.
 * Readings are uploaded by Mobile (800-804 PC300 screens, 830-837 manual entry and Bluetooth
 * screens), graded and kept per member; the E+ dashboard (327), a family member's monitoring page
 * (815), the PC300 day report (806, 807) and the trends (312, 315, 316) read them. Devices,
 * products and the member's bindings (808-813) say which meter measures each item.
 * Parameters (identifiers, units, normal ranges), advice texts, devices and products are seeded
 * from measure.json.
 *
 * Grading: a value above its parameter's Max is 1 (high), below its Min 3 (low), else 2 (normal);
 * a parameter without a range is 2. The weight's range is the BMI range times the square of the
 * height (from the reading, else the member's), none when the height is not known. The advice of
 * a reading is the text of its parameter's advice group for that grade.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.ref.WeakReference;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class MeasureApi {
    private static final int HIGH = 1;
    private static final int NORMAL = 2;
    private static final int LOW = 3;
    /** Readings shown by a trend (315, 316) and values per item of 312 by default. */
    private static final int TREND_POINTS = 15;
    private static final int CHART_VALUES = 7;
    private static final String[] SUGARS = {"BG_002", "BG_001", "BG_003"};

    private static final Map<Store, WeakReference<MeasureApi>> INSTANCES = new WeakHashMap<>();

    private static class Reading {
        String id;
        double value;
        /** The value as sent; numeric false for a text value (body type). */
        String text;
        boolean numeric;
        long time;
        int status;
        Double min;
        Double max;
    }

    private static class Binding {
        int id;
        int member;
        int device;
        int product;
        String bluetoothName;
    }

    private final Store store;
    private final JsonObject seed;
    private final Map<String, JsonObject> parameters = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> devices = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    /** Each member's readings, oldest first. */
    private final Map<Integer, List<Reading>> readings = new HashMap<>();
    private final List<Binding> bindings = new ArrayList<>();
    private int lastBindId;
    /** When each member last uploaded the PC300 day report (806). */
    private final Map<Integer, Long> reportUploads = new HashMap<>();

    private MeasureApi(Store store) {
        this.store = store;
        seed = store.seed("measure.json");
        for (JsonElement e : seed.getAsJsonArray("parameters")) {
            parameters.put(e.getAsJsonObject().get("Identifier").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("devices")) {
            devices.put(e.getAsJsonObject().get("DeviceID").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("products")) {
            products.put(e.getAsJsonObject().get("ProductID").getAsInt(), e.getAsJsonObject());
        }
    }

    static MeasureApi of(Store store) {
        synchronized (INSTANCES) {
            WeakReference<MeasureApi> ref = INSTANCES.get(store);
            MeasureApi api = ref == null ? null : ref.get();
            if (api == null) {
                api = new MeasureApi(store);
                INSTANCES.put(store, new WeakReference<>(api));
            }
            return api;
        }
    }

    static void register(BackendServer server) {
        MeasureApi api = of(server.getStore());
        SportsApi sports = SportsApi.of(server.getStore());
        server.on("831", api::bloodPressure);
        server.on("802", api::bloodPressure);
        server.on("835", api::lipids);
        server.on("837", api::body);
        server.on("830", r -> api.single(r, "Bo", "BO"));
        server.on("801", r -> api.single(r, "Bo", "BO"));
        server.on("832", r -> api.single(r, "BodyTemperature", "TC"));
        server.on("800", r -> api.single(r, "BodyTemperature", "TC"));
        server.on("804", r -> api.single(r, "Pulse", "RHR"));
        server.on("833", api::sugar);
        server.on("806", api::uploadDayReport);
        server.on("807", api::dayReport);
        server.on("808", api::deviceList);
        server.on("809", api::productList);
        server.on("810", api::productGuide);
        server.on("811", api::device);
        server.on("812", api::unbind);
        server.on("813", api::bind);
        server.on("327", r -> api.dashboard(r, sports));
        server.on("815", api::familyMonitoring);
        server.on("315", api::trend);
        server.on("316", api::sugarTrend);
        server.on("312", api::chart);
    }

    // ---------------------------------------------------------------- uploads

    /** 831, 802: SBP, DBP (and Pulse when sent), one result per value. */
    private JsonObject bloodPressure(Request r) {
        Store.Member m = store.byMobile(r.str("Mobile"));
        if (m == null) {
            return unknownMobile();
        }
        Double sbp = SportsApi.number(r.str("SBP"));
        Double dbp = SportsApi.number(r.str("DBP"));
        Double pulse = SportsApi.number(r.str("Pulse"));
        if (sbp == null || dbp == null || sbp <= 0 || dbp <= 0 || sbp <= dbp) {
            return BackendServer.error(400, "血压数值不正确");
        }
        long now = System.currentTimeMillis();
        JsonArray result = new JsonArray();
        result.add(entry(add(m, "BP_002", sbp, r.str("SBP"), now, null)));
        result.add(entry(add(m, "BP_001", dbp, r.str("DBP"), now, null)));
        if (pulse != null && pulse > 0) {
            result.add(entry(add(m, "RHR", pulse, r.str("Pulse"), now, null)));
        }
        return BackendServer.ok(result);
    }

    /** 835: any of Chol, HDL, LDL, Triglycerides (at least one), one result per value; 0 is a value the meter did not give. */
    private JsonObject lipids(Request r) {
        Store.Member m = store.byMobile(r.str("Mobile"));
        if (m == null) {
            return unknownMobile();
        }
        String[][] fields = {{"Chol", "BF_004"}, {"Triglycerides", "BF_003"}, {"HDL", "BF_002"}, {"LDL", "BF_001"}};
        long now = System.currentTimeMillis();
        List<Reading> added = new ArrayList<>();
        for (String[] f : fields) {
            Double v = SportsApi.number(r.str(f[0]));
            if (!r.str(f[0]).trim().isEmpty() && (v == null || v < 0)) {
                return BackendServer.error(400, "血脂数值不正确");
            }
            if (v != null && v > 0) {
                added.add(newReading(m, f[1], v, r.str(f[0]), now, null));
            }
        }
        if (added.isEmpty()) {
            return BackendServer.error(400, "请输入血脂数值");
        }
        JsonArray result = new JsonArray();
        for (Reading reading : added) {
            readingsOf(m.id).add(reading);
            result.add(entry(reading));
        }
        return BackendServer.ok(result);
    }

    /** 837: the body-composition record of StrJson; a result for each item measured (not 0). */
    private JsonObject body(Request r) {
        Store.Member m = store.byMobile(r.str("Mobile"));
        if (m == null) {
            return unknownMobile();
        }
        JsonObject record;
        try {
            record = new JsonParser().parse(r.str("StrJson")).getAsJsonObject();
        } catch (RuntimeException e) {
            return BackendServer.error(400, "体重数据格式不正确");
        }
        Double weight = record.has("Weight") ? SportsApi.number(record.get("Weight").getAsString()) : null;
        if (weight == null || weight <= 0) {
            return BackendServer.error(400, "体重数值不正确");
        }
        Double height = record.has("Hight") ? SportsApi.number(record.get("Hight").getAsString()) : null;
        if (height == null || height <= 0) {
            height = m.height > 0 ? (double) m.height : null;
        }
        long time = record.has("TestTime") && record.get("TestTime").getAsLong() > 0
                ? record.get("TestTime").getAsLong() : System.currentTimeMillis();
        JsonArray result = new JsonArray();
        for (JsonObject p : parameters.values()) {
            String field = p.has("Field") ? p.get("Field").getAsString() : null;
            if (field == null || !record.has(field) || record.get(field).isJsonNull()) {
                continue;
            }
            String text = record.get(field).getAsString().trim();
            Double v = SportsApi.number(text);
            if (text.isEmpty() || (v != null && v == 0)) {
                continue;
            }
            Double[] range = null;
            if (p.has("RangeByHeight")) {
                JsonObject by = parameters.get(p.get("RangeByHeight").getAsString());
                double h = height == null ? 0 : height / 100;
                range = height == null ? new Double[2]
                        : new Double[]{SportsApi.round2(by.get("Min").getAsDouble() * h * h), SportsApi.round2(by.get("Max").getAsDouble() * h * h)};
            }
            result.add(entry(add(m, p.get("Identifier").getAsString(), v == null ? 0 : v, text, time, range)));
        }
        return BackendServer.ok(result);
    }

    /** 830/801 oxygen, 832/800 temperature, 804 pulse: one value, one result (a single object). */
    private JsonObject single(Request r, String field, String id) {
        Store.Member m = store.byMobile(r.str("Mobile"));
        if (m == null) {
            return unknownMobile();
        }
        Double v = SportsApi.number(r.str(field));
        if (v == null || v <= 0) {
            return BackendServer.error(400, parameters.get(id).get("Name").getAsString() + "数值不正确");
        }
        return BackendServer.ok(single(add(m, id, v, r.str(field), System.currentTimeMillis(), null)));
    }

    /** 833: BloodSugar of BloodSugarType 1 (before a meal), 2 (after a meal) or 3 (random). */
    private JsonObject sugar(Request r) {
        Store.Member m = store.byMobile(r.str("Mobile"));
        if (m == null) {
            return unknownMobile();
        }
        int type = r.integer("BloodSugarType", 0);
        String id = null;
        for (String s : SUGARS) {
            if (parameters.get(s).get("BloodSugarType").getAsInt() == type) {
                id = s;
            }
        }
        Double v = SportsApi.number(r.str("BloodSugar"));
        if (id == null || v == null || v <= 0) {
            return BackendServer.error(400, "血糖数值不正确");
        }
        return BackendServer.ok(single(add(m, id, v, r.str("BloodSugar"), System.currentTimeMillis(), null)));
    }

    // ---------------------------------------------------------------- PC300 day report

    /** 806: uploads (closes) today's report; there must be readings of today not uploaded yet. */
    private JsonObject uploadDayReport(Request r) {
        Store.Member m = store.byMobile(r.str("Mobile"));
        if (m == null) {
            return unknownMobile();
        }
        if (pendingToday(m.id) == 0) {
            return BackendServer.error(404, "今日暂无需要上传的测量数据");
        }
        reportUploads.put(m.id, System.currentTimeMillis());
        return BackendServer.ok(null);
    }

    /** 807: today's latest readings (blood pressure, temperature, sugar, oxygen, heart rate) and whether they still need uploading. */
    private JsonObject dayReport(Request r) {
        Store.Member m = store.byMobile(r.str("Mobile"));
        if (m == null) {
            // the report screen reads Result before it looks at the status
            JsonObject reply = unknownMobile();
            JsonObject empty = new JsonObject();
            empty.addProperty("IsUpload", 1);
            empty.addProperty("TestTime", 0);
            empty.add("XyList", new JsonArray());
            empty.add("List", new JsonArray());
            empty.add("DeviceList", new JsonArray());
            reply.add("Result", empty);
            return reply;
        }
        long dayStart = SportsApi.startOf(LocalDate.now());
        JsonArray xy = new JsonArray();
        Reading sbp = latest(m.id, "BP_002", dayStart);
        if (sbp != null) {
            for (String id : new String[]{"BP_002", "BP_001", "RHR"}) {
                Reading x = null;
                for (Reading reading : readingsOf(m.id)) {
                    if (reading.id.equals(id) && reading.time == sbp.time) {
                        x = reading;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("ItemValue", x == null ? "" : x.text);
                o.addProperty("ParameterStatus", x == null ? 0 : x.status);
                xy.add(o);
            }
        }
        JsonArray list = new JsonArray();
        Reading sugar = null;
        for (String s : SUGARS) {
            Reading x = latest(m.id, s, dayStart);
            sugar = x != null && (sugar == null || x.time >= sugar.time) ? x : sugar;
        }
        Reading[] items = {latest(m.id, "TC", dayStart), sugar, latest(m.id, "BO", dayStart), latest(m.id, "RHR", dayStart)};
        for (Reading x : items) {
            if (x != null) {
                JsonObject o = new JsonObject();
                // the report names the PC300's heart rate ECG_001
                o.addProperty("PhysicalItemIdentifier", x == items[3] ? "ECG_001" : x.id);
                o.addProperty("ItemName", parameters.get(x.id).get("Name").getAsString());
                o.addProperty("ItemValue", x.text);
                o.addProperty("ParameterStatus", x.status);
                list.add(o);
            }
        }
        long testTime = 0;
        for (Reading x : readingsOf(m.id)) {
            testTime = x.time >= dayStart ? Math.max(testTime, x.time) : testTime;
        }
        JsonArray deviceList = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("pc300Classes")) {
            JsonObject o = new JsonObject();
            o.add("DeviceClass", e.getAsJsonObject().get("DeviceClass"));
            deviceList.add(o);
        }
        JsonObject result = new JsonObject();
        result.addProperty("IsUpload", pendingToday(m.id) > 0 ? 0 : 1);
        result.addProperty("TestTime", testTime);
        result.add("XyList", xy);
        result.add("List", list);
        result.add("DeviceList", deviceList);
        return BackendServer.ok(result);
    }

    // ---------------------------------------------------------------- devices and bindings

    /** 808: the measuring devices (one per item). */
    private JsonObject deviceList(Request r) {
        JsonArray result = new JsonArray();
        for (JsonObject d : devices.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("Name", d.get("Name").getAsString());
            o.addProperty("DeviceTitleImg", d.get("DeviceTitleImg").getAsString());
            result.add(o);
        }
        return BackendServer.ok(result);
    }

    /** 809: the products that measure the item of DeviceID. */
    private JsonObject productList(Request r) {
        int device = r.integer("DeviceID", 0);
        if (!devices.containsKey(device)) {
            return BackendServer.error(404, "设备不存在");
        }
        JsonArray result = new JsonArray();
        for (JsonObject p : products.values()) {
            if (p.get("DeviceID").getAsInt() == device) {
                JsonObject o = new JsonObject();
                for (String name : new String[]{"ProductID", "DeviceID", "ProductName", "ImgUrl", "HpptUrl", "BluetoothName"}) {
                    o.add(name, p.get(name));
                }
                result.add(o);
            }
        }
        return BackendServer.ok(result);
    }

    /** 810: a product's pairing guide. */
    private JsonObject productGuide(Request r) {
        JsonObject p = products.get(r.integer("ProductID", 0));
        if (p == null) {
            return BackendServer.error(404, "产品不存在");
        }
        JsonObject o = new JsonObject();
        for (String name : new String[]{"GuidelinesContent", "ImgUrl", "HpptUrl"}) {
            o.add(name, p.get(name));
        }
        return BackendServer.ok(o);
    }

    /** 811: a device and the member's binding for it (BindID 0 and no Bluetooth name when none). */
    private JsonObject device(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        JsonObject d = devices.get(r.integer("DeviceID", 0));
        if (d == null) {
            return BackendServer.error(404, "设备不存在");
        }
        Binding b = bindingOf(m.id, d.get("DeviceID").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("Name", d.get("Name").getAsString());
        o.addProperty("Description", d.get("Description").getAsString());
        o.addProperty("DeviceImg", d.get("DeviceImg").getAsString());
        o.addProperty("DetectionImg", d.get("DetectionImg").getAsString());
        o.addProperty("BindID", b == null ? 0 : b.id);
        o.addProperty("PhysicalItemID", d.get("PhysicalItemID").getAsInt());
        o.addProperty("BluetoothName", b == null ? "" : b.bluetoothName);
        o.addProperty("ShopUrl", d.get("ShopUrl").getAsString());
        o.addProperty("DeviceType", d.get("DeviceType").getAsInt());
        return BackendServer.ok(o);
    }

    /** 813: binds a product found by Bluetooth (its advertised name holds the product's) to the member for that item, replacing an earlier one. */
    private JsonObject bind(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        JsonObject p = products.get(r.integer("ProductID", 0));
        int device = r.integer("DeviceID", 0);
        if (p == null || p.get("DeviceID").getAsInt() != device) {
            return BackendServer.error(404, "产品不存在");
        }
        String name = r.str("BluetoothName");
        if (!name.contains(p.get("BluetoothName").getAsString())) {
            return BackendServer.error(400, "该设备不是所选产品");
        }
        Binding old = bindingOf(m.id, device);
        if (old != null) {
            bindings.remove(old);
        }
        Binding b = new Binding();
        b.id = ++lastBindId;
        b.member = m.id;
        b.device = device;
        b.product = p.get("ProductID").getAsInt();
        b.bluetoothName = name;
        bindings.add(b);
        return BackendServer.ok(null);
    }

    /** 812: removes one of the member's bindings. */
    private JsonObject unbind(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        int id = r.integer("BindID", 0);
        for (Binding b : bindings) {
            if (b.id == id && b.member == m.id) {
                bindings.remove(b);
                return BackendServer.ok(null);
            }
        }
        return BackendServer.error(404, "绑定不存在");
    }

    // ---------------------------------------------------------------- dashboards

    /** 327: today's activity, the latest reading of each item, the device of each item of the home page. */
    private JsonObject dashboard(Request r, SportsApi sports) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        JsonObject basic = new JsonObject();
        basic.addProperty("StepCount", sports.todaySteps(m.id));
        basic.addProperty("StepLastTime", sports.todayStepsTime(m.id));
        // water and work/rest are kept by web pages this stand-in does not serve: none are known
        basic.addProperty("DrinkWater", 0);
        basic.addProperty("DrinkWaterLastTime", 0);
        basic.addProperty("WorkTime", 0);
        basic.addProperty("RestTime", 0);
        basic.addProperty("WorkRestLastTime", 0);
        JsonObject result = new JsonObject();
        result.add("BasicInfo", basic);
        result.add("PhysicalList", latestList(m));
        result.add("HomeInspectionList", homeDevices(m));
        return BackendServer.ok(result);
    }

    /** 815: the latest readings and device bindings of the member or of one of his family (Query MemberID). */
    private JsonObject familyMonitoring(Request r) {
        Store.Member m = FamilyApi.visible(r, store);
        if (m == null) {
            return r.member() == null ? ProfileApi.signedOut() : BackendServer.error(403, "只能查看家人的数据");
        }
        JsonObject result = new JsonObject();
        result.add("HomeInspectionList", homeDevices(m));
        result.add("PhysicalDetailList", latestList(m));
        JsonObject reply = BackendServer.ok(result);
        reply.addProperty("Index", 1);
        reply.addProperty("Rows", result.getAsJsonArray("PhysicalDetailList").size());
        return reply;
    }

    private JsonArray latestList(Store.Member m) {
        JsonArray list = new JsonArray();
        for (JsonObject p : parameters.values()) {
            Reading x = latest(m.id, p.get("Identifier").getAsString(), 0);
            if (x == null || !x.numeric) {
                continue;
            }
            int device = p.get("DeviceID").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("PhysicalItemIdentifier", x.id);
            o.addProperty("PhysicalItemID", p.get("PhysicalItemID").getAsInt());
            o.addProperty("PhysicalItemName", p.get("Name").getAsString());
            o.addProperty("TypeParameter", x.text);
            o.addProperty("PhysicalItemUnits", p.get("Unit").getAsString());
            o.addProperty("ReferenceValue", range(x));
            o.addProperty("MinValue", x.min == null ? 0 : x.min);
            o.addProperty("MaxValue", x.max == null ? Double.MAX_VALUE : x.max);
            // the app's mark of an abnormal value is 0 (as in the exam reports and the trends)
            o.addProperty("ExceptionFlag", x.status == NORMAL ? 1 : 0);
            o.addProperty("ParameterName", p.get("Name").getAsString());
            o.addProperty("TestTime", x.time);
            o.addProperty("IsBind", bindingOf(m.id, device) == null ? 0 : 1);
            o.addProperty("DeviceID", device);
            list.add(o);
        }
        return list;
    }

    private JsonArray homeDevices(Store.Member m) {
        JsonArray list = new JsonArray();
        for (JsonObject d : devices.values()) {
            if (d.get("Home").getAsBoolean()) {
                JsonObject o = new JsonObject();
                o.addProperty("PhysicalItemName", d.get("Name").getAsString());
                o.addProperty("DeviceID", d.get("DeviceID").getAsInt());
                o.addProperty("IsBind", bindingOf(m.id, d.get("DeviceID").getAsInt()) == null ? 0 : 1);
                list.add(o);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- trends

    /** 315: the latest readings of one item (by its PhysicalItemID), oldest first, with the advice for the latest. */
    private JsonObject trend(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        JsonObject p = byItemId(r.integer("PhysicalItemID", 0));
        if (p == null) {
            return BackendServer.error(404, "检测项目不存在");
        }
        List<Reading> list = series(m.id, p.get("Identifier").getAsString(), TREND_POINTS);
        Reading last = list.isEmpty() ? null : list.get(list.size() - 1);
        JsonObject entity = suggestion(p, last);
        entity.addProperty("PhysicalItemNameOne", p.get("Name").getAsString());
        entity.addProperty("PhysicalItemUnitOne", p.get("Unit").getAsString());
        entity.addProperty("ReferenceValue", last == null ? rangeOf(p) : range(last));
        JsonArray points = new JsonArray();
        for (Reading x : list) {
            JsonObject o = new JsonObject();
            o.addProperty("TestTime", ContentApi.format(x.time, "yyyy-MM-dd"));
            o.addProperty("ValueOne", (float) x.value);
            // the trend marks an abnormal value with 0 (it is drawn highlighted and brings the advice)
            o.addProperty("OneStatus", x.status == NORMAL ? 1 : 0);
            points.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("PhysicalSuggestEntity", entity);
        result.add("PhysicalTendencyList", points);
        return BackendServer.ok(result);
    }

    /** 316: all blood-sugar readings (the three types), oldest first, with the advice for the latest. */
    private JsonObject sugarTrend(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        JsonArray items = new JsonArray();
        List<Reading> all = new ArrayList<>();
        for (String s : SUGARS) {
            JsonObject p = parameters.get(s);
            JsonObject o = new JsonObject();
            o.addProperty("PhysicalItemID", p.get("PhysicalItemID").getAsInt());
            o.addProperty("PhysicalItemName", p.get("Name").getAsString());
            o.addProperty("PhysicalItemIdentifier", s);
            items.add(o);
        }
        for (Reading x : readingsOf(m.id)) {
            for (String s : SUGARS) {
                if (x.id.equals(s)) {
                    all.add(x);
                }
            }
        }
        List<Reading> list = all.subList(Math.max(0, all.size() - TREND_POINTS), all.size());
        JsonArray points = new JsonArray();
        for (Reading x : list) {
            JsonObject o = new JsonObject();
            o.addProperty("BloodSugar", x.value);
            o.addProperty("TestTime", x.time);
            o.addProperty("Status", x.status);
            o.addProperty("BloodType", parameters.get(x.id).get("BloodSugarType").getAsInt());
            points.add(o);
        }
        Reading last = list.isEmpty() ? null : list.get(list.size() - 1);
        JsonObject entity = suggestion(parameters.get(last == null ? SUGARS[0] : last.id), last);
        String[] order = {"One", "Two", "Three"};
        for (int i = 0; i < SUGARS.length; i++) {
            entity.addProperty("PhysicalItemName" + order[i], parameters.get(SUGARS[i]).get("Name").getAsString());
            entity.addProperty("PhysicalItemUnit" + order[i], parameters.get(SUGARS[i]).get("Unit").getAsString());
        }
        JsonObject result = new JsonObject();
        result.add("Physical_ItemList", items);
        result.add("PhysicalTendencyList", points);
        result.add("PhysicalSuggestEntity", entity);
        return BackendServer.ok(result);
    }

    /**
     * 312: the member's last records (at most ShowCount, as many as the item measured most often
     * has; none for a member who measured nothing), oldest first; each holds the value of every
     * item, 0 where an item has fewer values.
     */
    private JsonObject chart(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        int count = Math.max(1, r.integer("ShowCount", CHART_VALUES));
        // the chart's keys and the readings behind them; MC, TS, Uc and Hb are not measured at home
        String[][] keys = {{"Weight", "WG"}, {"BMI", "BMI"}, {"SBP", "BP_002"}, {"DBP", "BP_001"}, {"Glu", null},
                {"Chol", "BF_004"}, {"HDL", "BF_002"}, {"LDL", "BF_001"}, {"TC", "TC"}, {"Bo", "BO"},
                {"TS", null}, {"MC", null}, {"Uc", null}, {"Hb", null}};
        Map<String, List<Reading>> lists = new LinkedHashMap<>();
        int rows = 0;
        for (String[] key : keys) {
            List<Reading> list;
            if ("Glu".equals(key[0])) {
                list = new ArrayList<>();
                for (Reading x : readingsOf(m.id)) {
                    if (x.id.startsWith("BG_")) {
                        list.add(x);
                    }
                }
                list = list.subList(Math.max(0, list.size() - count), list.size());
            } else {
                list = key[1] == null ? new ArrayList<Reading>() : series(m.id, key[1], count);
            }
            lists.put(key[0], list);
            rows = Math.max(rows, list.size());
        }
        JsonArray result = new JsonArray();
        for (int i = 0; i < rows; i++) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, List<Reading>> e : lists.entrySet()) {
                int at = i - (rows - e.getValue().size());
                o.addProperty(e.getKey(), at < 0 ? 0 : e.getValue().get(at).value);
            }
            result.add(o);
        }
        return BackendServer.ok(result);
    }

    // ---------------------------------------------------------------- helpers

    private Reading add(Store.Member m, String id, double value, String text, long time, Double[] range) {
        Reading x = newReading(m, id, value, text, time, range);
        readingsOf(m.id).add(x);
        return x;
    }

    private Reading newReading(Store.Member m, String id, double value, String text, long time, Double[] range) {
        JsonObject p = parameters.get(id);
        Reading x = new Reading();
        x.id = id;
        x.value = value;
        x.text = text.trim();
        x.numeric = SportsApi.number(x.text) != null;
        x.time = time;
        if (range != null) {
            x.min = range[0];
            x.max = range[1];
        } else {
            x.min = p.has("Min") ? p.get("Min").getAsDouble() : null;
            x.max = p.has("Max") ? p.get("Max").getAsDouble() : null;
        }
        x.status = !x.numeric ? NORMAL : x.max != null && value > x.max ? HIGH : x.min != null && value < x.min ? LOW : NORMAL;
        return x;
    }

    /** A graded reading as a one-value upload reply gives it (MeasureSucces833 names no identifier). */
    private JsonObject single(Reading x) {
        JsonObject o = entry(x);
        o.remove("PhysicalItemIdentifier");
        return o;
    }

    /** A graded reading as the upload replies give it. */
    private JsonObject entry(Reading x) {
        JsonObject p = parameters.get(x.id);
        JsonObject o = new JsonObject();
        o.addProperty("PhysicalItemIdentifier", x.id);
        o.addProperty("PhysicalItemID", p.get("PhysicalItemID").getAsInt());
        o.addProperty("ParameterName", p.get("Name").getAsString());
        o.addProperty("ReferenceValue", range(x));
        o.addProperty("Unit", p.get("Unit").getAsString());
        o.addProperty("ParameterStatus", x.status);
        o.addProperty("ExStatus", x.status == NORMAL ? 0 : 1);
        JsonArray suggest = new JsonArray();
        suggest.add(advice(p, x.status));
        o.add("SuggestList", suggest);
        return o;
    }

    private JsonObject advice(JsonObject p, int status) {
        return seed.getAsJsonObject("advice").getAsJsonObject(p.get("Advice").getAsString())
                .getAsJsonObject(String.valueOf(status)).deepCopy();
    }

    /** The advice entity of the trends: the latest reading's grade and its advice (normal when there is none). */
    private JsonObject suggestion(JsonObject p, Reading last) {
        JsonObject entity = advice(p, last == null ? NORMAL : last.status);
        entity.addProperty("Status", last == null ? 0 : last.status);
        entity.addProperty("PhysicalItemParmID", p.get("PhysicalItemID").getAsInt());
        return entity;
    }

    private static String range(Reading x) {
        if (x.min == null && x.max == null) {
            return "";
        }
        return (x.min == null ? "" : trim(x.min)) + "-" + (x.max == null ? "" : trim(x.max));
    }

    private static String rangeOf(JsonObject p) {
        if (!p.has("Min") && !p.has("Max")) {
            return "";
        }
        return (p.has("Min") ? trim(p.get("Min").getAsDouble()) : "") + "-" + (p.has("Max") ? trim(p.get("Max").getAsDouble()) : "");
    }

    private static String trim(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private JsonObject byItemId(int itemId) {
        for (JsonObject p : parameters.values()) {
            if (p.get("PhysicalItemID").getAsInt() == itemId) {
                return p;
            }
        }
        return null;
    }

    /** The last n numeric readings of an item, oldest first. */
    private List<Reading> series(int memberId, String id, int n) {
        List<Reading> list = new ArrayList<>();
        for (Reading x : readingsOf(memberId)) {
            if (x.id.equals(id) && x.numeric) {
                list.add(x);
            }
        }
        return list.subList(Math.max(0, list.size() - n), list.size());
    }

    /** The latest reading of an item taken at or after since, or null. */
    private Reading latest(int memberId, String id, long since) {
        Reading last = null;
        for (Reading x : readingsOf(memberId)) {
            if (x.id.equals(id) && x.time >= since && (last == null || x.time >= last.time)) {
                last = x;
            }
        }
        return last;
    }

    /** Readings of today taken after the last upload of the day report. */
    private int pendingToday(int memberId) {
        long since = Math.max(SportsApi.startOf(LocalDate.now()),
                reportUploads.containsKey(memberId) ? reportUploads.get(memberId) + 1 : 0);
        int n = 0;
        for (Reading x : readingsOf(memberId)) {
            n += x.time >= since ? 1 : 0;
        }
        return n;
    }

    private Binding bindingOf(int memberId, int device) {
        for (Binding b : bindings) {
            if (b.member == memberId && b.device == device) {
                return b;
            }
        }
        return null;
    }

    private List<Reading> readingsOf(int memberId) {
        List<Reading> list = readings.get(memberId);
        if (list == null) {
            list = new ArrayList<>();
            readings.put(memberId, list);
        }
        return list;
    }

    private static JsonObject unknownMobile() {
        return BackendServer.error(117, "该手机号未注册");
    }
}
