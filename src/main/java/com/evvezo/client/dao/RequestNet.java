/*
 * Sends JSON request bodies to numbered endpoints under one base address through HttpUtils and
 * relays the outcome to the caller's callback. Each method builds the URL by appending a key such
 * as "960" to the base, then wraps the caller's callback in an anonymous BaseCallBack. The two
 * fixed-key methods parse the success payload with Gson into a typed result and pass failure and
 * finish events straight through. The generic ones hand back the raw response text through
 * ICallBack and drop the finish event.
 */
package com.evvezo.client.dao;

import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.google.gson.Gson;
import com.evvezo.client.bean.success1.SuccessInfo937;
import com.evvezo.client.bean.successTree.SuccessInfo960;
import com.evvezo.client.dao.http.ICallBack;
import com.evvezo.client.utils.HttpUtils;

public class RequestNet {
    public static void request960(String jsonData, final BaseCallBack baseCallBack) {
        final String key = "960";
        final String url = "https://api.health-client.example/V17/" + key;
        HttpUtils.doHttpReqeustXutils(jsonData, url, new BaseCallBack() {
            @Override
            public void success(Object object) {
                if (object.toString() != null) {
                    LogUtils.e("TAG960", object.toString());
                    Gson gson = new Gson();
                    // Gson throws on malformed text, and in that case baseCallBack.success is
                    // never called for this response.
                    SuccessInfo960 successInfo960 = gson.fromJson(object.toString(), SuccessInfo960.class);
                    baseCallBack.success(successInfo960);
                }

            }

            @Override
            public void failed(Object object) {

                baseCallBack.failed(object);
            }

            @Override
            public void onFinisheds(int Status) {
                baseCallBack.onFinisheds(Status);
            }
        });
    }

    /**
     * Works like request960, with key 937 and a SuccessInfo937 result.
     */
    public static void request937(String jsonData, final BaseCallBack baseCallBack) {
        final String key = "937";
        final String url = "https://api.health-client.example/V17/" + key;
        HttpUtils.doHttpReqeustXutils(jsonData, url, new BaseCallBack() {
            @Override
            public void success(Object object) {
                if (object.toString() != null) {
                    LogUtils.e("TAG37", object.toString());
                    Gson gson = new Gson();
                    SuccessInfo937 successInfo937 = gson.fromJson(object.toString(), SuccessInfo937.class);
                    baseCallBack.success(successInfo937);
                }

            }

            @Override
            public void failed(Object object) {

                baseCallBack.failed(object);
            }

            @Override
            public void onFinisheds(int Status) {
                baseCallBack.onFinisheds(Status);
            }
        });
    }

    /**
     * The caller supplies the key, so the URL is the base plus that key; for example, key "100"
     * gives a path ending in /V17/100. Both outcomes reach the ICallBack as strings.
     */
    public static void request(String jsonData, String key, final ICallBack baseCallBack) {

        final String url = "https://api.health-client.example/V17/" + key;
        HttpUtils.doHttpReqeustXutils(jsonData, url, new BaseCallBack() {
            @Override
            public void success(Object object) {


                LogUtils.e("json", object.toString());

                baseCallBack.onSuccess(object.toString());



            }

            @Override
            public void failed(Object object) {
                // The failure payload is converted to text before it is relayed.
                baseCallBack.onFailed(object.toString());


            }

            // Left empty, so an ICallBack user gets no finish signal and must treat onSuccess or
            // onFailed as the end of the request.
            @Override
            public void onFinisheds(int Status) {

            }
        });
    }
    /**
     * Same as request, but the success body is not logged first.
     */
    public static void requestWeb(String jsonData, String key, final ICallBack baseCallBack) {

        final String url = "https://api.health-client.example/V17/" + key;
        HttpUtils.doHttpReqeustXutils(jsonData, url, new BaseCallBack() {
            @Override
            public void success(Object object) {

                baseCallBack.onSuccess(object.toString());
            }

            @Override
            public void failed(Object object) {
                baseCallBack.onFailed(object.toString());
            }

            @Override
            public void onFinisheds(int Status) {

            }
        });
    }

}
