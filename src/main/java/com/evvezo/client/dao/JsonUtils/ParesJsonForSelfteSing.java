/*
 * Parses responses into SelfteSingSuccessInfo, SelfTestingSuccessInfo, SuccessInfo400 and
 * SelfTestingDetailsSuccessInfo objects. Each of the four methods logs the raw input and returns
 * null for null input. Otherwise it returns a new list containing the one object Gson built from
 * the string.
 */
package com.evvezo.client.dao.JsonUtils;

import android.util.Log;

import com.example.baseinstallation.utils.LogUtils;
import com.google.gson.Gson;
import com.evvezo.client.bean.success.SelfTestingDetailsSuccessInfo;
import com.evvezo.client.bean.success.SelfTestingSuccessInfo;
import com.evvezo.client.bean.success.SelfteSingSuccessInfo;
import com.evvezo.client.bean.success.SuccessInfo400;

import java.util.ArrayList;
import java.util.List;

public class ParesJsonForSelfteSing {
    //历史报告403
    public static List<SelfteSingSuccessInfo> getHistoryReport(String res) {
        Log.e("TGA403", String.valueOf(res));
        List<SelfteSingSuccessInfo> dates = null;
        if (res == null) {

        } else {
            dates = new ArrayList<>();
            Gson gson = new Gson();
            SelfteSingSuccessInfo data = gson.fromJson(res, SelfteSingSuccessInfo.class);
            // This log line carries fixed text only, no parsed data, and is written only after a
            // parse that did not throw.
            LogUtils.i("============", "==========");
            dates.add(data);
        }
        return dates;
    }


    //自助检测402
    public static List<SelfTestingSuccessInfo> getSelfTesting(String res){
        Log.e("TGA402", String.valueOf(res));
        List<SelfTestingSuccessInfo> dates = null;
        if (res == null) {

        } else {
            dates = new ArrayList<>();
            Gson gson = new Gson();
            SelfTestingSuccessInfo data = gson.fromJson(res, SelfTestingSuccessInfo.class);
            dates.add(data);
        }
        return dates;

    }
    //自助检测400
    public static List<SuccessInfo400> getHealthselfTestSuccess(String res) {
        Log.e("res400", String.valueOf(res));
        List<SuccessInfo400> succ = null;
        if (res == null) {

        } else {
            succ = new ArrayList<SuccessInfo400>();
            Gson gson = new Gson();
            SuccessInfo400 data = gson.fromJson(res, SuccessInfo400.class);
            succ.add(data);
            // Logs the raw string a second time, after parsing. Here res cannot be null because
            // this is the non-null branch, so no String.valueOf is needed.
            Log.e("res40000",res);
        }
        return succ;

    }
    //401
    public static List<SelfTestingDetailsSuccessInfo> paresJsonForSelfTestingDetails(String data) {
        Log.i("data401", String.valueOf(data));
        List<SelfTestingDetailsSuccessInfo> paresDatas = null;
        if (data == null) {


        } else {
            paresDatas = new ArrayList<>();
            Gson gson = new Gson();
            // A JSON null literal still produces a one-element list whose element is null.
            SelfTestingDetailsSuccessInfo paresData = gson.fromJson(data, SelfTestingDetailsSuccessInfo.class);
            paresDatas.add(paresData);
        }
        return paresDatas;
    }
}
