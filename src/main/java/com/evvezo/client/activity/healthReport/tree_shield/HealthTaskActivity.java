/*
 * Loads the day's health task list through request "939" into a list the adapter displays, shows
 * the current K value, and sends a tap on an unfinished task to the screen for its type. Task type
 * 1 instead calls request "942", whose success opens a dialog with up to three hot products and
 * chains "940", which on success reloads "939". Before a task screen opens, isRefresh is set so
 * that onResume fetches the list again. mDResult is shared by the adapter, the click handler and
 * the 939 callback, and it is only ever updated in place.
 */
package com.evvezo.client.activity.healthReport.tree_shield;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.activity.BaseWebActivity;
import com.example.baseinstallation.bean.SuccessInfo940;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.interfaces.InterfaceListener;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.utils.xUtilsImageLoader;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.activity.game.HuiQuanGameActivity;
import com.evvezo.client.activity.game.RouRenDuGameActivity;
import com.evvezo.client.activity.game.SeJueGameActivity;
import com.evvezo.client.activity.game.ShiLiGameActivity;
import com.evvezo.client.activity.healthPlus.BreatheActivity;
import com.evvezo.client.activity.healthReport.advisory.HealthNewsActivity;
import com.evvezo.client.activity.healthReport.answer.HealthSelfTestActivity;
import com.evvezo.client.activity.healthTree.BeQuietActivity;
import com.evvezo.client.activity.healthTree.QuietSilentActivity;
import com.evvezo.client.activity.newSoprt.SportsActivity;
import com.evvezo.client.activity.topic.ReleaseTopicActivity;
import com.evvezo.client.adapter.tree.HealthTaskAdapter;
import com.evvezo.client.base.WebActivity;
import com.evvezo.client.base.WebMallActivity;
import com.evvezo.client.bean.successTree.SuccessInfo939;
import com.evvezo.client.bean.successTree.SuccessInfo942;
import com.evvezo.client.dao.HealthTreeDao;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.databinding.ActivityHealthTaskBinding;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.TipsToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing the day's tasks. The layout is bound through the base class's mViewBinding.
 */
public class HealthTaskActivity extends BaseBindingActivity<ActivityHealthTaskBinding> {
    private HealthTaskAdapter mHealthTaskAdapter;
    /**
     * Backing list for mHealthTaskAdapter. The 939 callback refills it with clear and addAll, and
     * the click handler reads the entry at the clicked position, so both sides index the same
     * list.
     */
    private List<SuccessInfo939.ResultBean.DailyQuestListBean> mDResult = new ArrayList<>();

    /**
     * Read once in initView and appended as a query parameter to the web task URLs. getUrl reads
     * its own fresh copy instead.
     */
    private String token;
    /**
     * Holds the most recent URL built for the web tasks of types 4, 14 and 16.
     */
    private String web_url;
    /**
     * Member id from shared preferences, defaulting to 0. It is sent with requests 939 and 940.
     */
    private int member_id;
    /**
     * Hot products from the latest 942 response; the check-in dialog reads entries 0 to 2.
     */
    private List<SuccessInfo942.ResultBean.ReplyHotProductListBean> mHotProductListBean;

    /**
     * Holds the most recently created check-in dialog.
     */
    private Dialog mDialog;

