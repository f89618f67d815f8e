/*
 * Shows the health record of the logged-in member or of a chosen family member, using two network
 * requests. Request "326" fills the horizontal member strip. Request "319" fills the mood, the
 * reminder rows, up to three plan rows, the personal info, the history, the checkup report and the
 * visit record for one member id. Tapping another member reruns "319" with that member's id; when
 * that id differs from the stored MemberID, the action buttons send reminder request "320" instead
 * of opening pages. Most click handlers set isHealhtFilesRefresh, so onResume reloads both
 * requests once when the user comes back.
 */
package com.example.healthfile.activity;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.activity.BaseWebActivity;
import com.example.baseinstallation.adapter.FamilyListAdapter;
import com.example.baseinstallation.bean.MessageEvent;
import com.example.baseinstallation.bean.RequestHealthReport_head_Success;
import com.example.baseinstallation.bean.WebViewEvent;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.DateUtil;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.PermissionUtils;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.TipsToast;
import com.example.baseinstallation.utils.UIHelper;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.example.baseinstallation.utils.picasso.PicassoPackaging;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.FullyLinearLayoutManager;
import com.example.baseinstallation.views.TitleBar;
import com.example.healthfile.R;
import com.example.healthfile.adpter.ExceptionReportAdapter;
import com.example.healthfile.bean.SuccessInfo319;
import com.example.healthfile.bean.SuccessInfo320;
import com.example.healthfile.databinding.ActivityHealthFilesBinding;
import com.github.mzule.activityrouter.annotation.Router;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 健康档案
 */
@Router("HealthFilesActivity")
public class HealthFilesActivity extends BaseBindingActivity<ActivityHealthFilesBinding> {

    /**
     * Read once in initView from shared preferences and appended to every web page address built
     * in the click handlers; onResume does not read it again.
     */
    private String token;
    /**
     * Scratch field that each click handler overwrites just before using it, so its value only
     * matters within a single click.
     */
    private String web_url;

    /**
     * This same list instance is handed to FamilyListAdapter and to DeletedHealthFilesActivity, so
     * the "326" callback edits it in place (clear, then addAll) instead of replacing it.
     */
    private List<RequestHealthReport_head_Success.ResultBean> mlistHead = new ArrayList<>();//成员信息列表
    private FamilyListAdapter familyListAdapter;// 成员列表适配器
    /**
     * Position of the selected member in the strip; the "326" callback resets it to 0, and the
     * item click compares against it to skip reloading the member already shown.
     */
    private int currentTabIndex = 0;//当前成员列表position
    /**
     * Holds only the RemindType 3 records from the latest "319" response, in response order;
     * indices 0, 1 and 2 back the three plan rows and their click handlers, and any records beyond
     * three are kept but never shown.
     */
    private List<SuccessInfo319.ResultBean.HealthRecordBean> mHealthPlanBean = new ArrayList<>();
    /**
     * Set at the end of a successful "319" response by comparing the requested id with member_id;
     * the click handlers read it to choose between opening a page (true) and sending a "320"
     * reminder (false). It starts true, before any response arrives.
     */
    private boolean isMyselfValue = true;
    /**
     * Target id for "320" reminders, assigned only when a different strip item is tapped; it stays
     * 0 until then.
     */
    private int familyMerberID = 0;
    /**
     * Shared Intent reused by the water, rest and medicine handlers and by the first plan row;
     * each use resets the class and overwrites the "web_url" extra, so no stale address is carried
     * over.
     */
    private Intent intent = new Intent();
    private ExceptionReportAdapter exceptionReportAdapter;
    /**
     * Raised by handlers that leave for a screen where data may change; onResume consumes it to
     * reload "326" and "319" once, then clears it.
     */
    private boolean isHealhtFilesRefresh = false;//是否需要刷新

