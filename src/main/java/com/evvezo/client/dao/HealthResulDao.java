/*
 * Static helpers that each send the caller's parameter string to one numbered endpoint through
 * HttpUtils.doHttpReqeustXutils and relay the outcome through an anonymous BaseCallBack adapter.
 * On success, the reply text goes to one of four parser classes (ParesJsonForHealthResult,
 * ParesJsonForDoctor, ParesJsonForSelfteSing, ParesJsonForInormation), and the typed list is
 * handed to the caller. One-argument failures and finish codes pass through unchanged. The two
 * methods that share endpoint 908 also store the raw reply in SharedPreferencesUtil, under
 * different keys, before parsing. Nothing is kept in fields, so calls are independent of one
 * another.
 */
package com.evvezo.client.dao;

import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.bean.success.AddDoctorCollection;
import com.evvezo.client.bean.success.HealthResulSuccess;
import com.evvezo.client.bean.success.InformationSuccessInfo;
import com.evvezo.client.bean.success.SelfTestingDetailsSuccessInfo;
import com.evvezo.client.bean.success.SelfTestingSuccessInfo;
import com.evvezo.client.bean.success.SelfteSingSuccessInfo;
import com.evvezo.client.bean.success.SuccessInfo400;
import com.evvezo.client.bean.success.TopicsOrInformationOrHealthPlansInfo;
import com.evvezo.client.bean.success1.SuccessInfo127;
import com.evvezo.client.dao.JsonUtils.ParesJsonForDoctor;
import com.evvezo.client.dao.JsonUtils.ParesJsonForHealthResult;
import com.evvezo.client.dao.JsonUtils.ParesJsonForInormation;
import com.evvezo.client.dao.JsonUtils.ParesJsonForSelfteSing;
import com.evvezo.client.utils.HttpUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * Every method has the same shape: build the path, call HttpUtils, then parse on success and relay
 * everything else. Only the endpoint number, the parser and, for 908, the cache key differ.
 */