    /**
     * Set to true just before a task screen or request is started, and never cleared in this
     * class. After the first task is opened, every later onResume reloads the list.
     */
    private boolean isRefresh = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_task;
    }

    @Override
    public void initView() {
        // Concatenating with "" turns the stored preference value into a String.
        token = SharedPreferencesUtil.getData("Token", "") + "";
        // The stored value is cast to Integer and unboxed, so the preference must hold an int (0
        // when absent).
        member_id = (Integer) SharedPreferencesUtil.getData("MemberID", 0);
        mViewBinding.titleBar.setTitle("今日健康行为");
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                HealthTaskActivity.this.finish();
            }
        });

        // The adapter receives mDResult while it is still empty; rows appear once the 939 callback
        // fills the list and calls notifyDataSetChanged.
        mHealthTaskAdapter = new HealthTaskAdapter(this, mDResult);
        mViewBinding.lvHealthTask.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.lvHealthTask.setAdapter(mHealthTaskAdapter);

        // First load of the task list. onResume only repeats it after isRefresh turns true.
        getHealthShield939();

         /* kValue 趋势*/
        mViewBinding.ivTaskQushi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(HealthTaskActivity.this, KValueTendencyActivity.class);
                startActivity(intent);
            }
        });

        // Handles row taps. One Intent is created per tap and reused by the branches that call
        // setClass.
        mHealthTaskAdapter.setOnItemClickListener(new InterfaceListener() {
            @Override
            public void OnItemClick(int position) {
                super.OnItemClick(position);
                Intent intent = new Intent();
                // Skips the tap entirely while the list is empty, for example before the first 939
                // response arrives.
                if (mDResult.size() > 0) {
                    // Dispatches on the task type id. Each branch acts only when getIscomplete()
                    // is 0, so tapping a finished task does nothing, and ids outside 1 to 18 are
                    // ignored.
                    switch (mDResult.get(position).getTaskTypeID()) {
                        case 1:/*签到*/
                            if (mDResult.get(position).getIscomplete() == 0) {
                                // Type 1 is completed in place through request 942, passing the
                                // row's K value as text. For example, a row with KValue 5 leads to
                                // getHealthShield942(1, "5"), and the dialog then shows "x5".
                                isRefresh = true;
                                getHealthShield942(mDResult.get(position).getTaskTypeID(), mDResult.get(position).getKValue() + "");
                            }
                            break;
                        case 2:
                            if (mDResult.get(position).getIscomplete() == 0) {
                                isRefresh = true;
                                // Opens the target screen through the router by its registered
                                // name, not by class.
                                RouterUtils.getRouterUtils().StartActivity(HealthTaskActivity.this,"HealthMonitoringActivity");
                            }
                            break;
                        case 3:
                            if (mDResult.get(position).getIscomplete() == 0) {
                                isRefresh = true;
                                intent.setClass(HealthTaskActivity.this,BreatheActivity.class);
                                startActivity(intent);
                                
                            }
                            break;
                        case 4:
                            if (mDResult.get(position).getIscomplete() == 0) {
                                isRefresh = true;
                                intent.setClass(HealthTaskActivity.this, BaseWebActivity.class);
                                // The token and OSType=3 are passed as query parameters, and the
                                // page opens in BaseWebActivity under the "web_url" extra.
                                web_url = "https://api.healthtask.example/Appcomm/GetAppMemHealthPlanLstToPage" + "?" + "Token=" + token + "&" + "OSType=" + 3;
                                intent.putExtra("web_url", web_url);
                                startActivity(intent);
                            }
                            break;
                        case 5:
                            if (mDResult.get(position).getIscomplete() == 0) {
                                isRefresh = true;
                                startActivity(new Intent(HealthTaskActivity.this, HealthSelfTestActivity.class));
                            }
                            break;
                        case 6:
                            if (mDResult.get(position).getIscomplete() == 0) {/*社区话题*/
                                isRefresh = true;
                                startActivity(new Intent(HealthTaskActivity.this, ReleaseTopicActivity.class));
                            }
                            break;
                        case 7:
                            if (mDResult.get(position).getIscomplete() == 0) {
                                isRefresh = true;
                                intent.setClass(HealthTaskActivity.this, SportsActivity.class);
                                startActivity(intent);
                            }
                            break;
                        case 8:
                            if (mDResult.get(position).getIscomplete() == 0) {/*视力游戏*/
                                isRefresh = true;
                                startActivity(new Intent(HealthTaskActivity.this, ShiLiGameActivity.class));
                            }
                            break;
                        case 9:
                            if (mDResult.get(position).getIscomplete() == 0) {
                                isRefresh = true;
                                startActivity(new Intent(HealthTaskActivity.this, RouRenDuGameActivity.class));
                            }
                            break;
                        case 10:
                            if (mDResult.get(position).getIscomplete() == 0) {
                                isRefresh = true;
                                startActivity(new Intent(HealthTaskActivity.this, HuiQuanGameActivity.class));
                            }
                            break;
                        case 11:
                            if (mDResult.get(position).getIscomplete() == 0) {
                                isRefresh = true;
                                startActivity(new Intent(HealthTaskActivity.this, SeJueGameActivity.class));
                            }
                            break;
                        case 12:
                            if (mDResult.get(position).getIscomplete() == 0) {
                                isRefresh = true;
                                startActivity(new Intent(HealthTaskActivity.this, QuietSilentActivity.class));
                            }
                            break;
                        case 13:
                            if (mDResult.get(position).getIscomplete() == 0) {
                                isRefresh = true;
                                startActivity(new Intent(HealthTaskActivity.this, BeQuietActivity.class));
                            }
                            break;
                        case 14:
                            if (mDResult.get(position).getIscomplete() == 0) {
                                isRefresh = true;
                                intent.setClass(HealthTaskActivity.this, BaseWebActivity.class);
                                web_url = "https://api.healthtask.example/Appcomm/MemWater" + "?" + "Token=" + token + "&" + "OSType=" + 3;
                                intent.putExtra("web_url", web_url);
                                startActivity(intent);
                            }
                            break;
                        case 15:
                            if (mDResult.get(position).getIscomplete() == 0) {/*阅读百科*/
                                isRefresh = true;
                                // Unlike types 4, 14 and 16, this opens WebActivity and builds the
                                // URL inline without storing it in web_url.
                                intent.setClass(HealthTaskActivity.this, WebActivity.class);
                                intent.putExtra("web_url", "https://api.healthtask.example/AppComm/BaikeIndex?Token=" + token + "&OSType=3");
                                startActivity(intent);
                            }
                            break;
                        case 16:
                            if (mDResult.get(position).getIscomplete() == 0) {
                                isRefresh = true;
                                intent.setClass(HealthTaskActivity.this, BaseWebActivity.class);
                                web_url = "https://api.healthtask.example/Appcomm/MemHealthTreeTop" + "?" + "Token=" + token + "&" + "OSType=" + 3;
                                intent.putExtra("web_url", web_url);
                                startActivity(intent);
                            }
                            break;
                        case 17:
                            if (mDResult.get(position).getIscomplete() == 0) {/*健康资讯*/
                                isRefresh = true;
                                startActivity(new Intent(HealthTaskActivity.this, HealthNewsActivity.class));
                            }
                            break;
                        case 18:/*健康资讯*/
                            if (mDResult.get(position).getIscomplete() == 0) {
                                startActivity(new Intent(HealthTaskActivity.this, HealthNewsActivity.class));
                            }
                            break;
                    }
                }
            }
        });

        /*状态花花草草刷新*/
        SharedPreferencesUtil.saveData("TREE_REFRESH","tree");

    }


    /**
     * Builds the mall URL used by the check-in dialog's mall button. It reads the token again, so
     * a token saved after initView is still picked up.
     */
    public String getUrl() {
        String token = SharedPreferencesUtil.getData("Token", "") + "";
        String target = "https://wechat.healthtask.example/Mall/Index" + "?" + "Token=" + token + "&" + "OSType=" + 3;
        return target;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The analytics resume call here is paired with the pause call in onPause.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
        // Reloads on return from a task screen, so a task finished there can show its new state.
        if (isRefresh) {
            getHealthShield939();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 939 每日健康任务获取
     */
    private void getHealthShield939() {
        // Without a network connection, only a toast is shown and the current list stays as it is.
        if (HttpUtils.isNetWorkConnected(this)) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("MemberID", member_id);

            // The second argument to getParameterGson is the parameter values as plain text: here
            // just the member id, and in 942 and 940 the values joined with "^" in the order they
            // were added.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(member_id);

            String json = GsonUtils.getParameterGson(HealthTaskActivity.this, jsonBuilder, stringBuilder.toString());

            RequestNet.request(json, "939", new HttpCallBack<SuccessInfo939>() {
                @Override
                public void onSuccess(SuccessInfo939 info939) {
                    // A status of 200 replaces the list contents and the K value; any other status
                    // shows the server message and leaves the list unchanged.
                    if (info939.getBasis().getStatus() == 200) {
                        mDResult.clear();
                        SuccessInfo939.ResultBean result = info939.getResult();
                        // The welfare task list is read only for this log line; its entries are
                        // not shown.
                        LogUtils.e("size", result.getDailyQuestList().size() + " >>>>> " + result.getWelfareTaskList().size());
                        /*获取当前活动K值*/
                        mViewBinding.tvTaskKvalue.setText(result.getKValue() + "");
                        // The list is filled from the same result object logged above, after
                        // clear(), so duplicates from earlier loads do not pile up.
                        mDResult.addAll(info939.getResult().getDailyQuestList());

                        // Needed because the adapter's list was changed in place rather than
                        // replaced.
                        mHealthTaskAdapter.notifyDataSetChanged();
                    } else {
                        TipsToast.gank(info939.getBasis().getMsg());
                    }
                }

                @Override
                public void onFailed(String result) {

                }
            });
        } else {
            TipsToast.gank(getResources().getString(R.string.network_err));
        }
    }

    /**
     * 942 完成签到任务，弹窗展示奖励与热门商品
     *
     * @param TaskTypeID 任务类型
     */
    private void getHealthShield942(int TaskTypeID, final String KValue) {
        // Requests the top 3 hot products for the given task type. The parameters are built in the
        // same order as the "^" string below, e.g. type 1 gives "1^3".
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("TaskTypeID", TaskTypeID);
        jsonBuilder.addParam("TopNumber", 3);


        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(TaskTypeID + "^" + 3);

        // Unlike 939, this request is sent without a network check.
        String json = GsonUtils.getParameterGson(HealthTaskActivity.this, jsonBuilder, stringBuilder.toString());

        HealthTreeDao.request942(json, new BaseCallBack() {
            @Override
            public void success(Object result) {

                // The callback delivers a raw Object, cast here to a list of which only the first
                // element is read.
                List<SuccessInfo942> info942 = (List<SuccessInfo942>) result;
                SuccessInfo942.BasisBean basis = info942.get(0).getBasis();

                // Only status 200 goes on to 940 and the dialog; other statuses fall through with
                // no message.
                if (basis.getStatus() == 200) {
                    // Starts the 940 → 939 chain that refreshes the task list, while the dialog is
                    // built below without waiting for it.
                    getHealthShield940();
                    // The dialog reads entries 0 to 2, matching TopNumber 3. Slots without a
                    // returned product are left empty.
                    mHotProductListBean = info942.get(0).getResult().getReplyHotProductList();

                    // Inflated with no parent because the view becomes the dialog window's content
                    // rather than part of this screen.
                    View view = getLayoutInflater().inflate(R.layout.dialog_check_in, null);
                    TextView tv_tomorrow_gift = (TextView) view.findViewById(R.id.tv_tomorrow_gift);
                    TextView tv_checkin_kvalue = (TextView) view.findViewById(R.id.tv_checkin_kvalue);
                    TextView tv_checkin_kangbi = (TextView) view.findViewById(R.id.tv_checkin_kangbi);

                    ImageView iv_shangpin_image1 = (ImageView) view.findViewById(R.id.iv_shangpin_image1);
                    ImageView iv_shangpin_image2 = (ImageView) view.findViewById(R.id.iv_shangpin_image2);
                    ImageView iv_shangpin_image3 = (ImageView) view.findViewById(R.id.iv_shangpin_image3);
                    TextView iv_shangpin_name1 = (TextView) view.findViewById(R.id.iv_shangpin_name1);
                    TextView iv_shangpin_name2 = (TextView) view.findViewById(R.id.iv_shangpin_name2);
                    TextView iv_shangpin_name3 = (TextView) view.findViewById(R.id.iv_shangpin_name3);
                    TextView tv_jixurenwu = (TextView) view.findViewById(R.id.tv_jixurenwu);
                    TextView tv_qushangcheng = (TextView) view.findViewById(R.id.tv_qushangcheng);

                    // The line for tomorrow's check-in reward uses getIntegral from the 942
                    // result.
                    tv_tomorrow_gift.setText("明日签到+" + info942.get(0).getResult().getIntegral() + "康币");
                    // Shows the K value passed in from the tapped row, not a value from the 942
                    // response.
                    tv_checkin_kvalue.setText("x" + KValue);
                    // The kangbi text view is always hidden in this dialog.
                    tv_checkin_kangbi.setVisibility(View.GONE);
                    if (mHotProductListBean.size() > 0) {
                        xUtilsImageLoader.getXUtils().display3(iv_shangpin_image1, mHotProductListBean.get(0).getImgUrl());
                        iv_shangpin_name1.setText(mHotProductListBean.get(0).getProductName());
                    }
                    if (mHotProductListBean.size() > 1) {
                        xUtilsImageLoader.getXUtils().display3(iv_shangpin_image2, mHotProductListBean.get(1).getImgUrl());
                        iv_shangpin_name2.setText(mHotProductListBean.get(1).getProductName());
                    }
                    if (mHotProductListBean.size() > 2) {
                        xUtilsImageLoader.getXUtils().display3(iv_shangpin_image3, mHotProductListBean.get(2).getImgUrl());
                        iv_shangpin_name3.setText(mHotProductListBean.get(2).getProductName());
                    }

                    // Uses the custom dialog style and keeps the dialog both locally, for the
                    // dismiss button, and in mDialog.
                    final Dialog dialog = new AlertDialog.Builder(HealthTaskActivity.this, R.style.dialog).create();
                    mDialog = dialog;
                    mDialog.show();
                    // The content view is set after show(), because AlertDialog installs its own
                    // layout when shown and would replace a view set earlier.
                    mDialog.getWindow().setContentView(view);

                    tv_jixurenwu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // "Continue tasks" only closes the dialog; the list refresh comes from
                            // the 940 → 939 chain.
                            dialog.dismiss();
                        }
                    });
                    tv_qushangcheng.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the mall page with getUrl() and leaves the dialog open behind
                            // it.
                            Intent intent = new Intent(HealthTaskActivity.this, WebMallActivity.class);
                            intent.putExtra("web_url", getUrl());
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onFinisheds(int result) {

            }
        });
    }

    /**
     * 940 请求，成功后刷新任务列表
     */
    public void getHealthShield940() {
        // Sends the member id with TaskType 1 and TypeID 1. The matching plain string for member
        // 42 would be "42^1^1".
        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("MemberID", member_id);
        jsonBuilder.addParam("TaskType", 1);
        jsonBuilder.addParam("TypeID", 1);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(member_id + "^" + 1 + "^"+1);

        String json = GsonUtils.getParameterGson(HealthTaskActivity.this, jsonBuilder, stringBuilder.toString());
        HealthTreeDao.request940(json, new BaseCallBack() {
            @Override
            public void success(Object result) {
                // As with 942, only the first element of the delivered list is read.
                List<SuccessInfo940> info940 = (List<SuccessInfo940>) result;
                SuccessInfo940.BasisBean basis = info940.get(0).getBasis();

                // On status 200, 939 is requested again so the list reflects the server's state
                // after the check-in; other statuses leave the list as it is.
                if (basis.getStatus() == 200) {
                    getHealthShield939();
                }
            }

            @Override
            public void onFinisheds(int result) {

            }
        });

    }


}
