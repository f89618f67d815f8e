/*
 * Checks the home tab of MainActivity under Robolectric: the plan cards, encyclopedia tiles,
 * banners and news cards, collecting a card, and where each tile leads. It also covers the forced
 * update dialog with its check interval, and the absence of further work once the main screen is
 * destroyed. Members are signed in through NewsRun.signIn. home() launches MainActivity, waits for
 * a known news card, then drains the recorded starts, so each later started() call sees only what
 * the test's own tap started. Page tiles are checked through the web_url extra of the started
 * intent. The update tests steer the check through the CHECK_UPDATE_TIP_TIME and
 * CHECK_UPDATE_TIP_HOUR preferences and a lowered installed versionCode.
 */
package com.evvezo.client.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.activity.healthReport.advisory.HealthNewsActivity;
import com.evvezo.client.activity.healthReport.advisory.HealthNewsDetailsActivity;
import com.evvezo.client.base.WebActivity;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.example.baseinstallation.activity.BaseWebActivity;
import com.example.baseinstallation.views.BannerLayout;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;
import server.Store;

import static com.evvezo.client.activity.healthReport.advisory.NewsRun.ask;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.idleFor;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.idleUntil;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.query;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.shows;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.signIn;
import static com.evvezo.client.activity.healthReport.advisory.NewsRun.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (HealthHomeFragment in MainActivity). */
@RunWith(RobolectricTestRunner.class)
public class HealthHomeTest {
    /**
     * Its address prefixes the banner, news and download URLs that the backend hands out, so
     * expected values are built from it.
     */
    private final BackendServer server = AppRun.server();

    /** The member's home tab once plans (900) and the first news tab (908, 909) are shown. */
    private Activity home(Store.Member member) {
        Activity main = AppRun.launch(MainActivity.class);
        // The news card title only appears once the screen's requests have been answered; the wait
        // fails the test after ten seconds.
        assertTrue(idleUntil(() -> shows(main, "春季养肝正当时"), 10000));
        // started() itself pops one recorded start on each call, so the empty loop body is enough
        // to empty the queue.
        while (started() != null) {
            // what the start asked for (services, pages) is not under test here
        }
        return main;
    }

