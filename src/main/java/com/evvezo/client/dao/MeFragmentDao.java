/*
 * Sends five JSON requests, to endpoints 131, 136, 137, 650 and 138, through
 * HttpUtils.doHttpReqeustXutils. Each method wraps the caller's BaseCallBack so that a successful
 * reply is parsed into a typed bean list, while failure data and the completion code pass through
 * unchanged. The parser is chosen per endpoint from four helper classes, so the bean type a caller
 * receives depends on which method it called. The methods share no state.
 */
package com.evvezo.client.dao;

import com.example.baseinstallation.bean.UserHeadImager;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.bean.success.AddDoctorCollection;
import com.evvezo.client.bean.success.EvaluatingSuccessInfo;
import com.evvezo.client.bean.success.PublicBean;
import com.evvezo.client.bean.success.SubmitSuccessInfo;
import com.evvezo.client.dao.JsonUtils.ParesJsonForDeteReport;
import com.evvezo.client.dao.JsonUtils.ParesJsonForDoctor;
import com.evvezo.client.dao.JsonUtils.ParseJsonForMeFragment;
import com.evvezo.client.utils.HttpUtils;

import java.util.List;

public class MeFragmentDao {
    public static void requestSubmitFeedback(String json, final BaseCallBack baseCallBack) {
        String url = "https://api.health-service.example/V17/131";
        HttpUtils.doHttpReqeustXutils(json, url, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The raw reply is printed to standard output before parsing, so the full response
                // text of every successful feedback submission shows up in the console.
                System.out.println(data.toString());
                List<SubmitSuccessInfo> bean = ParseJsonForMeFragment.getSubmitSuccess(data.toString());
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

    public static void requestReplaceInfo(String json, final BaseCallBack baseCallBack) {
        String url = "https://api.health-service.example/V17/136";
        HttpUtils.doHttpReqeustXutils(json, url, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The reply from endpoint 136 goes through ParesJsonForDoctor.SetDoctorCollection,
                // so callers receive AddDoctorCollection beans. MessageDao.requestdoRegisterInfo
                // parses endpoint 103 with the same parser.
                List<AddDoctorCollection> bean = ParesJsonForDoctor.SetDoctorCollection(data.toString());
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

    public static void requestMy(String json, final BaseCallBack baseCallBack) {
        String url = "https://api.health-service.example/V17/137";
        HttpUtils.doHttpReqeustXutils(json, url, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // UpdateHead turns the reply from endpoint 137 into UserHeadImager beans, a type
                // imported from the baseinstallation bean package rather than this app's success
                // beans.
                List<UserHeadImager> bean = ParseJsonForMeFragment.UpdateHead(data.toString());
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

    public static void requestComment(String json, final BaseCallBack baseCallBack) {
        String url = "https://api.health-service.example/V17/650";
        HttpUtils.doHttpReqeustXutils(json, url, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // Endpoint 650 is parsed with ParesJsonForDeteReport.getReportHealthTest, which
                // yields PublicBean items rather than a type specific to this request.
                List<PublicBean> bean = ParesJsonForDeteReport.getReportHealthTest(data.toString());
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
     * undeteEvaluating is sent as the request body to endpoint 138, and PhysicaEvaluating turns
     * the reply into EvaluatingSuccessInfo beans.
     */
    public static void requestEvaluating(String undeteEvaluating, final BaseCallBack baseCallBack) {
        String url = "https://api.health-service.example/V17/138";
        HttpUtils.doHttpReqeustXutils(undeteEvaluating, url, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<EvaluatingSuccessInfo> bean = ParseJsonForMeFragment.PhysicaEvaluating(data.toString());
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
