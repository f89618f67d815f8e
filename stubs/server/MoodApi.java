/*
 * Part of the backend stand-in written for this build (see BackendServer): the day's mood (328,
 * read back by the health file 319) and the relaxation tracks (962). Tracks and mood names are
 * seeded from mood.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

final class MoodApi {
    /** One per server, by its store; held weakly: the server's endpoints keep it alive. */
    private static final Map<Store, WeakReference<MoodApi>> INSTANCES = new WeakHashMap<>();

    private final JsonObject seed;
    /** The last mood of each member and the day ("yyyy-MM-dd") it was given. */
    private final Map<Integer, Integer> moods = new HashMap<>();
    private final Map<Integer, String> moodDays = new HashMap<>();

    private MoodApi(Store store) {
        seed = store.seed("mood.json");
    }

    static MoodApi of(Store store) {
        synchronized (INSTANCES) {
            WeakReference<MoodApi> ref = INSTANCES.get(store);
            MoodApi api = ref == null ? null : ref.get();
            if (api == null) {
                api = new MoodApi(store);
                INSTANCES.put(store, new WeakReference<>(api));
            }
            return api;
        }
    }

    static void register(BackendServer server) {
        MoodApi api = of(server.getStore());
        server.on("328", api::recordMood);
        server.on("962", api::tracks);
    }

    /** The member's mood of today (1 great ... 5 terrible), 0 when none was given today. */
    int moodToday(int memberId) {
        Integer mood = moods.get(memberId);
        return mood != null && LocalDate.now().toString().equals(moodDays.get(memberId)) ? mood : 0;
    }

    /** 328: MoodID 1-5 becomes the member's mood of today (a later one the same day replaces it). */
    private JsonObject recordMood(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        int mood = r.integer("MoodID", 0);
        boolean known = false;
        for (JsonElement e : seed.getAsJsonArray("moods")) {
            known |= e.getAsJsonObject().get("MoodID").getAsInt() == mood;
        }
        if (!known) {
            return BackendServer.error(400, "心情不正确");
        }
        moods.put(m.id, mood);
        moodDays.put(m.id, LocalDate.now().toString());
        return BackendServer.ok(null);
    }

    /** 962: every relaxation track (EaseType 1 music, 2 rest, 3 mindfulness of MindfulnessType 1-3). */
    private JsonObject tracks(Request r) {
        if (r.member() == null) {
            return ProfileApi.signedOut();
        }
        JsonArray result = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("tracks")) {
            result.add(e.getAsJsonObject().deepCopy());
        }
        return BackendServer.ok(result);
    }
}
