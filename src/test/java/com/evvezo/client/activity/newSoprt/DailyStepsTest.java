package com.evvezo.client.activity.newSoprt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.bean.DayBean;
import com.evvezo.client.bean.SportStepData;
import com.evvezo.client.bean.success1.SuccessInfo344;
import com.evvezo.client.service.StepCounterService;
import com.evvezo.client.service.StepNumberService;
import com.evvezo.client.service.pojo.StepData;
import com.example.baseinstallation.bean.MessageEvent;
import com.example.baseinstallation.dialog.TaskDialog;
import com.example.baseinstallation.utils.DbUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import server.BackendServer;
import server.Store;

import static com.evvezo.client.activity.newSoprt.SportsRun.pass;
import static com.evvezo.client.activity.newSoprt.SportsRun.passUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Daily steps. The step service MainActivity binds counts the phone's step sensor; the walk
 * tab of the sports screen shows the count with a tip and reports the 3000-step task (TypeID 7);
 * leaving uploads the count (331) and keeps it in the phone's step database, whose past days are
 * sent when the sports screen opens (338) and come back in the step charts (344, 325).
 * StepNumberService counts from the accelerometer when it is started as a service.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyStepsTest {
    private static final int STEP_TASK = 7;

    private final BackendServer server = AppRun.server();

    private static ShadowSensorManager sensors() {
        return shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
    }

    /** The phone's step counter (steps since boot), present before the app starts counting. */
    private static Sensor stepCounter() {
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors().addSensor(counter);
        return counter;
    }

    private static void reading(Sensor sensor, float... values) {
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(values).setTimestamp(System.nanoTime()).build());
    }

    /** MainActivity as after the sign-in, its step service bound as Android would. */
    private static ActivityController<MainActivity> main() {
        Application app = RuntimeEnvironment.getApplication();
        Intent service = new Intent(app, StepCounterService.class);
        IBinder binder = Robolectric.buildService(StepCounterService.class, service).create().get().onBind(service);
        shadowOf(app).setComponentNameAndServiceForBindService(service.getComponent(), binder);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // the home tab's first replies (and what they show two seconds later) are in
        AppRun.idleFor(500);
        pass(2500);
        return main;
    }

    /** The app opened with no steps yet today, then 3200 steps walked since the service started counting. */
    private static ActivityController<MainActivity> mainAfter3200Steps() {
        SportsRun.locationAllowed();
        noStepsYetToday();
        Sensor counter = stepCounter();
        ActivityController<MainActivity> main = main();
        reading(counter, 10_000f);
        reading(counter, 13_200f);
        pass(1500);
        return main;
    }

    /** 趣运动 on the home tab opens the sports screen on its walk tab. */
    private static SportsActivity openSports(MainActivity main) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.tv_head_healthlife_sports).performClick();
        Intent next = AppRun.awaitStarted(3000);
        assertNotNull("no screen started", next);
        assertEquals(SportsActivity.class.getName(), next.getComponent().getClassName());
        return (SportsActivity) AppRun.startNext();
    }

    /** The share image at the right of a title bar (the last visible image that reacts to a tap). */
    private static View shareButton(View titleBar) {
        View found = null;
        if (titleBar instanceof ImageView && titleBar.getVisibility() == View.VISIBLE && titleBar.hasOnClickListeners()) {
            found = titleBar;
        }
        if (titleBar instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) titleBar;
            for (int i = 0; i < group.getChildCount(); i++) {
                View inner = group.getChildAt(i).getVisibility() == View.VISIBLE ? shareButton(group.getChildAt(i)) : null;
                found = inner != null ? inner : found;
            }
        }
        return found;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean doneToday(Store.Member member, int type) {
        Set<String> days = member.taskDays.get(type);
        return days != null && days.contains(LocalDate.now().toString());
    }

    /** The member's daily counts the server holds (344), by day "yyyy-MM-dd". */
    private List<Double> countsOnServer(Store.Member member, LocalDate... days) {
        JsonObject reply = SportsRun.send(server, "344", "{\"MemberID\":" + member.id + "}", member.token);
        JsonArray result = reply.getAsJsonArray("Result");
        List<Double> counts = new ArrayList<>();
        for (LocalDate day : days) {
            long from = SportsRun.startOf(day);
            for (int i = 0; i < result.size(); i++) {
                JsonObject o = result.get(i).getAsJsonObject();
                if (o.get("CreateTime").getAsLong() == from) {
                    counts.add(o.get("StepCount").getAsDouble());
                }
            }
        }
        return counts;
    }

    /** The phone's step database holds no steps for today yet (it lives as long as the phone). */
    private static void noStepsYetToday() {
        DbUtils.createDb(RuntimeEnvironment.getApplication(), StepCounterService.DB_NAME);
        for (StepData row : DbUtils.getQueryByWhere(StepData.class, "today", new String[]{LocalDate.now().toString()})) {
            row.setStep("0");
            DbUtils.update(row);
        }
    }

    /** The step database outlives the test (DbUtils keeps it open): later tests' phones have walked nothing today. */
    @After
    public void noStepsLeftToday() {
        noStepsYetToday();
    }

    /**
     * Leaves the app, and waits for the upload's reply, which keeps the count for the day (and
     * posts MessageEvent 2), so that it lands in this test and not in the next one's database.
     */
    private static void leave(ActivityController<MainActivity> main) {
        EventBus.getDefault().removeStickyEvent(MessageEvent.class);
        main.pause().stop().destroy();
        assertTrue(AppRun.idleUntil(() -> {
            MessageEvent uploaded = EventBus.getDefault().getStickyEvent(MessageEvent.class);
            return uploaded != null && uploaded.getId() == 2;
        }, 5000));
    }

    private static String todayInDatabase() {
        List<StepData> rows = DbUtils.getQueryByWhere(StepData.class, "today", new String[]{LocalDate.now().toString()});
        return rows.isEmpty() ? null : rows.get(0).getStep();
    }

    @Test
    public void stepsCountedInTheBackgroundShowOnTheWalkTabEarnTheTaskAndAreUploadedOnLeaving() {
        Store.Member member = SportsRun.signedIn(server, "13900180201");
        ShadowDialog.reset();
        ActivityController<MainActivity> main = mainAfter3200Steps();

        SportsActivity sports = openSports(main.get());
        // once the walk tab's data has come (its share is then ready), the live count shows
        assertTrue(passUntil(() -> sports.mListener != null && "3200".equals(text(sports, R.id.tv_sports_step)), 8000));
        assertEquals("消耗了2块饼干的热量!", text(sports, R.id.tv_sports_step_miaoshu));
        assertTrue(passUntil(() -> AppRun.taskReported(member, STEP_TASK), 8000));
        ShadowDialog.getLatestDialog().dismiss();

        // the title bar's share opens today's step card (342)
        shareButton(sports.findViewById(R.id.title_bar)).performClick();
        Intent card = AppRun.awaitStarted(3000);
        assertEquals(SportsShareActivity.class.getName(), card.getComponent().getClassName());
        Activity share = AppRun.startNext();
        assertTrue(AppRun.idleUntil(() -> "3200".equals(text(share, R.id.tv_sports_step_number)), 5000));
        assertEquals("2.88", text(share, R.id.iv_sports_share_km));
        assertEquals("187.39", text(share, R.id.iv_sports_share_kcal));
        assertTrue(text(share, R.id.tv_sports_ranking).startsWith("超越了 "));

        // leaving the app uploads the count and keeps it for the day
        leave(main);
        assertTrue(AppRun.idleUntil(() -> countsOnServer(member, LocalDate.now()).get(0) == 3200, 5000));
        assertEquals("3200", todayInDatabase());
    }

    @Test
    public void onAPhoneSetToGermanTheStepsAreStillUploadedOnLeaving() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Store.Member member = SportsRun.signedIn(server, "13900180205");
            ActivityController<MainActivity> main = mainAfter3200Steps();

            // the distance goes out as "2.88", whatever the phone's decimal separator
            leave(main);
            assertTrue(AppRun.idleUntil(() -> countsOnServer(member, LocalDate.now()).get(0) == 3200, 5000));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void pastDaysKeptOnThePhoneReachTheServerWhenSportsOpensAndShowInTheStepCharts() {
        Store.Member member = SportsRun.signedIn(server, "13900180202");
        SportsRun.locationAllowed();
        // what the step service kept on the three days before
        DbUtils.createDb(RuntimeEnvironment.getApplication(), StepCounterService.DB_NAME);
        LocalDate today = LocalDate.now();
        for (int i = 3; i >= 1; i--) {
            StepData day = new StepData();
            day.setToday(today.minusDays(i).toString());
            day.setStep(String.valueOf(2000 * i + 220));
            DbUtils.insert(day);
        }
        ActivityController<MainActivity> main = main();
        SportsActivity sports = openSports(main.get());
        assertTrue(AppRun.idleUntil(() -> countsOnServer(member, today.minusDays(3), today.minusDays(2), today.minusDays(1))
                .equals(Arrays.asList(6220.0, 4220.0, 2220.0)), 5000));

        // the count opens the daily details (344)
        AppRun.idleFor(500);
        sports.findViewById(R.id.tv_sports_step).performClick();
        Intent next = AppRun.awaitStarted(5000);
        assertEquals(SportsStepDetails.class.getName(), next.getComponent().getClassName());
        List<SuccessInfo344.ResultBean> days = ((SportStepData) next.getSerializableExtra("sportStepData")).getBeanList();
        assertEquals(2220.0, days.get(days.size() - 2).getStepCount(), 0.01);
        assertEquals(2.0, days.get(days.size() - 2).getKilometerCount(), 0.001);
        Activity details = AppRun.startNext();
        pass(200);
        assertNotNull(details);

        // the day statistics (325): yesterday's bar, newest first in the list
        StepNumberActivity statistics = AppRun.launch(StepNumberActivity.class);
        ListView list = (ListView) statistics.findViewById(R.id.lv_step_number);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 7, 5000));
        View yesterday = list.getAdapter().getView(1, null, list);
        assertEquals("2220.0步", ((TextView) yesterday.findViewById(R.id.tv_show_step)).getText().toString());
        assertEquals("2.0公里", ((TextView) yesterday.findViewById(R.id.tv_show_km)).getText().toString());
        assertEquals("昨天", text(statistics, R.id.tv_step_day_six));
    }

    @Test
    public void belowThreeThousandStepsTheTipSaysTooLittleAndNoTaskIsReported() {
        Store.Member member = SportsRun.signedIn(server, "13900180203");
        ShadowDialog.reset();
        SportsRun.locationAllowed();
        noStepsYetToday();
        Sensor counter = stepCounter();
        ActivityController<MainActivity> main = main();
        SportsActivity sports = openSports(main.get());
        assertTrue(passUntil(() -> sports.mListener != null
                && "今日还没有运动!".equals(text(sports, R.id.tv_sports_step_miaoshu)), 5000));

        reading(counter, 500f);
        reading(counter, 2000f);
        assertTrue(passUntil(() -> "1500".equals(text(sports, R.id.tv_sports_step)), 8000));
        assertEquals("今日运动不足", text(sports, R.id.tv_sports_step_miaoshu));
        pass(1000);
        AppRun.idleFor(500);
        assertFalse(ShadowDialog.getLatestDialog() instanceof TaskDialog);
        assertFalse(doneToday(member, STEP_TASK));
    }

    @Test
    public void leavingBeforeTheStepServiceHasAnsweredKeepsTodaysStepsOnThePhone() {
        SportsRun.signedIn(server, "13900180206");
        Application app = RuntimeEnvironment.getApplication();
        DbUtils.createDb(app, StepCounterService.DB_NAME);
        List<StepData> rows = DbUtils.getQueryByWhere(StepData.class, "today", new String[]{LocalDate.now().toString()});
        StepData today = rows.isEmpty() ? new StepData() : rows.get(0);
        today.setToday(LocalDate.now().toString());
        today.setStep("2500");
        if (rows.isEmpty()) {
            DbUtils.insert(today);
        } else {
            DbUtils.update(today);
        }
        // the step service is bound, and its first answer has not come yet
        IBinder silent = new Messenger(new Handler(Looper.getMainLooper())).getBinder();
        shadowOf(app).setComponentNameAndServiceForBindService(new Intent(app, StepCounterService.class).getComponent(), silent);
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().pause().stop().destroy();
        assertEquals("2500", todayInDatabase());
    }

    @Test
    public void stepNumberServiceStartedCountsAccelerometerStepsAndUploadsThemLater() {
        Store.Member member = SportsRun.signedIn(server, "13900180204");
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors().addSensor(accelerometer);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(StepNumberService.class, new Intent(app, StepNumberService.class)).create().startCommand(0, 1);

        // the acceleration swings by more than 10 m/s²: a step at every second rise after a fall
        float[][] strides = {{0, 0, 9.8f}, {0, 0, 25f}, {0, 0, 2f}, {0, 0, 25f},
                {0, 0, 2f}, {0, 0, 25f}, {0, 0, 2f}, {0, 0, 25f}};
        for (float[] values : strides) {
            reading(accelerometer, values);
        }
        DayBean counted = EventBus.getDefault().getStickyEvent(DayBean.class);
        assertNotNull(counted);
        assertEquals("2", counted.mStepNum);

        pass(50 * 60_000);
        assertTrue(AppRun.idleUntil(() -> countsOnServer(member, LocalDate.now()).get(0) == 2, 5000));
    }
}
