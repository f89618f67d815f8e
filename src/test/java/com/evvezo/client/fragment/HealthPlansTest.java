/*
 * Exercises the health tree tab, the web pages its tiles open in BaseWebActivity, and the
 * appInterface bridge those pages call. treeTab waits for the fragment's mResult944 to be filled.
 * page() takes the next started BaseWebActivity and checks both the web_url extra and the URL its
 * WebView was given. bridge() clears the recorded starts before returning the interface, so each
 * bridge call is checked only against what that call starts. Reloads on return rest on shared
 * state: the TREE_REFRESH preference for the tree tab, and for the E+ tab a pending refresh, with
 * the sticky MessageEvent cleared before each test.
 */
package com.evvezo.client.fragment;

import android.content.Intent;
import android.webkit.WebView;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.MainActivity;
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
import com.evvezo.client.base.WebActivity;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.example.baseinstallation.activity.BaseWebActivity;
import com.example.baseinstallation.bean.MessageEvent;
import com.example.baseinstallation.utils.share.BaseJSInterface;
import com.example.healthfile.activity.HealthFilesActivity;
import com.example.healthmonitoring.activity.HealthMonitoringActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The plan and reminder tiles open their web pages in BaseWebActivity; the pages' calls of
 * the bridge (BaseJSInterface, the page's appInterface) open the screens they name. Under
 * Robolectric a WebView loads nothing: the page is the URL given to it.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthPlansTest {
    /**
     * Backend seeded per test through Screens.signedIn and Screens.send.
     */
    private final BackendServer server = AppRun.server();

    @Before
    public void noRefreshPending() {
        // Keeps a MessageEvent left over from another test from triggering a reload on resume
        // here.
        EventBus.getDefault().removeStickyEvent(MessageEvent.class);
    }

    private HealthTreeFragment treeTab(MainActivity main) {
        // Switching tabs by click; the 50 ms idle lets the transaction commit so the "tree" tag is
        // found.
        main.findViewById(R.id.layout_tab_tree).performClick();
        AppRun.idleFor(50);
        HealthTreeFragment tree = (HealthTreeFragment) main.getSupportFragmentManager().findFragmentByTag("tree");
        // mResult944 turning non-null is taken as the sign that the tree's data has arrived; the
        // test fails after ten seconds without it.
        assertTrue(AppRun.idleUntil(() -> tree.mResult944 != null, 10000));
        AppRun.idleFor(100);
        return tree;
    }

    /** The page the app opened: its screen started, and the URL its WebView was given. */
    private ActivityController<BaseWebActivity> page(String url) {
        // Screens.next builds a controller for the next started activity, which must be a
        // BaseWebActivity.
        ActivityController<BaseWebActivity> page = Screens.next(BaseWebActivity.class);
        assertEquals(url, page.getIntent().getStringExtra("web_url"));
        // The WebView is reached through AgentWeb's WebCreator, not through the view tree.
        WebView web = page.get().getAgentWeb().getWebCreator().get();
        // Checking the loaded URL as well as the extra shows the screen actually passed the extra
        // on to its WebView.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        return page;
    }

    /** The page's appInterface; the screens started before it are forgotten. */
    private static BaseJSInterface bridge(BaseWebActivity page) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        WebView web = page.getAgentWeb().getWebCreator().get();
        // Returns the object registered under the name "appInterface", cast to BaseJSInterface so
        // its methods can be called as the page would.
        return (BaseJSInterface) shadowOf(web).getJavascriptInterface("appInterface");
    }

    @Test
    public void planCardsAndReminderTilesOpenTheirPagesAndTheTreeReloadsOnReturn() {
        Store.Member member = Screens.signedIn(server, "13900121001");
        // Plan 21 is expected on the first card with the sport detail page, and plan 11 on the
        // third card with the plain detail page.
        member.planId = "21,11";
        String token = member.token;
        String base = "https://api.healthtree.example/Appcomm/";
        ActivityController<MainActivity> main = Screens.main();
        HealthTreeFragment tree = treeTab(main.get());
        assertEquals("去完成", tree.mViewBinding.tvJihuaBtn.getText().toString());

        tree.mViewBinding.tvJihuaBtn.performClick();
        // Stopping main mimics leaving it for the plan page, so that restarting it later exercises
        // the return path.
        main.pause().stop();
        // memPlanID follows member.id * 100 + plan id; for example, member 3 with plan 21 gives
        // 321.
        ActivityController<BaseWebActivity> plan = page(base + "GetAppHealthPlanSportDetail?Token=" + token + "&OSType=3&planMainID=21&memPlanID=" + (member.id * 100 + 21));
        // Opening the plan page sets TREE_REFRESH to "tree", which marks the tree tab for
        // reloading on return.
        assertEquals("tree", SharedPreferencesUtil.getData("TREE_REFRESH", ""));
        // what the plan page records: today's plan done
        member.taskDays.put(4, new TreeSet<>(Collections.singleton(LocalDate.now().toString())));
        plan.pause().stop().destroy();
        // The current list is kept so the reload can be detected by reference: a reload replaces
        // the list rather than changing it in place.
        List<?> shown = tree.mResult944;
        main.restart().resume();
        // Waits up to ten seconds for a new mResult944, then idles 100 ms more so the views are
        // bound.
        assertTrue(AppRun.idleUntil(() -> tree.mResult944 != shown, 10000));
        AppRun.idleFor(100);
        // After the reload the button's label changes, because today's task has been recorded as
        // done.
        assertEquals("去查看", tree.mViewBinding.tvJihuaBtn.getText().toString());
        // The reload consumed the flag, leaving it as an empty string.
        assertEquals("", SharedPreferencesUtil.getData("TREE_REFRESH", ""));

        tree.mViewBinding.tvJihuaBtn3.performClick();
        page(base + "GetAppHealthPlanDetail?Token=" + token + "&OSType=3&planMainID=11&memPlanID=" + (member.id * 100 + 11));
        tree.mViewBinding.tvJihuaMore.performClick();
        page(base + "GetAppMemHealthPlanLstToPage?Token=" + token + "&OSType=3");
        // Each reminder tile opens its own page; page() consumes and checks one start per tile.
        tree.mViewBinding.layoutDrinkingWater.performClick();
        page(base + "MemWater?Token=" + token + "&OSType=3");
        tree.mViewBinding.layoutSedentary.performClick();
        page(base + "MemBreak?Token=" + token + "&OSType=3");
        tree.mViewBinding.layoutMedication.performClick();
        page(base + "MemMedicine?Token=" + token + "&OSType=3");
    }

    @Test
    public void thePagesGoTaskOpensTheTasksScreen() {
        Store.Member member = Screens.signedIn(server, "13900121002");
        HealthTreeFragment tree = treeTab(Screens.main().get());
        // The medication page is opened only to get a bridge from a live BaseWebActivity.
        tree.mViewBinding.layoutMedication.performClick();
        BaseWebActivity page = Screens.next(BaseWebActivity.class).get();
        BaseJSInterface appInterface = bridge(page);

        // Insertion order keeps the checks in id order; ids 17 and 18 both lead to
        // HealthNewsActivity.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("2", HealthMonitoringActivity.class);
        screens.put("3", BreatheActivity.class);
        screens.put("5", HealthSelfTestActivity.class);
        screens.put("6", ReleaseTopicActivity.class);
        screens.put("7", SportsActivity.class);
        screens.put("8", ShiLiGameActivity.class);
        screens.put("9", RouRenDuGameActivity.class);
        screens.put("10", HuiQuanGameActivity.class);
        screens.put("11", SeJueGameActivity.class);
        screens.put("12", QuietSilentActivity.class);
        screens.put("13", BeQuietActivity.class);
        screens.put("17", HealthNewsActivity.class);
        screens.put("18", HealthNewsActivity.class);
        for (Map.Entry<String, Class<?>> e : screens.entrySet()) {
            // Each call passes task code "1" with one id, and exactly one screen start must
            // follow.
            appInterface.goTask("1", e.getKey());
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("task " + e.getKey(), next);
            assertEquals("task " + e.getKey(), e.getValue().getName(), next.getComponent().getClassName());
        }

        // The URLs the bridge builds are expected on this base, which is not the base used for the
        // tree tab's pages.
        String base = "https://api.healthapp.example/";
        appInterface.goTask("1", "4");
        assertEquals(base + "Appcomm/GetAppMemHealthPlanLstToPage?Token=" + member.token + "&OSType=3", startedPage(BaseWebActivity.class).getStringExtra("web_url"));
        appInterface.goTask("1", "14");
        assertEquals(base + "Appcomm/MemWater?Token=" + member.token + "&OSType=3", startedPage(BaseWebActivity.class).getStringExtra("web_url"));
        // 15 passes its whole URL, OSType included, as the web_url extra
        Intent baike = startedPageAfter(() -> appInterface.goTask("1", "15"), WebActivity.class);
        assertEquals(base + "AppComm/BaikeIndex?Token=" + member.token + "&OSType=3", baike.getStringExtra("web_url"));
        // The OSType travels only inside the URL; there is no separate extra for it.
        assertNull(baike.getStringExtra("OSType"));
        // a task code other than 1 with rule 1: the health file
        appInterface.goTask("2", "1");
        assertEquals(HealthFilesActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // ids no screen belongs to open nothing
        appInterface.goTask("1", "1");
        // These three calls must record no start at all; one null check covers them because the
        // earlier calls each consumed their own start.
        appInterface.goTask("1", "16");
        appInterface.goTask("2", "3");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private Intent startedPage(Class<?> screen) {
        // Pops the next start and fails unless it targets the given screen class.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private Intent startedPageAfter(Runnable call, Class<?> screen) {
        // The call runs first so that the start it records is the one checked.
        call.run();
        return startedPage(screen);
    }

    @Test
    public void thePagesGamesTreeAndBackCalls() {
        Store.Member member = Screens.signedIn(server, "13900121003");
        HealthTreeFragment tree = treeTab(Screens.main().get());
        // The tree area opens the tree's top page on the tree tab's base.
        tree.mViewBinding.rlTreeLayout.performClick();
        BaseWebActivity page = page("https://api.healthtree.example/Appcomm/MemHealthTreeTop?Token=" + member.token + "&OSType=3").get();
        BaseJSInterface appInterface = bridge(page);

        Class<?>[] games = {ShiLiGameActivity.class, SeJueGameActivity.class, HuiQuanGameActivity.class, RouRenDuGameActivity.class};
        // Ids 1 to 4 map to games[id - 1]; for example, id 2 must start SeJueGameActivity.
        for (int id = 1; id <= games.length; id++) {
            appInterface.goGame(String.valueOf(id));
            assertEquals(games[id - 1].getName(), startedPage(games[id - 1]).getComponent().getClassName());
        }
        // Id 5 lies past the four games and must start nothing.
        appInterface.goGame("5");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        appInterface.goHealthTree();
        // The bridge builds this URL on its own base, even though the page was opened from the
        // tree tab.
        assertEquals("https://api.healthapp.example/Appcomm/MemHealthTreeTop?Token=" + member.token + "&OSType=3",
                startedPage(BaseWebActivity.class).getStringExtra("web_url"));

        assertTrue(!page.isFinishing());
        // goback is expected to finish the page that holds the bridge.
        appInterface.goback();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPagesRefreshReloadsTheEplusTabOnReturn() {
        Store.Member member = Screens.signedIn(server, "13900121004");
        ActivityController<MainActivity> main = Screens.main();
        main.get().findViewById(R.id.layout_tab_eplus).performClick();
        AppRun.idleFor(50);
        HealthEplusFragment eplus = (HealthEplusFragment) main.get().getSupportFragmentManager().findFragmentByTag("eplus");
        // Waits for "0" as the sign the tab has loaded for this member, who has no steps yet.
        assertTrue(AppRun.idleUntil(() -> "0".equals(eplus.mViewBinding.tvSportNumber.getText().toString()), 10000));

        eplus.mViewBinding.tvGoDrink.performClick();
        // The water page takes over, and main is stopped as it would be when the user leaves it.
        main.pause().stop();
        ActivityController<BaseWebActivity> water = page("https://api.health-app.example/Appcomm/MemWater?Token=" + member.token + "&OSType=3");
        // while the page is open the phone sends today's steps; the page asks the app to refresh
        Screens.send(server, "331", "{\"MemberID\":" + member.id + ",\"StepCount\":\"2345\"}", member.token);
        // Refresh() is called on the bridge while main is stopped, so the reload must happen on
        // the way back.
        bridge(water.get()).Refresh();
        water.pause().stop().destroy();
        // The restart has to pick up the steps sent while the page was open, within ten seconds.
        main.restart().resume();
        assertTrue(AppRun.idleUntil(() -> "2345".equals(eplus.mViewBinding.tvSportNumber.getText().toString()), 10000));

        // with no refresh asked, coming back does not reload
        Screens.send(server, "331", "{\"MemberID\":" + member.id + ",\"StepCount\":\"2400\"}", member.token);
        // Pausing and resuming without any refresh request must leave the tab as it is.
        main.pause().resume();
        // Idles long enough for any unwanted reload to show, so the unchanged count below proves
        // there was none.
        AppRun.idleFor(1500);
        assertEquals("2345", eplus.mViewBinding.tvSportNumber.getText().toString());
    }
}
