/*
 * Wraps each remote operation of the health service in one static method. Each method fixes an
 * endpoint string, hands the caller's param and that endpoint to HttpUtils.doHttpReqeustXutils,
 * and supplies an anonymous BaseCallBack as an adapter. On success the adapter turns the reply
 * into a string, parses it with a matching ParesJsonForDeteReport or ParesJsonForDoctor routine
 * into a typed list, and passes that list to the caller's listener. Failure and finish signals are
 * forwarded untouched. Nothing is stored between calls, so the methods may be called in any order
 * and any number of times.
 */
package com.evvezo.client.dao;

import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.bean.HomeMessageInfo;
import com.evvezo.client.bean.ProduceItemInfo;
import com.evvezo.client.bean.TendencySuccessInfo;
import com.evvezo.client.bean.success.AddDoctorCollection;
import com.evvezo.client.bean.success.AddFamilyMemberSuccess;
import com.evvezo.client.bean.success.BasicInformationSuccess;
import com.evvezo.client.bean.success.DeleteFamilymenber;
import com.evvezo.client.bean.success.DetectionTypeSuccess;
import com.evvezo.client.bean.success.FeekBackSuccess;
import com.evvezo.client.bean.success.PersonalFileSuccessInfo;
import com.evvezo.client.bean.success.PublicBean;
import com.evvezo.client.bean.success.ReportVocabularySuccess;
import com.evvezo.client.bean.success.RequestFamilyMemberSuccess;
import com.evvezo.client.bean.success.RequestFamilyrelationSuccess;
import com.evvezo.client.bean.success.RequestHistoryExamintionSuccess;
import com.evvezo.client.bean.success.RequestProjectDaySuccess;
import com.evvezo.client.bean.success.SelfteSing437Info;
import com.evvezo.client.bean.success.TendencyDetailsSuccess;
import com.evvezo.client.bean.success.TendencySugarDetailsSuccess;
import com.evvezo.client.bean.success.TendencychatSuccess;
import com.evvezo.client.bean.success.UseInfoSuccess;
import com.evvezo.client.bean.success.VerifyInfo;
import com.evvezo.client.bean.success.VersionUpdateSuccess;
import com.evvezo.client.bean.success.ZongjianInfo;
import com.evvezo.client.dao.JsonUtils.ParesJsonForDeteReport;
import com.evvezo.client.dao.JsonUtils.ParesJsonForDoctor;
import com.evvezo.client.utils.HttpUtils;

import java.util.List;

/**
 * Has only static methods and no fields. Each call builds its own adapter, which captures that
 * call's listener, so requests made through this class share no state here.
 */
public class DetectReportDao {