    /** The row of the list that holds the view. */
    private static View row(View view) {
        // Climbs parent by parent until the parent is the RecyclerView; a view outside any list
        // would climb past the root and then fail on a null parent.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static Intent started() {
        // Consumes the next recorded start, or returns null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeShowsPlansEncyclopediaBannersAndNewsAndCollectsACard() {
        Store.Member member = signIn("13900100001");
        // Two plans; the card checks below expect the titles of both of them.
        member.planId = "21,31";
        Activity main = home(member);

        assertTrue(shows(main, "进阶运动计划"));
        assertTrue(shows(main, "规律作息计划"));
        assertTrue(shows(main, "去完成"));
        // Each of the four news tab labels must be on screen; the label doubles as the failure
        // message.
        for (String tab : new String[]{"养生保健", "疾病预防", "饮食营养", "运动健身"}) {
            assertTrue(tab, shows(main, tab));
        }
        // The third encyclopedia tile is checked for visibility only.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_home_head_baike3).getVisibility());
        // BannerLayout keeps its pager as child 0, and the pager's adapter holds the banner pages.
        ViewPager banner = (ViewPager) ((BannerLayout) main.findViewById(R.id.banner_layout)).getChildAt(0);
        assertNotNull(banner.getAdapter());
        assertTrue(banner.getAdapter().getCount() > 0);

        // the collect mark of the card, with its count of collectors
        View card = row(textView(main.getWindow().getDecorView(), "春季养肝正当时"));
        // The collector count before the tap is the one the backend seeds for this card.
        assertEquals("18", ((TextView) card.findViewById(R.id.tv_adapter_home_shoucang)).getText().toString());
        // line_start is the collect mark; its reply first shows a toast and then updates the
        // count.
        card.findViewById(R.id.line_start).performClick();
        assertTrue(idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The row is looked up again rather than reused, because the list may rebind after
        // collecting; the count is expected to go from 18 to 19.
        assertTrue(idleUntil(() -> "19".equals(((TextView) row(textView(main.getWindow().getDecorView(), "春季养肝正当时"))
                .findViewById(R.id.tv_adapter_home_shoucang)).getText().toString()), 10000));
        // Asks the backend directly for the member's collected cards, so the check does not depend
        // on the screen: exactly one card, with WikiID 1.
        JsonArray collected = ask("922", query("MemberID", member.id, "PageIndex", 1, "PageSize", 10), member.token)
                .getAsJsonArray("Result");
        assertEquals(1, collected.size());
        assertEquals(1, collected.get(0).getAsJsonObject().get("WikiID").getAsInt());
    }

    @Test
    public void eachTileOpensItsScreenOrItsPageWithTheMembersToken() {
        Store.Member member = signIn("13900100002");
        member.planId = "21";
        Activity main = home(member);
        String token = member.token;
        String address = server.getAddress();

        // a banner opens its page in WebActivity, which loads the URL it is given
        ((ViewGroup) ((BannerLayout) main.findViewById(R.id.banner_layout)).getChildAt(0)).getChildAt(0).performClick();
        Intent intent = started();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the server address, the token, OSType=3 and an AppIdentify value, all carried
        // in one URL.
        String bannerUrl = address + "/page/checkup?Token=" + token + "&OSType=3&AppIdentify=80001";
        assertEquals(bannerUrl, intent.getStringExtra("web_url"));
        // Launching WebActivity with the very intent the banner started checks that the screen
        // hands this URL to its WebView.
        Activity web = AppRun.launch(WebActivity.class, intent);
        idleFor(300);
        // Searched for through the view tree, since the test does not assume where WebActivity
        // places its WebView.
        WebView page = findWebView(web.getWindow().getDecorView());
        assertNotNull(page);
        // The shadow records the last URL passed to loadUrl; nothing is really fetched.
        assertEquals(bannerUrl, shadowOf(page).getLastLoadedUrl());

        // an encyclopedia category
        main.findViewById(R.id.iv_home_head_baike1).performClick();
        intent = started();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // The category tile's URL carries fixed category parameters, followed by the token and
        // OSType.
        assertEquals("https://api.healthhome.example/AppComm/WikiEncyList?CategoryID=101&ClassId=2&ClassName=常见疾病&Token="
                + token + "&OSType=3", intent.getStringExtra("web_url"));

        // the plan card (a sport plan)
        main.findViewById(R.id.tv_jihua_btn).performClick();
        intent = started();
        assertEquals(BaseWebActivity.class.getName(), intent.getComponent().getClassName());
        // memPlanID is expected to be member.id * 100 + the plan id; for example, member 7 with
        // plan 21 gives 721.
        assertEquals("https://api.healthhome.example/Appcomm/GetAppHealthPlanSportDetail?Token=" + token
                + "&OSType=3&planMainID=21&memPlanID=" + (member.id * 100 + 21), intent.getStringExtra("web_url"));

        // "more" of the plans and of the encyclopedia
        main.findViewById(R.id.tv_jihua_more).performClick();
        intent = started();
        assertEquals(BaseWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://api.healthhome.example/Appcomm/GetAppMemHealthPlanLstToPage?Token=" + token + "&OSType=3",
                intent.getStringExtra("web_url"));
        main.findViewById(R.id.tv_baike_more).performClick();
        intent = started();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://api.healthhome.example/AppComm/BaikeIndex?Token=" + token + "&OSType=3", intent.getStringExtra("web_url"));

        // the news: "more" and a card
        main.findViewById(R.id.tv_message_more).performClick();
        // This start is only checked for its class; none of its extras are inspected.
        assertEquals(HealthNewsActivity.class.getName(), started().getComponent().getClassName());
        // The whole row is clicked, not the title text view, so that the row's own click handler
        // runs.
        row(textView(main.getWindow().getDecorView(), "午睡多久最合适")).performClick();
        intent = started();
        assertEquals(HealthNewsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // getIntExtra falls back to 0 when TopicID is missing, which would fail this check against
        // 2.
        assertEquals(2, intent.getIntExtra("TopicID", 0));
        assertEquals(address + "/page/wiki/2", intent.getStringExtra("LinkUrl"));
        assertEquals("午睡多久最合适", intent.getStringExtra("title"));
    }

    @Test
    public void anOlderAppIsAskedToUpdateOnlyWhenTheCheckHoursHavePassed() {
        Store.Member member = signIn("13900100003");
        // the installed app is older than the oldest version the server still supports
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;

        // checked an hour ago, to be checked again every 24 hours: no check, no dialog
        SharedPreferencesUtil.saveData("CHECK_UPDATE_TIP_TIME", System.currentTimeMillis() - 3600000L);
        // An interval of 24 hours with the last check one hour ago means no check is due yet.
        SharedPreferencesUtil.saveData("CHECK_UPDATE_TIP_HOUR", 24);
        Activity first = home(member);
        // Three seconds is longer than the two-second delay the dialog follows, so a dialog would
        // have had time to appear.
        idleFor(3000);
        assertFalse(updateShown());
        // Finishing this screen lets the next home() start a fresh MainActivity that runs its own
        // check.
        first.finish();

        // a day later
        SharedPreferencesUtil.saveData("CHECK_UPDATE_TIP_TIME", System.currentTimeMillis() - 25 * 3600000L);
        // The last check is now 25 hours old, which is past the 24-hour interval, so the check
        // runs and the dialog is expected.
        home(member);
        assertTrue(idleUntil(this::updateShown, 8000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // a forced update: no way to put it off
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_version_finash).getVisibility());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_version_update_log)).getText().toString().contains("每日健康任务"));
        // The interval read back after the check is still 24.
        assertEquals(24, SharedPreferencesUtil.getData("CHECK_UPDATE_TIP_HOUR", 0));
        dialog.findViewById(R.id.tv_version_update).performClick();
        // The update button hands the download URL to an ACTION_VIEW intent rather than opening a
        // screen of the app.
        Intent browser = started();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.getAddress() + "/download/health-app.apk", browser.getDataString());
    }

    @Test
    public void leavingTheMainScreenWithRepliesStillToComeEndsItsWork() {
        signIn("13900100004");
        // an update is due: its dialog follows the check's reply by two seconds
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
        ActivityController<MainActivity> main = Screens.main();
        // Destroyed straight away, before the check's reply or any other pending reply can arrive.
        main.pause().stop().destroy();
        // a step count the step service sent before the screen went asks for no further count
        main.get().handleMessage(Message.obtain(null, 1));
        // Read through reflection because delayHandler is private; a queued message with what=2
        // would be the next count request.
        assertFalse(((Handler) ReflectionHelpers.getField(main.get(), "delayHandler")).hasMessages(2));
        // Four seconds covers the two-second delay of the update dialog, so the absence of the
        // dialog is meaningful.
        idleFor(4000);
        assertFalse(updateShown());
    }

    private boolean updateShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Requiring the update button in the dialog keeps other dialogs, such as progress dialogs,
        // from counting as the update dialog.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_version_update) != null;
    }

    /**
     * Depth-first search in child order; it returns the first WebView found, or null when the tree
     * holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
