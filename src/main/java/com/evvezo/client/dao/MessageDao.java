/*
 * Sends five requests, to endpoints 117, 122, 103, 121 and 116, through
 * HttpUtils.doHttpReqeustXutils. Each method wraps the caller's BaseCallBack: success converts the
 * reply to text and parses it into a bean list, while failure data and the completion code are
 * forwarded unchanged through failed and onFinisheds. Four methods parse with ParseJsonForMessage,
 * and the 103 request reuses ParesJsonForDoctor. No state is kept between calls.
 */
package com.evvezo.client.dao;

import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.bean.success.AddDoctorCollection;
import com.evvezo.client.bean.success.AnnouncementSuccessInfo;
import com.evvezo.client.bean.success.MessageDoctorInfo;
import com.evvezo.client.bean.success.MessagerTiteSuccess;
import com.evvezo.client.bean.success.SystemInformationSuccess;
import com.evvezo.client.dao.JsonUtils.ParesJsonForDoctor;
import com.evvezo.client.dao.JsonUtils.ParseJsonForMessage;
import com.evvezo.client.utils.HttpUtils;

import java.util.List;

/**
 * 消息界面数据网络请求
 */
public class MessageDao {
    /**
     * 公告信息
     */
    public static void requestAnnouncementInfo(String noticeId, final BaseCallBack baseCallBack) {
        // Whatever its name, noticeId fills the body argument of doHttpReqeustXutils, the same
        // slot the other DAOs fill with a JSON string. The same holds for articleType, s,
        // doctorCount and limit below.
        String url = "https://api.health-service.example/V17/117";
        HttpUtils.doHttpReqeustXutils(noticeId, url, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The reply from endpoint 117 becomes AnnouncementSuccessInfo beans.
                List<AnnouncementSuccessInfo> bean = ParseJsonForMessage.getAnnouncementInfo(data.toString());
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
     * 系统信息
     */
    public static void requestHealthInformationInfo(String articleType, final BaseCallBack baseCallBack) {
        String url = "https://api.health-service.example/V17/122";
        // The reply from endpoint 122 is parsed by getSystemInformationInfo into
        // SystemInformationSuccess beans, whatever the method name suggests.
        HttpUtils.doHttpReqeustXutils(articleType, url, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<SystemInformationSuccess> bean = ParseJsonForMessage.getSystemInformationInfo(data.toString());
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
     * 医生签到修改数据
     */
    public static void requestdoRegisterInfo(String s, final BaseCallBack baseCallBack) {
        String url = "https://api.health-service.example/V17/103";
        HttpUtils.doHttpReqeustXutils(s, url, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // Endpoint 103's reply is parsed with the doctor-collection parser that
                // MeFragmentDao.requestReplaceInfo also uses, so callers receive
                // AddDoctorCollection beans here too.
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

    /**
     * 获取医生签到信息消息
     */
    public static void requestDoctorInfo(String doctorCount, final BaseCallBack baseCallBack) {
        String url = "https://api.health-service.example/V17/121";
        HttpUtils.doHttpReqeustXutils(doctorCount, url, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // getDcotorInfo turns the reply from endpoint 121 into MessageDoctorInfo beans.
                List<MessageDoctorInfo> bean = ParseJsonForMessage.getDcotorInfo(data.toString());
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
     * 消息信息
     */
    public static void requestMessageInfo(String limit, final BaseCallBack baseCallBack) {
        String url = "https://api.health-service.example/V17/116";
        HttpUtils.doHttpReqeustXutils(limit, url, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The reply from endpoint 116 becomes MessagerTiteSuccess beans via
                // getMeassgerInfo.
                List<MessagerTiteSuccess> bean = ParseJsonForMessage.getMeassgerInfo(data.toString());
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