    /**
     * 历史报告
     */
    public static void requestHistoryReport(String param, final BaseCallBack daoLinstener) {
        // Each method hard-codes its own endpoint, and the methods differ only in the trailing
        // numeric segment. Retargeting a method means changing this string and the parser below
        // together, because the parser has to match the reply layout of the endpoint it reads.
        String url = "https://api.health-service.example/V17/301";
        // param is passed through unchanged, and how it is encoded is left to HttpUtils.
        // daoLinstener is final so the anonymous adapter can capture it.
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    // The caller never sees the raw reply. It gets only what the parser returns,
                    // so every change to the reply format has to be absorbed in the parser, not in
                    // the listener.
                    @Override
                    public void success(Object o) {
                        // toString is called on o, so the transport must hand over a non-null
                        // reply. The parsed list reaches the listener typed only as Object, so the
                        // caller must cast it back to a List of RequestHistoryExamintionSuccess.
                        List<RequestHistoryExamintionSuccess> date = ParesJsonForDeteReport.getHistoryReport(o.toString());
                        daoLinstener.success(date);
                    }

                    @Override
                    public void failed(Object throwable) {
                        // The failure value is forwarded as received, not wrapped or translated,
                        // so the caller sees exactly what the transport reported.
                        daoLinstener.failed(throwable);

                    }

                    @Override
                    public void onFinisheds(int s) {
                        // The int finish code is relayed untouched; this adapter neither reads nor
                        // changes it.
                        daoLinstener.onFinisheds(s);

                    }
                });
    }

    /**
     * 健康测试报告
     */
    public static void requestHealthTest(String param, final BaseCallBack daoLinstener) {
        // Same request-and-adapt sequence as requestHistoryReport. A successful reply reaches the
        // listener as a List of PublicBean, built by getReportHealthTest.
        String url = "https://api.health-service.example/V17/431";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        List<PublicBean> date = ParesJsonForDeteReport.getReportHealthTest(o.toString());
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
     * 项目日报告
     */
    public static void requestDayReport(String param, final BaseCallBack daoLinstener) {
        // Same sequence, with getReportDay as the parser; callers must cast the success value to a
        // List of RequestProjectDaySuccess.
        String url = "https://api.health-service.example/V17/302";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        List<RequestProjectDaySuccess> date = ParesJsonForDeteReport.getReportDay(o.toString());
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
     * 综检
     */
    public static void requestZongjian(String param, final BaseCallBack daoLinstener) {
        // Same sequence. The reply is decoded by getZongJian and delivered as a List of
        // ZongjianInfo.
        String url = "https://api.health-service.example/V17/339";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        List<ZongjianInfo> date = ParesJsonForDeteReport.getZongJian(o.toString());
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
     * 家庭成员
     */
    public static void requestFamilyMember(String param, final BaseCallBack daoLinstener) {
        // Same sequence. The family member reply is decoded by getFamilyMember and delivered as a
        // List of RequestFamilyMemberSuccess.
        String url = "https://api.health-service.example/V17/307";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        List<RequestFamilyMemberSuccess> date = ParesJsonForDeteReport.getFamilyMember(o.toString());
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
     * 家庭关系
     */
    public static void requestFamily(String param, final BaseCallBack daoLinstener) {
        // Same sequence, but with getFamilyrelation as the parser. Its element type,
        // RequestFamilyrelationSuccess, differs from the member call's type, so each listener must
        // cast to its own type.
        String url = "https://api.health-service.example/V17/311";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        List<RequestFamilyrelationSuccess> date = ParesJsonForDeteReport.getFamilyrelation(o.toString());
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
     * 监测项目列表
     */
    public static void requestTypeList(String param, final BaseCallBack daoLinstener) {
        // Same sequence. The type list arrives as DetectionTypeSuccess items parsed by
        // getTypesList.
        String url = "https://api.health-service.example/V17/303";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        List<DetectionTypeSuccess> date = ParesJsonForDeteReport.getTypesList(o.toString());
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
     * 历史档案
     */
    public static void requestFilesList(String param, final BaseCallBack daoLinstener) {
        // Same sequence. getFilesList turns the reply into PersonalFileSuccessInfo items for the
        // listener.
        String url = "https://api.health-service.example/V17/300";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        List<PersonalFileSuccessInfo> date = ParesJsonForDeteReport.getFilesList(o.toString());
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
     * 添加家庭成员
     */
    public static void requestAddFamilyMember(String param, final BaseCallBack daoLinstener) {
        // Same sequence. Even a single add operation reports its result as a List, here of
        // AddFamilyMemberSuccess, so callers read the outcome from the list's elements.
        String url = "https://api.health-service.example/V17/308";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        List<AddFamilyMemberSuccess> date = ParesJsonForDeteReport.AddFamilyMember(o.toString());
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
     * 删除家庭成员
     */
    public static void requestdeleteFamilyMember(String param, final BaseCallBack daoLinstener) {
        // Same sequence as the add call. The delete result arrives as a List of DeleteFamilymenber
        // from the DeleteFamilyMember parser, so callers inspect list elements rather than a flag.
        String url = "https://api.health-service.example/V17/313";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        List<DeleteFamilymenber> date = ParesJsonForDeteReport.DeleteFamilyMember(o.toString());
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
     * 报告获取关键词列表
     */
    public static void requestReport(String param, final BaseCallBack daoLinstener) {
        // Same sequence. The keyword reply is parsed by getReportVocabulary into
        // ReportVocabularySuccess items; the matching save call below uses a different parser.
        String url = "https://api.health-service.example/V17/309";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        List<ReportVocabularySuccess> date = ParesJsonForDeteReport.getReportVocabulary(o.toString());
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
     * 报告关键词保存
     */
    public static void requestReportSave(String param, final BaseCallBack daoLinstener) {
        // Uses the same transport and adapter as the other methods in this class.
        String url = "https://api.health-service.example/V17/310";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

            @Override
            public void success(Object o) {
                // Unlike the other methods in this class, this one decodes with
                // ParesJsonForDoctor.SetDoctorCollection. Its listener therefore gets
                // AddDoctorCollection items, the same type returned by the collect, uncollect,
                // complaint and report-sending calls in HealthConsultanDao.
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
 *用户个人中心
 */
    public static void requestUserIfo(String param, final BaseCallBack daoLinstener) {
        // Same sequence. The user centre reply is parsed by getUesrInfo and delivered as a List of
        // UseInfoSuccess.
        String url = "https://api.health-service.example/V17/135";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

            @Override
            public void success(Object o) {
                List<UseInfoSuccess> date = ParesJsonForDeteReport.getUesrInfo(o.toString());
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
     * 意见反馈
     */
    public static void requestFeedBack(String param, final BaseCallBack daoLinstener) {
        // Same sequence. The feedback result comes back as FeekBackSuccess items from getFeekBack.
        String url = "https://api.health-service.example/V17/205";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

            @Override
            public void success(Object o) {
                List<FeekBackSuccess> date = ParesJsonForDeteReport.getFeekBack(o.toString());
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
     * 基本信息
     */
    public static void requestBasicInformation(String param, final BaseCallBack daoLinstener) {
        // Same sequence. The basic information reply becomes a List of BasicInformationSuccess.
        String url = "https://api.health-service.example/V17/201";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

            @Override
            public void success(Object o) {
                List<BasicInformationSuccess> date = ParesJsonForDeteReport.getBasicInformation(o.toString());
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
     * 版本更新
     */
    public static void requestBasicVersionUpdate(String param, final BaseCallBack daoLinstener) {
        // Same sequence. Version data is parsed by getVersionUpdate into VersionUpdateSuccess
        // items, and any comparison with the installed version is left to the caller.
        String url = "https://api.health-service.example/V17/202";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

            @Override
            public void success(Object o) {
                List<VersionUpdateSuccess> date = ParesJsonForDeteReport.getVersionUpdate(o.toString());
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
     * 趋势图大分类
     */
    public static void requestTendenyChart(String param, final BaseCallBack daoLinstener) {
        // Same sequence. The category reply arrives as TendencychatSuccess items. This class
        // enforces no order among the category, item and detail calls, so any sequence the screens
        // rely on is kept by their callers.
        String url = "https://api.health-service.example/V17/312";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

            @Override
            public void success(Object o) {
                List<TendencychatSuccess> date = ParesJsonForDeteReport.getTendencychat(o.toString());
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
     * 趋势图项目
     */
    public static void requestTendenyItem(String param, final BaseCallBack daoLinstener) {
        // Same sequence. Trend items are parsed by getTendencyItem into TendencySuccessInfo
        // objects.
        String url = "https://api.health-service.example/V17/314";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        List<TendencySuccessInfo> date = ParesJsonForDeteReport.getTendencyItem(o.toString());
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
     * 趋势图表详细情况
     */
    public static void requestTendenyDetails(String param, final BaseCallBack daoLinstener) {
        // Same sequence. Chart details arrive as TendencyDetailsSuccess items from
        // getTendencyDetails.
        String url = "https://api.health-service.example/V17/315";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

            @Override
            public void success(Object o) {
                List<TendencyDetailsSuccess> date = ParesJsonForDeteReport.getTendencyDetails(o.toString());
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
     * 血糖趋势图表详细情况
     */
    public static void requestTendenySugarDetails316(String param, final BaseCallBack daoLinstener) {
        // Same sequence, but it has its own endpoint and its own parser rather than reusing
        // requestTendenyDetails.
        String url = "https://api.health-service.example/V17/316";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        // getSugarTendencyDetails316 yields TendencySugarDetailsSuccess, not
                        // TendencyDetailsSuccess. Code that handles both detail calls must cast
                        // each result to the type of the call that produced it.
                        List<TendencySugarDetailsSuccess> date = ParesJsonForDeteReport.getSugarTendencyDetails316(o.toString());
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
     * 自我测评
     */
    public static void requestSelfteSing(String param, final BaseCallBack daoLinstener) {
        // Same sequence. The reply is parsed by getSelfteSing437 into SelfteSing437Info items.
        String url = "https://api.health-service.example/V17/437";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

            @Override
            public void success(Object o) {
                List<SelfteSing437Info> date = ParesJsonForDeteReport.getSelfteSing437(o.toString());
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
     * 首页消息
     */
    public static void requestHomeMessage(String param, final BaseCallBack daoLinstener) {
        // Same sequence. Home messages are decoded by getHomeMessage into HomeMessageInfo items.
        String url = "https://api.health-service.example/V17/470";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        List<HomeMessageInfo> date = ParesJsonForDeteReport.getHomeMessage(o.toString());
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
     * 首页消息详情
     */
    public static void requestHomeMessageDetails(String param, final BaseCallBack daoLinstener) {
        String url = "https://api.health-service.example/V17/471";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        // Reuses getHomeMessage, the list call's parser, so the list and detail
                        // calls both deliver HomeMessageInfo lists. Both endpoints' replies must
                        // keep a layout this one parser accepts.
                        List<HomeMessageInfo> date = ParesJsonForDeteReport.getHomeMessage(o.toString());
                        daoLinstener.success(date);
                        // The raw reply is logged under tag "471" only after the listener's
                        // success has returned. If that listener throws, this line does not run.
                        LogUtils.e("471",o.toString());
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
     * 验证
     */
    public static void requestVerify(String param, final BaseCallBack daoLinstener) {
        // Same sequence. The verification result is delivered as a List of VerifyInfo from
        // getverify.
        String url = "https://api.health-service.example/V17/613";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        List<VerifyInfo> date = ParesJsonForDeteReport.getverify(o.toString());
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
     * 评估医生
     */
    public static void evaluationDoctor(String param, final BaseCallBack daoLinstener) {
        // Same sequence as the other calls.
        String url = "https://api.health-service.example/V17/423";
        HttpUtils.doHttpReqeustXutils(param, url,
                new com.example.baseinstallation.utils.http.BaseCallBack() {

                    @Override
                    public void success(Object o) {
                        // This call decodes with getJsonToList616 and delivers ProduceItemInfo
                        // items, so the listener's cast must name ProduceItemInfo.
                        List<ProduceItemInfo> date = ParesJsonForDeteReport.getJsonToList616(o.toString());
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
