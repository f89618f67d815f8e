/*
 * Shows five on/off reminder switches for the logged-in member, plus rows for an about page, cache
 * clearing and logout. initView reads the member ID from shared preferences, wires each switch,
 * then calls loadDate945 to fetch the saved flags and paint each switch icon and label. A tap
 * flips one int flag between 0 and 1, updates that row at once, and calls loadDate946, which posts
 * all five flags with the member ID. The five int fields are the shared state: both the 945
 * response and the taps write them, and every 946 request reads all of them.
 */
package com.evvezo.client.activity.me;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.gson.GsonHelper;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.AppManagers;
import com.example.baseinstallation.utils.FileUtil;
import com.example.baseinstallation.utils.GsonUtils;
import com.example.baseinstallation.utils.HttpUtils;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.UIHelper;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.example.baseinstallation.utils.http.ReqeustUtis;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.BaseApplication;
import com.evvezo.client.R;
import com.evvezo.client.activity.LoginActivity;
import com.evvezo.client.activity.healthTree.message.WebViewActivity;
import com.evvezo.client.bean.success1.SuccessInfo945;
import com.evvezo.client.bean.success1.SuccessInfo946;
import com.evvezo.client.databinding.ActivitySystemSettingsBinding;
import com.evvezo.client.utils.TipsToast;

import java.util.List;

/**
 * 系统设置
 */
public class SystemSettingsActivity extends BaseBindingActivity<ActivitySystemSettingsBinding> {
    /**
     * Each flag mirrors one switch row: 1 means open, 0 means closed. All start at 0 until the 945
     * response or a tap sets them. Since loadDate946 always sends all five, a tap on one row also
     * resends the current values of the other four.
     */
    private int IsWaterRemind = 0;//0不开启1开启
    private int IsWorkRemind = 0;
    private int IsMedicineRemind = 0;
    private int IsHealthPlanRemind = 0;
    private int IsHealthTreeRemind = 0;
    /**
     * Read once in initView from the MemberID preference, defaulting to 0 when nothing is stored;
     * both requests send it.
     */
    private int member_id;


    @Override
    public int getLayoutId() {
        return R.layout.activity_system_settings;
    }