public class HealthResulDao {
    //获取检测体质问题列表（通过心理体质分类获取所有问题）
    public static void  requestResulList(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 432. The reply is read by ParesJsonForHealthResult.getHealthResul.
        String path = "https://api.health-service.example/V17/432";
        HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // The caller's success receives a List of HealthResulSuccess. If result is null,
                // toString throws before anything reaches the caller.
                List<HealthResulSuccess> healthResulSuccesses = ParesJsonForHealthResult.getHealthResul(result.toString());
                baseCallBack.success(healthResulSuccesses);
            }
            @Override
            public void failed(Object result) {
                // The failure object is relayed as is. The two-argument failure form is not
                // overridden in this file, so BaseCallBack's own version handles it.
                baseCallBack.failed(result);
            }
            @Override
            public void onFinisheds(int code) {
                // The code is relayed unchanged, for every method in this class.
                baseCallBack.onFinisheds(code);
            }
        });
    }
    //外观 127
    public static void  requestResul127(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 127, read by the same parser class as 432 but through getHealthResul127.
        String path = "https://api.health-service.example/V17/127";
        HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // The caller gets SuccessInfo127 items, a bean type from the success1 package.
                List<SuccessInfo127> healthResulSuccesses = ParesJsonForHealthResult.getHealthResul127(result.toString());
                baseCallBack.success(healthResulSuccesses);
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

    //保存检测体质问题
    public static void  requestSaveConstiutionIssue(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 404. Its reply is parsed by a routine from the doctor parser class, not from a
        // self-test parser.
        String path = "https://api.health-service.example/V17/404";
        HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // ParesJsonForDoctor.SetDoctorCollection turns the reply into AddDoctorCollection
                // items, so callers receive that type.
                List<AddDoctorCollection> addDoctorCollections = ParesJsonForDoctor.SetDoctorCollection(result.toString());
                baseCallBack.success(addDoctorCollections);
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
    //保存页面值 进行处理
    public static void  requestDisposeSelf(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 402, parsed by ParesJsonForSelfteSing.getSelfTesting.
        String path = "https://api.health-service.example/V17/402";
        HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // The caller gets SelfTestingSuccessInfo items. A parser exception stops here
                // without calling failed.
                List<SelfTestingSuccessInfo> selfTestingSuccessInfos = ParesJsonForSelfteSing.getSelfTesting(result.toString());
                baseCallBack.success(selfTestingSuccessInfos);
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
    //历史检测报告
    public static void  requestSelfteSting(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 403, parsed by getHistoryReport into SelfteSingSuccessInfo items.
        String path = "https://api.health-service.example/V17/403";
        HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                List<SelfteSingSuccessInfo> baseInfos = ParesJsonForSelfteSing.getHistoryReport(result.toString());
                baseCallBack.success(baseInfos);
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
    //健康自测
    public static void  requestHealthSelfTest(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 400. Its parser, getHealthselfTestSuccess, yields SuccessInfo400 from the
        // success package.
        String path = "https://api.health-service.example/V17/400";
        HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                List<SuccessInfo400> baseInfos = ParesJsonForSelfteSing.getHealthselfTestSuccess(result.toString());
                baseCallBack.success(baseInfos);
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
    //自测详情 401
    public static void  requestSelfTestingDetailsSuccess(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 401, read by paresJsonForSelfTestingDetails.
        String path = "https://api.health-service.example/V17/401";
        HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // The caller gets SelfTestingDetailsSuccessInfo items.
                List<SelfTestingDetailsSuccessInfo> baseInfos = ParesJsonForSelfteSing.paresJsonForSelfTestingDetails(result.toString());
                baseCallBack.success(baseInfos);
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
    //获取计划或专题或文章 根据id数组 908
    public static void  TopicsOrInformationOrHealthPlans(String requestParams, final BaseCallBack baseCallBack) {
        // Same endpoint 908 as NewsOrInformationOrHealthPlans below. Only the cache key separates
        // the two methods.
        String path = "https://api.health-service.example/V17/908";
        HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // The raw reply is stored under PROGRAM_LIST before parsing, so the text is saved
                // even if paresJsonFor908 then throws.
                SharedPreferencesUtil.saveData("PROGRAM_LIST",result.toString());
                // Both 908 methods parse with paresJsonFor908 into
                // TopicsOrInformationOrHealthPlansInfo items.
                List<TopicsOrInformationOrHealthPlansInfo> baseInfos = ParesJsonForInormation.paresJsonFor908(result.toString());
                baseCallBack.success(baseInfos);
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

    //获取计划或专题或文章 根据id数组 908
    public static void  NewsOrInformationOrHealthPlans(String requestParams, final BaseCallBack baseCallBack) {
        // Same endpoint and parser as TopicsOrInformationOrHealthPlans. It differs only in where
        // the raw reply is saved.
        String path = "https://api.health-service.example/V17/908";
        HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // Stored under NEWS_LIST, a different key from PROGRAM_LIST, so the two 908
                // callers do not save into the same entry.
                SharedPreferencesUtil.saveData("NEWS_LIST",result.toString());
                List<TopicsOrInformationOrHealthPlansInfo> baseInfos = ParesJsonForInormation.paresJsonFor908(result.toString());
                baseCallBack.success(baseInfos);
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

    //获取计划或专题或文章 909
   public static void  TopicsOrInformation(String requestParams, final BaseCallBack baseCallBack) {
        // Endpoint 909. Unlike 908, its reply is parsed but not saved to SharedPreferencesUtil.
        String path = "https://api.health-service.example/V17/909";
       HttpUtils.doHttpReqeustXutils(requestParams, path,new BaseCallBack() {
            @Override
            public void success(Object result) {
                // paresJsonFor909 yields InformationSuccessInfo items, a different type from the
                // 908 result.
                List<InformationSuccessInfo> baseInfos = ParesJsonForInormation.paresJsonFor909(result.toString());
                baseCallBack.success(baseInfos);
            }
           @Override
           public void failed(Object result) {
               baseCallBack.failed(result);
           }
           @Override
           public void onFinisheds(int code) {
               // Last relay in the class: the finish code is passed on unchanged, as in every
               // other method here.
               baseCallBack.onFinisheds(code);
           }
        });
    }
}
