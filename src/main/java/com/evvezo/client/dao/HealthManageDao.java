/*
 * Static helpers that send a caller-built parameter string to numbered endpoints of one health
 * service through HttpUtils.doHttpReqeustXutils, and report back through the caller's
 * BaseCallBack. Each method wraps that callback in an anonymous BaseCallBack that HttpUtils
 * reports to. On success, the adapter turns the reply text into a typed list with
 * ParesJsonForHealthManage, except the upload call, which passes the text on. Finish codes and
 * one-argument failures are relayed unchanged. The five sports methods do not call HttpUtils
 * directly: they hand a Runnable to ThreadTask, which makes the call when it runs.
 */
package com.evvezo.client.dao;

import com.example.baseinstallation.utils.ThreadTask;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.bean.success.FoodSuggest;
import com.evvezo.client.bean.success.HealthManageHomeSuccessInfo;
import com.evvezo.client.bean.success.StepNumberSuccessInfo;
import com.evvezo.client.bean.success1.SuccessInfo340;
import com.evvezo.client.bean.success1.SuccessInfo341;
import com.evvezo.client.bean.success1.SuccessInfo342;
import com.evvezo.client.bean.success1.SuccessInfo343;
import com.evvezo.client.bean.success1.SuccessInfo344;
import com.evvezo.client.dao.JsonUtils.ParesJsonForHealthManage;
import com.evvezo.client.utils.HttpUtils;

import java.util.List;

/**
 * Has no fields and every member is static, so calls share no state and may be made in any order.
 */
