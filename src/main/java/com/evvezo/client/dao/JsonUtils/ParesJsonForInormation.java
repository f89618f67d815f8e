/*
 * Parses two JSON response shapes into TopicsOrInformationOrHealthPlansInfo and
 * InformationSuccessInfo objects. Each method returns null for null input, and otherwise returns a
 * new list holding the single object Gson parsed.
 */
package com.evvezo.client.dao.JsonUtils;

import android.util.Log;

import com.google.gson.Gson;
import com.evvezo.client.bean.success.InformationSuccessInfo;
import com.evvezo.client.bean.success.TopicsOrInformationOrHealthPlansInfo;

import java.util.ArrayList;
import java.util.List;

public class ParesJsonForInormation {

    //908
    public static List<TopicsOrInformationOrHealthPlansInfo> paresJsonFor908(String data) {
        Log.i("data908", String.valueOf(data));
        List<TopicsOrInformationOrHealthPlansInfo> paresDatas = null;
        if (data == null) {

        } else {
            paresDatas = new ArrayList<>();
            Gson gson = new Gson();
            TopicsOrInformationOrHealthPlansInfo paresData = gson.fromJson(data, TopicsOrInformationOrHealthPlansInfo.class);
            paresDatas.add(paresData);
        }
        return paresDatas;
    }
   //909
    public static List<InformationSuccessInfo> paresJsonFor909(String data) {
        // Unlike paresJsonFor908, this method does not log the input before parsing.
        List<InformationSuccessInfo> paresDatas = null;
        if (data == null) {


        } else {
            paresDatas = new ArrayList<>();
            Gson gson = new Gson();
            // Invalid JSON throws JsonSyntaxException to the caller.
            InformationSuccessInfo paresData = gson.fromJson(data, InformationSuccessInfo.class);
            paresDatas.add(paresData);
        }
        return paresDatas;

    }

}
