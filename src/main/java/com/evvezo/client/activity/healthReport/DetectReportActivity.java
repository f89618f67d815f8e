/*
 * Shows a health report for one physical examination: header details come from router extras, then
 * the daily results and a summary report are fetched in sequence. init fills the header and calls
 * getDeteReportDay, whose 200 reply stores mResult and chains to getZongjian. getZongjian sends
 * message 1 to Myhandler when the summary arrives with status 200, or message 2 when its status
 * differs or there is no network. The handler then binds either an adapter holding both parts or a
 * daily-only adapter. Both requests key on the same PhysicalExaminationID.
 */
package com.evvezo.client.activity.healthReport;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.UIHelper;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.picasso.CircleTransform;
import com.example.baseinstallation.utils.picasso.PicassoPackaging;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.evvezo.client.R;
import com.evvezo.client.adapter.DetectReportAdapter;
import com.evvezo.client.adapter.DetectReportOneAdapter;
import com.evvezo.client.bean.success.RequestProjectDaySuccess;
import com.evvezo.client.bean.success.ZongjianInfo;
import com.evvezo.client.dao.DetectReportDao;
import com.evvezo.client.databinding.ActivityDetectReportBinding;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.TipsToast;

import java.util.List;

/**
 * 类      名：检测报告
 */

@Router("DetectReportActivity")
public class DetectReportActivity extends BaseBindingActivity<ActivityDetectReportBinding> {


    private String head_imag;
    private String name;
    private String age;
    private String sex;
    private String mToken;
    private String mPhysicalExaminationID;
    private String mTestTime;
    private DetectReportAdapter mDetectReportAdapter;
    private String CheckCount;
    private Myhandler mMyhandler;
    /**
     * Daily results, filled by getDeteReportDay and read by both handler branches, so they must be
     * set before any message reaches Myhandler.
     */
    private List<RequestProjectDaySuccess.ResultBean> mResult;
    /**
     * Summary result; set only on a 200 summary reply and read only in handler case 1.
     */
    private ZongjianInfo.ResultBean mZonJianRrsult;
    private DetectReportOneAdapter mDetectReportOneAdapter;
    private String ExceptionCount;

