/*
 * Static helpers, one per numbered endpoint, that each send the caller's parameter string through
 * HttpUtils.doHttpReqeustXutils and relay the result through an anonymous BaseCallBack adapter. On
 * success, the reply text is parsed by the ParesJsonForHealthTree routine with the matching
 * number, and the resulting list goes to the caller's success. One-argument failures and finish
 * codes are forwarded unchanged. Method name, path suffix, parser routine and result bean all
 * carry the same number, which is the simplest way to trace a call. There are no fields and no
 * required call order.
 */
package com.evvezo.client.dao;

import com.example.baseinstallation.bean.SuccessInfo940;
import com.example.baseinstallation.bean.SuccessInfo943;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.bean.successTree.SuccessInfo123;
import com.evvezo.client.bean.successTree.SuccessInfo936;
import com.evvezo.client.bean.successTree.SuccessInfo938;
import com.evvezo.client.bean.successTree.SuccessInfo939;
import com.evvezo.client.bean.successTree.SuccessInfo941;
import com.evvezo.client.bean.successTree.SuccessInfo942;
import com.evvezo.client.bean.successTree.SuccessInfo960;
import com.evvezo.client.bean.successTree.SuccessInfo961;
import com.evvezo.client.bean.successTree.SuccessInfo962;
import com.evvezo.client.dao.JsonUtils.ParesJsonForHealthTree;
import com.evvezo.client.utils.HttpUtils;

import java.util.List;

/**
 * Every method follows the same shape, so a change to the relay behaviour has to be repeated in
 * each of the eleven adapters.
 */
