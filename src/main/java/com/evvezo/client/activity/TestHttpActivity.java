/*
 * Screen built on the about layout, whose title-bar back button closes it. init loads the stored
 * token and member ID. getMedicalRecords posts a paged request for the member's visit history
 * through HealthDemandDao, showing a dialog while the call is in progress.
 */
package com.evvezo.client.activity;

import android.view.View;
import android.widget.TextView;

import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.bean.success.RequestHistoryExamintionSuccess;
import com.evvezo.client.dao.HealthDemandDao;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.util.List;

public class TestHttpActivity extends BaseActivity {

    private TitleBar titleBar;
    private int mData;
    private String mToken;
    private TextView btn_btn;

    @Override
    protected int setViewId() {
        return R.layout.activity_about;
    }

    @Override
    protected void findViews() {
        titleBar = (TitleBar) findViewById(R.id.title_bar_account);
        titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initEvent(View view) {

    }

    @Override
    protected void init() {
        // Defaults are "" and 0. MemberID is read as an int and later fills both the request body
        // and its sign.
        mToken = (String) SharedPreferencesUtil.getData("Token", "");
        mData = (int) SharedPreferencesUtil.getData("MemberID", 0);
    }

    @Override
    protected void loadData() {

    }


    /**
     * 用户病历（就诊）列表请求历史就诊记录接口
     */
    private void getMedicalRecords(int pageindex) {
        if (HttpUtils.isNetWorkConnected(this)) {
            initDialog(this);
            // Page size is fixed at 10. The dialog opened by initDialog is dismissed in failed and
            // onFinisheds but not in success.
            HealthDemandDao.request927(getJson(pageindex, 10), new BaseCallBack() {
                private String mMsg;
                private int mStatus;

                @Override
                public void success(Object data) {
                    List<RequestHistoryExamintionSuccess> meassage = (List<RequestHistoryExamintionSuccess>) data;
                    mStatus = meassage.get(0).getBasis().getStatus();
                    mMsg = meassage.get(0).getBasis().getMsg();
                    switch (mStatus) {
                        case 200:

                            break;
                    }
                }

                @Override
                public void failed(Object data) {
                    cancelDialog();
                }

                @Override
                public void onFinisheds(int data) {
                    cancelDialog();
                }

            });
        } else {
            TipsToast.gank(getResources().getString(R.string.network_err));
        }
    }

    private String getJson(int pageindex, int pagesize) {
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID", mData);
        jsonBuilder.addParam("PageIndex", pageindex);
        jsonBuilder.addParam("PageSize", pagesize);
        // The sign joins member, page and size with carets, so member 12 on page 1 gives
        // "12^1^10".
        String sign = mData + "^" + pageindex + "^" + pagesize;
        String json = GsonUtils.getParameterGson(this, jsonBuilder, sign);
        return json;
    }


}
