/*
 * Sends measurement and report requests to endpoints 800 through 811 and parses each reply with a
 * matching ParseJsonForPC300 method into a typed bean list for the caller's BaseCallBack. Most
 * methods only relay: success parses the reply text, and failure data and the completion code are
 * forwarded unchanged. Two methods also write to SharedPreferencesUtil. The 808 request stores the
 * raw reply under the key 808 on every success. The 811 request stores it under 811 joined with
 * the given mac, but only when the parsed status is 200. Nothing else is shared, so the calls may
 * be made in any order.
 */
package com.evvezo.client.dao;

import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.bean.success.HealthProjectMSSuccessInfo;
import com.evvezo.client.bean.success.HealthReportSuccessInfo;
import com.evvezo.client.bean.success.HeartRateSuccessInfo;
import com.evvezo.client.bean.success.OxgenSuccessInfo;
import com.evvezo.client.bean.success.PressureSuccessInfo;
import com.evvezo.client.bean.success.SugarSuccessInfo;
import com.evvezo.client.bean.success.TemperatureSuccessInfo;
import com.evvezo.client.bean.successMeasure.MeasureSucces809;
import com.evvezo.client.bean.successMeasure.MeasureSucces810;
import com.evvezo.client.bean.successMeasure.MeasureSucces811;
import com.evvezo.client.bean.successMeasure.MeasureSuccess808;
import com.evvezo.client.dao.JsonUtils.ParseJsonForPC300;
import com.evvezo.client.utils.HttpUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * pc300的数据网络请求
 */
