/*
 * Robolectric tests that drive the running and riding flow end to end against the in-process
 * backend server. Each test signs in a member through the stored preferences and grants location.
 * It sets the phone's position on the location client and advances the main looper's clock with
 * pass, so countdowns, screen updates and server replies run. It then feeds points northwards,
 * holds the stop button, and checks the upload by asking request 341 the way the app does. The
 * helpers share only the AppRun environment, and next must follow an action that starts a screen.
 */
package com.evvezo.client.activity.newSoprt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.fragment.SportsRunningFragment;
import com.evvezo.client.utils.MapUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import server.BackendServer;
import server.Store;

import static com.evvezo.client.activity.newSoprt.SportsRun.at;
import static com.evvezo.client.activity.newSoprt.SportsRun.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A run recorded with GPS from the sports screen's 跑步 tab: the countdown, the points the
 * phone's position gives the track service, distance, time and pace from the app's own sums, the
 * upload (343), then the history list (341), the track on the map and the share card (342).
 */
@RunWith(RobolectricTestRunner.class)
public class GpsWorkoutTest {
    /**
     * Sent both as the riding screen's SPORT_TYPE extra and as PatternType in the history query;
     * the ride test launches with 3 instead.
     */
    private static final int RUN = 2;

    /**
     * The same AppRun.server() call is made again later to bring the connection back after
     * serverUnreachable.
     */
    private final BackendServer server = AppRun.server();

    /**
     * Tab index 1 is the running tab; the 300 ms idles after launch and after selecting let the
     * fragment attach before ofRunningTab searches for it.
     */
    private static SportsActivity openRunningTab() {
        SportsActivity sports = AppRun.launch(SportsActivity.class);
        AppRun.idleFor(300);
        ((TabLayout) sports.findViewById(R.id.sport_tab)).getTabAt(1).select();
        AppRun.idleFor(300);
        return sports;
    }

