/*
 * Builds and drives the health home screen. initView reads the stored member id, binds the header
 * shortcuts, plan cards, encyclopedia tiles and ad banner, then starts a throttled version check
 * and two server requests. The plan/encyclopedia/ad response fills up to three plan cards, up to
 * three category tiles and the banner list, and progressClick later reads those same lists by
 * index to build the pages it opens. The news-type response builds one tab page per type. Opening
 * plan or archive pages sets the shared "plan" preference to "1", which onResume consumes to
 * reload both requests once; every URL built in this class carries the stored Token.
 */
package com.evvezo.client.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baseinstallation.activity.BaseWebActivity;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.PermissionUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.utils.universalimageloader.ImageLoaders;
import com.example.baseinstallation.utils.xUtilsImageLoader;
import com.example.baseinstallation.views.BannerLayout;
import com.example.baseinstallation.views.SlidingTabLayout;
import com.evvezo.client.R;
import com.evvezo.client.activity.game.HuiQuanGameActivity;
import com.evvezo.client.activity.game.RouRenDuGameActivity;
import com.evvezo.client.activity.game.SeJueGameActivity;
import com.evvezo.client.activity.game.ShiLiGameActivity;
import com.evvezo.client.activity.healthPlus.MoodActivity;
import com.evvezo.client.activity.healthReport.advisory.HealthNewsActivity;
import com.evvezo.client.activity.healthTree.BeQuietActivity;
import com.evvezo.client.activity.healthTree.QuietSilentActivity;
import com.evvezo.client.activity.newSoprt.SportsActivity;
import com.evvezo.client.adapter.TabFragmentAdapter;
import com.evvezo.client.base.BaseFragmentActivity;
import com.evvezo.client.base.WebActivity;
import com.evvezo.client.bean.success.TopicsOrInformationOrHealthPlansInfo;
import com.evvezo.client.bean.success.VersionUpdateSuccess;
import com.evvezo.client.bean.success1.SuccessInfo127;
import com.evvezo.client.bean.success1.SuccessInfo900;
import com.evvezo.client.dao.DetectReportDao;
import com.evvezo.client.dao.HealthDemandDao;
import com.evvezo.client.dao.HealthResulDao;
import com.evvezo.client.utils.DeviceUtil;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;
import com.evvezo.client.utils.app.MyNotification;
import com.evvezo.client.widget.RoundProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康主页
 */

public class HealthHomeFragment extends BaseFragmentActivity {

    /**
     * Tab strip that is bound to homeViewPager only after getMethod901 has received the news types
     * and set the adapter.
     */
    private SlidingTabLayout mHealthTab;
    // 消息标题ViewPage
    private ViewPager homeViewPager;
    /**
     * Member id read from the "MemberID" preference in initView, defaulting to 0; it is sent in
     * the 900 and 127 requests and forms part of their signature strings.
     */
    private int member_id;
    /**
     * Login name from the "LOGIN_NAME" preference, defaulting to an empty string; in this class it
     * is only written to the log.
     */
    private String myLoginPhone = "";

    /**
     * Ad carousel; initdata installs its tap listener and initData feeds it the image URLs taken
     * from mList.
     */
    public BannerLayout mBannerLayout;
    /**
     * The baike1 to baike3 tiles show the images of the first three encyclopedia categories;
     * jihua_bg2 to jihua_bg4 are the backgrounds of the three plan cards.
     */
    private ImageView iv_jihua_head, iv_jihua_head3, iv_jihua_head4, iv_home_head_baike1, iv_home_head_baike2, iv_home_head_baike3, iv_jihua_bg2, iv_jihua_bg3, iv_jihua_bg4;
    private View rl_home_head_jkjc, rl_home_head_jkda, rl_home_head_tlys, rl_home_head_jktj, rl_home_head_zxwz, rl_home_head_yygh;
    /**
     * Completion rings of plan cards one to three, set from each plan's complete percentage in
     * getMethod900.
     */
    private RoundProgressBar roundProgressBar, roundProgressBar3, roundProgressBar4;

    /**
     * The plan card widgets use the suffixes "", 3 and 4 for plan indexes 0, 1 and 2;
     * tv_add_jihua_btn and tv_jihua_more both open the member's plan list page.
     */
    private TextView tv_jihua_btn, tv_jihua_btn3, tv_jihua_btn4, tv_jihua_title, tv_jihua_title3, tv_add_jihua_btn,
            tv_jihua_title4, tv_jihua_more, tv_message_more, tv_baike_more;

    /**
     * Header shortcuts: four open the sport, mood, quiet and nature screens, and four open the
     * game activities.
     */
    private TextView tv_home_head_qyd, tv_home_head_fqs, tv_home_head_jyj, tv_home_head_zrl, tv_home_head_shili, tv_home_head_sejue, tv_home_head_rourendu, tv_home_head_huiquan;
    /**
     * Widgets of the update dialog, looked up again each time the delayed update callback inflates
     * a new dialog view.
     */
    private TextView tv_version_finash, tv_version_update, tv_version_update_log, tv_fenge_line;


    /**
     * Plans from the latest 900 response (page size 4, at most three shown). The card buttons in
     * progressClick read index 0, 1 or 2 directly, so each button relies on its plan having been
     * loaded.
     */
    private List<SuccessInfo900.ResultBean.HealthPlanListBean> mPlanList;
    /**
     * Ad entries behind the banner. getMethod900 replaces the contents with clear plus addAll, so
     * the banner listener, which reads this field by position at tap time, always sees the newest
     * list.
     */
    private List<SuccessInfo900.ResultBean.AdvertiseListBean> mList;
    /**
     * Encyclopedia categories from the 900 response; tiles one to three read indexes 0 to 2 for
     * the category id and name put into the list page URL.
     */
    private List<SuccessInfo900.ResultBean.WikiEncyTypeListBean> mWikiEncyType;
    /**
     * Result part of the first 900 response entry, kept for the ad list and wiki list read after
     * the status check.
     */
    private SuccessInfo900.ResultBean mResult;

