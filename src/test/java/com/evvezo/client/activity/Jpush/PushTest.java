/*
 * Checks how the app routes push broadcasts by sending them itself and reading the activity that
 * the receiver then starts. signedIn stores what a sign-in leaves behind, so the routed screens
 * find a session. opened builds the notification-opened broadcast, whose EXTRA JSON carries a
 * content type, a title and a link. broadcast delivers any action and then gives the app 50 ms of
 * idling, so the receiver has run before the test reads the next started activity. Routing depends
 * on n_content_type and, for reminder links, on the HealthRemindType query value.
 */
package com.evvezo.client.activity.Jpush;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.activity.healthReport.tree_shield.HealthTaskActivity;
import com.evvezo.client.activity.healthTree.message.MessageActivity;
import com.evvezo.client.activity.newSoprt.SportsActivity;
import com.evvezo.client.base.WebActivity;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.SystemUtil;
import com.example.baseinstallation.activity.BaseWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push notifications. The push service cannot run here; the test sends its broadcasts as the
 * push SDK does (action, the app's package as category, the extras MyReceiver reads).
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final BackendServer server = AppRun.server();

    /**
     * Registers the mobile with a fixed password and saves the token the Store issues, plus the
     * member id and phone. Setting VERSION_CODE to the installed code matches what a first start
     * stores, as StartTest checks.
     */
    private Store.Member signedIn(String mobile) {
        Store.Member member = server.getStore().register(mobile, "password1");
        SharedPreferencesUtil.saveData("Token", server.getStore().newToken(member));
        SharedPreferencesUtil.saveData("MemberID", member.id);
        SharedPreferencesUtil.saveData("USER_PHONE", mobile);
        SystemUtil.setSharedInt("VERSION_CODE", SystemUtil.getSystemVersionCode());
        return member;
    }

    /** The push SDK's broadcast of the action with these extras, delivered. */
    private static void broadcast(String action, Bundle extras) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(action);
        // setPackage limits delivery to this app's receivers, and a receiver's filter must list
        // the package as a category to match, as with the SDK's own broadcasts.
        intent.addCategory(app.getPackageName());
        intent.setPackage(app.getPackageName());
        intent.putExtras(extras);
        app.sendBroadcast(intent);
        // Idles for 50 ms so that any startActivity call from the receiver is recorded before
        // callers read it.
        AppRun.idleFor(50);
    }

    /** The user opens a notification whose extra JSON has this type, title and link. */
    private static Intent opened(String type, String title, String url, String alert) {
        Bundle extras = new Bundle();
        // The notification id and title are fixed and only the EXTRA JSON varies. It is built by
        // concatenation, so type, title and url must hold no quotes or backslashes. For example,
        // opened("1", "T", "", a) sends {"n_content_type":"1","n_title":"T","n_url":""}.
        extras.putInt("cn.jpush.android.NOTIFICATION_ID", 7);
        extras.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "健康管家");
        extras.putString("cn.jpush.android.ALERT", alert);
        extras.putString("cn.jpush.android.EXTRA", "{\"n_content_type\":\"" + type + "\",\"n_title\":\"" + title + "\",\"n_url\":\"" + url + "\"}");
        broadcast("cn.jpush.android.intent.NOTIFICATION_OPENED", extras);
        // Returns the next activity the application recorded as started, or null if the receiver
        // started none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Clicks the first child of the first child of the given title bar, which these tests use as
     * that bar's back button.
     */
    private static void back(Activity screen, int titleBar) {
        ((ViewGroup) ((ViewGroup) screen.findViewById(titleBar)).getChildAt(0)).getChildAt(0).performClick();
    }

    @Test
    public void anOpenedMessageNotificationShowsTheMessage() {
        signedIn("13900200101");
        // Content type 1 routes to TestActivity. The receiver starts it from a non-activity
        // context, so the intent must carry FLAG_ACTIVITY_NEW_TASK.
        Intent intent = opened("1", "血压测量提醒", "", "今天记得测量血压并记录。");
        assertEquals(TestActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Replays the intent the receiver built as a real launch, so that its extras reach the
        // screen.
        Activity message = AppRun.launch(TestActivity.class, intent);
        assertTrue(AppRun.texts(message).contains("健康消息"));
        assertTrue(AppRun.texts(message).contains("血压测量提醒"));
        assertTrue(AppRun.texts(message).contains("今天记得测量血压并记录。"));

        // Going back from the message is expected to start the main screen, not just close the
        // message.
        back(message, R.id.title_bar_push);
        Intent home = AppRun.awaitStarted(1000);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void anOpenedLinkNotificationShowsThePageWithTheSession() {
        Store.Member member = signedIn("13900200102");
        Intent intent = opened("2", "夏季饮水指南", "news.health-app.example/Article?ID=12", "夏天多喝水");
        assertEquals(PushWebViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = AppRun.launch(PushWebViewActivity.class, intent);
        assertTrue(AppRun.texts(page).contains("夏季饮水指南"));
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://news.health-app.example/Article?ID=12&Token=" + member.token + "&OSType=3",
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void remindersOpenTheScreenTheirTypeNames() {
        Store.Member member = signedIn("13900200103");
        String pages = "https://api.health-app.example/Appcomm/";
        String session = "?Token=" + member.token + "&OSType=3";
        String[][] pageReminders = {
                {"2", "MemWater"}, {"7", "MemWater"}, {"3", "GetAppMemHealthPlanLstToPage"}, {"9", "GetAppMemHealthPlanLstToPage"},
                {"4", "MemMedicine"}, {"8", "MemMedicine"}, {"5", "MemBreak"}, {"13", "MemBreak"},
                {"10", "MemHealthTreeTop"}, {"12", "MemHealthTreeTop"}};
        for (String[] reminder : pageReminders) {
            Intent intent = opened("2", "健康提醒", "https://api.health-app.example/Remind?HealthRemindType=" + reminder[0] + "&ID=3", "提醒");
            assertEquals(reminder[0], BaseWebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(reminder[0], pages + reminder[1] + session, intent.getStringExtra("web_url"));
        }
        // Types 6 and 11 open native screens rather than web pages.
        Intent messages = opened("2", "家人消息", "https://api.health-app.example/Remind?HealthRemindType=6", "提醒");
        assertEquals(MessageActivity.class.getName(), messages.getComponent().getClassName());
        Intent tasks = opened("2", "今日任务", "https://api.health-app.example/Remind?HealthRemindType=11", "提醒");
        assertEquals(HealthTaskActivity.class.getName(), tasks.getComponent().getClassName());
        // Content type 11 ignores the empty link and opens WebActivity on the ChunyuDoctorLogin
        // page with the same session query.
        Intent doctor = opened("11", "在线问诊", "", "医生已回复");
        assertEquals(WebActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals("https://api.health-app.example/AppComm/ChunyuDoctorLogin" + session, doctor.getStringExtra("web_url"));
    }

    @Test
    public void aFamilySportReminderOpensTheHomeWithTheHealthLetter() {
        signedIn("13900200104");
        // A type 1 reminder starts the main screen and only sets FamilySportTips to YES. The NO
        // default makes the check fail if the flag was not written.
        Intent intent = opened("2", "家人提醒", "https://api.health-app.example/Remind?HealthRemindType=1", "您的家人提醒您运动");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("YES", SharedPreferencesUtil.getData("FamilySportTips", "NO"));
        MainActivity main = AppRun.launch(MainActivity.class, intent);
        // Launching the main screen with that flag is expected to show the letter as the latest
        // dialog.
        Dialog letter = ShadowDialog.getLatestDialog();
        assertNotNull(letter.findViewById(R.id.btn_letter_sport));
        assertTrue(letter.isShowing());
        assertEquals("您的好友提醒您：", ((TextView) letter.findViewById(R.id.tv_letter_title)).getText().toString());
        // shown once
        assertEquals("NO", SharedPreferencesUtil.getData("FamilySportTips", "NO"));
        // Drops the starts recorded so far, so that the next started activity is the one the
        // letter's button asks for.
        shadowOf(main.getApplication()).clearNextStartedActivities();
        letter.findViewById(R.id.btn_letter_sport).performClick();
        Intent sports = AppRun.awaitStarted(1000);
        assertEquals(SportsActivity.class.getName(), sports.getComponent().getClassName());
    }

    @Test
    public void aNotificationWithoutCustomFieldsOpensThePushPage() {
        signedIn("13900200106");
        Bundle extras = new Bundle();
        extras.putInt("cn.jpush.android.NOTIFICATION_ID", 9);
        extras.putString("cn.jpush.android.ALERT", "今日健康小贴士");
        // EXTRA is an empty JSON object with no content type and no title extra, and the receiver
        // is expected to fall back to the push web page.
        extras.putString("cn.jpush.android.EXTRA", "{}");
        broadcast("cn.jpush.android.intent.NOTIFICATION_OPENED", extras);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PushWebViewActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void theOtherPushBroadcastsOpenNothing() {
        signedIn("13900200105");
        // Delivers a registration, a custom message, a received notification and a connection
        // change in turn. A single check at the end covers all four, since any start from any of
        // them would be recorded as a next started activity.
        Bundle registration = new Bundle();
        registration.putString("cn.jpush.android.REGISTRATION_ID", "1a0018970a8c2b4d");
        broadcast("cn.jpush.android.intent.REGISTRATION", registration);
        Bundle message = new Bundle();
        message.putString("cn.jpush.android.MESSAGE", "{\"MessageType\":2}");
        message.putString("cn.jpush.android.EXTRA", "{}");
        broadcast("cn.jpush.android.intent.MESSAGE_RECEIVED", message);
        Bundle received = new Bundle();
        received.putInt("cn.jpush.android.NOTIFICATION_ID", 8);
        received.putString("cn.jpush.android.EXTRA", "{\"n_content_type\":\"1\",\"n_title\":\"提醒\",\"n_url\":\"\"}");
        broadcast("cn.jpush.android.intent.NOTIFICATION_RECEIVED", received);
        Bundle connection = new Bundle();
        connection.putBoolean("cn.jpush.android.CONNECTION_CHANGE", true);
        broadcast("cn.jpush.android.intent.CONNECTION", connection);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
