/*
 * Sends data to a fixed base URL plus an endpoint name via HttpUtils.doHttpReqeustXutils, and
 * hands results to the caller through a wrapping BaseCallBack; a single shared instance comes from
 * getReqeustUtis.
 */
package com.example.baseinstallation.utils.http;

import android.app.Activity;

import com.example.baseinstallation.utils.HttpUtils;

public class ReqeustUtis {
    private static ReqeustUtis reqeustUtis = new ReqeustUtis();

    public static ReqeustUtis getReqeustUtis() {
        return reqeustUtis;
    }

    public void HttpReqeust(Activity activity, String data, String commect, final BaseCallBack baseCallBack) {
        String registered = "https://api.healthapp.example/V17/" + commect;
        // Only success(Object), failed(Object) and onFinisheds are forwarded to baseCallBack;
        // calls to any other hook on this wrapper hit the empty defaults and go nowhere.
        HttpUtils.doHttpReqeustXutils(activity, data, registered, new BaseCallBack() {
            @Override
            public void success(Object args) {
                baseCallBack.success(args);
            }

            @Override
            public void failed(Object args) {
                baseCallBack.failed(args);
            }

            @Override
            public void onFinisheds(int args) {
                baseCallBack.onFinisheds(args);
            }
        });
    }
}
