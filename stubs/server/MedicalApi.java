/*
 * Part of the backend stand-in written for this build (see BackendServer): the electronic
 * medical records. Visit types (927), a member's visit records (928), saving (929), reading (930)
 * one record, and its photos (931 add, 935 delete). Photos are kept by the server's Pictures and
 * served at {server}/img/. The health file (319) shows the latest record through latestInfo.
 * Visit types and the records a server already holds (by the member's mobile) are seeded from
 * medical.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class MedicalApi {
    private static final Map<Store, WeakReference<MedicalApi>> INSTANCES = new WeakHashMap<>();

    private static class Record {
        int id;
        int member;
        String memberName;
        long time;
        int type;
        String hospital;
        String department;
        String doctor;
        String reason;
        String result;
        List<JsonObject> pics = new ArrayList<>();
    }

    private final Store store;
    private final JsonObject seed;
    private final List<Record> records = new ArrayList<>();
    /** Members whose seeded records (by mobile) have been taken in. */
    private final Set<Integer> seeded = new HashSet<>();
    private int lastRecordId;
    private int lastPicId;

    private MedicalApi(Store store) {
        this.store = store;
        seed = store.seed("medical.json");
        for (JsonElement e : seed.getAsJsonArray("records")) {
            lastRecordId = Math.max(lastRecordId, e.getAsJsonObject().get("PatientID").getAsInt());
        }
    }

    static MedicalApi of(Store store) {
        synchronized (INSTANCES) {
            WeakReference<MedicalApi> ref = INSTANCES.get(store);
            MedicalApi api = ref == null ? null : ref.get();
            if (api == null) {
                api = new MedicalApi(store);
                INSTANCES.put(store, new WeakReference<>(api));
            }
            return api;
        }
    }

    static void register(BackendServer server) {
        MedicalApi api = of(server.getStore());
        Pictures pictures = server.getPictures();
        server.on("927", api::types);
        server.on("928", api::list);
        server.on("929", api::save);
        server.on("930", api::read);
        server.on("931", r -> api.addPhoto(r, pictures));
        server.on("935", api::deletePhoto);
    }

    /** The member's latest visit as the health file shows it (PatientInfo of 319), or null. */
    JsonObject latestInfo(Store.Member m) {
        Record last = null;
        for (Record rec : recordsOf(m)) {
            last = last == null || rec.time >= last.time ? rec : last;
        }
        if (last == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("PatientID", last.id);
        o.addProperty("AttendanceType", typeName(last.type));
        o.addProperty("AttendanceTime", last.time);
        o.addProperty("DepartmentsName", last.department);
        o.addProperty("PatientPic", last.pics.isEmpty() ? "" : last.pics.get(0).get("PicUrl").getAsString());
        return o;
    }

    /** 927: the visit types (all of them, or a page when PageIndex is sent). */
    private JsonObject types(Request r) {
        List<JsonObject> types = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("patientTypes")) {
            types.add(e.getAsJsonObject().deepCopy());
        }
        if (r.query.has("PageIndex")) {
            return ContentApi.page(types, r, types.size());
        }
        JsonArray result = new JsonArray();
        for (JsonObject o : types) {
            result.add(o);
        }
        JsonObject reply = BackendServer.ok(result);
        reply.addProperty("Rows", types.size());
        return reply;
    }

    /** 928: the member's visit records, latest visit first, paged. */
    private JsonObject list(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        List<Record> mine = recordsOf(m);
        Collections.sort(mine, new Comparator<Record>() {
            @Override
            public int compare(Record a, Record b) {
                return a.time != b.time ? Long.compare(b.time, a.time) : Integer.compare(b.id, a.id);
            }
        });
        List<JsonObject> items = new ArrayList<>();
        for (Record rec : mine) {
            JsonObject o = new JsonObject();
            o.addProperty("PatientID", rec.id);
            o.addProperty("AttendanceTime", rec.time);
            o.addProperty("AttendanceHospital", rec.hospital);
            o.addProperty("AttendanceTypeName", typeName(rec.type));
            o.addProperty("DepartmentsName", rec.department);
            o.addProperty("PatientPicUrl", rec.pics.isEmpty() ? "" : rec.pics.get(0).get("PicUrl").getAsString());
            items.add(o);
        }
        return ContentApi.page(items, r, 10);
    }

    /** 929: a new record (PatientID 0) or the member's record of that PatientID saved over. */
    private JsonObject save(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        int type = r.integer("AttendanceType", 0);
        if (typeName(type).isEmpty()) {
            return BackendServer.error(400, "请选择就诊类型");
        }
        Long time = time(r.str("AttendanceTime"));
        if (time == null) {
            return BackendServer.error(400, "就诊时间不正确");
        }
        Record rec;
        int id = r.integer("PatientID", 0);
        if (id == 0) {
            rec = new Record();
            rec.id = ++lastRecordId;
            rec.member = m.id;
            records.add(rec);
        } else {
            recordsOf(m);
            rec = find(id);
            if (rec == null || rec.member != m.id) {
                return BackendServer.error(404, "病历不存在");
            }
        }
        rec.memberName = r.str("MemberName");
        rec.time = time;
        rec.type = type;
        rec.hospital = r.str("AttendanceHospital");
        rec.department = r.str("DepartmentsName");
        rec.doctor = r.str("DoctorName");
        rec.reason = r.str("AttendanceReason");
        rec.result = r.str("AttendanceResult");
        JsonObject result = new JsonObject();
        result.addProperty("PatientID", rec.id);
        return BackendServer.ok(result);
    }

    /** 930: one record of the member or of his family (the app sends the id as PatietnID). */
    private JsonObject read(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        recordsOf(m);
        Record rec = find(r.integer(r.query.has("PatietnID") ? "PatietnID" : "PatientID", 0));
        if (rec == null || (rec.member != m.id && !m.familyIds.contains(rec.member))) {
            return BackendServer.error(404, "病历不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("PatientID", rec.id);
        o.addProperty("MemberID", rec.member);
        o.addProperty("MemberName", rec.memberName);
        o.addProperty("AttendanceTime", rec.time);
        o.addProperty("AttendanceHospital", rec.hospital);
        o.addProperty("DepartmentsName", rec.department);
        o.addProperty("DoctorName", rec.doctor);
        o.addProperty("AttendanceReason", rec.reason);
        o.addProperty("AttendanceResult", rec.result);
        o.addProperty("AttendanceType", rec.type);
        o.addProperty("AttendanceTypeName", typeName(rec.type));
        JsonArray pics = new JsonArray();
        for (JsonObject p : rec.pics) {
            pics.add(p.deepCopy());
        }
        o.add("PicList", pics);
        return BackendServer.ok(o);
    }

    /** 931: a photo (Base64 JPEG/PNG) added to one of the member's records. */
    private JsonObject addPhoto(Request r, Pictures pictures) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        recordsOf(m);
        Record rec = find(r.integer("PatientID", 0));
        if (rec == null || rec.member != m.id) {
            return BackendServer.error(404, "病历不存在");
        }
        String url = pictures.store(r.str("HeadBinary"));
        if (url == null) {
            return BackendServer.error(400, "图片格式不正确");
        }
        rec.pics.add(pic(url));
        return BackendServer.ok(null);
    }

    /** 935: removes a photo (ID) from one of the member's records. */
    private JsonObject deletePhoto(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        recordsOf(m);
        Record rec = find(r.integer("PatientID", 0));
        if (rec == null || rec.member != m.id) {
            return BackendServer.error(404, "病历不存在");
        }
        int id = r.integer("ID", 0);
        for (JsonObject p : rec.pics) {
            if (p.get("ID").getAsInt() == id) {
                rec.pics.remove(p);
                return BackendServer.ok(null);
            }
        }
        return BackendServer.error(404, "图片不存在");
    }

    /** The member's records, taking in first the seeded ones of his mobile. */
    private List<Record> recordsOf(Store.Member m) {
        if (seeded.add(m.id)) {
            for (JsonElement e : seed.getAsJsonArray("records")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("Mobile").getAsString().equals(m.mobile) && find(o.get("PatientID").getAsInt()) == null) {
                    Record rec = new Record();
                    rec.id = o.get("PatientID").getAsInt();
                    rec.member = m.id;
                    rec.memberName = o.get("MemberName").getAsString();
                    rec.time = ContentApi.time(o.get("AttendanceTime").getAsString());
                    rec.type = o.get("AttendanceType").getAsInt();
                    rec.hospital = o.get("AttendanceHospital").getAsString();
                    rec.department = o.get("DepartmentsName").getAsString();
                    rec.doctor = o.get("DoctorName").getAsString();
                    rec.reason = o.get("AttendanceReason").getAsString();
                    rec.result = o.get("AttendanceResult").getAsString();
                    for (JsonElement url : o.getAsJsonArray("Pics")) {
                        rec.pics.add(pic(url.getAsString()));
                    }
                    records.add(rec);
                }
            }
        }
        List<Record> mine = new ArrayList<>();
        for (Record rec : records) {
            if (rec.member == m.id) {
                mine.add(rec);
            }
        }
        return mine;
    }

    private JsonObject pic(String url) {
        JsonObject p = new JsonObject();
        p.addProperty("ID", ++lastPicId);
        p.addProperty("PicUrl", url);
        p.addProperty("PicStatus", 1);
        return p;
    }

    private Record find(int id) {
        for (Record rec : records) {
            if (rec.id == id) {
                return rec;
            }
        }
        return null;
    }

    private String typeName(int type) {
        for (JsonElement e : seed.getAsJsonArray("patientTypes")) {
            if (e.getAsJsonObject().get("PatientTypeID").getAsInt() == type) {
                return e.getAsJsonObject().get("PatientTypeName").getAsString();
            }
        }
        return "";
    }

    /** A visit time sent as epoch milliseconds or as "yyyy-MM-dd"; null when it is neither. */
    private static Long time(String text) {
        Double ms = SportsApi.number(text);
        if (ms != null) {
            return ms.longValue();
        }
        try {
            return ContentApi.time(text.trim());
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
