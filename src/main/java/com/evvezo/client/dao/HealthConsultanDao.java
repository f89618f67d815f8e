/*
 * Sends doctor-related requests through the same pattern as the report calls. Each static method
 * fixes an endpoint, sends the caller's param via HttpUtils.doHttpReqeustXutils, and parses a
 * successful reply with a ParesJsonForDoctor routine into a typed list for the caller's listener.
 * Failure and finish signals are forwarded unchanged. Four of the nine calls (collect, uncollect,
 * complaint and report sending) decode with SetDoctorCollection and so deliver AddDoctorCollection
 * lists. No state is kept between calls.
 */
package com.evvezo.client.dao;

import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.bean.success.AddDoctorCollection;
import com.evvezo.client.bean.success.DoctorRecommendSuccess;
import com.evvezo.client.bean.success.DoctorSortSuccess;
import com.evvezo.client.bean.success.DoctordetailsSuccess;
import com.evvezo.client.dao.JsonUtils.ParesJsonForDoctor;
import com.evvezo.client.utils.HttpUtils;

import java.util.List;

/**
 * Has only static methods and no fields; each request builds its own adapter around the caller's
 * listener.
 */
public class HealthConsultanDao  {

    /**
     * 推荐医生
     */
    public static void requestDoctorlist(String param, final BaseCallBack daoLinstener) {
        String url = "https://api.health-service.example/V17/416";
        // param goes through untouched. The anonymous BaseCallBack adapts the reply, and the final
        // listener can be captured because it is final; as in every method here, the caller must
        // cast the success value back to the list type parsed below.
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        // requestCollectDoctorlist uses getDoctorRecommend as well, so the
                        // recommended and collected doctor lists both arrive as
                        // DoctorRecommendSuccess items. Both replies must fit the layout this
                        // parser reads.
                        List<DoctorRecommendSuccess> date = ParesJsonForDoctor.getDoctorRecommend(o.toString());
                        daoLinstener.success(date);
                    }

                    @Override
                    public void failed(Object throwable) {
                        daoLinstener.failed(throwable);

                    }