public class HealthTreeDao {
    //实时热量消耗
    public static void  request123(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 123, parsed by getHealth123.
        String path = "https://api.health-service.example/V17/123";
        // The adapter is what HttpUtils reports to. baseCallBack is final so the anonymous class
        // can capture it.
        HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // The caller's success gets a List of SuccessInfo123, and only after parsing
                // returns. A null result throws at toString, and a parser exception skips the
                // caller's success without calling failed.
                List<SuccessInfo123> healthResulSuccesses = ParesJsonForHealthTree.getHealth123(result.toString());
                baseCallBack.success(healthResulSuccesses);
            }
            @Override
            public void failed(Object result) {
                // The failure object passes through unchanged. The two-argument failure form is
                // not overridden anywhere in this class, so BaseCallBack's own version handles it.
                baseCallBack.failed(result);
            }
            @Override
            public void onFinisheds(int code) {
                // The finish code is relayed without being checked.
                baseCallBack.onFinisheds(code);
            }
        });
    }
    //血糖均值
    public static void  request936(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 936, parsed by getHealth936.
        String path = "https://api.health-service.example/V17/936";
        HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // The caller gets SuccessInfo936 items.
                List<SuccessInfo936> successInfo936 = ParesJsonForHealthTree.getHealth936(result.toString());
                baseCallBack.success(successInfo936);
            }
            @Override
            public void failed(Object result) {
                baseCallBack.failed(result);
            }
            @Override
            public void onFinisheds(int code) {
                baseCallBack.onFinisheds(code);
            }
        });
    }
    //血压统计
    public static void request938(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 938, parsed by getHealth938.
        String path = "https://api.health-service.example/V17/938";
        HttpUtils.doHttpReqeustXutils(requestParams,path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // The caller gets SuccessInfo938 items.
                List<SuccessInfo938> successInfo938 = ParesJsonForHealthTree.getHealth938(result.toString());
                baseCallBack.success(successInfo938);
            }
            @Override
            public void failed(Object result) {
                baseCallBack.failed(result);
            }
            @Override
            public void onFinisheds(int code) {
                baseCallBack.onFinisheds(code);
            }
        });
    }
    //体重指数
    public static void request939(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 939, parsed by getHealth939.
        String path = "https://api.health-service.example/V17/939";
        HttpUtils.doHttpReqeustXutils(requestParams,path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // The caller gets SuccessInfo939 items.
                List<SuccessInfo939> successInfo939 = ParesJsonForHealthTree.getHealth939(result.toString());
                baseCallBack.success(successInfo939);
            }

            @Override
            public void failed(Object result) {
                baseCallBack.failed(result);
            }

            @Override
            public void onFinisheds(int code) {
                baseCallBack.onFinisheds(code);
            }
        });
    }
    //保存体重指数
    public static void request940(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 940, parsed by getHealth940.
        String path = "https://api.health-service.example/V17/940";
        HttpUtils.doHttpReqeustXutils(requestParams,path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // SuccessInfo940 comes from the baseinstallation bean package, not successTree
                // like most result types here.
                List<SuccessInfo940> successInfo940 = ParesJsonForHealthTree.getHealth940(result.toString());
                baseCallBack.success(successInfo940);
            }
            @Override
            public void failed(Object result) {
                baseCallBack.failed(result);
            }
            @Override
            public void onFinisheds(int code) {
                baseCallBack.onFinisheds(code);
            }
        });
    }
    //血压设备绑定记录
    public static void request941(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 941, parsed by getHealth941.
        String path = "https://api.health-service.example/V17/941";
        HttpUtils.doHttpReqeustXutils(requestParams,path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // The caller gets SuccessInfo941 items.
                List<SuccessInfo941> successInfo941s = ParesJsonForHealthTree.getHealth941(result.toString());
                baseCallBack.success(successInfo941s);
            }
            @Override
            public void failed(Object result) {
                baseCallBack.failed(result);
            }
            @Override
            public void onFinisheds(int code) {
                baseCallBack.onFinisheds(code);
            }
        });
    }
    //体重统计
    public static void request942(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 942, parsed by getHealth942.
        String path = "https://api.health-service.example/V17/942";
        HttpUtils.doHttpReqeustXutils(requestParams,path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // The caller gets SuccessInfo942 items.
                List<SuccessInfo942> successInfo942s = ParesJsonForHealthTree.getHealth942(result.toString());
                baseCallBack.success(successInfo942s);
            }
            @Override
            public void failed(Object result) {
                baseCallBack.failed(result);
            }
            @Override
            public void onFinisheds(int code) {
                baseCallBack.onFinisheds(code);
            }
        });
    }
    //获取体重第一次绑定数量
    public static void request943(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 943, parsed by getHealth943.
        String path = "https://api.health-service.example/V17/943";
        HttpUtils.doHttpReqeustXutils(requestParams,path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // Like 940, SuccessInfo943 is imported from the baseinstallation bean package.
                List<SuccessInfo943> successInfo943s = ParesJsonForHealthTree.getHealth943(result.toString());
                baseCallBack.success(successInfo943s);
            }
            @Override
            public void failed(Object result) {
                baseCallBack.failed(result);
            }
            @Override
            public void onFinisheds(int code) {
                baseCallBack.onFinisheds(code);
            }
        });
    }

    //血轻提供热量根据血糖测量日以及基础摄入能量计算
    public static void request960(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 960, parsed by getHealth960.
        String path = "https://api.health-service.example/V17/960";
        HttpUtils.doHttpReqeustXutils(requestParams,path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // The caller gets SuccessInfo960 items.
                List<SuccessInfo960> successInfo960s = ParesJsonForHealthTree.getHealth960(result.toString());
                baseCallBack.success(successInfo960s);
            }
            @Override
            public void failed(Object result) {
                baseCallBack.failed(result);
            }
            @Override
            public void onFinisheds(int code) {
                baseCallBack.onFinisheds(code);
            }
        });
    }
    //跑步热量消耗
    public static void request961(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 961, parsed by getHealth961.
        String path = "https://api.health-service.example/V17/961";
        HttpUtils.doHttpReqeustXutils(requestParams,path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // The caller gets SuccessInfo961 items.
                List<SuccessInfo961> successInfo961s = ParesJsonForHealthTree.getHealth961(result.toString());
                baseCallBack.success(successInfo961s);
            }
            @Override
            public void failed(Object result) {
                baseCallBack.failed(result);
            }
            @Override
            public void onFinisheds(int code) {
                baseCallBack.onFinisheds(code);
            }
        });
    }
    //给蓝牙发送指令集合 962
    public static void request962(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 962, parsed by getHealth962, the last routine of ParesJsonForHealthTree used
        // here.
        String path = "https://api.health-service.example/V17/962";
        HttpUtils.doHttpReqeustXutils(requestParams,path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // The caller gets SuccessInfo962 items. What it does with them is outside this
                // class.
                List<SuccessInfo962> successInfo962s = ParesJsonForHealthTree.getHealth962(result.toString());
                baseCallBack.success(successInfo962s);
            }
            @Override
            public void failed(Object result) {
                // The one-argument failure is relayed as in every other method of this class.
                baseCallBack.failed(result);
            }
            @Override
            public void onFinisheds(int code) {
                // The finish code goes to the caller unchanged, ending the relay for 962.
                baseCallBack.onFinisheds(code);
            }
        });
    }
}