    /**
     * Id of the logged-in member, read in initView and again in every onResume, with 0 when
     * nothing is stored; isMySelf compares the requested id against it.
     */
    private int member_id;//当前用户memberId
    /**
     * Same list instance that ExceptionReportAdapter displays, so the "319" callback refills it in
     * place and then notifies the adapter.
     */
    private List<SuccessInfo319.ResultBean.PhysicalInfoBean.ItemListBean> mItemListBean = new ArrayList<>();//体检异常列表
    /**
     * Snapshots from the latest "319" response; mPhysicalInfo gates the report and interpretation
     * clicks, and getRespone reads mPersonalInfo alongside it.
     */
    private SuccessInfo319.ResultBean.PersonalInfoBean mPersonalInfo;
    private SuccessInfo319.ResultBean.PhysicalInfoBean mPhysicalInfo;
    private SuccessInfo319.ResultBean.PatientInfoBean mPatientInfo;
    /**
     * Filled by the sticky subscriber refresh with the last MessageEvent posted on the default
     * bus.
     */
    private MessageEvent messageEvent;//eventbus 通知类
    private boolean isonCreate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_files;
    }

    @Override
    public void initView() {

        // A plain LinearLayoutManager set further down replaces this one before the adapter is
        // attached, so that later one is what the exception list ends up using.
        FullyLinearLayoutManager mLayoutManager = new FullyLinearLayoutManager(this);
        mViewBinding.rvYichangList.setLayoutManager(mLayoutManager);

        isonCreate = true;
        // Registering here pairs with the unregister in onDestroy; because refresh is a sticky
        // subscriber, the most recent sticky MessageEvent is delivered during this call.
        EventBus.getDefault().register(this);

        // Concatenating with "" turns whatever getData returns into a String; when no token is
        // stored, the empty default yields an empty token in the addresses.
        token = "" + SharedPreferencesUtil.getData(HealthFilesActivity.this, "Token", "");

        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewBinding.titleBar.setTitle("健康档案");
        // The right icon opens the recycle bin; the "326" callback shows it only when there is
        // more than one member.
        mViewBinding.titleBar.setRightImageView(R.mipmap.icon_my_setting);
        mViewBinding.titleBar.setRightListener(new TitleBar.RightImageViewClickListener() {
            @Override
            public void onClick(View v) {
                /*跳转到健康档案回收站*/
                Intent intent = new Intent(HealthFilesActivity.this, DeletedHealthFilesActivity.class);
                // mlistHead is an ArrayList, which implements Serializable, so the cast succeeds;
                // its elements must also be serializable for the extra to be written when the
                // Intent is sent.
                intent.putExtra("list", (Serializable) mlistHead);
                startActivity(intent);
                // Set after starting the bin screen, so that returning from it reloads the strip
                // and the record.
                isHealhtFilesRefresh = true;
            }
        });

        // The stored MemberID is unboxed to int, with a default of 0 when no value is saved; the
        // adapter receives it at construction.
        member_id = (int) SharedPreferencesUtil.getData(HealthFilesActivity.this, "MemberID", 0);
        /*326初始化成员列表*/
        familyListAdapter = new FamilyListAdapter(HealthFilesActivity.this, mlistHead, member_id);
        // Horizontal layout manager for the member strip, which scrolls sideways through
        // mlistHead.
        LinearLayoutManager ms = new LinearLayoutManager(HealthFilesActivity.this);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.listHorizontal.setLayoutManager(ms);
        mViewBinding.listHorizontal.setAdapter(familyListAdapter);

        //成员列表item点击
        familyListAdapter.setOnItemClickListener(new InterfaceListener() {
            @Override
            public void OnItemClick(int position) {
                super.OnItemClick(position);
                // Tapping the member already selected does nothing. Otherwise the selection moves,
                // "319" reloads for that member and familyMerberID becomes the reminder target.
                // Example: with member_id 7 and the strip holding ids [7, 12], tapping position 1
                // loads "319" with 12; since 12 differs from 7, the response switches the screen
                // to reminder mode.
                if (currentTabIndex != position) {
                    familyListAdapter.Seleced(position);
                    loadData319(mlistHead.get(position).getFamilyMemberID());//319接口
                    familyMerberID = mlistHead.get(position).getFamilyMemberID();
                }
                // Updated even when the position did not change, so it always matches the last
                // tapped item.
                currentTabIndex = position;
            }
        });

        //体检异常 recycleview
        exceptionReportAdapter = new ExceptionReportAdapter(HealthFilesActivity.this, mItemListBean);
        // Replaces the earlier manager; the adapter is bound to mItemListBean, which the "319"
        // callback refills.
        mViewBinding.rvYichangList.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvYichangList.setAdapter(exceptionReportAdapter);

        // Listeners are attached before any data arrives, and they read the fields only at click
        // time, so a tap before "319" returns takes the empty-list or null-guard paths. The two
        // loads then follow for the stored member id; each has its own callback, and each callback
        // updates a different part of the screen.
        initEvent();

    /*326*/
        loadDate326(member_id);

     /*319*/
        loadData319(member_id);


    }


    /**
     * Sticky, so an event posted before registration is still delivered; it arrives on the main
     * thread and only stores the event, with no change to the views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refresh(MessageEvent checkBean) {

        messageEvent = checkBean;

    }

    /**
     * Wires every click listener on the screen. Nearly all of them set isHealhtFilesRefresh after
     * leaving the screen; the report and interpretation links do not set it, so returning from the
     * report screen does not reload.
     */
    public void initEvent() {
       /* 家庭健康——添加成员*/
        mViewBinding.btnFileAddfamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*添加家庭成员*/
                RouterUtils.getRouterUtils().StartActivity(HealthFilesActivity.this, "AddFamilyMemberActivity");
                isHealhtFilesRefresh = true;
            }
        });
       /*添加信息*/
        mViewBinding.btnAddXinxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // infoType=1 selects the basic info form and infoType=2 the history form; the edit
                // links further down open these same two routes.
                RouterUtils.getRouterUtils().StartActivity(HealthFilesActivity.this, "AddHealthFilesActivity?infoType=1");
                isHealhtFilesRefresh = true;
            }
        });
   /*添加病史*/
        mViewBinding.btnAddBingshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtils.getRouterUtils().StartActivity(HealthFilesActivity.this, "AddHealthFilesActivity?infoType=2");
                isHealhtFilesRefresh = true;
            }
        });
         /*添加报告*/
        mViewBinding.btnAddReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds the report-purchase page address with the current token and OSType=3
                // appended as query parameters.
                web_url = "https://wechat.health-app.example/Mall/PhysicalProductPackageList?Token=" + token + "&OSType=3";
                // On API 23 and above the location permission is checked first. If it is missing,
                // this tap only asks for it, and the page opens on a later tap once the check
                // passes. Below API 23 the page opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//Android 6.0
                    boolean b = PermissionUtils.checkLocationPermission(HealthFilesActivity.this);
                    if (!b) {
                        PermissionUtils.requestLocationPerm(HealthFilesActivity.this);
                    } else {
                        // The sticky post comes before the start, so the web screen can receive
                        // the address as soon as it subscribes, even though it starts after the
                        // post.
                        EventBus.getDefault().postSticky(new WebViewEvent(web_url, 1));
                        RouterUtils.getRouterUtils().StartActivity(HealthFilesActivity.this, "WebActivity");
                    }
                } else {
                    EventBus.getDefault().postSticky(new WebViewEvent(web_url, 1));
                    RouterUtils.getRouterUtils().StartActivity(HealthFilesActivity.this, "WebActivity");
                }
                // Set even when only the permission prompt was shown, so the next resume reloads
                // anyway.
                isHealhtFilesRefresh = true;
            }
        });

        //去运动
        mViewBinding.tvQuyundong.setOnClickListener(new View.OnClickListener() {
            // In self mode this opens the sports screen; in reminder mode it sends a "320"
            // reminder with RemindType 1, the same value the "319" loop uses for the sport row.
            @Override
            public void onClick(View view) {
                /*运动*/
                if (isMyselfValue) {
                    RouterUtils.getRouterUtils().StartActivity(HealthFilesActivity.this, "SportsActivity");
                } else {
                    loadData320(familyMerberID, 1);
                }
                isHealhtFilesRefresh = true;
            }
        });

        //去喝水
        mViewBinding.tvQuheshui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*喝水*/
                if (isMyselfValue) {
                    // Opens the water page in BaseWebActivity via the shared intent, passing the
                    // address as the "web_url" extra; in reminder mode the RemindType sent is 2.
                    web_url = "https://api.health-app.example/Appcomm/MemWater?Token=" + token + "&OSType=3";
                    intent.setClass(HealthFilesActivity.this, BaseWebActivity.class);
                    intent.putExtra("web_url", web_url);
                    startActivity(intent);
                } else {

                    //发送提醒
                    loadData320(familyMerberID, 2);
                }
                isHealhtFilesRefresh = true;
            }
        });
        //去休息
        mViewBinding.tvQuxiuxi.setOnClickListener(new View.OnClickListener() {
            // Rest maps to RemindType 5 and medicine to 4, matching the RemindType branches that
            // build those rows in the "319" callback.
            @Override
            public void onClick(View view) {
                /*休息*/
                if (isMyselfValue) {
                    web_url = "https://api.health-app.example/Appcomm/MemBreak?Token=" + token + "&OSType=3";
                    intent.setClass(HealthFilesActivity.this, BaseWebActivity.class);
                    intent.putExtra("web_url", web_url);
                    startActivity(intent);
                } else {

                    //发送提醒
                    loadData320(familyMerberID, 5);
                }
                isHealhtFilesRefresh = true;
            }
        });
        //去吃药
        mViewBinding.tvQuchiyao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*吃药*/
                if (isMyselfValue) {
                    // Medicine page for self mode; reminder mode sends RemindType 4 to
                    // familyMerberID.
                    web_url = "https://api.health-app.example/Appcomm/MemMedicine?Token=" + token + "&OSType=3";
                    intent.setClass(HealthFilesActivity.this, BaseWebActivity.class);
                    intent.putExtra("web_url", web_url);
                    startActivity(intent);
                } else {
                    //发送提醒
                    loadData320(familyMerberID, 4);
                }
                isHealhtFilesRefresh = true;
            }
        });
      /*计划去完成*/
        mViewBinding.tvHomeJiahuaQwc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no plans this tap opens nothing but still sets the flag. For self,
                // PlanTypeID picks one of three detail pages (1, 2 or 3), and any other value
                // opens nothing. Example: a plan with PlanTypeID 2, PlanMainID 40 and MemPlanID 9
                // opens the sport detail page with planMainID=40 and memPlanID=9.
                if (mHealthPlanBean.size() > 0) {

                    // In reminder mode every plan row sends RemindType 3 with only the member id,
                    // so the request does not say which plan was tapped.
                    if (isMyselfValue) {
                        if (mHealthPlanBean.get(0).getPlanTypeID() == 1) {
                            web_url = "https://api.health-app.example/Appcomm/GetAppHealthPlanDetail?Token=" + token + "&OSType=3&planMainID=" + mHealthPlanBean.get(0).getPlanMainID() + "&memPlanID=" + mHealthPlanBean.get(0).getMemPlanID();
                            intent.setClass(HealthFilesActivity.this, BaseWebActivity.class);
                            intent.putExtra("web_url", web_url);
                            startActivity(intent);
                        }
                        if (mHealthPlanBean.get(0).getPlanTypeID() == 2) {
                            web_url = "https://api.health-app.example/Appcomm/GetAppHealthPlanSportDetail?Token=" + token + "&OSType=3&planMainID=" + mHealthPlanBean.get(0).getPlanMainID() + "&memPlanID=" + mHealthPlanBean.get(0).getMemPlanID();
                            intent.setClass(HealthFilesActivity.this, BaseWebActivity.class);
                            intent.putExtra("web_url", web_url);
                            startActivity(intent);
                        }

                        if (mHealthPlanBean.get(0).getPlanTypeID() == 3) {
                            web_url = "https://api.health-app.example/Appcomm/GetAppHealthPlanNurseDetail?Token=" + token + "&OSType=3&planMainID=" + mHealthPlanBean.get(0).getPlanMainID() + "&memPlanID=" + mHealthPlanBean.get(0).getMemPlanID();
                            intent.setClass(HealthFilesActivity.this, BaseWebActivity.class);
                            intent.putExtra("web_url", web_url);
                            startActivity(intent);
                        }
                    } else {

                        //发送提醒
                        loadData320(familyMerberID, 3);
                    }
                }
                isHealhtFilesRefresh = true;
            }
        });
        mViewBinding.tvHomeJiahuaQwc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rules as the first row, applied to the plan at index 1 and using a local
                // Intent in place of the shared field.
                if (mHealthPlanBean.size() > 1) {
                    Intent intent = new Intent();
                    if (isMyselfValue) {
                        if (mHealthPlanBean.get(1).getPlanTypeID() == 1) {
                            web_url = "https://api.health-app.example/Appcomm/GetAppHealthPlanDetail?Token=" + token + "&OSType=3&planMainID=" + mHealthPlanBean.get(1).getPlanMainID() + "&memPlanID=" + mHealthPlanBean.get(1).getMemPlanID();
                            intent.setClass(HealthFilesActivity.this, BaseWebActivity.class);
                            intent.putExtra("web_url", web_url);
                            startActivity(intent);
                        }
                        if (mHealthPlanBean.get(1).getPlanTypeID() == 2) {
                            web_url = "https://api.health-app.example/Appcomm/GetAppHealthPlanSportDetail?Token=" + token + "&OSType=3&planMainID=" + mHealthPlanBean.get(1).getPlanMainID() + "&memPlanID=" + mHealthPlanBean.get(1).getMemPlanID();
                            intent.setClass(HealthFilesActivity.this, BaseWebActivity.class);
                            intent.putExtra("web_url", web_url);
                            startActivity(intent);
                        }

                        if (mHealthPlanBean.get(1).getPlanTypeID() == 3) {
                            web_url = "https://api.health-app.example/Appcomm/GetAppHealthPlanNurseDetail?Token=" + token + "&OSType=3&planMainID=" + mHealthPlanBean.get(1).getPlanMainID() + "&memPlanID=" + mHealthPlanBean.get(1).getMemPlanID();
                            intent.setClass(HealthFilesActivity.this, BaseWebActivity.class);
                            intent.putExtra("web_url", web_url);
                            startActivity(intent);
                        }
                    } else {

                        //发送提醒
                        loadData320(familyMerberID, 3);
                    }
                }
                isHealhtFilesRefresh = true;
            }
        });
        mViewBinding.tvHomeJiahuaQwc3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rules applied to the plan at index 2, the last plan the screen can show.
                if (mHealthPlanBean.size() > 2) {
                    Intent intent = new Intent();
                    if (isMyselfValue) {
                        if (mHealthPlanBean.get(2).getPlanTypeID() == 1) {
                            web_url = "https://api.health-app.example/Appcomm/GetAppHealthPlanDetail?Token=" + token + "&OSType=3&planMainID=" + mHealthPlanBean.get(2).getPlanMainID() + "&memPlanID=" + mHealthPlanBean.get(2).getMemPlanID();
                            intent.setClass(HealthFilesActivity.this, BaseWebActivity.class);
                            intent.putExtra("web_url", web_url);
                            startActivity(intent);
                        }
                        if (mHealthPlanBean.get(2).getPlanTypeID() == 2) {
                            web_url = "https://api.health-app.example/Appcomm/GetAppHealthPlanSportDetail?Token=" + token + "&OSType=3&planMainID=" + mHealthPlanBean.get(2).getPlanMainID() + "&memPlanID=" + mHealthPlanBean.get(2).getMemPlanID();
                            intent.setClass(HealthFilesActivity.this, BaseWebActivity.class);
                            intent.putExtra("web_url", web_url);
                            startActivity(intent);
                        }

                        if (mHealthPlanBean.get(2).getPlanTypeID() == 3) {
                            web_url = "https://api.health-app.example/Appcomm/GetAppHealthPlanNurseDetail?Token=" + token + "&OSType=3&planMainID=" + mHealthPlanBean.get(2).getPlanMainID() + "&memPlanID=" + mHealthPlanBean.get(2).getMemPlanID();
                            intent.setClass(HealthFilesActivity.this, BaseWebActivity.class);
                            intent.putExtra("web_url", web_url);
                            startActivity(intent);
                        }
                    } else {

                        //发送提醒
                        loadData320(familyMerberID, 3);
                    }
                }
                isHealhtFilesRefresh = true;
            }
        });
     /*添加健康计划*/
        mViewBinding.tvHomeJiahuaQadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The local web_url shadows the field; the "319" callback hides this button in
                // reminder mode, so it is only reachable for the logged-in member.
                Intent intent = new Intent();
                intent.setClass(HealthFilesActivity.this, BaseWebActivity.class);
                String web_url = "https://api.health-app.example/Appcomm/GetAppMemHealthPlanLstToPage?Token=" + token + "&OSType=3";
                intent.putExtra("web_url", web_url);
                startActivity(intent);
                isHealhtFilesRefresh = true;
            }
        });
       /*修改信息*/
        mViewBinding.tvEditXinxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Edit reuses the add route with infoType=1; the "319" callback decides whether
                // this link is visible.
                RouterUtils.getRouterUtils().StartActivity(HealthFilesActivity.this, "AddHealthFilesActivity?infoType=1");
                isHealhtFilesRefresh = true;
            }
        });
         /*修改病史*/
        mViewBinding.tvEditBingshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Edit history reuses the add route with infoType=2.
                RouterUtils.getRouterUtils().StartActivity(HealthFilesActivity.this, "AddHealthFilesActivity?infoType=2");
                isHealhtFilesRefresh = true;
            }
        });
         /*查看报告*/
        mViewBinding.tvLookReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until a "319" response has supplied physical info; the route
                // receives the string map built by getRespone.
                if (null != mPhysicalInfo) {

                    RouterUtils.getRouterUtils().StartActivity(HealthFilesActivity.this, "DetectReportActivity", getRespone(mPhysicalInfo));
                }
            }
        });
            /*就诊记录*/
        mViewBinding.tvLookDzbl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link and the add button below both open the same medical records screen.
                RouterUtils.getRouterUtils().StartActivity(HealthFilesActivity.this, "LookMedicalRecordsActivity");
                isHealhtFilesRefresh = true;
            }
        });
             /*就诊记录*/
        mViewBinding.btnAddDzbl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtils.getRouterUtils().StartActivity(HealthFilesActivity.this, "LookMedicalRecordsActivity");
                isHealhtFilesRefresh = true;
            }
        });
           /*编辑解读*/
        mViewBinding.tvEditJiedu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same report screen with the same parameters as the report link; the
                // "319" callback shows this link only when IsOverall equals 2.
                if (null != mPhysicalInfo) {

                    RouterUtils.getRouterUtils().StartActivity(HealthFilesActivity.this, "DetectReportActivity", getRespone(mPhysicalInfo));
                }
            }
        });


    }

    /**
     * Turns the report snapshot into string route parameters, converting numbers through
     * concatenation with ""; for example, CheckCount 20 and ExceptionCount 3 become "20" and "3".
     * Name, age, sex and head image come from mPersonalInfo of the same response. MemberID is
     * always the logged-in member_id, not the member shown in the strip.
     */
    private HashMap<String, String> getRespone(SuccessInfo319.ResultBean.PhysicalInfoBean mResult) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("TestTime", mResult.getTestTime() + "");
        hashMap.put("PhysicalExaminationID", mResult.getPhysicalExaminationID() + "");
        hashMap.put("CheckCount", mResult.getCheckCount() + "");
        hashMap.put("ExceptionCount", mResult.getExceptionCount() + "");
        hashMap.put("name", mPersonalInfo.getFullName());
        hashMap.put("age", mPersonalInfo.getAge() + "");
        hashMap.put("sex", mPersonalInfo.getSex());
        hashMap.put("head_imag", mPersonalInfo.getHeadImg());
        hashMap.put("MemberID", member_id + "");

        return hashMap;
    }


    /*家庭健康数据326接口*/
    private void loadDate326(int member_id) {
        // Without a connection no request is made and only the network error toast appears.
        if (HttpUtils.isNetWorkConnected(HealthFilesActivity.this)) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("MemberID", member_id);
            // The sign is the member id as text, for example 7 becomes "7"; it is passed with the
            // parameters to GsonUtils.getParameterGson, and the result is sent with request code
            // "326".
            String sign = member_id + "";
            String parameterGson = GsonUtils.getParameterGson(HealthFilesActivity.this, jsonBuilder, sign);
            ReqeustUtis.getReqeustUtis().HttpReqeust(HealthFilesActivity.this, parameterGson, "326", new BaseCallBack() {
                // Belongs to this callback instance and stays null until success parses a
                // response; failed and onFinisheds use that null to tell whether any result
                // arrived.
                public List<RequestHealthReport_head_Success> mResult326;

                @Override
                public void success(Object data) {
                    // Clearing before addAll replaces the previous members instead of appending,
                    // and the notify that follows is needed because the adapter holds this same
                    // list.
                    mlistHead.clear();
                    // jsonToBean yields a list, and only its first element's result is used as the
                    // member list.
                    mResult326 = GsonHelper.jsonToBean(data.toString(), RequestHealthReport_head_Success.class);
                    mlistHead.addAll(mResult326.get(0).getResult());
                    familyListAdapter.notifyDataSetChanged();
                    // Selection returns to the first item and currentTabIndex follows it, so a tap
                    // on any other item triggers a reload.
                    familyListAdapter.Seleced(0);
                    currentTabIndex = 0;
                    // Example: one member hides the recycle bin icon, and two or more show it.
                    if (mlistHead.size() > 1) {
                        mViewBinding.titleBar.showRight();
                    } else {
                        mViewBinding.titleBar.hideRight();
                    }
                }

                @Override
                public void failed(Object data) {
                    // The server error toast is shown only when no result was parsed for this
                    // request.
                    if (null == mResult326 || mResult326.size() == 0) {
                        TipsToast.gank(HealthFilesActivity.this, getResources().getString(R.string.server_err));
                    }
                }

                @Override
                public void onFinisheds(int data) {
                    // The timeout toast needs both no parsed result and the value 30000 from the
                    // callback; any other value shows nothing.
                    if (mResult326 == null) {
                        if (data == 30000) {
                            TipsToast.gank(HealthFilesActivity.this, getResources().getString(R.string.server_overtime));
                        }
                    }
                }

            });
        } else {
            TipsToast.gank(HealthFilesActivity.this, getResources().getString(R.string.network_err));
        }
    }

    /*健康档案数据319接口*/
    private void loadData319(int curmember_id) {

        if (HttpUtils.isNetWorkConnected(HealthFilesActivity.this)) {
            // The loading dialog opened here is closed in success, failed and onFinisheds,
            // whichever of them run.
            UIHelper.showDialogForLoading(HealthFilesActivity.this, "加载中...", true);
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("MemberID", curmember_id);
            String sign = curmember_id + "";
            String parameterGson = GsonUtils.getParameterGson(HealthFilesActivity.this, jsonBuilder, sign);
            // 请求网络数据
            ReqeustUtis.getReqeustUtis().HttpReqeust(HealthFilesActivity.this, parameterGson, "319", new BaseCallBack() {
                // Per-request fields, so overlapping "319" calls from quick taps do not share
                // state.
                public List<SuccessInfo319> mResult319;
                private SuccessInfo319.ResultBean mResultBean;

                @Override
                public void success(Object data) {
                    UIHelper.hideDialogForLoading();
                    // The three snapshots are taken before the status check, so a response that is
                    // not 200 still replaces what the click handlers read, while the views keep
                    // their previous content.
                    mResult319 = GsonHelper.jsonToBean(data.toString(), SuccessInfo319.class);

                    mResultBean = mResult319.get(0).getResult();
                    mPersonalInfo = mResultBean.getPersonalInfo();
                    mPhysicalInfo = mResultBean.getPhysicalInfo();
                    mPatientInfo = mResultBean.getPatientInfo();

                    // Every view update below happens only when the response status is 200.
                    if (mResult319.get(0).getBasis().getStatus() == 200) {

                        /*心情*/
                        switch (mResultBean.getMoodID()) {

                            // Mood 0 hides the icon and clears the label; ids 1 to 5 each set an
                            // icon and a label; any other id matches no case and leaves the
                            // previous mood on screen.
                            case 0:
                                mViewBinding.ivHealthXinqing.setVisibility(View.INVISIBLE);
                                mViewBinding.tvHealthXinqing.setText("");
                                break;
                            case 1:
                                mViewBinding.ivHealthXinqing.setVisibility(View.VISIBLE);
                                mViewBinding.ivHealthXinqing.setBackgroundResource(R.mipmap.mood_cool);
                                mViewBinding.tvHealthXinqing.setText("酷");
                                break;
                            case 2:
                                mViewBinding.ivHealthXinqing.setVisibility(View.VISIBLE);
                                mViewBinding.ivHealthXinqing.setBackgroundResource(R.mipmap.mood_fine);
                                mViewBinding.tvHealthXinqing.setText("良好");
                                break;
                            case 3:
                                mViewBinding.ivHealthXinqing.setVisibility(View.VISIBLE);
                                mViewBinding.ivHealthXinqing.setBackgroundResource(R.mipmap.mood_normal);
                                mViewBinding.tvHealthXinqing.setText("没特别");
                                break;
                            case 4:
                                mViewBinding.ivHealthXinqing.setVisibility(View.VISIBLE);
                                mViewBinding.ivHealthXinqing.setBackgroundResource(R.mipmap.mood_bad);
                                mViewBinding.tvHealthXinqing.setText("差劲");
                                break;
                            case 5:
                                mViewBinding.ivHealthXinqing.setVisibility(View.VISIBLE);
                                mViewBinding.ivHealthXinqing.setBackgroundResource(R.mipmap.mood_terrible);
                                mViewBinding.tvHealthXinqing.setText("糟透");
                                break;
                        }

                    /*运动  喝水  休息  吃药*/
                        mViewBinding.layoutFileYundong.setVisibility(View.GONE);
                        // All four reminder rows are hidden and the plan list is emptied first, so
                        // rows and plans of the previously shown member do not linger; each row
                        // reappears only if a record of its type is present.
                        mViewBinding.layoutFileYinshui.setVisibility(View.GONE);
                        mViewBinding.layoutFileFuyao.setVisibility(View.GONE);
                        mViewBinding.layoutFileResttime.setVisibility(View.GONE);
                        mHealthPlanBean.clear();
                        // Each record is routed by RemindType 1 to 5, and other types are ignored;
                        // if two records share a type, the later one's text wins.
                        for (int i = 0; i < mResultBean.getHealthRecord().size(); i++) {
                            if (mResultBean.getHealthRecord().get(i).getRemindType() == 1) {//运动
                                mViewBinding.layoutFileYundong.setVisibility(View.VISIBLE);
                                mViewBinding.tvBushu.setText(mResultBean.getHealthRecord().get(i).getTitleDetail());

                                // Only IsOK equal to 1 counts as met; any other value shows the
                                // not-met text and grey color.
                                if (mResultBean.getHealthRecord().get(i).getIsOK() == 1) {
                                    //已达标
                                    mViewBinding.tvBushuCompliance.setText("达标");
                                    mViewBinding.tvQuyundong.setText("已完成");
                                    mViewBinding.tvBushuCompliance.setTextColor(getResources().getColor(R.color.color_val_07dd8f));
                                } else {
                                    //未达标
                                    mViewBinding.tvBushuCompliance.setText("未达标");
                                    mViewBinding.tvQuyundong.setText("去运动");
                                    mViewBinding.tvBushuCompliance.setTextColor(getResources().getColor(R.color.color_val_b3bbc4));
                                }
                            }
                            if (mResultBean.getHealthRecord().get(i).getRemindType() == 2) {//喝水
                                mViewBinding.layoutFileYinshui.setVisibility(View.VISIBLE);
                                mViewBinding.tvYinshuiliang.setText(mResultBean.getHealthRecord().get(i).getTitleDetail());

                                if (mResultBean.getHealthRecord().get(i).getIsOK() == 1) {
                                    //已达标
                                    mViewBinding.tvYinshuiliangCompliance.setText("达标");
                                    mViewBinding.tvQuheshui.setText("已饮水");
                                    mViewBinding.tvYinshuiliangCompliance.setTextColor(getResources().getColor(R.color.color_val_07dd8f));

                                } else {
                                    //未达标
                                    mViewBinding.tvYinshuiliangCompliance.setText("未达标");
                                    mViewBinding.tvQuheshui.setText("去喝水");
                                    mViewBinding.tvYinshuiliangCompliance.setTextColor(getResources().getColor(R.color.color_val_b3bbc4));

                                }

                            }
                            // Plan records are collected in response order, which fixes which plan
                            // goes into rows 1, 2 and 3.
                            if (mResultBean.getHealthRecord().get(i).getRemindType() == 3) { //健康计划
                                mHealthPlanBean.add(mResultBean.getHealthRecord().get(i));

                            }
                            if (mResultBean.getHealthRecord().get(i).getRemindType() == 4) {//用药

                                mViewBinding.layoutFileFuyao.setVisibility(View.VISIBLE);
                                mViewBinding.tvYaopin.setText(mResultBean.getHealthRecord().get(i).getTitleDetail());

                                if (mResultBean.getHealthRecord().get(i).getIsOK() == 1) {
                                    //已达标
                                    mViewBinding.tvYaopinCompliance.setText("已吃");
                                    mViewBinding.tvQuchiyao.setText("已服药");
                                    mViewBinding.tvYaopinCompliance.setTextColor(getResources().getColor(R.color.color_val_07dd8f));

                                } else {
                                    //未达标
                                    mViewBinding.tvYaopinCompliance.setText("未吃");
                                    mViewBinding.tvQuchiyao.setText("去吃药");
                                    mViewBinding.tvYaopinCompliance.setTextColor(getResources().getColor(R.color.color_val_b3bbc4));

                                }
                            }
                            // The rest row sets only its compliance text; its button label is set
                            // later, in the self or reminder branch.
                            if (mResultBean.getHealthRecord().get(i).getRemindType() == 5) {//休息

                                mViewBinding.layoutFileResttime.setVisibility(View.VISIBLE);
                                mViewBinding.tvSleeptime.setText(mResultBean.getHealthRecord().get(i).getTitleDetail());

                                if (mResultBean.getHealthRecord().get(i).getIsOK() == 1) {
                                    //已达标
                                    mViewBinding.tvSleeptimeCompliance.setText("达标");
                                    mViewBinding.tvSleeptimeCompliance.setTextColor(getResources().getColor(R.color.color_val_07dd8f));
                                } else {
                                    //未达标
                                    mViewBinding.tvSleeptimeCompliance.setText("未达标");
                                    mViewBinding.tvSleeptimeCompliance.setTextColor(getResources().getColor(R.color.color_val_b3bbc4));
                                }
                            }
                        }

                        /*计划去完成*/
                        mViewBinding.rlHealthFilesNojihua.setVisibility(View.VISIBLE);
                        // All three plan rows are reset, then as many are shown as there are
                        // plans, up to three. Example: two plans show rows 1 and 2 and keep row 3
                        // hidden.
                        mViewBinding.layoutFileJihua1.setVisibility(View.GONE);
                        mViewBinding.layoutFileJihua2.setVisibility(View.GONE);
                        mViewBinding.layoutFileJihua3.setVisibility(View.GONE);
                        /*暂无计划*/
                        if (mHealthPlanBean.size() == 0) {
                            mViewBinding.rlHealthFilesNojihua.setVisibility(View.VISIBLE);
                            mViewBinding.layoutHaveJihua.setVisibility(View.GONE);
                        } else {
                            mViewBinding.rlHealthFilesNojihua.setVisibility(View.GONE);
                            mViewBinding.layoutHaveJihua.setVisibility(View.VISIBLE);
                            /*有计划*/
                            if (mHealthPlanBean.size() > 0) {
                                mViewBinding.layoutFileJihua1.setVisibility(View.VISIBLE);
                                mViewBinding.tvHomeJiahuaName1.setText(mHealthPlanBean.get(0).getTitle());
                                // These labels are overwritten later when the screen is in
                                // reminder mode.
                                if (mHealthPlanBean.get(0).getIsOK() == 1) {
                                    mViewBinding.tvHomeJiahuaQwc1.setText("去查看");
                                    mViewBinding.tvHomeJiahua1Compliance.setText("已完成");
                                    mViewBinding.tvHomeJiahua1Compliance.setTextColor(getResources().getColor(R.color.color_val_07dd8f));
                                } else {
                                    mViewBinding.tvHomeJiahuaQwc1.setText("去完成");
                                    mViewBinding.tvHomeJiahua1Compliance.setText("今日未完成");
                                    mViewBinding.tvHomeJiahua1Compliance.setTextColor(getResources().getColor(R.color.color_val_b3bbc4));
                                }
                            }

                            if (mHealthPlanBean.size() > 1) {
                                mViewBinding.layoutFileJihua2.setVisibility(View.VISIBLE);
                                mViewBinding.tvHomeJiahuaName2.setText(mHealthPlanBean.get(1).getTitle());

                                if (mHealthPlanBean.get(1).getIsOK() == 1) {
                                    mViewBinding.tvHomeJiahuaQwc2.setText("去查看");
                                    mViewBinding.tvHomeJiahua2Compliance.setText("已完成");
                                    mViewBinding.tvHomeJiahua2Compliance.setTextColor(getResources().getColor(R.color.color_val_07dd8f));
                                } else {
                                    mViewBinding.tvHomeJiahuaQwc2.setText("去完成");
                                    mViewBinding.tvHomeJiahua2Compliance.setText("今日未完成");
                                    mViewBinding.tvHomeJiahua2Compliance.setTextColor(getResources().getColor(R.color.color_val_b3bbc4));
                                }
                            }

                            if (mHealthPlanBean.size() > 2) {
                                mViewBinding.layoutFileJihua3.setVisibility(View.VISIBLE);
                                mViewBinding.tvHomeJiahuaName3.setText(mHealthPlanBean.get(2).getTitle());

                                if (mHealthPlanBean.get(2).getIsOK() == 1) {
                                    mViewBinding.tvHomeJiahuaQwc3.setText("去查看");
                                    mViewBinding.tvHomeJiahua3Compliance.setText("已完成");
                                    mViewBinding.tvHomeJiahua3Compliance.setTextColor(getResources().getColor(R.color.color_val_07dd8f));
                                } else {
                                    mViewBinding.tvHomeJiahuaQwc3.setText("去完成");
                                    mViewBinding.tvHomeJiahua3Compliance.setText("今日未完成");
                                    mViewBinding.tvHomeJiahua3Compliance.setTextColor(getResources().getColor(R.color.color_val_b3bbc4));
                                }
                            }

                        }

              /*基本信息*/
                        if (mPersonalInfo != null && mPersonalInfo.getRecordID() > 0) {
                            // A personal record counts as present only when it is non-null and
                            // RecordID is above 0; otherwise the no-data layout takes its place.
                            mViewBinding.rlHealthXinxi.setVisibility(View.VISIBLE);
                            mViewBinding.tvEditXinxi.setVisibility(View.VISIBLE);
                            mViewBinding.layoutFilesNodata.setVisibility(View.GONE);

                            // Optional rows start hidden and appear only for values above 0.
                            // Example: height 170 shows "170 cm"; the birthday is a long formatted
                            // by DateUtil.longToString.
                            mViewBinding.layoutFileBirthday.setVisibility(View.GONE);
                            mViewBinding.layoutFileHeight.setVisibility(View.GONE);
                            mViewBinding.layoutFileWeight.setVisibility(View.GONE);
                            if (mPersonalInfo.getBirthday() > 0) {
                                mViewBinding.layoutFileBirthday.setVisibility(View.VISIBLE);
                                mViewBinding.tvXinxiBirthday.setText(DateUtil.longToString(mPersonalInfo.getBirthday()));
                            }
                            if (mPersonalInfo.getHeight() > 0) {
                                mViewBinding.layoutFileHeight.setVisibility(View.VISIBLE);
                                mViewBinding.tvXinxiHeight.setText(mPersonalInfo.getHeight() + " cm");
                            }
                            if (mPersonalInfo.getWeight() > 0) {
                                mViewBinding.layoutFileWeight.setVisibility(View.VISIBLE);
                                mViewBinding.tvXinxiWeight.setText(mPersonalInfo.getWeight() + " kg");
                            }

                            // Calling length() requires a non-null string from the response.
                            if (mPersonalInfo.getAllergyDrug().length() > 0) {
                                mViewBinding.layoutFileYaowu.setVisibility(View.VISIBLE);
                                mViewBinding.tvXinxiYaowu.setText(mPersonalInfo.getAllergyDrug());
                            } else {
                                mViewBinding.layoutFileYaowu.setVisibility(View.GONE);
                            }

                        } else {
                            mViewBinding.rlHealthXinxi.setVisibility(View.GONE);
                            mViewBinding.tvEditXinxi.setVisibility(View.GONE);
                            mViewBinding.layoutFilesNodata.setVisibility(View.VISIBLE);

                        }

               /*病史*/
                        if (mPersonalInfo != null && mPersonalInfo.getRecordID() > 0) {

                            mViewBinding.rlHealthBingshi.setVisibility(View.VISIBLE);
                            mViewBinding.tvEditBingshi.setVisibility(View.VISIBLE);
                            mViewBinding.layoutBingshiNodata.setVisibility(View.GONE);

                            // When all six history strings are empty, the history card is replaced
                            // by its no-data layout; each string is dereferenced, so all six must
                            // be non-null.
                            if (mPersonalInfo.getFamilyHistory().length() <= 0 && mPersonalInfo.getProjectOperation().length() <= 0
                                    && mPersonalInfo.getPastHistory().length() <= 0
                                    && mPersonalInfo.getDrinkingStatusName().length() <= 0
                                    && mPersonalInfo.getLongTermMedicine().length() <= 0
                                    && mPersonalInfo.getSmokingStatusName().length() <= 0) {

                                mViewBinding.rlHealthBingshi.setVisibility(View.GONE);
                                mViewBinding.tvEditBingshi.setVisibility(View.GONE);
                                mViewBinding.layoutBingshiNodata.setVisibility(View.VISIBLE);

                            } else {

                                mViewBinding.rlHealthBingshi.setVisibility(View.VISIBLE);
                                mViewBinding.tvEditBingshi.setVisibility(View.VISIBLE);
                                mViewBinding.layoutBingshiNodata.setVisibility(View.GONE);

                                // Each history row is shown only when its own string is non-empty,
                                // so one filled field shows exactly one row.
                                if (mPersonalInfo.getFamilyHistory().length() > 0) {
                                    mViewBinding.layoutFileJzbs.setVisibility(View.VISIBLE);
                                    mViewBinding.tvJiazuYesno.setText(mPersonalInfo.getFamilyHistory());
                                } else {
                                    mViewBinding.layoutFileJzbs.setVisibility(View.GONE);
                                }

                                if (mPersonalInfo.getProjectOperation().length() > 0) {
                                    mViewBinding.layoutFileShoushu.setVisibility(View.VISIBLE);
                                    mViewBinding.tvShoushuYesno.setText(mPersonalInfo.getProjectOperation());
                                } else {
                                    mViewBinding.layoutFileShoushu.setVisibility(View.GONE);
                                }
                                if (mPersonalInfo.getPastHistory().length() > 0) {
                                    mViewBinding.layoutFileJibin.setVisibility(View.VISIBLE);
                                    mViewBinding.tvJibingYesno.setText(mPersonalInfo.getPastHistory());
                                } else {
                                    mViewBinding.layoutFileJibin.setVisibility(View.GONE);
                                }

                                if (mPersonalInfo.getDrinkingStatusName().length() > 0) {
                                    mViewBinding.layoutFileYinjiu.setVisibility(View.VISIBLE);
                                    mViewBinding.tvYinjiuYesno.setText(mPersonalInfo.getDrinkingStatusName());
                                } else {
                                    mViewBinding.layoutFileYinjiu.setVisibility(View.GONE);
                                }
                                if (mPersonalInfo.getLongTermMedicine().length() > 0) {
                                    mViewBinding.layoutFileYongyao.setVisibility(View.VISIBLE);
                                    mViewBinding.tvYongyaoYesno.setText(mPersonalInfo.getLongTermMedicine());
                                } else {
                                    mViewBinding.layoutFileYongyao.setVisibility(View.GONE);
                                }
                                if (mPersonalInfo.getSmokingStatusName().length() > 0) {
                                    mViewBinding.layoutFileXiyan.setVisibility(View.VISIBLE);
                                    mViewBinding.tvXiyanYesno.setText(mPersonalInfo.getSmokingStatusName());
                                } else {
                                    mViewBinding.layoutFileXiyan.setVisibility(View.GONE);
                                }
                            }

                        } else {

                            mViewBinding.rlHealthBingshi.setVisibility(View.GONE);
                            mViewBinding.tvEditBingshi.setVisibility(View.GONE);
                            mViewBinding.layoutBingshiNodata.setVisibility(View.VISIBLE);

                        }
                /*体检报告*/
                        if (mPhysicalInfo != null && mPhysicalInfo.getCheckCount() > 0) {
                            // The report card needs physical info with CheckCount above 0.
                            // Example: CheckCount 20, NormalCount 17 and ExceptionCount 3 show
                            // "20项", "17项" and "3项", with the exception count in the highlight
                            // color.
                            mViewBinding.rlHealthReport.setVisibility(View.VISIBLE);
                            mViewBinding.tvLookReport.setVisibility(View.VISIBLE);
                            mViewBinding.layoutReportNodata.setVisibility(View.GONE);
                            mViewBinding.tvJianceZong.setText(mPhysicalInfo.getCheckCount() + "项");
                            mViewBinding.tvJianceZhengchang.setText(mPhysicalInfo.getNormalCount() + "项");
                            mViewBinding.tvJianceYichang.setText(mPhysicalInfo.getExceptionCount() + "项");

                            // Any exception count above 0 switches the exception texts to the
                            // highlight color and swaps the interpretation background.
                            if (mPhysicalInfo.getExceptionCount() > 0) {//异常
                                mViewBinding.tvFileYichangName.setTextColor(getResources().getColor(R.color.color_val_f67475));
                                mViewBinding.tvJianceYichang.setTextColor(getResources().getColor(R.color.color_val_f67475));
                                mViewBinding.tvEditJiedu.setBackgroundResource(R.drawable.health_report_jiedu_bg);

                            } else {
                                mViewBinding.tvFileYichangName.setTextColor(getResources().getColor(R.color.color_val_2c4667));
                                mViewBinding.tvJianceYichang.setTextColor(getResources().getColor(R.color.color_val_2c4667));
                                mViewBinding.tvEditJiedu.setBackgroundResource(R.drawable.health_report_jiedu_bg_cur);
                            }

                            /*编辑解读*/
                            if (mPhysicalInfo.getIsOverall() == 2) {
                                // The interpretation link is shown only when IsOverall equals 2.
                                mViewBinding.tvEditJiedu.setVisibility(View.VISIBLE);
                            } else {
                                mViewBinding.tvEditJiedu.setVisibility(View.GONE);
                            }
                            // The list is cleared first so that old items never survive; the
                            // adapter is notified only when new items arrive, and otherwise the
                            // list view is hidden.
                            mItemListBean.clear();
                            if (mPhysicalInfo.getItemList().size() > 0) {//体检异常
                                mViewBinding.rvYichangList.setVisibility(View.VISIBLE);
                                mItemListBean.addAll(mPhysicalInfo.getItemList());
                                exceptionReportAdapter.notifyDataSetChanged();
                            } else {
                                mViewBinding.rvYichangList.setVisibility(View.GONE);
                            }
                        } else {

                            mViewBinding.rlHealthReport.setVisibility(View.GONE);
                            mViewBinding.tvLookReport.setVisibility(View.GONE);
                            mViewBinding.layoutReportNodata.setVisibility(View.VISIBLE);

                        }
                /*就诊记录*/
                        if (mPatientInfo != null) {
                            // Any non-null patient info shows the visit card; a time of 0 or less
                            // leaves the date blank.
                            mViewBinding.rlHealthDzbl.setVisibility(View.VISIBLE);
                            mViewBinding.layoutDzblNodata.setVisibility(View.GONE);

                            if (mPatientInfo.getAttendanceTime() > 0) {
                                mViewBinding.tvJiuzhenTime.setText(DateUtil.longToString(mPatientInfo.getAttendanceTime()));
                            } else {
                                mViewBinding.tvJiuzhenTime.setText("");
                            }
                            mViewBinding.tvJiuzhenType.setText(mPatientInfo.getAttendanceType());//就诊类型
                            mViewBinding.tvJiuzhenKeshi.setText(mPatientInfo.getDepartmentsName());//就诊科室


                            // A non-empty picture address is loaded with img_none as both
                            // placeholder and error image; an empty one hides the image view.
                            if (!TextUtils.isEmpty(mPatientInfo.getPatientPic())) {
                                mViewBinding.ivDzblHead.setVisibility(View.VISIBLE);
                                PicassoPackaging.getPicassoPackaging().loadUri(HealthFilesActivity.this, mPatientInfo.getPatientPic(), R.mipmap.img_none, R.mipmap.img_none, mViewBinding.ivDzblHead);
                            } else {
                                mViewBinding.ivDzblHead.setBackgroundResource(R.mipmap.img_none);
                                mViewBinding.ivDzblHead.setVisibility(View.GONE);
                            }
                        } else {
                            mViewBinding.rlHealthDzbl.setVisibility(View.GONE);
                            mViewBinding.layoutDzblNodata.setVisibility(View.VISIBLE);
                        }

                /*判断是否是当前用户*/
                        if (!isMySelf(curmember_id)) {//非自己，即提醒
                            // Reminder mode for another member: every action label reads the
                            // reminder text, adding a plan is hidden, the add buttons are
                            // disabled, the edit and view links are hidden, and isMyselfValue is
                            // cleared for the click handlers.
                            mViewBinding.tvQuyundong.setText("提醒TA");
                            mViewBinding.tvQuheshui.setText("提醒TA");
                            mViewBinding.tvQuchiyao.setText("提醒TA");
                            mViewBinding.tvQuxiuxi.setText("提醒TA");
                            mViewBinding.tvHomeJiahuaQwc1.setText("提醒TA");
                            mViewBinding.tvHomeJiahuaQwc2.setText("提醒TA");
                            mViewBinding.tvHomeJiahuaQwc3.setText("提醒TA");

                            mViewBinding.tvHomeJiahuaQadd.setVisibility(View.GONE);

                            mViewBinding.btnAddXinxi.setEnabled(false);
                            mViewBinding.btnAddBingshi.setEnabled(false);
                            mViewBinding.btnAddReport.setEnabled(false);
                            mViewBinding.btnAddDzbl.setEnabled(false);

                            mViewBinding.tvEditXinxi.setVisibility(View.GONE);
                            mViewBinding.tvEditBingshi.setVisibility(View.GONE);
                            mViewBinding.tvLookReport.setVisibility(View.GONE);
                            mViewBinding.tvLookDzbl.setVisibility(View.GONE);

                            isMyselfValue = false;
                        } else {//自己
                            // Self mode: plan labels are derived again from IsOK, because an
                            // earlier reminder-mode response may have overwritten them. The rest
                            // label is reset here because the loop never sets it; the sport, water
                            // and medicine labels were already set by the loop.
                            if (mHealthPlanBean.size() > 0) {
                                if (mHealthPlanBean.get(0).getIsOK() == 1) {
                                    mViewBinding.tvHomeJiahuaQwc1.setText("去查看");
                                } else {
                                    mViewBinding.tvHomeJiahuaQwc1.setText("去完成");
                                }

                            }
                            if (mHealthPlanBean.size() > 1) {
                                if (mHealthPlanBean.get(1).getIsOK() == 1) {
                                    mViewBinding.tvHomeJiahuaQwc2.setText("去查看");
                                } else {
                                    mViewBinding.tvHomeJiahuaQwc2.setText("去完成");
                                }

                            }
                            if (mHealthPlanBean.size() > 2) {
                                if (mHealthPlanBean.get(2).getIsOK() == 1) {
                                    mViewBinding.tvHomeJiahuaQwc3.setText("去查看");
                                } else {
                                    mViewBinding.tvHomeJiahuaQwc3.setText("去完成");
                                }
                            }

                            mViewBinding.tvHomeJiahuaQadd.setVisibility(View.VISIBLE);
                            mViewBinding.tvQuxiuxi.setText("去休息");


                            mViewBinding.btnAddXinxi.setEnabled(true);
                            mViewBinding.btnAddBingshi.setEnabled(true);
                            mViewBinding.btnAddReport.setEnabled(true);
                            mViewBinding.btnAddDzbl.setEnabled(true);

                            // Each edit or view link copies the visibility of its card, so it
                            // appears only when that card has data; the visit record link is
                            // always visible.
                            mViewBinding.tvEditXinxi.setVisibility(mViewBinding.rlHealthXinxi.getVisibility());
                            mViewBinding.tvEditBingshi.setVisibility(mViewBinding.rlHealthBingshi.getVisibility());
                            mViewBinding.tvLookReport.setVisibility(mViewBinding.rlHealthReport.getVisibility());
                            mViewBinding.tvLookDzbl.setVisibility(View.VISIBLE);

                            isMyselfValue = true;
                        }

                    }
                }

                @Override
                public void failed(Object data) {
                    // Shows the server error toast only when nothing was parsed, and always closes
                    // the loading dialog.
                    if (null == mResult319 || mResult319.size() == 0) {
                        TipsToast.gank(HealthFilesActivity.this, getResources().getString(R.string.server_err));
                    }
                    UIHelper.hideDialogForLoading();
                }

                @Override
                public void onFinisheds(int data) {
                    if (mResult319 == null) {
                        if (data == 30000) {
                            TipsToast.gank(HealthFilesActivity.this, getResources().getString(R.string.server_overtime));
                        }
                    }
                    UIHelper.hideDialogForLoading();
                }

            });
        } else {
            TipsToast.gank(HealthFilesActivity.this, getResources().getString(R.string.network_err));
        }
    }

    /*判断是否是登录用户*/
    private boolean isMySelf(int cur_member_id) {
        // Example: with member_id 7, an id of 7 returns true and 12 returns false; when no
        // MemberID is stored, member_id is 0.
        if (cur_member_id == member_id) {
            return true;
        } else {
            return false;
        }
    }

    /*提醒接口*/
    private void loadData320(int member_id, int RemindType) {
        // The parameter member_id shadows the field and holds the reminder target. The sign joins
        // both values with "^"; for example, 12 and 4 give "12^4". No loading dialog is shown for
        // this request.
        if (HttpUtils.isNetWorkConnected(HealthFilesActivity.this)) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("MemberID", member_id);
            jsonBuilder.addParam("RemindType", RemindType);
            String sign = member_id + "^" + RemindType;
            String parameterGson = GsonUtils.getParameterGson(HealthFilesActivity.this, jsonBuilder, sign);
            ReqeustUtis.getReqeustUtis().HttpReqeust(HealthFilesActivity.this, parameterGson, "320", new BaseCallBack() {
                public List<SuccessInfo320> mResult320;

                @Override
                public void success(Object data) {
                    mResult320 = GsonHelper.jsonToBean(data.toString(), SuccessInfo320.class);
                    // A toast confirms the reminder only for status 200; any other status shows
                    // nothing.
                    if (mResult320.get(0).getBasis().getStatus() == 200) {
                        TipsToast.gank(HealthFilesActivity.this, "提醒成功！");
                    }
                }

                @Override
                public void failed(Object data) {
                    if (null == mResult320 || mResult320.size() == 0) {
                        TipsToast.gank(HealthFilesActivity.this, getResources().getString(R.string.server_err));
                    }
                }

                @Override
                public void onFinisheds(int data) {
                    if (mResult320 == null) {
                        if (data == 30000) {
                            TipsToast.gank(HealthFilesActivity.this, getResources().getString(R.string.server_overtime));
                        }
                    }
                }

            });
        } else {
            TipsToast.gank(HealthFilesActivity.this, getResources().getString(R.string.network_err));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the call in onResume, so each visible period of the screen is reported with
        // both a resume and a pause.
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so that isMySelf and the reloads use the currently stored member
        // id.
        member_id = (int) SharedPreferencesUtil.getData(HealthFilesActivity.this, "MemberID", 0);
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);

        // The flag starts false, so the first resume does not repeat the loads that initView just
        // started; it is cleared after reloading, so each departure triggers one reload.
        if (isHealhtFilesRefresh) {
            loadDate326(member_id);
            loadData319(member_id);
            isHealhtFilesRefresh = false;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every sticky event on the default bus, not only this screen's, and then stops
        // delivery to this activity.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}
