/*
 * Gson fills one ChamberInfo from the string, and the method returns it inside a one-item list, or
 * null for a null input.
 */
package com.evvezo.client.dao.JsonUtils;

import android.util.Log;

import com.google.gson.Gson;
import com.evvezo.client.bean.success.ChamberInfo;

import java.util.ArrayList;
import java.util.List;

public class ParesJsonForChamber {
    public static List<ChamberInfo> getChamber(String json) {
        List<ChamberInfo> list = null;
        Log.e("TGA436", String.valueOf(json));
        if (json == null) {
        } else {
            list = new ArrayList<ChamberInfo>();
            Gson gson = new Gson();
            // Malformed JSON makes Gson throw JsonSyntaxException, which this method does not
            // catch, so no list is returned.
            ChamberInfo Info = gson.fromJson(
                    json, ChamberInfo.class);
            Log.i("Tga436", "=====================");
            list.add(Info);
        }
        return list;
    }
}