    protected void findViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detect_report;
    }

    @Override
    public void initView() {
        mViewBinding.titleBarHealthManage.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewBinding.titleBarHealthManage.setTitle("健康报告");
        init();
    }

    /**
     * 获取每日报告
     * 获取总建报告
     */
    protected void init() {
        // Created with the default constructor here, so it handles messages on the looper of the
        // thread running init.
        mMyhandler = new Myhandler();
        // Every header value is a string extra read through RouterUtils; a missing one leaves its
        // view blank, except the name, which has a fallback.
        mPhysicalExaminationID = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "PhysicalExaminationID");
        mTestTime = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "TestTime");
        CheckCount = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "CheckCount");
        String mNameDry = (String) SharedPreferencesUtil.getData(DetectReportActivity.this, "NickName", "");

        ExceptionCount = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "ExceptionCount");
        //数据
        name = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "name");
        age = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "age");
        sex = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "sex");
        head_imag = RouterUtils.getRouterUtils().getValue(getIntent().getExtras(), "head_imag");
        //头像
        if (!TextUtils.isEmpty(head_imag)) {
            PicassoPackaging.getPicassoPackaging().loadUri(this, head_imag, R.mipmap.medical_records_small12, R.mipmap.medical_records_small11, new CircleTransform(), mViewBinding.ivMeHeadportrait);
        }
        //姓名
        mViewBinding.tvName.setText(!TextUtils.isEmpty(name) ? name : mNameDry);
        //年龄
        mViewBinding.tvAge.setText(!TextUtils.isEmpty(age) ? age + "岁" : "");
        //性别
        mViewBinding.imSex.setImageResource("0".equals(sex) ? R.mipmap.icon_report_man : "1".equals(sex) ? R.mipmap.icon_report_female : 0);
        //检测日期
        mViewBinding.tvTimes.setText(TextUtils.isEmpty(mTestTime) ? "" : DateUtil.longToString(Long.parseLong(mTestTime), "yyyy/MM/dd"));
        //检测项目个数
        mViewBinding.tvPrjectNumber.setText(CheckCount);
        //异常指标个数
        mViewBinding.tvErrNumber.setText(ExceptionCount);
        //正常指标
        mViewBinding.tvNormolNumber.setText(TextUtils.isEmpty(CheckCount) || TextUtils.isEmpty(ExceptionCount) ? "" : (Integer.parseInt(CheckCount) - Integer.parseInt(ExceptionCount)) + "");

        // Only the daily request starts here; the summary is requested from its success callback.
        getDeteReportDay();
    }

    /**
     * 总检报告
     */
    private void getZongjian() {
        // Without a network the summary is skipped with no toast, and the daily results are shown
        // alone.
        if (HttpUtils.isNetWorkConnected(this)) {
            mToken = (String) SharedPreferencesUtil.getData(DetectReportActivity.this, "Token", "");
            JsonBuilder create = JsonBuilder.create();
            create.addParam("PhysicalExaminationID", mPhysicalExaminationID);
            // The signing string is only the examination id, the same as for the daily request.
            String parameterGess = mPhysicalExaminationID + "";
            String parameterGson = GsonUtils.getParameterGson(DetectReportActivity.this, create, parameterGess);
            DetectReportDao.requestZongjian(parameterGson, new BaseCallBack() {

                @Override
                public void success(Object data) {
                    // Only the first element of the reply is checked.
                    List<ZongjianInfo> zongJianInfos = (List<ZongjianInfo>) data;
                    if (zongJianInfos.get(0).getBasis().getStatus() == 200) {
                        mZonJianRrsult = zongJianInfos.get(0).getResult();
                        // Message 1 selects the adapter with the summary group, message 2 the
                        // daily-only one.
                        mMyhandler.sendEmptyMessage(1);
                    } else {
                        mMyhandler.sendEmptyMessage(2);
                    }
                }

                @Override
                public void onFinisheds(int data) {

                }
            });
        } else {
            mMyhandler.sendEmptyMessage(2);
        }
    }

    /**
     * 每日报告
     */
    private void getDeteReportDay() {
        if (HttpUtils.isNetWorkConnected(this)) {
            mToken = (String) SharedPreferencesUtil.getData(DetectReportActivity.this, "Token", "");
            JsonBuilder create = JsonBuilder.create();
            create.addParam("PhysicalExaminationID", mPhysicalExaminationID);
            String parameterGess = mPhysicalExaminationID + "";
            String parameterGson = GsonUtils.getParameterGson(DetectReportActivity.this, create, parameterGess);
            // The loading dialog opened here is closed in failed and onFinisheds.
            UIHelper.showDialogForLoading(DetectReportActivity.this, "正在加载...", true);
            DetectReportDao.requestDayReport(parameterGson, new BaseCallBack() {
                private String mMsg;
                private int mStatus;

                @Override
                public void success(Object data) {
                    List<RequestProjectDaySuccess> sms = (List<RequestProjectDaySuccess>) data;
                    mMsg = sms.get(0).getBasis().getMsg();
                    mStatus = sms.get(0).getBasis().getStatus();
                    mResult = sms.get(0).getResult();
                    if (mStatus == 200) {
                        // The summary is requested only after daily results arrive with status
                        // 200, so mResult is set whichever handler branch later runs.
                        getZongjian();
                    } else {
                        TipsToast.gank(getResources().getString(R.string.server_err));
                    }
                    // The animation flag is saved after every success reply, whatever its status.
                    SharedPreferencesUtil.saveData(DetectReportActivity.this,"TRIGGER_THE_ANIMATION","CHUFA_ANIMATION");
                }

                @Override
                public void failed(Object data) {
                    // The error toast is skipped when results from an earlier reply are already
                    // held.
                    if (mResult == null || mResult.size() == 0) {
                        TipsToast.gank(getResources().getString(R.string.server_err));
                    }
                    UIHelper.hideDialogForLoading();
                }

                @Override
                public void onFinisheds(int data) {
                    // With no results held, a code of 30000 shows the overtime toast.
                    if (mResult == null) {
                        if (data == 30000) {
                            TipsToast.gank(getResources().getString(R.string.server_overtime));
                        }
                    }
                    UIHelper.hideDialogForLoading();
                }
            });

        } else {
            TipsToast.gank(getResources().getString(R.string.network_err));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(DetectReportActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(DetectReportActivity.this);
    }


    @SuppressLint("HandlerLeak")
    class Myhandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    mDetectReportAdapter = new DetectReportAdapter(DetectReportActivity.this, mResult, mZonJianRrsult);
                    mViewBinding.expandableListView.setAdapter(mDetectReportAdapter);
                    mViewBinding.expandableListView.setGroupIndicator(null);
                    mViewBinding.expandableListView.setSelection(0);
                    //总检单评
                    if (mZonJianRrsult.getAuditStatus() == 1) {     //有审核
                        // The summary group comes after the daily groups, so its index equals
                        // mResult.size(); with 5 daily groups, group 5 is expanded.
                        mViewBinding.expandableListView.expandGroup(mResult.size());
                    }

                    break;
                }
                case 2: {
                    // Shows only the daily results; reached when the summary status is not 200 or
                    // there is no network.
                    mDetectReportOneAdapter = new DetectReportOneAdapter(DetectReportActivity.this, mResult);

                    mViewBinding.expandableListView.setAdapter(mDetectReportOneAdapter);
                    mViewBinding.expandableListView.setGroupIndicator(null);
                    mViewBinding.expandableListView.setSelection(0);

                    break;
                }

            }
        }

    }


}
