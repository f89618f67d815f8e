/*
 * Exposes methods that page JavaScript in a web view can call to drive native screens: closing the
 * hosting activity, opening task, game and health-file screens by numeric code, capturing and
 * sharing a screenshot, and requesting a data refresh. Most targets open through RouterUtils with
 * names from ActivityConfiguration. A few open BaseWebActivity with a web_url extra built from a
 * fixed address, the stored Token and OSType 3. Sharing results and refresh requests go out as
 * EventBus events rather than return values.
 */
package com.example.baseinstallation.utils.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.example.baseinstallation.activity.BaseWebActivity;
import com.example.baseinstallation.bean.MessageEvent;
import com.example.baseinstallation.bean.ShareTreeData;
import com.example.baseinstallation.utils.ScreenShot;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.router.ActivityConfiguration;
import com.example.baseinstallation.utils.router.RouterUtils;
import com.just.library.AgentWeb;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class BaseJSInterface {

    private Activity context;
    private AgentWeb agent;

    /**
     * context is the Activity that each method finishes, launches from or hands to helpers.
     */
    public BaseJSInterface(AgentWeb agent, Activity context) {
        this.agent = agent;
        this.context = context;
    }

    /**
     * Both goback and GoAppHealthTree only finish the hosting activity, returning to whatever
     * screen lies beneath it.
     */
    @JavascriptInterface
    public void goback() {
        this.context.finish();
    }

    @JavascriptInterface
    public void GoAppHealthTree() {
        this.context.finish();
    }

    /**
     * 跳转页面
     *
     * @param taskCode   任务类型代码（1 - 日常任务 2-健康档案）
     * @param taskRuleId 日常任务Id
     */
    @JavascriptInterface
    public void goTask(String taskCode, String taskRuleId) {
        // This intent is used only by cases 4 and 14; the other cases go through RouterUtils
        // instead.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String s = "";
        // Token is read from shared preferences under the key Token and appended to the web
        // addresses in cases 4, 14 and 15.
        String Token = s + SharedPreferencesUtil.getData(context, "Token", "");
        String web_url = null;
        // Both codes are parsed with Integer.parseInt, so a non-numeric or null argument throws
        // NumberFormatException.
        if (Integer.parseInt(taskCode) == 1) {
            // Ids not listed here, such as 1 or 16, fall through the switch and open nothing.
            switch (Integer.parseInt(taskRuleId)) {
                case 2:
                    RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.HealthMonitoringActivity);
                    break;
                case 3:
                    RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.BreatheActivity);
                    break;
                case 5:
                    RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.HealthSelfTestActivity);
                    break;
                case 6:
                    RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.ReleaseTopicActivity);
                    break;
                case 7:
                    RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.SportsActivity);
                    break;
                case 8:
                    RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.ShiLiGameActivity);
                    break;
                case 9:
                    RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.RouRenDuGameActivity);
                    break;
                case 10:
                    RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.HuiQuanGameActivity);
                    break;
                case 11:
                    RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.SeJueGameActivity);
                    break;
                case 12:
                    RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.QuietSilentActivity);
                    break;
                case 13:
                    RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.BeQuietActivity);
                    break;
                case 18:
                    RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.HealthNewsActivity);
                    break;
                case 17:
                    RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.HealthNewsActivity);
                    break;
                // Case 4 opens BaseWebActivity directly; for a Token of abc the web_url extra is
                // .../GetAppMemHealthPlanLstToPage?Token=abc&OSType=3.
                case 4:
                    intent.setClass(context, BaseWebActivity.class);
                    web_url = "https://api.healthapp.example/Appcomm/GetAppMemHealthPlanLstToPage" + "?Token=" + Token + "&OSType=" + 3;
                    intent.putExtra("web_url", web_url);
                    context.startActivity(intent);
                    break;
                case 14:
                    intent.setClass(context, BaseWebActivity.class);
                    web_url = "https://api.healthapp.example/Appcomm/MemWater" + "?Token=" + Token + "&OSType=" + 3;
                    intent.putExtra("web_url", web_url);
                    context.startActivity(intent);
                    break;
                // Unlike cases 4 and 14, the address goes through the router as an encoded web_url
                // query value, so its own ? and & don't split the router address.
                case 15:
                    //百科
                    web_url = "https://api.healthapp.example/AppComm/BaikeIndex" + "?Token=" + Token + "&OSType=" + 3;
                    RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.WebActivity + "?" + "web_url" + "=" + Uri.encode(web_url));
                    break;
            }
        } else if (Integer.parseInt(taskRuleId) == 1) {
            //健康档案
            RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.HealthFilesActivity);
        }
    }

    /**
     * 截屏分享，并通知分享是否成功
     */
    @JavascriptInterface
    public void Share() {
        // A false ShareTreeData is posted before the capture; a true one follows only if the share
        // reports success.
        EventBus.getDefault().post(new ShareTreeData(false));
        // The file name is the current time in milliseconds, so each call writes a new PNG under
        // /sdcard/xiekan.
        String stroge = "/sdcard/xiekan/" + System.currentTimeMillis() + ".png";
        if (stroge != null) {
            File f = new File(stroge);
            // The screenshot is taken into f before showShare is handed the same path.
            ScreenShot.getScreenShot().shootcode(context, f);
            SharedUtils.getSharedUtils(context).showShare(context, stroge, new SharedUtils.ShareCompleted() {
                @Override
                public void onSharedSuccess() {
                    EventBus.getDefault().post(new ShareTreeData(true));
                }

                @Override
                public void onShared() {

                }
            });
            // This flag is saved right after showShare is called, not inside onSharedSuccess, so
            // it does not depend on the share's outcome.
            SharedPreferencesUtil.saveData(context, "TRIGGER_THE_ANIMATION", "CHUFA_ANIMATION");
        }
    }

    /**
     * 通知刷新数据
     */
    @JavascriptInterface
    public void Refresh() {
        // The event is posted as sticky, so subscribers that register after this call still
        // receive MessageEvent 2.
        EventBus.getDefault().postSticky(new MessageEvent(2));
    }


    /**
     * @param gameId 点击游戏id(1:视力游戏,2:色觉游戏,3:惠泉游戏,4:儿童肉人度测试)
     */
    @JavascriptInterface
    public void goGame(String gameId) {
        // Ids other than 1 to 4 open nothing, and a non-numeric id throws NumberFormatException.
        int i = Integer.parseInt(gameId);
        switch (i) {
            case 1:
                RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.ShiLiGameActivity);
                break;
            case 2:
                RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.SeJueGameActivity);
                break;
            case 3:
                RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.HuiQuanGameActivity);
                break;
            case 4:
                RouterUtils.getRouterUtils().StartActivity(context, ActivityConfiguration.RouRenDuGameActivity);
                break;

        }
    }

    /**
     * 健康荣誉树
     */
    @JavascriptInterface
    public void goHealthTree() {
        // Opens BaseWebActivity with a web_url of .../MemHealthTreeTop?Token=<stored
        // token>&OSType=3, the same pattern goTask uses for cases 4 and 14.
        String s = "";
        String Token = s + SharedPreferencesUtil.getData(context, "Token", "");
        Intent intent = new Intent(context, BaseWebActivity.class);
        String web_url = "https://api.healthapp.example/Appcomm/MemHealthTreeTop" + "?Token=" + Token + "&OSType=" + 3;
        intent.putExtra("web_url", web_url);
        context.startActivity(intent);
    }
}
