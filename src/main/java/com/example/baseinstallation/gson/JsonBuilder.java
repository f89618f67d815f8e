package com.example.baseinstallation.gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects request parameters as key/value pairs:
 * JsonBuilder.create().addParam("MemberID", id).addParam("Page", 1).build().
 * Values are stored as given, so a JSONObject value is nested as an object, not as its text.
 */
public class JsonBuilder {

    private final JSONObject mObject = new JSONObject();

    private JsonBuilder() {
    }

    public static JsonBuilder create() {
        return new JsonBuilder();
    }

    /**
     * Adds or replaces one parameter; a null value stores JSON null.
     */
    public JsonBuilder addParam(String key, Object value) {
        try {
            mObject.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            // Only a NaN or infinite number is refused; the parameter is left out.
            e.printStackTrace();
        }
        return this;
    }

    public JSONObject toObject() {
        return mObject;
    }

    public String build() {
        return mObject.toString();
    }
}
