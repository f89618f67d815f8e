/* Part of the backend stand-in written for this build (see BackendServer): one parsed request. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Request {
    public final String key;
    public final JsonObject query;
    public final JsonObject global;
    private final Store store;

    Request(String key, JsonObject body, Store store) {
        this.key = key;
        this.query = body.has("Query") && body.get("Query").isJsonObject() ? body.getAsJsonObject("Query") : new JsonObject();
        this.global = body.has("Global") && body.get("Global").isJsonObject() ? body.getAsJsonObject("Global") : new JsonObject();
        this.store = store;
    }

    /** A Query member as text ("" when absent); numbers sent as strings and the reverse are both accepted. */
    public String str(String name) {
        JsonElement e = query.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public int integer(String name, int absent) {
        String s = str(name).trim();
        if (s.isEmpty()) {
            return absent;
        }
        return (int) Double.parseDouble(s);
    }

    public String token() {
        JsonElement e = global.get("Token");
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The signed-in member: by the Global token, else by the MemberID (or MemberId) of the Query. */
    public Store.Member member() {
        Store.Member m = store.byToken(token());
        if (m == null) {
            m = store.member(integer(query.has("MemberId") ? "MemberId" : "MemberID", 0));
        }
        return m;
    }
}