public class HealthManageDao {
    //请求膳食建议
    public static void requestDietarySuggest(String requestParams, final BaseCallBack baseCallBack) {
        // requestParams goes to HttpUtils untouched. Only the path ending differs between methods,
        // and it decides both the endpoint and which ParesJsonForHealthManage routine reads the
        // reply.
        String path = "https://api.health-service.example/V17/329";
        // The anonymous BaseCallBack is an adapter: HttpUtils reports to it, and each override
        // relays to the caller's baseCallBack. That parameter is final so the inner class can
        // capture it.
        HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // Parsing happens before relaying, so the caller's success receives a List of
                // FoodSuggest, not raw text. If result is null, toString throws
                // NullPointerException and the caller's success never runs. A parser exception
                // likewise stops here, and this adapter does not turn it into a failed call.
                List<FoodSuggest> foodSuggestList = ParesJsonForHealthManage.getDietarySuggest(result.toString());
                baseCallBack.success(foodSuggestList);
            }
            @Override
            public void onFinisheds(int code) {
                // The code is relayed as is; this adapter does not inspect it.
                baseCallBack.onFinisheds(code);
            }
            @Override
            public void failed(Object result) {
                baseCallBack.failed(result);
            }
        });
    }
    //请求健康管理主页
    public static void requestHealthManageHome(String requestParams, final BaseCallBack baseCallBack) {
        String path = "https://api.health-service.example/V17/334";
        HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // Same pattern as the dietary request, giving the caller
                // HealthManageHomeSuccessInfo items.
                List<HealthManageHomeSuccessInfo> list = ParesJsonForHealthManage.getHealthManageHome(result.toString());
                baseCallBack.success(list);
            }
            // This two-argument failure form is overridden with an empty body. A failure reported
            // through it therefore runs neither BaseCallBack's version nor the caller's callback.
            // Only the one-argument form below is relayed.
            @Override
            public void failed(int errorCode, Object result) {
            }
            @Override
            public void onFinisheds(int code) {
                baseCallBack.onFinisheds(code);
            }
            @Override
            public void failed(Object result) {
                // BaseCallBack's own handling of the failure runs first, then the same result
                // object goes to the caller.
                super.failed(result);
                baseCallBack.failed(result);
            }
        });
    }
    //获取微信步数
    public static void requestStepNumber(String requestParams, final BaseCallBack baseCallBack) {
        String path = "https://api.health-service.example/V17/325";
        HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // Parsed into StepNumberSuccessInfo items. The two-argument failure form is not
                // overridden here, so BaseCallBack's own version handles it.
                List<StepNumberSuccessInfo> stepNumberSuccessInfos = ParesJsonForHealthManage.getStepNumber(result.toString());
                baseCallBack.success(stepNumberSuccessInfos);
            }

            @Override
            public void onFinisheds(int code) {
                baseCallBack.onFinisheds(code);
            }
            @Override
            public void failed(Object result) {
                baseCallBack.failed(result);
            }
        });
    }
    //上传微信步数
    public static void requestUploadingStepNumber(String requestParams, final BaseCallBack baseCallBack) {
        String path = "https://api.health-service.example/V17/331";
        HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // The upload reply is not parsed. The caller gets the reply's toString as a
                // String, so any reading of its content is left to the caller.
                baseCallBack.success(result.toString());
            }
            // As in the home request, this failure form has an empty body and is not passed on.
            @Override
            public void failed(int errorCode, Object result) {
            }
            @Override
            public void onFinisheds(int code) {
                baseCallBack.onFinisheds(code);
            }
            @Override
            public void failed(Object result) {
                super.failed(result);
                baseCallBack.failed(result);
            }
        });
    }
    public static void requestSports340(final String requestParams, final BaseCallBack baseCallBack) {
        // The HttpUtils call sits inside run, so when it is issued depends on how ThreadTask's
        // singleton schedules the Runnable, not on this method. The 10 is passed through as given.
        // requestParams is final so run can capture it.
        ThreadTask.getInstance().executorOtherThread(new Runnable() {
            @Override
            public void run() {
                // The path is built inside run. Across the five sports methods, only this endpoint
                // number and the parser routine change.
                String path = "https://api.health-service.example/V17/340";
                HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
                    @Override
                    public void success(Object result) {
                        // Parsed into SuccessInfo340 items. The callbacks arrive from wherever
                        // HttpUtils reports, which need not be the thread that called
                        // requestSports340.
                        List<SuccessInfo340> list = ParesJsonForHealthManage.getSports340(result.toString());
                        baseCallBack.success(list);
                    }
                    @Override
                    public void onFinisheds(int code) {
                        baseCallBack.onFinisheds(code);
                    }
                    @Override
                    public void failed(Object result) {
                        baseCallBack.failed(result);
                    }
                });

            }
        },10);
     }
    public static void requestSports341(final String requestParams, final BaseCallBack baseCallBack) {
        // Same deferred pattern as requestSports340, using endpoint 341.
        ThreadTask.getInstance().executorOtherThread(new Runnable() {
            @Override
            public void run() {
                String path = "https://api.health-service.example/V17/341";
                HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
                    @Override
                    public void success(Object result) {
                        // Yields SuccessInfo341 items via getSports341.
                        List<SuccessInfo341> list = ParesJsonForHealthManage.getSports341(result.toString());
                        baseCallBack.success(list);
                    }
                    @Override
                    public void onFinisheds(int code) {
                        baseCallBack.onFinisheds(code);
                    }
                    @Override
                    public void failed(Object result) {
                        baseCallBack.failed(result);
                    }
                });

            }
        },10);
     }
    public static void requestSports342(final String requestParams, final BaseCallBack baseCallBack) {
        // Same deferred pattern, using endpoint 342.
        ThreadTask.getInstance().executorOtherThread(new Runnable() {
            @Override
            public void run() {
                String path = "https://api.health-service.example/V17/342";
                HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
                    @Override
                    public void success(Object result) {
                        // Yields SuccessInfo342 items via getSports342.
                        List<SuccessInfo342> list = ParesJsonForHealthManage.getSports342(result.toString());
                        baseCallBack.success(list);
                    }
                    @Override
                    public void onFinisheds(int code) {
                        baseCallBack.onFinisheds(code);
                    }
                    @Override
                    public void failed(Object result) {
                        baseCallBack.failed(result);
                    }
                });

            }
        },10);
     }
    public static void requestSports343(final String requestParams, final BaseCallBack baseCallBack) {
        // Same deferred pattern, using endpoint 343.
        ThreadTask.getInstance().executorOtherThread(new Runnable() {
            @Override
            public void run() {
                String path = "https://api.health-service.example/V17/343";
                HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
                    @Override
                    public void success(Object result) {
                        // Yields SuccessInfo343 items via getSports343.
                        List<SuccessInfo343> list = ParesJsonForHealthManage.getSports343(result.toString());
                        baseCallBack.success(list);
                    }
                    @Override
                    public void onFinisheds(int code) {
                        baseCallBack.onFinisheds(code);
                    }
                    @Override
                    public void failed(Object result) {
                        baseCallBack.failed(result);
                    }
                });

            }
        },10);
     }
    public static void requestSports344(final String requestParams, final BaseCallBack baseCallBack) {
        // Same deferred pattern, using endpoint 344.
        ThreadTask.getInstance().executorOtherThread(new Runnable() {
            @Override
            public void run() {
                String path = "https://api.health-service.example/V17/344";
                HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
                    @Override
                    public void success(Object result) {
                        // Yields SuccessInfo344 items via getSports344, the last of the sports
                        // parsers.
                        List<SuccessInfo344> list = ParesJsonForHealthManage.getSports344(result.toString());
                        baseCallBack.success(list);
                    }
                    @Override
                    public void onFinisheds(int code) {
                        baseCallBack.onFinisheds(code);
                    }
                    @Override
                    public void failed(Object result) {
                        // As in every sports adapter, only the one-argument failure form is
                        // relayed; the two-argument form keeps BaseCallBack's behaviour.
                        baseCallBack.failed(result);
                    }
                });

            }
        },10);
     }
}