    /**
     * The listeners are attached before loadDate945 runs, so a tap that lands before the server
     * replies toggles from the initial 0 values.
     */
    @Override
    public void initView() {
        //获取memberid
        member_id = (int) SharedPreferencesUtil.getData(this, "MemberID", 0);

        /**title栏*/
        mViewBinding.titleBarSystemSettings.setTitle("系统设置");
        mViewBinding.titleBarSystemSettings.hideRight();
        // The back arrow only finishes this screen; nothing is saved here, because each toggle is
        // already posted when it is tapped.
        mViewBinding.titleBarSystemSettings.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Every switch follows this pattern: flip the flag, swap the icon and label to match, then
        // post the whole set. For example, with all flags at 0, tapping this row sets
        // IsWaterRemind to 1, and loadDate946 builds the string 0^0^0^1^0 followed by the member
        // ID. The 946 callbacks never touch the views, so the screen keeps the tapped state
        // whatever the reply.
        mViewBinding.sbtnSettingsHeshui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsWaterRemind == 1) {          //0不开启1开启
                    mViewBinding.sbtnSettingsHeshui.setBackgroundResource(R.mipmap.icon_set_close);
                    mViewBinding.tvSettingsHeshui.setText("关闭");
                    IsWaterRemind = 0;
                } else {
                    mViewBinding.sbtnSettingsHeshui.setBackgroundResource(R.mipmap.icon_set_open);
                    mViewBinding.tvSettingsHeshui.setText("开启");
                    IsWaterRemind = 1;
                }
                loadDate946();
            }
        });
        // Same toggle pattern, driving IsWorkRemind and the Jiuzuo views.
        mViewBinding.sbtnSettingsJiuzuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsWorkRemind == 1) {
                    mViewBinding.sbtnSettingsJiuzuo.setBackgroundResource(R.mipmap.icon_set_close);
                    mViewBinding.tvSettingsJiuzuo.setText("关闭");
                    IsWorkRemind = 0;
                } else {
                    mViewBinding.sbtnSettingsJiuzuo.setBackgroundResource(R.mipmap.icon_set_open);
                    mViewBinding.tvSettingsJiuzuo.setText("开启");
                    IsWorkRemind = 1;
                }
                loadDate946();
            }
        });
        // Same toggle pattern, driving IsMedicineRemind and the Yongyao views.
        mViewBinding.sbtnSettingsYongyao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (IsMedicineRemind == 1) {
                    mViewBinding.sbtnSettingsYongyao.setBackgroundResource(R.mipmap.icon_set_close);
                    mViewBinding.tvSettingsYongyao.setText("关闭");
                    IsMedicineRemind = 0;
                } else {
                    mViewBinding.sbtnSettingsYongyao.setBackgroundResource(R.mipmap.icon_set_open);
                    mViewBinding.tvSettingsYongyao.setText("开启");
                    IsMedicineRemind = 1;
                }
                loadDate946();
            }
        });
        // Same toggle pattern, driving IsHealthPlanRemind and the Jihua views.
        mViewBinding.sbtnSettingsJihua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsHealthPlanRemind == 1) {
                    mViewBinding.sbtnSettingsJihua.setBackgroundResource(R.mipmap.icon_set_close);
                    mViewBinding.tvSettingsJihua.setText("关闭");
                    IsHealthPlanRemind = 0;
                } else {
                    mViewBinding.sbtnSettingsJihua.setBackgroundResource(R.mipmap.icon_set_open);
                    mViewBinding.tvSettingsJihua.setText("开启");
                    IsHealthPlanRemind = 1;
                }
                loadDate946();
            }
        });
        // Same toggle pattern, driving IsHealthTreeRemind and the Message views.
        mViewBinding.sbtnSettingsMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (IsHealthTreeRemind == 1) {
                    mViewBinding.sbtnSettingsMessage.setBackgroundResource(R.mipmap.icon_set_close);
                    mViewBinding.tvSettingsMessage.setText("关闭");
                    IsHealthTreeRemind = 0;
                } else {
                    mViewBinding.sbtnSettingsMessage.setBackgroundResource(R.mipmap.icon_set_open);
                    mViewBinding.tvSettingsMessage.setText("开启");
                    IsHealthTreeRemind = 1;
                }
                loadDate946();
            }
        });

        // These three rows pass the activity itself as their listener; initEvent below tells them
        // apart by view id.
        mViewBinding.rlSettingsAbout.setOnClickListener(this);
        mViewBinding.rlSettingsCache.setOnClickListener(this);
        mViewBinding.rlSettingsExit.setOnClickListener(this);

        // Called last, after every listener exists, so its success callback can overwrite both the
        // flags and the views.
        loadDate945();

    }

    /**
     * super.initEvent runs first, then the view id picks the action. The about row opens
     * WebViewActivity, passing the title under URL_TITLE and the page address under
     * ADVERTISING_URL. The other two rows only open a confirmation dialog and change nothing until
     * its confirm button is pressed.
     */
    @Override
    public void initEvent(View v) {
        super.initEvent(v);
        switch (v.getId()) {
            case R.id.rl_settings_about:            //关于我们
                Intent intent = new Intent();
                intent.putExtra("URL_TITLE", "关于我们");//设置标题
                intent.putExtra("ADVERTISING_URL", "https://api.vendor.example/AppComm/AboutUs");//设置WebViewURL
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_settings_cache:           //缓存清理
                clearDataDialog("确定清理缓存?");
                break;
            case R.id.rl_settings_exit:           //退出登录
                exitDialog("确定要退出吗?");
                break;
        }
    }


    /**
     * 退出登录
     *
     * @param content
     */
    private void exitDialog(String content) {
        // Inflates the shared dialog_deletefamily layout for the confirmation prompt.
        View layout = getLayoutInflater().inflate(R.layout.dialog_deletefamily, null);

        // show() comes before setContentView because an AlertDialog installs its own content when
        // it is first shown; setting the layout afterwards keeps this custom layout on screen.
        final Dialog mDialog = new AlertDialog.Builder(SystemSettingsActivity.this, R.style.dialog).create();
        mDialog.show();
        mDialog.getWindow().setContentView(layout);
        TextView textView = layout.findViewById(R.id.dialog_content);
        textView.setText(content);

        // Cancel only dismisses; no data is touched.
        layout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        layout.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming clears every shared preference, including the MemberID read in
                // initView. It then deletes the .png files in the image directory, stops the push
                // service and sends the process-end event to the analytics helper, all before the
                // screen changes.
                SharedPreferencesUtil.clear(SystemSettingsActivity.this);
                FileUtil.delete(FileUtil.getImageDir(BaseApplication.getContext()), ".png");
                JPushInterface.stopPush(SystemSettingsActivity.this);//停止推送服务

                MobclickAgentUtlis.getMobclickAgentUtlis().onKillProcess(BaseApplication.mContext);//保存到友盟后台

                mDialog.dismiss();
                // The login screen is started first; then AppManagers closes the activities it
                // manages, and this activity finishes as well, so going back cannot return to the
                // settings page.
                Intent intent = new Intent(SystemSettingsActivity.this, LoginActivity.class);
                startActivity(intent);
                AppManagers.getAppManagers().finishAllActivity();
                finish();
            }
        });
    }

    /**
     * 清理缓存
     *
     * @param content
     */
    private void clearDataDialog(String content) {
        // Same layout and the same show-then-setContentView order as exitDialog; only the confirm
        // action differs.
        View layout = getLayoutInflater().inflate(R.layout.dialog_deletefamily, null);

        final Dialog mDialog = new AlertDialog.Builder(SystemSettingsActivity.this, R.style.dialog).create();
        mDialog.show();
        mDialog.getWindow().setContentView(layout);
        TextView textView = layout.findViewById(R.id.dialog_content);
        textView.setText(content);

        layout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        layout.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing writes an empty string over each listed key rather than removing it, so
                // later reads get an empty value. Unlike logout, this leaves the login data and
                // MemberID in place.
                SharedPreferencesUtil.saveData(SystemSettingsActivity.this, "PROGRAM_LIST", "");//保存首页课程List
                SharedPreferencesUtil.saveData(SystemSettingsActivity.this, "TOPIC_LIST", "");//首页专题列表
                SharedPreferencesUtil.saveData(SystemSettingsActivity.this, "NEWS_LIST", "");//首页资讯列表
                SharedPreferencesUtil.saveData(SystemSettingsActivity.this, "CITY_LIST", "");//地区列表缓存
                SharedPreferencesUtil.saveData(SystemSettingsActivity.this, "SPORT_NEWS", "");//近期运动情况

                SharedPreferencesUtil.saveData(SystemSettingsActivity.this, "SharedPreferencesDate", "");//首页列表缓存

                // These keys are matched exactly as written; a key that differs from the one the
                // caching screen stores will not be cleared.
                SharedPreferencesUtil.saveData(SystemSettingsActivity.this, "811血压", "");//血压
                SharedPreferencesUtil.saveData(SystemSettingsActivity.this, "811血糖", "");//血糖
                SharedPreferencesUtil.saveData(SystemSettingsActivity.this, "811体重", "");//体重
                SharedPreferencesUtil.saveData(SystemSettingsActivity.this, "811体温", "");//体温
                SharedPreferencesUtil.saveData(SystemSettingsActivity.this, "811血脂", "");//血脂
                SharedPreferencesUtil.saveData(SystemSettingsActivity.this, "811血氧", "");//血氧
                SharedPreferencesUtil.saveData(SystemSettingsActivity.this, "811血压pc300", "");//血压300
                SharedPreferencesUtil.saveData(SystemSettingsActivity.this, "811血糖pc300", "");//血糖300
                SharedPreferencesUtil.saveData(SystemSettingsActivity.this, "811体温pc300", "");//体温300
                SharedPreferencesUtil.saveData(SystemSettingsActivity.this, "811血氧pc300", "");//血氧300
                SharedPreferencesUtil.saveData(SystemSettingsActivity.this, "811脉率pc300", "");//脉率
                SharedPreferencesUtil.saveData(SystemSettingsActivity.this, "808", "");

                // Runs the same .png cleanup as logout.
                FileUtil.delete(FileUtil.getImageDir(BaseApplication.getContext()), ".png");

                // The toast shows as soon as the writes and the delete calls above return, then
                // the dialog closes.
                TipsToast.gank("缓存已全部清理！");

                mDialog.dismiss();
            }
        });
    }

    /**
     * Tells the analytics helper the page is active; onPause below sends the matching pause event,
     * and both run after the super call.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

    /**
     * 提醒设置 945
     */
    private void loadDate945() {
        // A request is sent only when a network connection is reported. Otherwise a network_err
        // toast appears and the flags keep their current values. The JSON carries MemberID, and
        // the parameter string is the ID alone, so member 57 gives "57".
        if (HttpUtils.isNetWorkConnected(this)) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("MemberID", member_id);
            StringBuffer parameterBuffer = new StringBuffer();
            parameterBuffer.append(member_id);
            String parameterGson = GsonUtils.getParameterGson(this, jsonBuilder, parameterBuffer + "");
            // 945 is passed to HttpReqeust as the request code. The response parses into a list
            // whose first element holds both the basis status and the reminder result.
            ReqeustUtis.getReqeustUtis().HttpReqeust(this, parameterGson, "945", new BaseCallBack() {
                public List<SuccessInfo945> mResult945;

                @Override
                public void success(Object data) {
                    mResult945 = GsonHelper.jsonToBean(data.toString(), SuccessInfo945.class);
                    // Flags and views are applied only when the status is 200. Any other status
                    // leaves the switches as they were, but the loading dialog is still hidden.
                    if (mResult945.get(0).getBasis().getStatus() == 200) {
                        //获取开启信息
                        if (mResult945.get(0).getResult().getIsWaterRemind() == 1) { //0不开启1开启
                            mViewBinding.sbtnSettingsHeshui.setBackgroundResource(R.mipmap.icon_set_open);
                            mViewBinding.tvSettingsHeshui.setText("开启");
                            IsWaterRemind = 1;
                        } else {
                            mViewBinding.tvSettingsHeshui.setText("关闭");
                            mViewBinding.sbtnSettingsHeshui.setBackgroundResource(R.mipmap.icon_set_close);
                            IsWaterRemind = 0;
                        }

                        // Each remote value counts as open only when it equals exactly 1. Any
                        // other value, such as 2, shows the closed icon and is stored as 0, so the
                        // next 946 post sends 0 for it.
                        if (mResult945.get(0).getResult().getIsWorkRemind() == 1) {
                            IsWorkRemind = 1;
                            mViewBinding.tvSettingsJiuzuo.setText("开启");
                            mViewBinding.sbtnSettingsJiuzuo.setBackgroundResource(R.mipmap.icon_set_open);
                        } else {
                            IsWorkRemind = 0;
                            mViewBinding.tvSettingsJiuzuo.setText("关闭");
                            mViewBinding.sbtnSettingsJiuzuo.setBackgroundResource(R.mipmap.icon_set_close);
                        }

                        if (mResult945.get(0).getResult().getIsMedicineRemind() == 1) {
                            mViewBinding.tvSettingsYongyao.setText("开启");
                            mViewBinding.sbtnSettingsYongyao.setBackgroundResource(R.mipmap.icon_set_open);
                            IsMedicineRemind = 1;
                        } else {
                            mViewBinding.tvSettingsYongyao.setText("关闭");
                            mViewBinding.sbtnSettingsYongyao.setBackgroundResource(R.mipmap.icon_set_close);
                            IsMedicineRemind = 0;
                        }

                        if (mResult945.get(0).getResult().getIsHealthPlanRemind() == 1) {
                            mViewBinding.tvSettingsJihua.setText("开启");
                            mViewBinding.sbtnSettingsJihua.setBackgroundResource(R.mipmap.icon_set_open);
                            IsHealthPlanRemind = 1;
                        } else {
                            mViewBinding.tvSettingsJihua.setText("关闭");
                            mViewBinding.sbtnSettingsJihua.setBackgroundResource(R.mipmap.icon_set_close);
                            IsHealthPlanRemind = 0;
                        }

                        if (mResult945.get(0).getResult().getIsHealthTreeRemind() == 1) {
                            mViewBinding.sbtnSettingsMessage.setBackgroundResource(R.mipmap.icon_set_open);
                            IsHealthTreeRemind = 1;
                            mViewBinding.tvSettingsMessage.setText("开启");
                        } else {
                            mViewBinding.sbtnSettingsMessage.setBackgroundResource(R.mipmap.icon_set_close);
                            IsHealthTreeRemind = 0;
                            mViewBinding.tvSettingsMessage.setText("关闭");
                        }
                    }
                    // The loading dialog is hidden whether or not the status was 200.
                    UIHelper.hideDialogForLoading();
                }

                @Override
                public void failed(Object data) {
                    // The server_err toast appears only when this callback holds no parsed,
                    // non-empty result.
                    if (mResult945 == null || mResult945.size() == 0) {
                        com.example.baseinstallation.utils.TipsToast.gank(SystemSettingsActivity.this, getResources().getString(R.string.server_err));
                    }
                    UIHelper.hideDialogForLoading();
                }

                @Override
                public void onFinisheds(int Status) {
                    // The timeout toast appears only when nothing was parsed and the status passed
                    // in equals 30000. Any other status just hides the loading dialog.
                    if (mResult945 == null && Status == 30000) {
                        com.example.baseinstallation.utils.TipsToast.gank(SystemSettingsActivity.this, getResources().getString(R.string.server_overtime));
                    }
                    UIHelper.hideDialogForLoading();
                }
            });
        } else {
            // Uses the library TipsToast with a context, unlike the app's own TipsToast used in
            // clearDataDialog.
            com.example.baseinstallation.utils.TipsToast.gank(this, getResources().getString(R.string.network_err));
        }
    }

    /**
     * 提醒设置 946
     */
    private void loadDate946() {
        // Sends all five flags plus MemberID, both as JSON parameters and as a caret-joined
        // string. The string's order is plan, tree, medicine, water, work, then member, the same
        // order as the addParam calls. For example, flags 1, 0, 1, 0, 0 with member 57 give
        // 1^0^1^0^0^57, and no caret follows the last value.
        if (HttpUtils.isNetWorkConnected(this)) {
            JsonBuilder jsonBuilder = JsonBuilder.create();
            jsonBuilder.addParam("IsHealthPlanRemind", IsHealthPlanRemind);
            jsonBuilder.addParam("IsHealthTreeRemind", IsHealthTreeRemind);
            jsonBuilder.addParam("IsMedicineRemind", IsMedicineRemind);

            jsonBuilder.addParam("IsWaterRemind", IsWaterRemind);
            jsonBuilder.addParam("IsWorkRemind", IsWorkRemind);
            jsonBuilder.addParam("MemberID", member_id);

            StringBuffer parameterBuffer = new StringBuffer();
            parameterBuffer.append(IsHealthPlanRemind).append("^");
            parameterBuffer.append(IsHealthTreeRemind).append("^");
            parameterBuffer.append(IsMedicineRemind).append("^");

            parameterBuffer.append(IsWaterRemind).append("^");
            parameterBuffer.append(IsWorkRemind).append("^");
            parameterBuffer.append(member_id);

            String parameterGson = GsonUtils.getParameterGson(this, jsonBuilder, parameterBuffer + "");
            // 946 is the request code for this save. The reply is parsed but its status is never
            // checked, so a rejected save leaves the switches showing the tapped state.
            ReqeustUtis.getReqeustUtis().HttpReqeust(this, parameterGson, "946", new BaseCallBack() {
                public List<SuccessInfo946> mResult946;

                @Override
                public void success(Object data) {
                    mResult946 = GsonHelper.jsonToBean(data.toString(), SuccessInfo946.class);
                    UIHelper.hideDialogForLoading();
                }

                @Override
                public void failed(Object data) {
                    // Shows server_err under the same condition as the 945 callback: no parsed,
                    // non-empty result held here.
                    if (mResult946 == null || mResult946.size() == 0) {
                        TipsToast.gank(SystemSettingsActivity.this, getResources().getString(R.string.server_err));
                    }
                    UIHelper.hideDialogForLoading();
                }

                @Override
                public void onFinisheds(int Status) {
                    // As with 945, the timeout toast needs both a null result and status 30000.
                    if (mResult946 == null && Status == 30000) {
                        TipsToast.gank(SystemSettingsActivity.this, getResources().getString(R.string.server_overtime));
                    }
                    UIHelper.hideDialogForLoading();
                }
            });
        } else {
            // With no connection nothing is posted, yet the tapped flag and its view keep the new
            // value.
            TipsToast.gank(this, getResources().getString(R.string.network_err));
        }
    }


}
