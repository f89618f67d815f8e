/*
 * Requests SMS-related data from four numbered endpoints (100, 107, 133, 134) under one base
 * address via HttpUtils and hands parsed results to the caller's BaseCallBack. Each method wraps
 * the caller's callback. On success, the raw response text goes through a parser from the
 * JsonUtils package, and the resulting list is passed to success. Failures pass the raw object
 * through, and the finish status is forwarded to the caller's finished method.
 */
package com.evvezo.client.dao;

import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.bean.success.AddDoctorCollection;
import com.evvezo.client.bean.success.SmsSuccessInfo;
import com.evvezo.client.dao.JsonUtils.ParesJsonForDoctor;
import com.evvezo.client.dao.JsonUtils.ParseJsonForLogin;
import com.evvezo.client.utils.HttpUtils;

import java.util.List;

public class SMSdao {

    /**
     * Endpoint 100: the response text is parsed into a list of SmsSuccessInfo and handed over
     * unchanged.
     */
    public static void requestSMSList(String jsonData, final BaseCallBack
            baseCallBack) {
        final String key = "100";
        final String url = "https://api.health-client.example/V17/" + key;

        HttpUtils.doHttpReqeustXutils(jsonData, url, new BaseCallBack() {

            @Override
            public void success(Object object) {
                List<SmsSuccessInfo> smsSuccessInfos = ParseJsonForLogin.getSmsList(object.toString());


                baseCallBack.success(smsSuccessInfos);
            }

            @Override
            public void failed(Object object) {
                // The failure payload is logged as text, then passed on as the original object,
                // not in its string form.
                LogUtils.e("data",object.toString());
                baseCallBack.failed(object);
            }

            @Override
            public void onFinisheds(int Status) {
                // The status goes to finished rather than to onFinisheds on the caller's callback,
                // so the caller must handle finished to see it.
                baseCallBack.finished(Status);
            }
        });
    }

    /**
     * Same flow as requestSMSList, against endpoint 107 and with the same SmsSuccessInfo parsing.
     */
    public static void requestSmsCode107(String jsonData, final BaseCallBack
            baseCallBack) {
        final String key = "107";
        final String url = "https://api.health-client.example/V17/" + key;
        HttpUtils.doHttpReqeustXutils(jsonData, url, new BaseCallBack() {

            @Override
            public void success(Object object) {
                List<SmsSuccessInfo> smsSuccessInfos = ParseJsonForLogin.getSmsList(object.toString
                        ());


                baseCallBack.success(smsSuccessInfos);
            }

            @Override
            public void failed(Object object) {
                LogUtils.e("data",object.toString());
                baseCallBack.failed(object);
            }

            @Override
            public void onFinisheds(int Status) {
                baseCallBack.finished(Status);
            }
        });

    }

    /**
     * Endpoint 133 with the same SMS list parsing; unlike the two methods above, it does not log
     * failures.
     */
    public static void requestSMSCode(String binDing_jSonData, final BaseCallBack
            dataCallBack) {
        final String key = "133";
        final String url = "https://api.health-client.example/V17/" + key;
        HttpUtils.doHttpReqeustXutils(binDing_jSonData, url, new BaseCallBack() {

            @Override
            public void success(Object object) {
                List<SmsSuccessInfo> smsSuccessInfos = ParseJsonForLogin.getSmsList(object.toString
                        ());
                dataCallBack.success(smsSuccessInfos);
            }

            @Override
            public void failed(Object object) {
                dataCallBack.failed(object);
            }

            @Override
            public void onFinisheds(int Status) {
                dataCallBack.finished(Status);
            }
        });
    }

    /**
     * Endpoint 134 follows the same request shape but parses the success text with
     * ParesJsonForDoctor.SetDoctorCollection, so the caller receives a List of AddDoctorCollection
     * rather than of SmsSuccessInfo.
     */
    public static void requestExchange(String binDing_jSonData, final BaseCallBack
            dataCallBack) {
        final String key = "134";
        final String url = "https://api.health-client.example/V17/" + key;
        HttpUtils.doHttpReqeustXutils(binDing_jSonData, url, new BaseCallBack() {

            @Override
            public void success(Object object) {

                List<AddDoctorCollection> DaipingjiaInfos = ParesJsonForDoctor
                        .SetDoctorCollection(object.toString());
                dataCallBack.success(DaipingjiaInfos);
            }

            @Override
            public void failed(Object object) {
                dataCallBack.failed(object);
            }

            @Override
            public void onFinisheds(int Status) {
                dataCallBack.finished(Status);
            }
        });
    }

}