    /**
     * Version update dialog, created anew every time the delayed update callback runs with a
     * nonzero update status.
     */
    private Dialog mDialog;
    private MyNotification myNotification;
    /**
     * Main id of the first plan, stored whenever a 900 response contains at least one plan.
     */
    private int mPlanId = 0;
    private Intent updateIntent;

    /**
     * Plan area: jihua_layout1 is the add-plan prompt, and jihua_layouts 2, 3 and 4 are the cards
     * for plans 0, 1 and 2.
     */
    private View jihua_layout1, jihua_layout2, jihua_layout3, jihua_layout4;

    /**
     * Layout resource the base class inflates for this screen.
     */
    @Override
    protected int setViewId() {
        return R.layout.fragment_health_home;
    }

    /**
     * Binds and wires all views before any network work starts, because the update, plan and news
     * callbacks write into these views and would find them unset otherwise.
     */
    @Override
    protected void initView(View view) {
        // Both preferences are read once per view creation; a member switch only shows up here
        // after the view is created again.
        member_id = (int) SharedPreferencesUtil.getData("MemberID", 0);
        myLoginPhone = (String) SharedPreferencesUtil.getData("LOGIN_NAME", "");
        Log.d("Dana", "登录的手机号码：" + myLoginPhone);
        //ViewPage导航
        mHealthTab = (SlidingTabLayout) view.findViewById(R.id.health_tab);
        roundProgressBar = (RoundProgressBar) view.findViewById(R.id.progress_home_jihua);
        roundProgressBar3 = (RoundProgressBar) view.findViewById(R.id.progress_home_jihua3);
        roundProgressBar4 = (RoundProgressBar) view.findViewById(R.id.progress_home_jihua4);
        //初始化广告
        mBannerLayout = (BannerLayout) view.findViewById(R.id.banner_layout);
        //ViewPage
        homeViewPager = (ViewPager) view.findViewById(R.id.health_home_pager);
        //按钮
        rl_home_head_jkjc = view.findViewById(R.id.rl_home_head_jkjc);
        rl_home_head_jkda = view.findViewById(R.id.rl_home_head_jkda);
        rl_home_head_tlys = view.findViewById(R.id.rl_home_head_tlys);
        rl_home_head_jktj = view.findViewById(R.id.rl_home_head_jktj);
        rl_home_head_zxwz = view.findViewById(R.id.rl_home_head_zxwz);
        rl_home_head_yygh = view.findViewById(R.id.rl_home_head_yygh);

        jihua_layout1 = view.findViewById(R.id.jihua_layout1);
        jihua_layout2 = view.findViewById(R.id.jihua_layout2);
        jihua_layout3 = view.findViewById(R.id.jihua_layout3);
        jihua_layout4 = view.findViewById(R.id.jihua_layout4);

        tv_home_head_qyd = (TextView) view.findViewById(R.id.tv_head_healthlife_sports);
        tv_home_head_fqs = (TextView) view.findViewById(R.id.tv_head_healthlife_relex);
        tv_home_head_jyj = (TextView) view.findViewById(R.id.tv_head_healthlife_quiet);
        tv_home_head_zrl = (TextView) view.findViewById(R.id.tv_head_healthlife_nature);
        tv_home_head_shili = (TextView) view.findViewById(R.id.tv_home_head_shili);
        tv_home_head_sejue = (TextView) view.findViewById(R.id.tv_home_head_sejue);
        tv_home_head_rourendu = (TextView) view.findViewById(R.id.tv_home_head_rourendu);
        tv_home_head_huiquan = (TextView) view.findViewById(R.id.tv_home_head_huiquan);

        iv_jihua_head = (ImageView) view.findViewById(R.id.iv_jihua_head);
        iv_jihua_head3 = (ImageView) view.findViewById(R.id.iv_jihua_head3);
        iv_jihua_head4 = (ImageView) view.findViewById(R.id.iv_jihua_head4);
        tv_jihua_title = (TextView) view.findViewById(R.id.tv_jihua_title);
        tv_jihua_title3 = (TextView) view.findViewById(R.id.tv_jihua_title3);
        tv_jihua_title4 = (TextView) view.findViewById(R.id.tv_jihua_title4);
        tv_jihua_btn = (TextView) view.findViewById(R.id.tv_jihua_btn);
        tv_jihua_btn3 = (TextView) view.findViewById(R.id.tv_jihua_btn3);
        tv_jihua_btn4 = (TextView) view.findViewById(R.id.tv_jihua_btn4);
        tv_add_jihua_btn = (TextView) view.findViewById(R.id.tv_add_jihua_btn);
        tv_jihua_more = (TextView) view.findViewById(R.id.tv_jihua_more);
        tv_baike_more = (TextView) view.findViewById(R.id.tv_baike_more);
        tv_message_more = (TextView) view.findViewById(R.id.tv_message_more);
        iv_jihua_bg2 = (ImageView) view.findViewById(R.id.iv_jihua_bg2);
        iv_jihua_bg3 = (ImageView) view.findViewById(R.id.iv_jihua_bg3);
        iv_jihua_bg4 = (ImageView) view.findViewById(R.id.iv_jihua_bg4);

        iv_home_head_baike1 = (ImageView) view.findViewById(R.id.iv_home_head_baike1);
        iv_home_head_baike2 = (ImageView) view.findViewById(R.id.iv_home_head_baike2);
        iv_home_head_baike3 = (ImageView) view.findViewById(R.id.iv_home_head_baike3);

        // Every clickable view registers this class as its listener; progressClick switches on
        // these same ids.
        iv_home_head_baike1.setOnClickListener(this);// 百科详情
        iv_home_head_baike2.setOnClickListener(this);
        iv_home_head_baike3.setOnClickListener(this);

        rl_home_head_jkjc.setOnClickListener(this);
        rl_home_head_jkda.setOnClickListener(this);
        rl_home_head_tlys.setOnClickListener(this);
        rl_home_head_jktj.setOnClickListener(this);
        rl_home_head_zxwz.setOnClickListener(this);
        rl_home_head_yygh.setOnClickListener(this);

        tv_home_head_qyd.setOnClickListener(this);
        tv_home_head_fqs.setOnClickListener(this);
        tv_home_head_jyj.setOnClickListener(this);
        tv_home_head_zrl.setOnClickListener(this);
        tv_home_head_shili.setOnClickListener(this);
        tv_home_head_sejue.setOnClickListener(this);
        tv_home_head_rourendu.setOnClickListener(this);
        tv_home_head_huiquan.setOnClickListener(this);

        tv_jihua_more.setOnClickListener(this);
        tv_baike_more.setOnClickListener(this);
        tv_message_more.setOnClickListener(this);

        tv_jihua_btn.setOnClickListener(this);
        tv_jihua_btn3.setOnClickListener(this);
        tv_jihua_btn4.setOnClickListener(this);
        tv_add_jihua_btn.setOnClickListener(this);

        // 检测更新并设置广告点击
        initdata();
        // mList is created after initdata installs the banner listener. That order works because
        // the listener reads the field only when an item is tapped, and getMethod900 fills it
        // afterwards.
        mList = new ArrayList<>();

        // 请求健康方案关联 百科
        getMethod900();
        // 请求咨询列表
        getMethod901();
    }

