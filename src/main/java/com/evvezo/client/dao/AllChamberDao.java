/*
 * Wraps four server requests that each post the caller's JSON to a fixed endpoint through
 * HttpUtils.doHttpReqeustXutils. Each method installs an inner callback that turns the raw
 * response text into a typed list with a parser from the JsonUtils package, then passes that list
 * to the caller's success. Failed and onFinisheds are forwarded unchanged. The methods share no
 * state, can be called in any order, and hand callers parsed lists rather than raw text.
 */
package com.evvezo.client.dao;

import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.bean.success.AllChamberSuccess;
import com.evvezo.client.bean.success.ChamberInfo;
import com.evvezo.client.bean.success.DistanceSuccessInfo;
import com.evvezo.client.bean.success.SetMealSuccessInfo;
import com.evvezo.client.dao.JsonUtils.ParesJsonForAllChamber;
import com.evvezo.client.dao.JsonUtils.ParesJsonForChamber;
import com.evvezo.client.dao.JsonUtils.ParesJsonForSetMeal;
import com.evvezo.client.utils.HttpUtils;

import java.util.List;

public class AllChamberDao {
    public static void requestAllChamber(String json, final BaseCallBack baseCallBack) {

        String url = "https://api.health-app.example/V17/434";
        HttpUtils.doHttpReqeustXutils(json, url, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // data.toString() throws if the response object is null, and the caller's success
                // then never runs.
                List<AllChamberSuccess> list = ParesJsonForAllChamber.getAllChamber(data.toString());
                baseCallBack.success(list);
            }

            @Override
            public void onFinisheds(int data) {
                baseCallBack.onFinisheds(data);
            }

            @Override
            public void failed(Object data) {
                baseCallBack.failed(data);
            }
        });
    }

    /**
     * Same flow as requestAllChamber, but the reply is parsed into ChamberInfo entries.
     */
    public static void requestChamber(String json, final BaseCallBack baseCallBack) {

        String url = "https://api.health-app.example/V17/436";
        HttpUtils.doHttpReqeustXutils(json, url, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<ChamberInfo> list = ParesJsonForChamber.getChamber(data.toString());
                baseCallBack.success(list);
            }

            @Override
            public void onFinisheds(int data) {
                baseCallBack.onFinisheds(data);
            }

            @Override
            public void failed(Object data) {
                baseCallBack.failed(data);
            }
        });
    }
    /**
     * Callback overrides are declared in a different order than above, which has no effect;
     * parsing goes through ParesJsonForSetMeal.getSetMeal.
     */
    public static void requestSetMeal(String json, final BaseCallBack baseCallBack) {

        String url = "https://api.health-app.example/V17/433";
        HttpUtils.doHttpReqeustXutils(json, url, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<SetMealSuccessInfo> list = ParesJsonForSetMeal.getSetMeal(data.toString());
                baseCallBack.success(list);
            }

            @Override
            public void failed(Object data) {
                baseCallBack.failed(data);
            }

            @Override
            public void onFinisheds(int data) {
                baseCallBack.onFinisheds(data);
            }
        });
    }
    public static void requestDistance(String json, final BaseCallBack baseCallBack) {
        String url = "https://api.health-app.example/V17/435";
        HttpUtils.doHttpReqeustXutils(json, url, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // Distance replies are parsed by a method on ParesJsonForSetMeal, so a change to
                // that class can affect both this request and requestSetMeal.
                List<DistanceSuccessInfo> list = ParesJsonForSetMeal.getDistance(data.toString());
                baseCallBack.success(list);
            }

            @Override
            public void failed(Object data) {
                baseCallBack.failed(data);
            }

            @Override
            public void onFinisheds(int data) {
                baseCallBack.onFinisheds(data);
            }
        });
    }
}