    /**
     * Searches the activity's attached fragments for the running fragment, so it fails with an
     * AssertionError if called before openRunningTab has selected that tab.
     */
    private static View ofRunningTab(SportsActivity sports, int id) {
        for (Fragment f : sports.getSupportFragmentManager().getFragments()) {
            if (f instanceof SportsRunningFragment) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no running tab");
    }

    /** Opens the screen the app asked for, which must be the given one. */
    private static Activity next(Class<? extends Activity> screen) {
        // Waits up to 5 s for a start request; a null intent means the click started nothing, and
        // the class name check catches a wrong screen.
        Intent intent = AppRun.awaitStarted(5000);
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return AppRun.startNext();
    }

    /** Presses 开始 and lets the three-second countdown run out: gathering starts. */
    private static void start(Activity riding) {
        riding.findViewById(R.id.btn_map_start).performClick();
        // 3500 ms covers the three-second countdown with half a second to spare, after which the
        // in-sport panel must be visible.
        pass(3500);
        assertEquals(View.VISIBLE, riding.findViewById(R.id.rl_sport_ing).getVisibility());
    }

    /** Holds 长按结束 until the ring is full. */
    private static void holdStop(Activity riding) {
        // Stopping triggers either the upload or the too-short toast; the callers wait on the
        // toast to tell which.
        riding.findViewById(R.id.rl_btn_stop).performLongClick();
    }

    /** About 1.1 km northwards, covered after the start; the screen then shows 1.11 km. */
    private static void coverAboutOnePointOneKm(Activity riding) throws InterruptedException {
        // The real-time sleeps around the points advance the wall clock that the screen's timing
        // thread counts in, which pass alone does not. From 39.900 to 39.910 is 0.01 degree of
        // latitude, about 1.11 km at roughly 111 km per degree. The three points are also the
        // three the track diagram later draws.
        Thread.sleep(1100);
        at(39.900, 116.400);
        at(39.905, 116.400);
        at(39.910, 116.400);
        Thread.sleep(1100);
        // Ten seconds of looper time let the track service's answer be handled; the screen then
        // has up to 5 s to show 1.11.
        pass(10_000);
        assertTrue(AppRun.idleUntil(() -> "1.11".equals(text(riding, R.id.tv_kilometer)), 5000));
    }

    /** Sets a custom time target of the given whole minutes on the target screen. */
    private static void customTime(Activity target, String minutes) {
        target.findViewById(R.id.rl_target_time).performClick();
        target.findViewById(R.id.layout_customize_time).performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        ((EditText) time.findViewById(R.id.edit_minute)).setText(minutes);
        ((EditText) time.findViewById(R.id.edit_second)).setText("0");
        // The seconds field is set to "0" so the target is exactly the given whole minutes.
        time.findViewById(R.id.btn_sure).performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private JsonObject runsOnServer(Store.Member member) {
        // One page of ten runs filtered by PatternType, signed with the member's own token; a
        // fresh member has either 0 or 1 row.
        return SportsRun.send(server, "341",
                "{\"MemberID\":" + member.id + ",\"PageIndex\":1,\"PageSize\":10,\"PatternType\":" + RUN + "}", member.token);
    }

    @Test
    public void aRunIsRecordedUploadedAndShownInTheHistoryWithItsTrackAndShareCard() throws Exception {
        // Each test registers its own mobile number, so its member's run list starts empty.
        Store.Member member = SportsRun.signedIn(server, "13900180101");
        SportsRun.locationAllowed();
        // The position is set before the screen opens, so the first fix equals the first track
        // point.
        at(39.900, 116.400);
        SportsActivity sports = openRunningTab();
        // the tab indicator is narrowed through TabLayout's private strip (support library 27)
        ViewGroup strip = (ViewGroup) ((ViewGroup) sports.findViewById(R.id.sport_tab)).getChildAt(0);
        // Child 0 of the TabLayout is its strip and child 1 of the strip is the second tab; 20 dp
        // is converted with the system display metrics to compare pixels.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                android.content.res.Resources.getSystem().getDisplayMetrics());
        assertEquals(margin, ((ViewGroup.MarginLayoutParams) strip.getChildAt(1).getLayoutParams()).leftMargin);

        ofRunningTab(sports, R.id.tv_start_running).performClick();
        Activity riding = next(StartRidingActivity.class);
        assertEquals(RUN, riding.getIntent().getIntExtra("SPORT_TYPE", 0));
        assertEquals("跑步", text(riding, R.id.tv_top_title));
        start(riding);
        // five and a half minutes gone by (the screen's clock is a thread counting real seconds)
        ReflectionHelpers.setField(riding, "timer", 330L);

        // about 1.1 km northwards, walked after the start
        coverAboutOnePointOneKm(riding);
        String used = text(riding, R.id.tv_zong_shijian);
        assertTrue(used, used.matches("05:[34][0-9]"));
        // the pace in minutes and seconds per km: 330 s and more over 1.112 km is about 4'57"
        String pace = text(riding, R.id.tv_peisu);
        // For example, 330 s / 1.112 km ≈ 296.8 s, which is 4'57"; the regex allows up to 5'09" as
        // the timer grows.
        assertTrue(pace, pace.matches("(4'5[7-9]|5'0[0-9])\""));

        holdStop(riding);
        assertTrue(AppRun.idleUntil(() -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // A successful upload finishes the riding screen.
        assertTrue(riding.isFinishing());
        JsonObject runs = runsOnServer(member);
        assertEquals(1, runs.get("Rows").getAsInt());
        JsonObject run = runs.getAsJsonArray("Result").get(0).getAsJsonObject();
        // The server keeps the same rounded distance and the very time and pace strings the screen
        // showed.
        assertEquals(1.11, run.get("KilometerCount").getAsDouble(), 0.001);
        assertEquals(used, run.get("TotalUseTime").getAsString());
        assertEquals(pace, run.get("AvgPace").getAsString());

        // the tab's total opens the history of runs
        ofRunningTab(sports, R.id.tv_total_kilometer).performClick();
        Activity history = next(HistoryTrackListActivity.class);
        ListView list = (ListView) history.findViewById(R.id.lv_historyTracklist);
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(history).contains("1.11"), 5000));
        assertTrue(AppRun.texts(history).contains(used));
        // Position 0 is the only run this member has, so the click opens its track.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        // the track between the run's start and end, drawn from the track service's points
        Activity diagram = next(TrackDiagramActivity.class);
        // The overlays must reach exactly three: a marker first, then a polyline through the three
        // fed points; the third overlay's type is not checked.
        AppRun.idleUntil(() -> MapUtil.getInstance().baiduMap.getOverlays().size() == 3, 3000);
        List<Overlay> overlays = MapUtil.getInstance().baiduMap.getOverlays();
        assertEquals(3, overlays.size());
        assertTrue(overlays.get(0) instanceof Marker);
        assertEquals(3, ((Polyline) overlays.get(1)).getPoints().size());
        assertEquals("1.11", text(diagram, R.id.tv_kilometer));
        assertEquals(used, text(diagram, R.id.tv_zong_shijian));

        // its share card, with the rank among other members' runs
        diagram.findViewById(R.id.btn_share).performClick();
        Activity share = next(SportsShareActivity.class);
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(share).contains("超越了 100% 的用户"), 5000));
        assertEquals("1.11", text(share, R.id.tv_sports_step_number));
        assertEquals("公里", text(share, R.id.tv_sports_step_number_title));
        // The share card shows the calories as String.valueOf of the server's double, and that
        // value must be positive.
        assertEquals(String.valueOf(run.get("KilocalorieCount").getAsDouble()), text(share, R.id.iv_sports_share_kcal));
        assertTrue(run.get("KilocalorieCount").getAsDouble() > 0);
    }