    /**
     * Only the first grant result is inspected. On grant a toast shows that code
     * (PERMISSION_GRANTED is 0); on denial, or when the result array is empty, the external
     * storage permission check runs again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //判断是否申请成功
            TipsToast.gank("授权成功！" + grantResults[0]);
            return;
        } else {
            //用户不同意，自行处理即可
            PermissionUtils.checkExternalStoragePermission(getActivity());
        }
    }

    /**
     * Starts the update check, which is throttled by stored time and interval, and installs the
     * banner tap handler that opens the tapped ad in WebActivity.
     */
    private void initdata() {
        //自动更新
        checkNewVersion();
        mBannerLayout.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Log.d("Dana", position + "广告跳转内容" + mList.get(position).getAdvertiseTitle() + mList.get(position).getAdvertiseUrl());
                Intent intentorders = new Intent(getActivity(), WebActivity.class);
                String token = "" + SharedPreferencesUtil.getData("Token", "");
                // Appends the token with & when the ad URL already has a query string, otherwise
                // starts one with ?. For example ".../page?id=7" becomes
                // ".../page?id=7&Token=…&OSType=3&AppIdentify=80001", while ".../page" becomes
                // ".../page?Token=…&OSType=3&AppIdentify=80001".
                if (mList.get(position).getAdvertiseUrl().contains("?")) {
                    intentorders.putExtra("web_url", mList.get(position).getAdvertiseUrl() + "&Token=" + token + "&OSType=3&AppIdentify=80001");
                } else {
                    intentorders.putExtra("web_url", mList.get(position).getAdvertiseUrl() + "?Token=" + token + "&OSType=3&AppIdentify=80001");
                }
                startActivity(intentorders);
            }
        });
    }

    /**
     * Handles every header, plan, encyclopedia and game tap by view id. One Intent is created up
     * front and filled per case, and the token is read again on each tap, so a fresh login is used
     * at once.
     */
    @Override
    protected void progressClick(View view) {
        String token = "" + SharedPreferencesUtil.getData("Token", "");
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_home_head_jkjc:
                // 健康监测
                RouterUtils.getRouterUtils().StartActivity(getActivity(), "HealthMonitoringActivity");
                break;
            case R.id.rl_home_head_jkda:
                //健康档案
                RouterUtils.getRouterUtils().StartActivity(getActivity(), "HealthFilesActivity");
                // Setting "plan" to "1" makes the next onResume reload plans and news once the
                // user comes back from the archive.
                SharedPreferencesUtil.saveData("plan", "1");
                break;
            case R.id.rl_home_head_tlys:
                // 疗养
                if (Build.VERSION.SDK_INT >= 23) {
                    boolean location = PermissionUtils.checkLocationPermission(getContext());
                    if (location == false) {
                        PermissionUtils.requestLocationPerm(getContext());
                    } else {
                        intent.setClass(getActivity(), WebActivity.class);
                        String web_url = "https://wechat.healthhome.example/Mall/ClubProductPackageList?Token=" + token + "&OSType=3";
                        intent.putExtra("web_url", web_url);
                        intent.putExtra("isLocation", 1);// 前往定位
                        startActivity(intent);
                    }
                } else {
                    intent.setClass(getActivity(), WebActivity.class);
                    String web_url = "https://wechat.healthhome.example/Mall/ClubProductPackageList?Token=" + token + "&OSType=3";
                    intent.putExtra("web_url", web_url);
                    intent.putExtra("isLocation", 1);// 前往定位
                    startActivity(intent);
                }
                break;
            case R.id.rl_home_head_jktj:
                // 体检
                if (Build.VERSION.SDK_INT >= 23) {
                    boolean b = PermissionUtils.checkLocationPermission(getContext());
                    if (b == false) {
                        PermissionUtils.requestLocationPerm(getContext());
                    } else {
                        intent.setClass(getActivity(), WebActivity.class);
                        String web_url = "https://wechat.healthhome.example/Mall/PhysicalProductPackageList?Token=" + token + "&OSType=3";
                        intent.putExtra("web_url", web_url);
                        intent.putExtra("isLocation", 1);// 前往定位
                        startActivity(intent);
                    }
                } else {
                    intent.setClass(getActivity(), WebActivity.class);
                    String web_url = "https://wechat.healthhome.example/Mall/PhysicalProductPackageList?Token=" + token + "&OSType=3";
                    intent.putExtra("web_url", web_url);
                    intent.putExtra("isLocation", 1);// 前往定位
                    startActivity(intent);
                }
                break;
            case R.id.rl_home_head_zxwz:
                //咨询问诊
                intent.setClass(getActivity(), WebActivity.class);
                String web_url2 = "https://api.healthhome.example/AppComm/ChunyuDoctorLogin?Token=" + token + "&OSType=3";
                intent.putExtra("web_url", web_url2);
                startActivity(intent);
                break;
            case R.id.rl_home_head_yygh:
                // 挂号 127接口
                getMethod127();
                break;
            // The "more" link and the add button share one branch; the "plan" flag makes the cards
            // refresh when the user returns, for example after adding a plan.
            case R.id.tv_jihua_more:
            case R.id.tv_add_jihua_btn:
                //跳转至App端的更多健康管理方案列表
                intent.setClass(getActivity(), BaseWebActivity.class);
                String web_url = "https://api.healthhome.example/Appcomm/GetAppMemHealthPlanLstToPage?Token=" + token + "&OSType=3";
                intent.putExtra("web_url", web_url);
                startActivity(intent);
                SharedPreferencesUtil.saveData("plan", "1");
                break;
            case R.id.tv_baike_more:
                //百科的更多
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("web_url", "https://api.healthhome.example/AppComm/BaikeIndex?Token=" + token + "&OSType=3");
                startActivity(intent);
                break;
            case R.id.iv_home_head_baike1:
                //第一个百科分类
                intent.setClass(getActivity(), WebActivity.class);
                // The category id and name at index 0 go into the query, and ClassId is fixed at 2
                // for all three tiles.
                String web_url3 = "https://api.healthhome.example/AppComm/WikiEncyList?CategoryID=" + mWikiEncyType.get(0).getCategoryID() + "&ClassId=2&ClassName=" + mWikiEncyType.get(0).getCategoryName() + "&Token=" + token + "&OSType=3";
                intent.putExtra("web_url", web_url3);
                startActivity(intent);
                break;
            case R.id.iv_home_head_baike2:
                //第二个百科分类
                intent.setClass(getActivity(), WebActivity.class);
                String web_url4 = "https://api.healthhome.example/AppComm/WikiEncyList?CategoryID=" + mWikiEncyType.get(1).getCategoryID() + "&ClassId=2&ClassName=" + mWikiEncyType.get(1).getCategoryName() + "&Token=" + token + "&OSType=3";
                intent.putExtra("web_url", web_url4);
                startActivity(intent);
                break;
            case R.id.iv_home_head_baike3:
                //第三个百科分类
                intent.setClass(getActivity(), WebActivity.class);
                String web_url5 = "https://api.healthhome.example/AppComm/WikiEncyList?CategoryID=" + mWikiEncyType.get(2).getCategoryID() + "&ClassId=2&ClassName=" + mWikiEncyType.get(2).getCategoryName() + "&Token=" + token + "&OSType=3";
                intent.putExtra("web_url", web_url5);
                startActivity(intent);
                break;
            case R.id.tv_message_more:
                // 去 更多资讯
                Intent sanlist = new Intent(getActivity(), HealthNewsActivity.class);
                startActivity(sanlist);
                break;
            case R.id.tv_jihua_btn:
                //第一个计划
                if (mPlanList.get(0).getPlanTypeID() == 1) {
                    intent.setClass(getActivity(), BaseWebActivity.class);
                    String web_url6 = "https://api.healthhome.example/Appcomm/GetAppHealthPlanDetail?Token=" + token + "&OSType=3&planMainID=" + mPlanList.get(0).getPlanMainID() + "&memPlanID=" + mPlanList.get(0).getMemPlanID();
                    intent.putExtra("web_url", web_url6);
                    startActivity(intent);
                }
                if (mPlanList.get(0).getPlanTypeID() == 2) {
                    //去 运动方案
                    intent.setClass(getActivity(), BaseWebActivity.class);
                    String web_url7 = "https://api.healthhome.example/Appcomm/GetAppHealthPlanSportDetail?Token=" + token + "&OSType=3&planMainID=" + mPlanList.get(0).getPlanMainID() + "&memPlanID=" + mPlanList.get(0).getMemPlanID();
                    intent.putExtra("web_url", web_url7);
                    startActivity(intent);
                }
                if (mPlanList.get(0).getPlanTypeID() == 3) {
                    intent.setClass(getActivity(), BaseWebActivity.class);
                    String web_url7 = "https://api.healthhome.example/Appcomm/GetAppHealthPlanNurseDetail?Token=" + token + "&OSType=3&planMainID=" + mPlanList.get(0).getPlanMainID() + "&memPlanID=" + mPlanList.get(0).getMemPlanID();
                    intent.putExtra("web_url", web_url7);
                    startActivity(intent);
                }
                // Marks the plans for reload on the next onResume, whichever detail page was
                // opened.
                SharedPreferencesUtil.saveData("plan", "1");
                break;
            case R.id.tv_jihua_btn3:
                // 第二个计划
                if (mPlanList.get(1).getPlanTypeID() == 1) {
                    intent.setClass(getActivity(), BaseWebActivity.class);
                    String web_url6 = "https://api.healthhome.example/Appcomm/GetAppHealthPlanDetail?Token=" + token + "&OSType=3&planMainID=" + mPlanList.get(1).getPlanMainID() + "&memPlanID=" + mPlanList.get(1).getMemPlanID();
                    intent.putExtra("web_url", web_url6);
                    startActivity(intent);
                }
                if (mPlanList.get(1).getPlanTypeID() == 2) {
                    //去 运动方案
                    intent.setClass(getActivity(), BaseWebActivity.class);
                    String web_url7 = "https://api.healthhome.example/Appcomm/GetAppHealthPlanSportDetail?Token=" + token + "&OSType=3&planMainID=" + mPlanList.get(1).getPlanMainID() + "&memPlanID=" + mPlanList.get(1).getMemPlanID();
                    intent.putExtra("web_url", web_url7);
                    startActivity(intent);
                }
                if (mPlanList.get(1).getPlanTypeID() == 3) {
                    intent.setClass(getActivity(), BaseWebActivity.class);
                    String web_url7 = "https://api.healthhome.example/Appcomm/GetAppHealthPlanNurseDetail?Token=" + token + "&OSType=3&planMainID=" + mPlanList.get(1).getPlanMainID() + "&memPlanID=" + mPlanList.get(1).getMemPlanID();
                    intent.putExtra("web_url", web_url7);
                    startActivity(intent);
                }
                SharedPreferencesUtil.saveData("plan", "1");
                break;
            case R.id.tv_jihua_btn4:
                //第三个计划
                if (mPlanList.get(2).getPlanTypeID() == 1) {
                    intent.setClass(getActivity(), BaseWebActivity.class);
                    String web_url6 = "https://api.healthhome.example/Appcomm/GetAppHealthPlanDetail?Token=" + token + "&OSType=3&planMainID=" + mPlanList.get(2).getPlanMainID() + "&memPlanID=" + mPlanList.get(2).getMemPlanID();
                    intent.putExtra("web_url", web_url6);
                    startActivity(intent);
                }
                if (mPlanList.get(2).getPlanTypeID() == 2) {
                    //去 运动方案
                    intent.setClass(getActivity(), BaseWebActivity.class);
                    String web_url7 = "https://api.healthhome.example/Appcomm/GetAppHealthPlanSportDetail?Token=" + token + "&OSType=3&planMainID=" + mPlanList.get(2).getPlanMainID() + "&memPlanID=" + mPlanList.get(2).getMemPlanID();
                    intent.putExtra("web_url", web_url7);
                    startActivity(intent);
                }
                if (mPlanList.get(2).getPlanTypeID() == 3) {
                    intent.setClass(getActivity(), BaseWebActivity.class);
                    String web_url7 = "https://api.healthhome.example/Appcomm/GetAppHealthPlanNurseDetail?Token=" + token + "&OSType=3&planMainID=" + mPlanList.get(2).getPlanMainID() + "&memPlanID=" + mPlanList.get(2).getMemPlanID();
                    intent.putExtra("web_url", web_url7);
                    startActivity(intent);
                }
                SharedPreferencesUtil.saveData("plan", "1");
                break;
            case R.id.tv_head_healthlife_sports:
                // 趣 运动
                if (Build.VERSION.SDK_INT >= 23) {
                    boolean location = PermissionUtils.checkLocationPermission(getContext());
                    if (location == false) {
                        PermissionUtils.requestLocationPerm(getContext());
                    } else {
                        intent = new Intent(getActivity(), SportsActivity.class);
                        intent.putExtra("planValue", 100);// 进入运动模块
                        startActivity(intent);
                    }
                } else {
                    intent = new Intent(getActivity(), SportsActivity.class);
                    intent.putExtra("planValue", 100);// 进入运动模块
                    startActivity(intent);
                }
                break;
            case R.id.tv_head_healthlife_nature:
                // 趣 自然
                startActivity(new Intent(getActivity(), BeQuietActivity.class));
                break;
            case R.id.tv_head_healthlife_quiet:
                // 趣 静音
                startActivity(new Intent(getActivity(), QuietSilentActivity.class));
                break;
            case R.id.tv_head_healthlife_relex:
                // 趣 放情绪
                startActivity(new Intent(getActivity(), MoodActivity.class));
                break;
            // The four game entries start their activities directly, with no extras.
            case R.id.tv_home_head_shili:
                startActivity(new Intent(getActivity(), ShiLiGameActivity.class));
                break;
            case R.id.tv_home_head_sejue:
                startActivity(new Intent(getActivity(), SeJueGameActivity.class));
                break;
            case R.id.tv_home_head_rourendu:
                startActivity(new Intent(getActivity(), RouRenDuGameActivity.class));
                break;
            case R.id.tv_home_head_huiquan:
                startActivity(new Intent(getActivity(), HuiQuanGameActivity.class));
                break;
            default:
                break;

        }
    }

    // 请求计划与百科
    public void getMethod900() {
        // Request 900 for plans, encyclopedia categories and ads runs only with a connected
        // network; otherwise a network error toast is shown. It asks for page 1 with size 4, and
        // the signature joins member id, page index and size with ^, so member 57 gives "57^1^4".
        if (HttpUtils.isNetWorkConnected(getContext())) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("MemberID", member_id);
            jsonBuilder.addParam("PageIndex", 1);// 页索引
            jsonBuilder.addParam("PageSize", 4);// 页大小:方案显示四个
            String sign = member_id + "^" + 1 + "^" + 4;
            String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
            HealthDemandDao.request900(json, new BaseCallBack() {
                // Status of the first response entry; the plan, tile and banner updates below run
                // only when it is 200.
                private int mStatus;

                @Override
                public void success(Object data) {
                    List<SuccessInfo900> sms = (List<SuccessInfo900>) data;
                    // Only the first list element is used. The plan and category lists are stored
                    // in fields before the status check, so the click handlers see them even when
                    // the status is not 200.
                    mResult = sms.get(0).getResult();
                    mStatus = sms.get(0).getBasis().getStatus();
                    mPlanList = mResult.getHealthPlanList();
                    mWikiEncyType = mResult.getWikiEncyTypeList();

                    // Records the first plan's id when plans exist. With none, the add prompt is
                    // shown right away, before the status check.
                    if (mPlanList != null && !(mPlanList.isEmpty())) {
                        mPlanId = mPlanList.get(0).getPlanMainID();
                    } else {
                        jihua_layout1.setVisibility(View.VISIBLE);
                        jihua_layout2.setVisibility(View.INVISIBLE);
                    }
                    if (mStatus == 200) {
                        // 计划
                        if (mPlanList != null) {

                            // An empty list shows only the add-plan prompt. Otherwise the prompt
                            // becomes INVISIBLE and keeps its space, and each card appears only if
                            // its index exists; with two plans, for example, cards 2 and 3 are
                            // shown and card 4 stays GONE.
                            if (mPlanList == null || mPlanList.size() == 0) {
                                // 添加计划的
                                jihua_layout1.setVisibility(View.VISIBLE);
                                jihua_layout2.setVisibility(View.GONE);
                                jihua_layout3.setVisibility(View.GONE);
                                jihua_layout4.setVisibility(View.GONE);

                            } else {
                                jihua_layout1.setVisibility(View.INVISIBLE);
                                jihua_layout2.setVisibility(View.GONE);
                                jihua_layout3.setVisibility(View.GONE);
                                jihua_layout4.setVisibility(View.GONE);
                                if (mPlanList.size() > 0) {
                                    jihua_layout2.setVisibility(View.VISIBLE);
                                    // An empty background URL falls back to the bundled
                                    // bg_yinshijihua image; otherwise the background loads from
                                    // the URL.
                                    if (TextUtils.isEmpty(mPlanList.get(0).getPlanBGM())) {
                                        iv_jihua_bg2.setBackgroundResource(R.mipmap.bg_yinshijihua);
                                    } else {
                                        ImageLoaders.getInstance().displayImage(mPlanList.get(0).getPlanBGM(), iv_jihua_bg2);
                                    }
                                    xUtilsImageLoader.getXUtils().display2(iv_jihua_head, mPlanList.get(0).getPlanLogo());
                                    tv_jihua_title.setText(mPlanList.get(0).getPlanTitle());
                                    roundProgressBar.setProgress(mPlanList.get(0).getPlanCompletePercent());

                                    // IsCurrentComplete of 1 gives the view label; any other value
                                    // gives the finish label.
                                    if (mPlanList.get(0).getIsCurrentComplete() == 1) {
                                        // 显示去查看 按钮
                                        tv_jihua_btn.setText("去查看");
                                    } else {
                                        // 显示去完成 按钮
                                        tv_jihua_btn.setText("去完成");
                                    }
                                }
                                // The second card is filled only when a second plan exists, the
                                // same way as the first.
                                if (mPlanList.size() > 1) {
                                    jihua_layout3.setVisibility(View.VISIBLE);
                                    if (TextUtils.isEmpty(mPlanList.get(1).getPlanBGM())) {
                                        iv_jihua_bg3.setBackgroundResource(R.mipmap.bg_yinshijihua);
                                    } else {
                                        ImageLoaders.getInstance().displayImage(mPlanList.get(1).getPlanBGM(), iv_jihua_bg3);
                                    }
                                    xUtilsImageLoader.getXUtils().display2(iv_jihua_head3, mPlanList.get(1).getPlanLogo());
                                    tv_jihua_title3.setText(mPlanList.get(1).getPlanTitle());
                                    roundProgressBar3.setProgress(mPlanList.get(1).getPlanCompletePercent());

                                    if (mPlanList.get(1).getIsCurrentComplete() == 1) {
                                        // 显示去查看 按钮
                                        tv_jihua_btn3.setText("去查看");
                                    } else {
                                        // 显示去完成 按钮
                                        tv_jihua_btn3.setText("去完成");
                                    }

                                }
                                // The third card is filled only when a third plan exists; a fourth
                                // plan from the page of four is never shown.
                                if (mPlanList.size() > 2) {
                                    jihua_layout4.setVisibility(View.VISIBLE);
                                    if (TextUtils.isEmpty(mPlanList.get(2).getPlanBGM())) {
                                        iv_jihua_bg4.setBackgroundResource(R.mipmap.bg_yinshijihua);
                                    } else {
                                        ImageLoaders.getInstance().displayImage(mPlanList.get(2).getPlanBGM(), iv_jihua_bg4);
                                    }
                                    xUtilsImageLoader.getXUtils().display2(iv_jihua_head4, mPlanList.get(2).getPlanLogo());
                                    tv_jihua_title4.setText(mPlanList.get(2).getPlanTitle());
                                    roundProgressBar4.setProgress(mPlanList.get(2).getPlanCompletePercent());

                                    if (mPlanList.get(2).getIsCurrentComplete() == 1) {
                                        // 显示去查看 按钮
                                        tv_jihua_btn4.setText("去查看");
                                    } else {
                                        // 显示去完成 按钮
                                        tv_jihua_btn4.setText("去完成");
                                    }
                                }
                            }
                        }

                        //百科
                        if (mWikiEncyType.size() == 1) {
                            // Tile visibility follows the category count: 1 shows tile one, 2
                            // shows tiles one and two, and 3 or more shows all three, with any
                            // extras ignored. With zero categories no branch runs and the tiles
                            // keep their earlier state.
                            iv_home_head_baike1.setVisibility(View.VISIBLE);
                            iv_home_head_baike2.setVisibility(View.INVISIBLE);
                            iv_home_head_baike3.setVisibility(View.INVISIBLE);
                            ImageLoaders.getInstance().displayImage(mWikiEncyType.get(0).getImgUrl(), iv_home_head_baike1);
                        }
                        if (mWikiEncyType.size() == 2) {
                            iv_home_head_baike1.setVisibility(View.VISIBLE);
                            iv_home_head_baike2.setVisibility(View.VISIBLE);
                            iv_home_head_baike3.setVisibility(View.INVISIBLE);
                            ImageLoaders.getInstance().displayImage(mWikiEncyType.get(0).getImgUrl(), iv_home_head_baike1);
                            ImageLoaders.getInstance().displayImage(mWikiEncyType.get(1).getImgUrl(), iv_home_head_baike2);
                        }
                        if (mWikiEncyType.size() == 3 || mWikiEncyType.size() > 3) {
                            iv_home_head_baike1.setVisibility(View.VISIBLE);
                            iv_home_head_baike2.setVisibility(View.VISIBLE);
                            iv_home_head_baike3.setVisibility(View.VISIBLE);
                            ImageLoaders.getInstance().displayImage(mWikiEncyType.get(0).getImgUrl(), iv_home_head_baike1);
                            ImageLoaders.getInstance().displayImage(mWikiEncyType.get(1).getImgUrl(), iv_home_head_baike2);
                            ImageLoaders.getInstance().displayImage(mWikiEncyType.get(2).getImgUrl(), iv_home_head_baike3);
                        }
                        //广告
                        if (sms.get(0).getRows() != 0) {
                            // A nonzero row count replaces the ad list and rebuilds the banner. A
                            // zero count shows the server error toast and leaves the previous ads
                            // in place.
                            mList.clear();
                            mList.addAll(mResult.getAdvertiseList());
                            initData();
                            LogUtils.e("Robin", mResult.getWikiList().size() + "");
                        } else {
                            //提示用户
                            TipsToast.gank(getResources().getString(R.string.server_err));
                        }
                    }
                }

                // Failures and completion notices are ignored, so the screen keeps whatever it
                // showed before.
                @Override
                public void failed(Object data) {
                }

                @Override
                public void onFinisheds(int data) {
                }
            });
        } else {
            TipsToast.gank(getResources().getString(R.string.network_err));


        }
    }


    // 请求新闻与资讯
    public void getMethod901() {
        // Request 901 for news types sends TypeFlag 2, and its signature is just the text "2".
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("TypeFlag", 2);
        String sign = String.valueOf(2);
        String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);

        HealthResulDao.NewsOrInformationOrHealthPlans(json, new BaseCallBack() {

            @Override
            public void success(Object data) {
                // Only the first list element is used; its basis carries the status and its result
                // carries the types.
                List<TopicsOrInformationOrHealthPlansInfo> list = (List<TopicsOrInformationOrHealthPlansInfo>) data;

                TopicsOrInformationOrHealthPlansInfo.BasisBean basis = list.get(0).getBasis();
                List<TopicsOrInformationOrHealthPlansInfo.ResultBean> result = list.get(0).getResult();

                // On status 200, one HealthHomeNewsFragment is created per returned type, each
                // given its TypeID in the arguments bundle, so the tab count equals the result
                // size. The adapter also receives the result list alongside the fragments.
                if (basis.getStatus() == 200) {
                    // 主题 资讯 计划 数据加载
                    List<Fragment> fragments = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        Fragment fragment = new HealthHomeNewsFragment();
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("TypeID", result.get(i).getTypeID());//传人主题 咨询 计划Id
                        fragment.setArguments(bundle1);
                        fragments.add(fragment);
                    }
                    TabFragmentAdapter plansAdapter = new TabFragmentAdapter(fragments, result, getFragmentManager(), getActivity());
                    // The adapter is set before the tab strip is bound, so the strip attaches to a
                    // pager that already has its pages. Each reload replaces the adapter with new
                    // fragment instances.
                    homeViewPager.setAdapter(plansAdapter);
                    mHealthTab.setViewPager(homeViewPager);
                }
            }

            @Override
            public void onFinisheds(int data) {
            }
        });
    }

    // 请求挂号
    public void getMethod127() {
        // Request 127 asks the server for the registration page address and is signed with the
        // member id alone, for example "57".
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID", member_id);
        String sign = String.valueOf(member_id);
        String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
        HealthResulDao.requestResul127(json, new BaseCallBack() {

            @Override
            public void success(Object data) {
                List<SuccessInfo127> list = (List<SuccessInfo127>) data;
                SuccessInfo127.BasisBean basis = list.get(0).getBasis();
                // A non-200 status does nothing. A 200 with an empty address shows a toast;
                // otherwise the address opens in WebActivity as returned, with no token appended.
                if (basis.getStatus() == 200) {
                    String result = list.get(0).getResult();//获取 跳转地址、
                    if (!TextUtils.isEmpty(result)) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), WebActivity.class);
                        intent.putExtra("web_url", result);
                        startActivity(intent);
                    } else {
                        TipsToast.gank("服务器地址配置为空！");
                    }
                }
            }

            @Override
            public void onFinisheds(int data) {
            }
        });
    }

    /**
     * Both lifecycle overrides only forward to the base class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //初始化广告数据
    private void initData() {
        // Collects each ad's image URL in list order, so banner position i matches mList index i
        // in the tap handler; null is passed as the second argument of setViewUrls.
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < mList.size(); i++) {
            list.add(mList.get(i).getAdvertiseImg());
        }
        //轮播控件
        if (mBannerLayout != null) {
            mBannerLayout.setViewUrls(list, null);
        }
    }

    /**
     * On every resume, plans and news are reloaded if the "plan" flag is "1", and the flag is then
     * set to "2" so later resumes skip the reload. A friend-reminder dialog shows once when
     * "FamilySportTips" is "YES" and the flag is reset to "NO". The external storage permission is
     * checked again each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(getActivity());
        //刷新计划
        String data = (String) SharedPreferencesUtil.getData("plan", "");
        if (data != null && data.equals("1")) {
            getMethod900();
            getMethod901();
            SharedPreferencesUtil.saveData("plan", "2");
        }
        // Concatenating with "" turns the stored value into text, and a missing key yields the
        // default "NO".
        String flag = "" + SharedPreferencesUtil.getData("FamilySportTips", "NO");
        if (flag.equals("YES")) {
            DialogUtil.showHealhtLetterDialog(getActivity(), true, "您的好友提醒您：", "");
            SharedPreferencesUtil.saveData("FamilySportTips", "NO");
        }

        PermissionUtils.checkExternalStoragePermission(getActivity());
    }

    /**
     * 检测软件版本更新
     */
    private void checkNewVersion() {
        // Runs the update check only when the stored interval has passed since the last cancel.
        // Both values start at 0, so the first check always runs. A stored interval of 24 hours
        // gives 24*60*60*1000 = 86,400,000 ms.
        long beforTime = (long) SharedPreferencesUtil.getData("CHECK_UPDATE_TIP_TIME", (long) 0);
        int intervalTime = (int) SharedPreferencesUtil.getData("CHECK_UPDATE_TIP_HOUR", 0);
        Log.d("Dana", "时间间隔：" + (System.currentTimeMillis() - beforTime) + "间隔大小" + intervalTime * 60 * 60 * 1000);
        if (System.currentTimeMillis() - beforTime >= intervalTime * 60 * 60 * 1000) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            // Sends the local version code; the signature is the same number written as text.
            int version = DeviceUtil.getLocalVersionCode();
            jsonBuilder.addParam("VersionNo", version);
            String sign = "" + version;
            String json = GsonUtils.getParameterGson(getActivity(), jsonBuilder, sign);
            DetectReportDao.requestBasicVersionUpdate(json, new BaseCallBack() {
                private int mStatus;
                private VersionUpdateSuccess.ResultBean mResult;
                private int mUpdateStatus = 0;
                private String mUpdateUrl = "";
                private String mUpdateLog = "";

                @Override
                public void success(Object data) {
                    List<VersionUpdateSuccess> use = (List<VersionUpdateSuccess>) data;
                    mStatus = use.get(0).getBasis().getStatus();
                    mResult = use.get(0).getResult();
                    // Only status 200 schedules the dialog, which is built 2000 ms later through a
                    // Handler created in this callback.
                    switch (use.get(0).getBasis().getStatus()) {
                        case 200:
                            //延迟2秒显示更新对话框
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The screen may have been left in the meantime.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    // The update status decides the dialog. 0 shows nothing; 1
                                    // shows the cancel button and divider; 2 hides them, so this
                                    // non-cancelable dialog can then only be left through the
                                    // update button. Other nonzero values show the dialog with the
                                    // layout's default visibility.
                                    mUpdateStatus = mResult.getStatus();
                                    mUpdateUrl = mResult.getUploadAddress();
                                    mUpdateLog = mResult.getUpdateLog();
                                    LayoutInflater layoutInflater = getActivity().getLayoutInflater();
                                    View feedback = layoutInflater.inflate(R.layout.dialog_version_update, null);
                                    tv_version_finash = (TextView) feedback.findViewById(R.id.tv_version_finash);
                                    tv_version_update = (TextView) feedback.findViewById(R.id.tv_version_update);
                                    tv_version_update_log = (TextView) feedback.findViewById(R.id.tv_version_update_log);
                                    if (!TextUtils.isEmpty(mUpdateLog)) {
                                        tv_version_update_log.setText(mUpdateLog);
                                    }
                                    tv_fenge_line = (TextView) feedback.findViewById(R.id.tv_fenge_line);
                                    // 创建Dialog并设置样式主题
                                    mDialog = new AlertDialog.Builder(getActivity(), R.style.dialog).create();
                                    // Non-cancelable means back presses and outside taps do not
                                    // dismiss it, so leaving depends on the cancel button when it
                                    // is visible.
                                    mDialog.setCancelable(false);
                                    mDialog.getWindow().setContentView(feedback);
                                    if (mUpdateStatus != 0) {

                                        if (mUpdateStatus == 1) {
                                            tv_version_finash.setVisibility(View.VISIBLE);
                                            tv_fenge_line.setVisibility(View.VISIBLE);
                                        }
                                        if (mUpdateStatus == 2) {
                                            // 隐藏取消按钮和分割线
                                            tv_version_finash.setVisibility(View.GONE);
                                            tv_fenge_line.setVisibility(View.GONE);
                                        }
                                        //显示dialog
                                        mDialog.show();
                                        // Set again after show() because AlertDialog installs its
                                        // own content when it is first shown, which would
                                        // otherwise replace the view set before.
                                        mDialog.getWindow().setContentView(feedback);
                                        // Clearing these flags lets the dialog window take focus
                                        // and work with the input method; the keyboard starts
                                        // hidden, and the window resizes if the keyboard appears.
                                        mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                        mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                                                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                        //拦截取消按钮
                                        tv_version_finash.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Stores the time of this cancel, so the next check
                                                // waits until the saved interval has passed from
                                                // this moment.
                                                SharedPreferencesUtil.saveData("CHECK_UPDATE_TIP_TIME", System.currentTimeMillis());
                                                mDialog.dismiss();
                                            }
                                        });
                                        //保存间隔时间
                                        Log.d("Dana", "服务器设置的间隔-----" + mResult.getIntervalTime());
                                        // Saves the server interval, in hours, each time the
                                        // dialog is shown, before any button is tapped; it applies
                                        // together with the time saved on cancel.
                                        SharedPreferencesUtil.saveData("CHECK_UPDATE_TIP_HOUR", mResult.getIntervalTime());
                                        //跳转更新
                                        tv_version_update.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Opens the download address with ACTION_VIEW so the
                                                // system picks a handler; the dialog stays open
                                                // behind it.
                                                Intent intent = new Intent("android.intent.action.VIEW");
                                                intent.setData(Uri.parse(mUpdateUrl));
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                }
                            }, 2000);
                            break;

                        default:
                            break;
                    }
                }

                @Override
                public void failed(Object data) {
                }

                @Override
                public void onFinisheds(int data) {
                }

            });
        }
    }

    /**
     * Forwards the pause to the helper returned by MobclickAgentUtlis after the base class handles
     * it.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(getActivity());
    }
}
