/*
 * Sends two requests, to endpoints 204 and 438, and parses both replies with
 * ParesJsonForDeteReport into typed bean lists for the caller's BaseCallBack. The 204 request also
 * stores the raw reply text in SharedPreferencesUtil under CITY_LIST before parsing; the 438
 * request stores nothing. Failure data and completion codes are forwarded unchanged.
 */
package com.evvezo.client.dao;

import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.bean.success.RegionalClassificationSuccess204;
import com.evvezo.client.bean.success1.SuccessInfo438;
import com.evvezo.client.dao.JsonUtils.ParesJsonForDeteReport;
import com.evvezo.client.utils.HttpUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.List;

/**
 *  体检
 *  204
 *  438
 */
public class PhysicalDao {
    /**
     * 请求所有的城市列表
     */
    public static void request204(String json, final BaseCallBack baseCallBack) {
        String urlstr = "https://api.health-service.example/V17/204";
        HttpUtils.doHttpReqeustXutils(json, urlstr, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The text is stored before parsing, so CITY_LIST receives exactly what the server
                // sent on every success, even if getJsonToList204 cannot parse it.
                SharedPreferencesUtil.saveData("CITY_LIST", data.toString());
                // The caller receives RegionalClassificationSuccess204 beans, while the stored
                // entry keeps the unparsed JSON.
                List<RegionalClassificationSuccess204> bean = ParesJsonForDeteReport.getJsonToList204(data.toString());
                baseCallBack.success(bean);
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

    /**
     * 预约体检
     */
    public static void request438(String version, final BaseCallBack baseCallBack) {
        String urlstr = "https://api.health-service.example/V17/438";
        // Although it is named version, the argument is passed as the request body, like json
        // elsewhere, and the reply becomes SuccessInfo438 beans via getJsonToList438.
        HttpUtils.doHttpReqeustXutils(version, urlstr, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<SuccessInfo438> bean = ParesJsonForDeteReport.getJsonToList438(data.toString());
                baseCallBack.success(bean);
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
