/*
 * Drives the E+ tab of MainActivity under Robolectric against the in-process backend from AppRun.
 * Each test signs a member in, seeds data by sending requests with the member's token, switches to
 * the tab, and checks the bound views and the intents that taps start. The sticky MessageEvent on
 * the default EventBus is shared between tests, so it is cleared before each one. The second test
 * posts that event itself to show that the tab reloads on resume only when the event is pending.
 * opens pops the next recorded start, so each tap has to be checked before the next tap is made.
 */
package com.evvezo.client.fragment;

import android.content.Intent;
import android.view.View;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.activity.healthReport.measure.MeasureEquipmentOperationActivity;
import com.evvezo.client.activity.newSoprt.SportsActivity;
import com.evvezo.client.databinding.FragmentHealthEplusNewBinding;
import com.example.baseinstallation.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The E+ tab (327): today's steps and the latest readings, each card opening the measuring
 * screen of its device; it reloads when a device was bound or a reading taken (sticky MessageEvent).
 */
@RunWith(RobolectricTestRunner.class)
public class HealthEplusTest {
    /**
     * Backend the screens talk to; the tests seed it through Screens.send and never through the
     * views.
     */
    private final BackendServer server = AppRun.server();

    @Before
    public void noRefreshPending() {
        // A MessageEvent left sticky by an earlier test would make the tab reload on resume and
        // hide what these tests check.
        EventBus.getDefault().removeStickyEvent(MessageEvent.class);
    }

    /**
     * Clicks the bottom tab, then idles 50 ms so the fragment transaction commits and
     * findFragmentByTag can see "eplus". It then waits up to 10000 ms for AppRun.loaded and 100 ms
     * more so the replies are bound to the views before any assertion.
     */
    private HealthEplusFragment eplusTab(MainActivity main) {
        main.findViewById(R.id.layout_tab_eplus).performClick();
        AppRun.idleFor(50);
        HealthEplusFragment eplus = (HealthEplusFragment) main.getSupportFragmentManager().findFragmentByTag("eplus");
        assertNotNull(eplus);
        // Fails the test when loading does not finish within ten seconds, rather than letting the
        // view checks run against an unloaded tab.
        assertTrue(AppRun.idleUntil(AppRun::loaded, 10000));
        AppRun.idleFor(100);
        return eplus;
    }

    private static String text(View view) {
        // Throws ClassCastException for anything that is not a TextView; callers pass only text
        // fields of the binding.
        return ((android.widget.TextView) view).getText().toString();
    }

    /** The measuring screen a tap opened, by its route extras. */
    private static void opens(View card, String deviceId, String name) {
        card.performClick();
        // getNextStartedActivity removes the intent it returns from the recorded queue, so each
        // call consumes one start; a tap that starts nothing gives null, and the assertion message
        // then names the card.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(name, next);
        assertEquals(MeasureEquipmentOperationActivity.class.getName(), next.getComponent().getClassName());
        // Cards map to fixed ids; for example, the blood pressure card must carry device_id "1"
        // together with its name extra.
        assertEquals(deviceId, next.getStringExtra("device_id"));
        assertEquals(name, next.getStringExtra("name"));
    }

