/*
 * Parses a JSON string with Gson into one AllChamberSuccess and wraps it in a one-item list; a
 * null input yields null instead of a list.
 */
package com.evvezo.client.dao.JsonUtils;

import android.util.Log;

import com.google.gson.Gson;
import com.evvezo.client.bean.success.AllChamberSuccess;

import java.util.ArrayList;
import java.util.List;

public class ParesJsonForAllChamber {
    public static List<AllChamberSuccess> getAllChamber(String json) {
        List<AllChamberSuccess> list = null;
        // String.valueOf turns a null json into the text "null", so the log call always gets a
        // message.
        Log.e("TGA434", String.valueOf(json));
        if (json == null) {
        } else {
            list = new ArrayList<AllChamberSuccess>();
            Gson gson = new Gson();
            AllChamberSuccess allChamberSuccess = gson.fromJson(
                    json, AllChamberSuccess.class);
            list.add(allChamberSuccess);
        }
        return list;
    }
}
