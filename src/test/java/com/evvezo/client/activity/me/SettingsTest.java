/*
 * Robolectric tests drive the settings screen opened from the Me tab, checking both the screen and
 * the member record held by the test server's store. signedIn registers a member and writes the
 * token, member id, phone and current version code into shared preferences, so that MainActivity
 * starts as signed in. openSettings goes from MainActivity through the Me tab and its settings
 * icon, starts the screen, and waits until the water switch shows 开启, a sign that the reminder
 * reply has arrived. startedScreens empties the queue of started intents. confirm taps a row and
 * then a button in the newest dialog.
 */
package com.evvezo.client.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.LoginActivity;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.activity.healthTree.message.WebViewActivity;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.SystemUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen from the Me tab: reminder switches (945, 946), about, clear cache, sign out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The tests set and read member fields directly on this server's store, and expect the
     * screen's requests to see the same values.
     */
    private final BackendServer server = AppRun.server();
    /**
     * This is kept in a field so the sign-out test can assert that MainActivity is finishing too.
     */
    private MainActivity main;

    private Store.Member signedIn(String mobile) {
        Store.Member member = server.getStore().register(mobile, "password1");
        SharedPreferencesUtil.saveData("Token", server.getStore().newToken(member));
        SharedPreferencesUtil.saveData("MemberID", member.id);
        SharedPreferencesUtil.saveData("USER_PHONE", mobile);
        // The stored version code equals the running one.
        SystemUtil.setSharedInt("VERSION_CODE", SystemUtil.getSystemVersionCode());
        return member;
    }

    /** Main, the Me tab, its settings icon; the settings screen once the switches of 945 are shown. */
    private SystemSettingsActivity openSettings() {
        main = AppRun.launch(MainActivity.class);
        main.findViewById(R.id.layout_tab_me).performClick();
        // Gives the tab switch time to be processed before the settings icon is tapped.
        AppRun.idleFor(100);
        main.findViewById(R.id.iv_me_setting).performClick();
        Intent next = AppRun.awaitStarted(5000);
        assertNotNull(next);
        assertEquals(SystemSettingsActivity.class.getName(), next.getComponent().getClassName());
        // startNext launches the intent that awaitStarted found.
        SystemSettingsActivity settings = (SystemSettingsActivity) AppRun.startNext();
        // The water switch starts on, so its text reads 开启 only after the reminder reply has been
        // applied; this polls for up to 10 s.
        assertTrue(AppRun.idleUntil(() -> "开启".equals(settings.mViewBinding.tvSettingsHeshui.getText().toString()), 10000));
        return settings;
    }

    /** The screens asked for since the last look (Main's tabs also ask for a permission meanwhile). */
    private static List<String> startedScreens() {
        AppRun.idleFor(100);
        List<String> names = new ArrayList<>();
        // The assignment inside the condition removes one intent per pass, so the loop ends when
        // the queue is empty.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // An intent with no component, such as a permission request, is recorded by its
            // action.
            names.add(i.getComponent() == null ? i.getAction() : i.getComponent().getClassName());
        }
        return names;
    }

    /** Taps the row, then the dialog's button (tv_sure or tv_cancel). */
    private static void confirm(View row, int button) {
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The row must open a dialog, and the chosen button must close it.
        assertTrue(dialog.isShowing());
        dialog.getWindow().getDecorView().findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theSwitchesShowAndChangeTheServersReminders() {
        Store.Member member = signedIn("13900090801");
        // Turning medicine off before opening lets the test see one switch 关闭 while the others
        // keep their default of 开启.
        member.isMedicineRemind = 0;
        SystemSettingsActivity settings = openSettings();
        assertEquals("关闭", settings.mViewBinding.tvSettingsYongyao.getText().toString());
        assertEquals("开启", settings.mViewBinding.tvSettingsMessage.getText().toString());

        // The label changes at once. The store then moves isWaterRemind to 0, while the other four
        // flags keep their values, so only the water flag changed.
        settings.mViewBinding.sbtnSettingsHeshui.performClick();
        assertEquals("关闭", settings.mViewBinding.tvSettingsHeshui.getText().toString());
        assertTrue(AppRun.idleUntil(() -> member.isWaterRemind == 0, 10000));
        assertEquals(0, member.isMedicineRemind);
        assertEquals(1, member.isWorkRemind);
        assertEquals(1, member.isHealthPlanRemind);
        assertEquals(1, member.isHealthTreeRemind);

        // Empties the queue so that awaitStarted sees the about intent, not one started earlier.
        startedScreens();
        settings.mViewBinding.rlSettingsAbout.performClick();
        Intent about = AppRun.awaitStarted(1000);
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("关于我们", about.getStringExtra("URL_TITLE"));
        assertEquals("https://api.vendor.example/AppComm/AboutUs", about.getStringExtra("ADVERTISING_URL"));
    }

    @Test
    public void clearingTheCacheKeepsTheSessionAndSigningOutEndsIt() {
        Store.Member member = signedIn("13900090802");
        // Two preference keys are seeded so the clear-cache step can be checked on them.
        SharedPreferencesUtil.saveData("811血压", "{\"Name\":\"血压\"}");
        SharedPreferencesUtil.saveData("SPORT_NEWS", "[1,2]");
        SystemSettingsActivity settings = openSettings();

        confirm(settings.mViewBinding.rlSettingsCache, R.id.tv_sure);
        assertEquals("缓存已全部清理！", ShadowToast.getTextOfLatestToast());
        // The result is "" and not the default "x", so clearing leaves each key holding an empty
        // string rather than removing it.
        assertEquals("", SharedPreferencesUtil.getData("811血压", "x"));
        assertEquals("", SharedPreferencesUtil.getData("SPORT_NEWS", "x"));
        // Clearing the cache must keep the session token.
        assertEquals(member.token, SharedPreferencesUtil.getData("Token", ""));

        startedScreens();
        // Cancel starts no LoginActivity and leaves the token in place.
        confirm(settings.mViewBinding.rlSettingsExit, R.id.tv_cancel);
        assertFalse(startedScreens().contains(LoginActivity.class.getName()));
        assertEquals(member.token, SharedPreferencesUtil.getData("Token", ""));

        // Confirming starts LoginActivity, finishes both screens, empties the token, resets
        // MemberID to 0 and stops push.
        confirm(settings.mViewBinding.rlSettingsExit, R.id.tv_sure);
        assertTrue(startedScreens().contains(LoginActivity.class.getName()));
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        assertEquals("", SharedPreferencesUtil.getData("Token", ""));
        assertEquals(0, SharedPreferencesUtil.getData("MemberID", 0));
        assertTrue(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
    }
}
