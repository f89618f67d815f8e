/*
 * Parses JSON responses into SetMealSuccessInfo or DistanceSuccessInfo objects. Both methods
 * return null for null input, and otherwise return a new list wrapping the single object Gson
 * produced.
 */
package com.evvezo.client.dao.JsonUtils;

import android.util.Log;

import com.google.gson.Gson;
import com.evvezo.client.bean.success.DistanceSuccessInfo;
import com.evvezo.client.bean.success.SetMealSuccessInfo;

import java.util.ArrayList;
import java.util.List;

public class ParesJsonForSetMeal {
    
    public static List<SetMealSuccessInfo> getSetMeal(String res) {
        Log.e("TGA433", String.valueOf(res));
        List<SetMealSuccessInfo> succ = null;
        if (res == null) {
            
        } else {
            succ = new ArrayList<>();
            Gson gson = new Gson();
            SetMealSuccessInfo data = gson.fromJson(res, SetMealSuccessInfo.class);
            succ.add(data);
            
        }
        return succ;
    }
    
    public static List<DistanceSuccessInfo> getDistance(String res) {
        // Shares the TGA433 log tag with getSetMeal, so the log lines of the two methods carry the
        // same tag.
        Log.e("TGA433", String.valueOf(res));
        List<DistanceSuccessInfo> succ = null;
        if (res == null) {
            
        } else {
            succ = new ArrayList<>();
            Gson gson = new Gson();
            // Malformed JSON throws JsonSyntaxException here, and it is not caught.
            DistanceSuccessInfo data = gson.fromJson(res, DistanceSuccessInfo.class);
            succ.add(data);
            
        }
        return succ;
    }
}