    @Test
    public void aTimeTargetChosenBeforeStartingCountsDownFromItsMinutes() {
        SportsRun.signedIn(server, "13900180102");
        SportsRun.locationAllowed();
        SportsActivity sports = openRunningTab();
        ofRunningTab(sports, R.id.tv_start_running).performClick();
        StartRidingActivity riding = (StartRidingActivity) next(StartRidingActivity.class);
        // The target screen's intent is kept with awaitStarted rather than next, because it is
        // needed to hand the result back at the end.
        riding.findViewById(R.id.tv_top_mubiao).performClick();
        Intent asked = AppRun.awaitStarted(3000);
        assertEquals(SportsTargetActivity.class.getName(), asked.getComponent().getClassName());
        SportsTargetActivity target = (SportsTargetActivity) AppRun.startNext();

        // a custom distance left empty is refused
        target.findViewById(R.id.layout_juli_customize).performClick();
        Dialog distance = ShadowDialog.getLatestDialog();
        // An empty custom distance leaves the dialog showing; it is then closed with its close
        // button so the time dialog can open.
        distance.findViewById(R.id.btn_sure).performClick();
        assertTrue(distance.isShowing());
        distance.findViewById(R.id.im_close).performClick();

        customTime(target, "25");
        assertEquals("目标（分钟）", text(target, R.id.tv_target_title));
        assertEquals("25", text(target, R.id.tv_target_value));
        target.findViewById(R.id.btn_start_target).performClick();
        assertTrue(target.isFinishing());
        // Robolectric does not deliver the result by itself, so the target's result code and
        // intent are passed to the riding screen against the original request.
        shadowOf(riding).receiveResult(asked, shadowOf(target).getResultCode(), shadowOf(target).getResultIntent());

        // the countdown starts the run at once, timed down from the target
        assertEquals(View.VISIBLE, riding.findViewById(R.id.layout_daojishi_number).getVisibility());
        pass(4500);
        assertEquals(View.VISIBLE, riding.findViewById(R.id.rl_sport_ing).getVisibility());
        assertEquals(View.VISIBLE, riding.findViewById(R.id.rl_progress_time).getVisibility());
        String left = text(riding, R.id.tv_times_zong);
        // 25 minutes counted down by a few seconds reads 24:xx, or still 25:xx right at the start.
        assertTrue(left, left.matches("2[45]:[0-5][0-9]"));
    }

