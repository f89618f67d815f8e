/*
 * Handles broadcasts from the JPush SDK, switching on the intent action. Registration,
 * notification arrival, rich-push callbacks and connection changes are only logged, and custom
 * messages are also handed to processCustomMessage. A tapped notification is routed to a screen.
 * For a tap, the EXTRA JSON fills the instance fields with a content type, title and URL: types
 * "1" and "11" pick fixed screens, a URL carrying HealthRemindType picks a reminder page through
 * getValueByName, and anything else opens PushWebViewActivity with the original extras. Pages on
 * the app's web endpoints get the login token from SharedPreferencesUtil appended to their query.
 */
package com.evvezo.client.activity.Jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.baseinstallation.activity.BaseWebActivity;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.activity.healthReport.tree_shield.HealthTaskActivity;
import com.evvezo.client.activity.healthTree.message.MessageActivity;
import com.evvezo.client.base.WebActivity;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * Filled from the tapped notification's EXTRA JSON on each NOTIFICATION_OPENED broadcast and
     * shared across calls on this instance.
     */
    private String types;
    private String title;
    private String url;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each branch below reads from this bundle without a null check, so the handled broadcasts
        // are expected to carry extras.
        Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            processCustomMessage(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
            String push_extra = bundle.getString("cn.jpush.android.EXTRA");
            // Reset before parsing so that an EXTRA that is not valid JSON leaves all three empty.
            // An empty type and an empty URL then fall through to the PushWebViewActivity branch.
            types = "";
            title = "";
            url = "";
            try {
                JSONObject jsonObject = new JSONObject(push_extra);
                // optString with a default turns a missing key into "" rather than an exception,
                // so only malformed JSON reaches the catch.
                types = jsonObject.optString("n_content_type", "");
                title = jsonObject.optString("n_title", "");
                url = jsonObject.optString("n_url", "");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // getData returns an object, and appending "" turns it into a String that can be
            // spliced into the page URLs below.
            String Token = SharedPreferencesUtil.getData("Token", "") + "";
            Intent intent1 = new Intent();
            // A BroadcastReceiver is not an activity, so Android requires FLAG_ACTIVITY_NEW_TASK
            // on every startActivity made from here.
            intent1.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
            if (types.equals("1")) {   //跳转到TestActivity
                intent1.setClass(context, TestActivity.class);
                intent1.putExtras(bundle);
                // setFlags replaces the flag added above, so NEW_TASK is repeated here. CLEAR_TOP
                // closes anything above an existing instance of the target in its task instead of
                // stacking a new copy.
                intent1.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.setAction("com.evvezo.client");
                context.startActivity(intent1);
            } else if (types.equals("11")) {
                // Type 11 opens the shared WebActivity on a login endpoint, passing the token and
                // OSType=3 in the query.
                intent1.setClass(context, WebActivity.class);
                String web_url = "https://api.health-app.example/AppComm/ChunyuDoctorLogin?Token=" + Token + "&OSType=3";
                intent1.putExtra("web_url", web_url);
                context.startActivity(intent1);
            } else {
                //判断url字段里面是否包含字符串HealthRemindType
                if (url.contains("HealthRemindType")) {
                    //提取到HealthRemindType后面的数字，作为提醒类型
                    String value = getValueByName(url, "HealthRemindType");
                    // Each reminder value maps to one screen, and several pairs share a page (2
                    // and 7, 3 and 9, 4 and 8, 5 and 13, 10 and 12). A value outside 1 to 13,
                    // including "" when no query piece holds the name, starts nothing.
                    if (value.equals("1")) {
                        intent1.setClass(context, MainActivity.class);
                        context.startActivity(intent1);
                        // Reminder 1 also records FamilySportTips=YES in preferences, after the
                        // main screen has been launched.
                        SharedPreferencesUtil.saveData("FamilySportTips", "YES");
                    } else if (value.equals("2")) {
                        intent1.setClass(context, BaseWebActivity.class);
                        String web_url = "https://api.health-app.example/Appcomm/MemWater?Token=" + Token + "&OSType=3";
                        intent1.putExtra("web_url", web_url);
                        context.startActivity(intent1);
                    } else if (value.equals("3")) {
                        intent1.setClass(context, BaseWebActivity.class);
                        String web_url = "https://api.health-app.example/Appcomm/GetAppMemHealthPlanLstToPage?Token=" + Token + "&OSType=3";
                        intent1.putExtra("web_url", web_url);
                        context.startActivity(intent1);
                    } else if (value.equals("4")) {
                        intent1.setClass(context, BaseWebActivity.class);
                        String web_url = "https://api.health-app.example/Appcomm/MemMedicine?Token=" + Token + "&OSType=3";
                        intent1.putExtra("web_url", web_url);
                        context.startActivity(intent1);
                    } else if (value.equals("5")) {
                        intent1.setClass(context, BaseWebActivity.class);
                        String web_url = "https://api.health-app.example/Appcomm/MemBreak?Token=" + Token + "&OSType=3";
                        intent1.putExtra("web_url", web_url);
                        context.startActivity(intent1);
                    } else if (value.equals("6")) {
                        // Values 6 and 11 open native screens, MessageActivity and
                        // HealthTaskActivity, with no URL and no extras.
                        intent1.setClass(context, MessageActivity.class);
                        context.startActivity(intent1);
                    } else if (value.equals("7")) {
                        intent1.setClass(context, BaseWebActivity.class);
                        String web_url = "https://api.health-app.example/Appcomm/MemWater?Token=" + Token + "&OSType=3";
                        intent1.putExtra("web_url", web_url);
                        context.startActivity(intent1);
                    } else if (value.equals("8")) {
                        intent1.setClass(context, BaseWebActivity.class);
                        String web_url = "https://api.health-app.example/Appcomm/MemMedicine?Token=" + Token + "&OSType=3";
                        intent1.putExtra("web_url", web_url);
                        context.startActivity(intent1);
                    } else if (value.equals("9")) {
                        intent1.setClass(context, BaseWebActivity.class);
                        String web_url = "https://api.health-app.example/Appcomm/GetAppMemHealthPlanLstToPage?Token=" + Token + "&OSType=3";
                        intent1.putExtra("web_url", web_url);
                        context.startActivity(intent1);
                    } else if (value.equals("10")) {
                        intent1.setClass(context, BaseWebActivity.class);
                        String web_url = "https://api.health-app.example/Appcomm/MemHealthTreeTop?Token=" + Token + "&OSType=3";
                        intent1.putExtra("web_url", web_url);
                        context.startActivity(intent1);
                    } else if (value.equals("11")) {
                        intent1.setClass(context, HealthTaskActivity.class);
                        context.startActivity(intent1);
                    } else if (value.equals("12")) {
                        intent1.setClass(context, BaseWebActivity.class);
                        String web_url = "https://api.health-app.example/Appcomm/MemHealthTreeTop?Token=" + Token + "&OSType=3";
                        intent1.putExtra("web_url", web_url);
                        context.startActivity(intent1);
                    } else if (value.equals("13")) {
                        intent1.setClass(context, BaseWebActivity.class);
                        String web_url = "https://api.health-app.example/Appcomm/MemBreak?Token=" + Token + "&OSType=3";
                        intent1.putExtra("web_url", web_url);
                        context.startActivity(intent1);
                    }
                } else {
                    // When there is no HealthRemindType, the whole notification bundle is
                    // forwarded so that PushWebViewActivity parses the EXTRA JSON itself for its
                    // title and URL.
                    intent1.setClass(context, PushWebViewActivity.class);
                    intent1.putExtras(bundle);
                    intent1.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent1.setAction("com.evvezo.client");
                    context.startActivity(intent1);
                }
            }
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Defaults to false when the broadcast lacks the extra.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Returns the text after "name=" in the first &-separated query piece that contains the name,
     * or "" when no piece does. Only the part after the first '?' is scanned; with no '?', indexOf
     * gives -1 and the whole string is scanned. Example: "page?a=1&HealthRemindType=3" splits into
     * "a=1" and "HealthRemindType=3", the second piece matches, and removing "HealthRemindType="
     * leaves "3".
     */
    public static String getValueByName(String url, String name) {
        String value = "";
        int index = url.indexOf("?");
        String temp = url.substring(index + 1);
        String[] result = temp.split("&");
        for (String str : result) {
            // Matching is by substring, so the first piece containing the name anywhere is taken
            // and the loop stops there.
            if (str.contains(name)) {
                value = str.replace(name + "=", "");
                break;
            }
        }
        return value;
    }

    private void processCustomMessage(Context context, Bundle bundle) {

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:..., value:..." line per extra. The known int and boolean keys are
        // read with their typed getters, and the EXTRA JSON is expanded into one line per JSON
        // key, so {"n_title":"Hi"} gives "key:cn.jpush.android.EXTRA, value: [n_title - Hi]".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA is logged and adds no line, and JSON that fails to parse is
                // logged and also adds none.
                if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

}