    @Test
    public void theTabShowsTodaysStepsAndTheLatestReadings() {
        Store.Member member = Screens.signedIn(server, "13900122001");
        // Readings are keyed by this Mobile fragment, while the step request on the next line is
        // keyed by MemberID instead.
        String mobile = "\"Mobile\":\"13900122001\"";
        Screens.send(server, "331", "{\"MemberID\":" + member.id + ",\"StepCount\":\"4321\"}", member.token);
        // Systolic 150 and diastolic 85 are expected to get different status labels on the card;
        // the checks below pin each label.
        Screens.send(server, "831", "{" + mobile + ",\"SBP\":\"150\",\"DBP\":\"85\",\"Pulse\":\"72\"}", member.token);
        Screens.send(server, "832", "{" + mobile + ",\"BodyTemperature\":\"36.6\"}", member.token);
        Screens.send(server, "833", "{" + mobile + ",\"BloodSugarType\":1,\"BloodSugar\":\"5.2\"}", member.token);
        Screens.send(server, "835", "{" + mobile + ",\"Chol\":\"4.6\",\"HDL\":\"1.3\",\"LDL\":\"2.8\",\"Triglycerides\":\"1.2\"}", member.token);

        HealthEplusFragment eplus = eplusTab(Screens.main().get());
        FragmentHealthEplusNewBinding v = eplus.mViewBinding;
        // The count sent as the string "4321" comes back unchanged, labelled as today's.
        assertEquals("4321", text(v.tvSportNumber));
        assertEquals("今天", text(v.tvSportTime));
        assertEquals(View.VISIBLE, v.gridBloodpress.getVisibility());
        assertEquals("150", text(v.tvBloodpressSbpNumber));
        assertEquals("偏高", text(v.tvBloodpressSbpStatu));
        assertEquals("85", text(v.tvBloodpressDbpNumber));
        assertEquals("正常", text(v.tvBloodpressDbpStatu));
        assertEquals("72", text(v.tvBloodpressPrNumber));
        assertEquals("36.6", text(v.tvTemperature));
        // Only a BloodSugarType 1 reading was sent, so reBloodsugarBefe shows its value while
        // reBloodsugarAfterEmty, the empty state of the other sugar card, stays visible.
        assertEquals(View.VISIBLE, v.reBloodsugarBefe.getVisibility());
        assertEquals("5.2", text(v.tvBloodSugarBefeNumber));
        assertEquals(View.VISIBLE, v.reBloodsugarAfterEmty.getVisibility());
        assertEquals("4.6", text(v.tvBloodfatChoNumber));
        assertEquals("2.8", text(v.tvBloodfatLdlNumber));
        // No weight was sent, so the weight card stays in its empty state.
        assertEquals(View.VISIBLE, v.tvWeightEmty.getVisibility());

        // Device ids run 1 to 5 across the five cards; each call consumes the start made by its
        // own tap.
        opens(v.tvBloodpress, "1", "血压");
        opens(v.tvBloodSugarBefe, "2", "血糖");
        opens(v.tvBloodfat, "3", "血脂");
        opens(v.tvTemple, "4", "体温");
        opens(v.tvHeight, "5", "体重");

        v.tvGoXiuxi.performClick();
        // The page URL carries the member's token and OSType=3, and the test reads it from the
        // web_url extra of the started intent.
        assertEquals("https://api.health-app.example/Appcomm/MemBreak?Token=" + member.token + "&OSType=3",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("web_url"));
        // going for sport needs the location permission: without it no screen opens
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        v.tvGoSport.performClick();
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Without the permission, either no start is recorded or the recorded intent has no
        // component; neither one is a screen.
        assertTrue(asked == null || asked.getComponent() == null);
        // Once the location permission is granted, the same tap is expected to open
        // SportsActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        v.tvGoSport.performClick();
        assertEquals(SportsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyTabInvitesMeasuringAndReloadsAfterABindingOrAReading() {
        // A fresh member with no steps and no readings, so every card starts out empty.
        Store.Member member = Screens.signedIn(server, "13900122002");
        // The controller is kept so the test can drive pause, stop, restart and resume itself.
        ActivityController<MainActivity> main = Screens.main();
        HealthEplusFragment eplus = eplusTab(main.get());
        FragmentHealthEplusNewBinding v = eplus.mViewBinding;
        // With no step request sent, the count shows "0".
        assertEquals("0", text(v.tvSportNumber));
        assertEquals(View.VISIBLE, v.gridBloodpressEmty.getVisibility());
        assertEquals(View.VISIBLE, v.gridBloodSugarEmty.getVisibility());
        assertEquals(View.VISIBLE, v.gridBloodFatEmty.getVisibility());
        assertEquals(View.VISIBLE, v.tvTemperatureEmty.getVisibility());
        opens(v.tvBloodpressEmty, "1", "血压");

        // a temperature is taken meanwhile; coming back without a sticky event does not reload
        main.pause().stop();
        // Sent while the screen is stopped; the data now exists on the server but the tab has not
        // been told.
        Screens.send(server, "832", "{\"Mobile\":\"13900122002\",\"BodyTemperature\":\"37.9\"}", member.token);
        main.restart().resume();
        // A full second of idling gives any reload time to land, so the empty-state check that
        // follows actually proves there was no reload.
        AppRun.idleFor(1000);
        assertEquals(View.VISIBLE, v.tvTemperatureEmty.getVisibility());
        // the measuring screen posts it, as after a binding: coming back reloads
        main.pause().stop();
        // Posted sticky while stopped so that the fragment finds it on resume, just as it would
        // after the measuring screen closes.
        EventBus.getDefault().postSticky(new MessageEvent(true));
        main.restart().resume();
        // Polls up to ten seconds for the new temperature to replace the empty state.
        assertTrue(AppRun.idleUntil(() -> "37.9".equals(text(v.tvTemperature)), 10000));
        assertEquals(View.VISIBLE, v.tvTemperature.getVisibility());
        // Only the temperature card changes; blood pressure was never measured and stays empty.
        assertEquals(View.VISIBLE, v.gridBloodpressEmty.getVisibility());
    }
}