    @Test
    public void aRideWithATimeTargetShowsTheDistanceCoveredSoFar() throws Exception {
        SportsRun.signedIn(server, "13900180104");
        SportsRun.locationAllowed();
        at(39.900, 116.400);
        // Launched directly with SPORT_TYPE 3, skipping the sports tabs.
        StartRidingActivity riding = AppRun.launch(StartRidingActivity.class, new Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), StartRidingActivity.class).putExtra("SPORT_TYPE", 3));
        riding.findViewById(R.id.tv_top_mubiao).performClick();
        Intent asked = AppRun.awaitStarted(3000);
        SportsTargetActivity target = (SportsTargetActivity) AppRun.startNext();
        customTime(target, "25");
        target.findViewById(R.id.btn_start_target).performClick();
        shadowOf(riding).receiveResult(asked, shadowOf(target).getResultCode(), shadowOf(target).getResultIntent());
        pass(4500);
        assertEquals(View.VISIBLE, riding.findViewById(R.id.rl_sport_ing).getVisibility());

        // about 1.1 km northwards, ridden after the start: the distance shows while time counts down
        coverAboutOnePointOneKm(riding);
        // With a time target, distance is shown in the map panel's own field.
        assertEquals("1.11", text(riding, R.id.tv_map_kilometer));

        // ended, so no gathering is left running for the next test
        holdStop(riding);
        assertTrue(AppRun.idleUntil(() -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }

    @Test
    public void aRunWhoseUploadFailsSaysSoAndIsUploadedWhenStoppedAgain() throws Exception {
        Store.Member member = SportsRun.signedIn(server, "13900180105");
        SportsRun.locationAllowed();
        at(39.900, 116.400);
        StartRidingActivity riding = AppRun.launch(StartRidingActivity.class, new Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), StartRidingActivity.class).putExtra("SPORT_TYPE", RUN));
        start(riding);
        coverAboutOnePointOneKm(riding);

        // The upload fails, the server_err toast is shown, and the screen stays open so the run
        // can be sent again.
        AppRun.serverUnreachable();
        holdStop(riding);
        String failed = riding.getString(R.string.server_err);
        assertTrue(AppRun.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertFalse(riding.isFinishing());

        // with the connection back, holding 长按结束 again uploads the run
        AppRun.server();
        holdStop(riding);
        assertTrue(AppRun.idleUntil(() -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // The retried upload stores the same 1.11 km run.
        assertEquals(1.11, runsOnServer(member).getAsJsonArray("Result").get(0).getAsJsonObject().get("KilometerCount").getAsDouble(), 0.001);
    }

    @Test
    public void aRunShorterThanTenMetresIsNotUploaded() throws Exception {
        Store.Member member = SportsRun.signedIn(server, "13900180103");
        SportsRun.locationAllowed();
        // The start point and first fed point coincide.
        at(39.950, 116.300);
        SportsActivity sports = openRunningTab();
        ofRunningTab(sports, R.id.tv_start_running).performClick();
        Activity riding = next(StartRidingActivity.class);
        start(riding);
        Thread.sleep(1100);
        at(39.950, 116.300);
        // 0.00003 degree of latitude is about 3.3 m, under the 10 m the test name gives, so the
        // screen shows 0.00.
        at(39.95003, 116.300);
        Thread.sleep(1100);
        pass(10_000);
        AppRun.idleFor(300);
        assertEquals("0.00", text(riding, R.id.tv_kilometer));

        holdStop(riding);
        // Too short a run finishes the screen with this toast, and nothing reaches the server.
        assertTrue(AppRun.idleUntil(() -> "本次运动未达标，继续加油！".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(riding.isFinishing());
        assertEquals(0, runsOnServer(member).get("Rows").getAsInt());
    }
}