public class PC300DetectorDao {
    /**
     * 请求体温测量网络结构
     */
    public static void requestPC300_800(String json, final BaseCallBack baseCallBack) {
        String urlstr = "https://api.health-service.example/V17/800";
        // A separate wrapper is created for every call, so each reply is routed back to the
        // baseCallBack passed with that request.
        HttpUtils.doHttpReqeustXutils(json, urlstr, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The reply from endpoint 800 becomes TemperatureSuccessInfo beans through
                // getJsonTolist800.
                List<TemperatureSuccessInfo> bean = ParseJsonForPC300.getJsonTolist800(data.toString());//此处调用解析 网络请求数据的方法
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
     * 请求血氧测量网络结构
     */
    public static void requestPC300_801(String json, final BaseCallBack baseCallBack) {
        String urlstr = "https://api.health-service.example/V17/801";
        HttpUtils.doHttpReqeustXutils(json, urlstr, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The reply from endpoint 801 becomes OxgenSuccessInfo beans.
                List<OxgenSuccessInfo> bean = ParseJsonForPC300.getJsonTolist801(data.toString());//此处调用解析 网络请求数据的方法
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
     * 请求血压测量网络结构
     */
    public static void requestPC300_802(String json, final BaseCallBack baseCallBack) {
        String urlstr = "https://api.health-service.example/V17/802";
        HttpUtils.doHttpReqeustXutils(json, urlstr, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The reply from endpoint 802 becomes PressureSuccessInfo beans.
                List<PressureSuccessInfo> bean = ParseJsonForPC300.getJsonTolist802(data.toString());//此处调用解析 网络请求数据的方法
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
     * 请求血糖测量网络结构
     */
    public static void requestPC300_803(String json, final BaseCallBack baseCallBack) {
        String urlstr = "https://api.health-service.example/V17/803";
        HttpUtils.doHttpReqeustXutils(json, urlstr, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The reply from endpoint 803 becomes SugarSuccessInfo beans.
                List<SugarSuccessInfo> bean = ParseJsonForPC300.getJsonTolist803(data.toString());//此处调用解析 网络请求数据的方法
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
     * 请求心率测量网络结构
     */
    public static void requestPC300_804(String json, final BaseCallBack baseCallBack) {
        String urlstr = "https://api.health-service.example/V17/804";
        HttpUtils.doHttpReqeustXutils(json, urlstr, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The reply from endpoint 804 becomes HeartRateSuccessInfo beans.
                List<HeartRateSuccessInfo> bean = ParseJsonForPC300.getJsonTolist804(data.toString());//此处调用解析 网络请求数据的方法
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
     * 请求多参数测量网络结构
     */
    public static void requestPC300_805(String json, final BaseCallBack baseCallBack) {
        String urlstr = "https://api.health-service.example/V17/805";
        HttpUtils.doHttpReqeustXutils(json, urlstr, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The reply from endpoint 805 becomes HealthProjectMSSuccessInfo beans.
                List<HealthProjectMSSuccessInfo> bean = ParseJsonForPC300.getJsonTolist805(data.toString());//此处调用解析 网络请求数据的方法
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
     * 请求808接口，并缓存返回数据
     */
    public static void requestPC808(String json, final BaseCallBack baseCallBack) {
        String urlstr = "https://api.health-service.example/V17/808";
        HttpUtils.doHttpReqeustXutils(json, urlstr, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The raw text is stored before parsing, so the key 808 is written on every
                // successful reply even if getJsonTolist808 then fails. Each success writes under
                // the same key, regardless of the request body.
                SharedPreferencesUtil.saveData("808", data.toString());
                // The caller still gets the parsed MeasureSuccess808 list; the stored entry holds
                // the unparsed JSON text, not these beans.
                List<MeasureSuccess808> bean = ParseJsonForPC300.getJsonTolist808(data.toString());//此处调用解析 网络请求数据的方法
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
     * 请求绑定设备信息，成功时按项目名缓存返回数据
     */
    public static void requestPC811(String json, final BaseCallBack baseCallBack, final String mac) {
        // Unlike the other methods, this one takes a third argument, mac, which sits after the
        // callback and is used only to build the storage key.
        String urlstr = "https://api.health-service.example/V17/811";

        HttpUtils.doHttpReqeustXutils(json, urlstr, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The reply is parsed before anything is stored, because the decision to store
                // depends on the parsed status.
                List<MeasureSucces811> bean = ParseJsonForPC300.getJsonTolist811(data.toString());
                // Only the basis status of the first parsed element is checked. A status of 200
                // stores the raw reply, and any other status only logs. In both cases the parsed
                // list still goes to the caller's success.
                if (bean.get(0).getBasis().getStatus() == 200) {
                    // The key joins 811 with mac. For example, a mac of AA:BB:CC gives the key
                    // 811AA:BB:CC, so each device has its own entry, and a later 200 reply for the
                    // same mac is written under the same key.
                    SharedPreferencesUtil.saveData("811" + mac, data.toString());
                } else {
                    // A non-200 status is reported only through this log line; the caller learns
                    // of it only by reading the status in the beans it receives.
                    LogUtils.e("requestPC811", "保存绑定设备失败");
                }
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
     * The reply from endpoint 810 becomes MeasureSucces810 beans. Nothing is stored, unlike the
     * 808 and 811 requests.
     */
    public static void requestPC810(String json, final BaseCallBack baseCallBack) {
        String urlstr = "https://api.health-service.example/V17/810";
        HttpUtils.doHttpReqeustXutils(json, urlstr, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<MeasureSucces810> bean = ParseJsonForPC300.getJsonTolist810(data.toString());//此处调用解析 网络请求数据的方法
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
     * The reply from endpoint 809 becomes MeasureSucces809 beans, with no caching.
     */
    public static void requestPC809(String json, final BaseCallBack baseCallBack) {
        String urlstr = "https://api.health-service.example/V17/809";
        HttpUtils.doHttpReqeustXutils(json, urlstr, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<MeasureSucces809> bean = ParseJsonForPC300.getJsonTolist809(data.toString());//此处调用解析 网络请求数据的方法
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
     * 请求健康报告网络接口
     */
    public static void requestPC300_806(String json, final BaseCallBack baseCallBack) {
        String urlstr = "https://api.health-service.example/V17/806";
        HttpUtils.doHttpReqeustXutils(json, urlstr, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // Endpoints 806 and 807 both yield HealthReportSuccessInfo lists, but each reply
                // goes through its own parser, getJsonTolist806 or getJsonTolist807.
                List<HealthReportSuccessInfo> bean = ParseJsonForPC300.getJsonTolist806(data.toString());//此处调用解析 网络请求数据的方法
                baseCallBack.success(bean);
            }

            @Override
            public void failed(Object data) {
                baseCallBack.failed(data);
            }


            @Override
            public void onFinisheds(int finished) {
                baseCallBack.onFinisheds(finished);
            }


        });
    }

    /**
     * 请求健康报告网络接口
     */
    public static void requestPC300_807(String json, final BaseCallBack baseCallBack) {
        String urlstr = "https://api.health-service.example/V17/807";
        HttpUtils.doHttpReqeustXutils(json, urlstr, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<HealthReportSuccessInfo> bean = ParseJsonForPC300.getJsonTolist807(data.toString());//此处调用解析 网络请求数据的方法
                baseCallBack.success(bean);
            }

            @Override
            public void failed(Object data) {
                baseCallBack.failed(data);
            }


            @Override
            public void onFinisheds(int finished) {
                baseCallBack.onFinisheds(finished);
            }


        });
    }

}
