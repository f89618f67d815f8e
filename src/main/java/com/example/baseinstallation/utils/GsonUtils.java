/*
 * Builds the JSON body for a request: an optional Query object taken from the caller's
 * JsonBuilder, and a Global object carrying Sign, the stored Token, OS and the device IP. The
 * signed forms hash signStr with PASSWORD appended, while the Activity-only form sends an empty
 * Sign and no Query. Token is read on each call, so a newly stored token shows up in the next
 * body.
 */
package com.example.baseinstallation.utils;

import android.app.Activity;
import android.content.Context;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.MD5Util;

import org.json.JSONObject;

public class GsonUtils {

    private static final String PASSWORD = "SIGN_SALT_PLACEHOLDER";

    /**
     * Java picks this overload for Activity arguments because it is the more specific one; its
     * body matches the Context form, and the result holds a Query object and a Global object.
     */
    public static String getParameterGson(Activity content, JsonBuilder queryJsonBuilder, String signStr) {
        JSONObject query = queryJsonBuilder.toObject();
        JsonBuilder globalJsonBuilder = JsonBuilder.create();
        // Sign is the 32-character upper-case MD5 hex of the UTF-8 bytes of signStr followed by
        // PASSWORD.
        globalJsonBuilder.addParam("Sign", MD5Util.Md5UpperCase(signStr + PASSWORD, "UTF-8"));
        globalJsonBuilder.addParam("Token", SharedPreferencesUtil.getData("Token", ""));
        globalJsonBuilder.addParam("OS", 3);
        // IP is "" when the device has no up, non-loopback IPv4 address.
        globalJsonBuilder.addParam("IP", CommonUtils.getLocalIpAddress(content));
        JSONObject global = globalJsonBuilder.toObject();
        String json = JsonBuilder.create()
                .addParam("Query", query)
                .addParam("Global", global)
                .build();
        return json;
    }

    public static String getParameterGson(Activity content) {
        JsonBuilder globalJsonBuilder = JsonBuilder.create();
        // There is no query to sign here, so Sign goes out empty and the body holds only Global.
        globalJsonBuilder.addParam("Sign", "");
        globalJsonBuilder.addParam("Token", SharedPreferencesUtil.getData("Token", ""));
        globalJsonBuilder.addParam("OS", 3);
        globalJsonBuilder.addParam("IP", CommonUtils.getLocalIpAddress(content));
        JSONObject global = globalJsonBuilder.toObject();
        String json = JsonBuilder.create()
                .addParam("Global", global)
                .build();
        return json;
    }

    public static String getParameterGson(Context content, JsonBuilder queryJsonBuilder, String signStr) {
        JSONObject query = queryJsonBuilder.toObject();
        JsonBuilder globalJsonBuilder = JsonBuilder.create();
        globalJsonBuilder.addParam("Sign", MD5Util.Md5UpperCase(signStr + PASSWORD, "UTF-8"));
        globalJsonBuilder.addParam("Token", SharedPreferencesUtil.getData("Token", ""));
        globalJsonBuilder.addParam("OS", 3);
        globalJsonBuilder.addParam("IP", CommonUtils.getLocalIpAddress(content));
        JSONObject global = globalJsonBuilder.toObject();
        String json = JsonBuilder.create()
                .addParam("Query", query)
                .addParam("Global", global)
                .build();
        return json;
    }

}