                    @Override
                    public void onFinisheds(int s) {
                        daoLinstener.onFinisheds(s);

                    }
                });
    }

    /**
     * 收藏医生列表
     */
    public static void requestCollectDoctorlist(String param, final BaseCallBack daoLinstener) {
        // Same sequence as the recommended list, with the same parser and element type.
        String url = "https://api.health-service.example/V17/417";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        List<DoctorRecommendSuccess> date = ParesJsonForDoctor.getDoctorRecommend(o.toString());
                        daoLinstener.success(date);
                    }

                    @Override
                    public void failed(Object throwable) {
                        daoLinstener.failed(throwable);

                    }

                    @Override
                    public void onFinisheds(int s) {
                        daoLinstener.onFinisheds(s);

                    }
                });
    }

    /**
     * 分诊医生类
     */
    public static void requestSortDoctorlist(String param, final BaseCallBack daoLinstener) {
        String url = "https://api.health-service.example/V17/418";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        // getDoctorSort yields DoctorSortSuccess categories, a type separate from
                        // the doctor entries returned by the other list calls.
                        List<DoctorSortSuccess> date = ParesJsonForDoctor.getDoctorSort(o.toString());
                        daoLinstener.success(date);
                    }

                    @Override
                    public void failed(Object throwable) {
                        daoLinstener.failed(throwable);

                    }

                    @Override
                    public void onFinisheds(int s) {
                        daoLinstener.onFinisheds(s);

                    }
                });
    }

    /**
     * 分诊类别下的医生
     */
    public static void requestSortDoctor(String param, final BaseCallBack daoLinstener) {
        String url = "https://api.health-service.example/V17/419";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        // The parser differs from the recommended list's parser, but the element
                        // type is the same, DoctorRecommendSuccess, so code written for
                        // recommended doctors receives the same type here.
                        List<DoctorRecommendSuccess> date = ParesJsonForDoctor.getDoctorSortlist(o.toString());
                        daoLinstener.success(date);
                    }

                    @Override
                    public void failed(Object throwable) {
                        daoLinstener.failed(throwable);

                    }

                    @Override
                    public void onFinisheds(int s) {
                        daoLinstener.onFinisheds(s);

                    }
                });
    }

    /**
     * 某个医生详情页
     */
    public static void requestrecommend(String param, final BaseCallBack daoLinstener) {
        String url = "https://api.health-service.example/V17/420";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        // The detail reply still arrives as a List of DoctordetailsSuccess.
                        // Callers index into the list rather than receiving a single object.
                        List<DoctordetailsSuccess> date = ParesJsonForDoctor.getDoctordetails(o.toString());
                        daoLinstener.success(date);
                    }

                    @Override
                    public void failed(Object throwable) {
                        daoLinstener.failed(throwable);

                    }

                    @Override
                    public void onFinisheds(int s) {
                        daoLinstener.onFinisheds(s);

                    }
                });
    }

    /**
     * 收藏医生
     */
    public static void requestSetCollection(String param, final BaseCallBack daoLinstener) {
        String url = "https://api.health-service.example/V17/421";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        // Collecting a doctor reports its outcome through SetDoctorCollection as a
                        // List of AddDoctorCollection. Callers read the result from the list's
                        // elements.
                        List<AddDoctorCollection> date = ParesJsonForDoctor.SetDoctorCollection(o.toString());
                        daoLinstener.success(date);
                    }

                    @Override
                    public void failed(Object throwable) {
                        daoLinstener.failed(throwable);

                    }

                    @Override
                    public void onFinisheds(int s) {
                        daoLinstener.onFinisheds(s);

                    }
                });
    }

    /**
     * 取消收藏医生
     */
    public static void requestRemoveCollection(String param, final BaseCallBack daoLinstener) {
        String url = "https://api.health-service.example/V17/426";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        // Uncollecting shares the collect call's parser and result type, so one
                        // result handler can serve both.
                        List<AddDoctorCollection> date = ParesJsonForDoctor.SetDoctorCollection(o.toString());
                        daoLinstener.success(date);
                    }

                    @Override
                    public void failed(Object throwable) {
                        daoLinstener.failed(throwable);

                    }

                    @Override
                    public void onFinisheds(int s) {
                        daoLinstener.onFinisheds(s);

                    }
                });
    }

    /**
     * 保存投诉
     */
    public static void requestSaveComlpain(String param, final BaseCallBack daoLinstener) {
        String url = "https://api.health-service.example/V17/424";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        // The complaint result is decoded with SetDoctorCollection and comes back
                        // as AddDoctorCollection items, like the collection calls.
                        List<AddDoctorCollection> date = ParesJsonForDoctor.SetDoctorCollection(o.toString());
                        daoLinstener.success(date);
                    }

                    @Override
                    public void failed(Object throwable) {
                        daoLinstener.failed(throwable);

                    }

                    @Override
                    public void onFinisheds(int s) {
                        daoLinstener.onFinisheds(s);

                    }
                });
    }

    /**
     * 发送报告
     */
    public static void requestSendReport(String param, final BaseCallBack daoLinstener) {
        String url = "https://api.health-service.example/V17/422";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        // Sending a report also resolves to a List of AddDoctorCollection. Any
                        // change to SetDoctorCollection affects all four calls that use it.
                        List<AddDoctorCollection> date = ParesJsonForDoctor.SetDoctorCollection(o.toString());
                        daoLinstener.success(date);
                    }

                    @Override
                    public void failed(Object throwable) {
                        daoLinstener.failed(throwable);

                    }

                    @Override
                    public void onFinisheds(int s) {
                        daoLinstener.onFinisheds(s);

                    }
                });
    }
}
