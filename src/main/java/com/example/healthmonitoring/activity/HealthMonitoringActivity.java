/*
 * Runs the health monitoring screen: a horizontal list of family members loaded from the server,
 * above two switchable tab fragments, one for detection-report history and one for health care.
 * initView reads the token and member ID from shared preferences, requests the member list, then
 * builds the fragments and the list adapter that shares mlistHead. Picking a member copies its
 * details into the public fields and refreshes whichever fragment is showing. refresh stores a
 * sticky MessageEvent, and a later onResume acts on it to reload either the care view or the
 * member list.
 */
package com.example.healthmonitoring.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.adapter.FamilyListAdapter;
import com.example.baseinstallation.bean.MessageEvent;
import com.example.baseinstallation.bean.RequestHealthReport_head_Success;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.TipsToast;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.example.healthmonitoring.R;
import com.example.healthmonitoring.databinding.ActivityHealthmonitoringBinding;
import com.example.healthmonitoring.fragment.DetectionReportFragment;
import com.example.healthmonitoring.fragment.HealthCareFragment;
import com.github.mzule.activityrouter.annotation.Router;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router(value = {"HealthMonitoringActivity"})
public class HealthMonitoringActivity extends BaseBindingActivity<ActivityHealthmonitoringBinding> {

    private DetectionReportFragment detectionReportFragment;
    private HealthCareFragment healthCareFragment;
    // Despite its name, holds the position of the last clicked family-member item, not a tab; it
    // starts at 0, the first member.
    private int currentTabIndex = 0;
    //Token
    public String mToken;
    public int member_id;
    // ID of the selected family member; it starts as the logged-in member_id and is replaced by
    // the clicked item's FamilyMemberID.
    public int FamilyMemberID;
    // Backing list handed to FamilyListAdapter; success clears and refills this same instance
    // instead of reassigning it, then notifies the adapter built with it.
    private List<RequestHealthReport_head_Success.ResultBean> mlistHead = new ArrayList<>();
    private FamilyListAdapter familyListAdapter;
    public String name;
    public String age;
    public String sex;
    public String headImg;
    // Latest sticky event, kept until onResume acts on it and sets it to null.
    private MessageEvent messageEvent;
    // True from initView until the first onResume, so that first resume skips the event-driven
    // refresh.
    private boolean isonCreate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_healthmonitoring;
    }

    @Override
    public void initView() {
        isonCreate = true;
        // Registering here delivers any already-posted sticky MessageEvent to refresh on the main
        // thread; onDestroy unregisters.
        EventBus.getDefault().register(this);
        mToken = (String) SharedPreferencesUtil.getData(this, "Token", "");
        // Defaults to 0 when no MemberID has been stored.
        member_id = (int) SharedPreferencesUtil.getData(this, "MemberID", 0);
        FamilyMemberID = member_id;
        mViewBinding.rlHealthfiles.setOnClickListener(this);
        mViewBinding.rlHealthcare.setOnClickListener(this);
        mViewBinding.titleBarHealthManage.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewBinding.titleBarHealthManage.setTitle("健康监测");
        // loadDate is issued before initFragment creates familyListAdapter, which the success
        // callback notifies.
        loadDate();
        initFragment();
        //添加家庭成员
        mViewBinding.btnFileAddfamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.getRouterUtils().StartActivity(HealthMonitoringActivity.this, "AddFamilyMemberActivity");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refresh(MessageEvent checkBean) {
        // Only stores the event; the work happens in onResume, which nulls it after use.
        messageEvent = checkBean;
    }

    private void loadDate() {
        // With no connection nothing is requested and only a network-error toast is shown.
        if (HttpUtils.isNetWorkConnected(HealthMonitoringActivity.this)) {
            JsonBuilder jsonBuil = JsonBuilder.create();
            jsonBuil.addParam("MemberID", member_id);
            // The member ID as a string, for example 42 becomes "42", passed as the key when
            // building the request body.
            String key = member_id + "";
            String datajson = GsonUtils.getParameterGson(HealthMonitoringActivity.this, jsonBuil, key);
            ReqeustUtis.getReqeustUtis().HttpReqeust(HealthMonitoringActivity.this, datajson, "326", new BaseCallBack() {
                public List<RequestHealthReport_head_Success> mResult;

                @Override
                public void success(Object data) {
                    mlistHead.clear();
                    // The response parses to a list, and only its first element's result rows are
                    // used.
                    mResult = GsonHelper.jsonToBean(data.toString(), RequestHealthReport_head_Success.class);
                    mlistHead.addAll(mResult.get(0).getResult());
                    // The first member fills the detail fields, matching the initial
                    // currentTabIndex of 0; an empty result leaves the previous values in place.
                    if (mlistHead.size() > 0) {
                        name = mlistHead.get(0).getFamilyName();
                        age = mlistHead.get(0).getAge() + "";
                        sex = mlistHead.get(0).getSex() + "";
                        headImg = mlistHead.get(0).getHeadImg();
                    }
                    familyListAdapter.notifyDataSetChanged();
                }

                @Override
                public void failed(Object data) {
                    // mResult is set only in success, so the server-error toast appears only if
                    // this callback has not parsed a response.
                    if (mResult == null || mResult.size() == 0) {
                        TipsToast.gank(HealthMonitoringActivity.this, getResources().getString(R.string.server_err));
                    }
                }

                @Override
                public void onFinisheds(int isoutime) {
                    // The overtime toast needs both no parsed result and isoutime equal to exactly
                    // 30000; any other value shows nothing.
                    if (mResult == null && isoutime == 30000) {
                        TipsToast.gank(HealthMonitoringActivity.this, getResources().getString(R.string.server_overtime));
                    }
                }
            });
        } else {
            TipsToast.gank(HealthMonitoringActivity.this, getResources().getString(R.string.network_err));
        }
    }

    //初始化碎片
    private void initFragment() {
        detectionReportFragment = new DetectionReportFragment();
        healthCareFragment = new HealthCareFragment();
        // Only the report fragment is added now; the care fragment is added on its first tab
        // switch in initEvent.
        getSupportFragmentManager().beginTransaction().add(R.id.tab_content, detectionReportFragment).show(detectionReportFragment).commit();
        familyListAdapter = new FamilyListAdapter(this, mlistHead, member_id);
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.listHorizontal.setLayoutManager(ms);
        mViewBinding.listHorizontal.setAdapter(familyListAdapter);
        familyListAdapter.setOnItemClickListener(new InterfaceListener() {
            @Override
            public void OnItemClick(int rosition) {
                super.OnItemClick(rosition);
                // Clicking the already-selected position does nothing but rewrite currentTabIndex;
                // for example, from index 0, clicking item 2 copies item 2's fields, and clicking
                // 2 again is ignored.
                if (currentTabIndex != rosition) {
                    familyListAdapter.Seleced(rosition);
                    FamilyMemberID = mlistHead.get(rosition).getFamilyMemberID();
                    name = mlistHead.get(rosition).getFamilyName();
                    age = mlistHead.get(rosition).getAge() + "";
                    sex = mlistHead.get(rosition).getSex() + "";
                    headImg = mlistHead.get(rosition).getHeadImg() + "";
                    // Only the visible fragment reloads: report history from page 1 when the
                    // report fragment is showing, otherwise the care data.
                    if (!detectionReportFragment.isHidden()) {
                        detectionReportFragment.getReportHistory(1);
                    } else {
                        healthCareFragment.LoadDate();
                    }
                }
                currentTabIndex = rosition;
            }
        });
    }

    @Override
    public void initEvent(View v) {
        super.initEvent(v);
        int id = v.getId();
        if (id == R.id.rl_healthfiles) {  //切换到健康档案
            mViewBinding.tvHealthfilesXinxi.setTextColor(getResources().getColor(R.color.color_val_03bcff));
            mViewBinding.tvHealthfilesBingshi.setTextColor(getResources().getColor(R.color.color_val_2c4667));
            mViewBinding.viewHealthfilesXinxi.setVisibility(View.VISIBLE);
            mViewBinding.viewHealthfilesBingshi.setVisibility(View.GONE);
            if (healthCareFragment.isAdded()) { //判断fragment是否已添加
                getSupportFragmentManager().beginTransaction()
                        .hide(healthCareFragment)
                        .show(detectionReportFragment)
                        .commit();
                // Switching back always restarts the report history at page 1.
                detectionReportFragment.pageindex = 1;
                detectionReportFragment.getReportHistory(detectionReportFragment.pageindex);
            } else {
                // The care fragment was never added here, so the report fragment is the only one
                // present and is just shown after reloading.
                detectionReportFragment.pageindex = 1;
                detectionReportFragment.getReportHistory(detectionReportFragment.pageindex);
                getSupportFragmentManager().beginTransaction()
                        .show(detectionReportFragment)
                        .commit();
            }
        }
        if (id == R.id.rl_healthcare) { //切换到我的病历
            mViewBinding.tvHealthfilesXinxi.setTextColor(getResources().getColor(R.color.color_val_2c4667));
            mViewBinding.tvHealthfilesBingshi.setTextColor(getResources().getColor(R.color.color_val_03bcff));
            mViewBinding.viewHealthfilesXinxi.setVisibility(View.GONE);
            mViewBinding.viewHealthfilesBingshi.setVisibility(View.VISIBLE);
            // Once added, the care fragment reloads its data before being shown.
            if (healthCareFragment.isAdded()) {
                healthCareFragment.LoadDate();
                getSupportFragmentManager().beginTransaction()
                        .hide(detectionReportFragment)
                        .show(healthCareFragment)
                        .commit();

            } else {
                // First switch to care: the fragment is added to tab_content and shown, with no
                // LoadDate call from here.
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.tab_content, healthCareFragment)
                        .hide(detectionReportFragment)
                        .show(healthCareFragment)
                        .commit();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(HealthMonitoringActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isonCreate) {
            // The care fragment refreshes only while visible; otherwise the event is kept, and
            // unless its id is 1 it is checked again on the next resume.
            if (messageEvent != null && messageEvent.isMeause()) {// 刷新患者监护状态
                if (healthCareFragment != null && healthCareFragment.isVisible()) {
                    healthCareFragment.setEmtye(true);
                    healthCareFragment.LoadDate();
                    messageEvent = null;
                }
            }
            // id 1 reloads the member list from the server; this check runs after the branch
            // above, which may already have cleared the event.
            if (messageEvent != null && messageEvent.getId() == 1) { // 重新刷新
                messageEvent = null;
                loadDate();
            }
        }
        // Cleared after the first resume so later resumes process pending events.
        isonCreate = false;
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(HealthMonitoringActivity.this);
    }
}
