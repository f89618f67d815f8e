/*
 * Plays each of the four games started from the self-test screen, as a member signed in by writing
 * a token and member id into shared preferences. Input is simulated with taps, multi-touch events,
 * accelerometer readings and manual advances of the paused main looper. Each test checks the score
 * or grade shown and that the server recorded the game's task type: eyesight 8, flexibility 9,
 * punch 10 and colour vision 11. signedIn must run before openGame so the game's requests carry
 * that member's credentials.
 */
package com.evvezo.client.activity.game;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.answer.HealthSelfTestActivity;
import com.evvezo.client.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The four fun tests (eyesight, colour vision, flexibility, punch), opened from the self-test screen. */
@RunWith(RobolectricTestRunner.class)
public class FunTestsTest {
    /**
     * The server shared with AppRun; its store registers members and records their task reports.
     */
    private final BackendServer server = AppRun.server();

    /**
     * Registers a member directly in the server store, then saves Token and MemberID under the
     * keys the app reads, so no login screen is needed.
     */
    private Store.Member signedIn(String mobile) {
        Store.Member member = server.getStore().register(mobile, "password1");
        SharedPreferencesUtil.saveData("Token", server.getStore().newToken(member));
        SharedPreferencesUtil.saveData("MemberID", member.id);
        return member;
    }

    /** Taps a game on the self-test screen; the game's screen. */
    private static Activity openGame(int button) {
        // Each call opens a fresh self-test screen; the colour-vision test calls it twice to play
        // a second round.
        HealthSelfTestActivity selfTest = AppRun.launch(HealthSelfTestActivity.class);
        selfTest.findViewById(button).performClick();
        // Returns whatever activity the tap queued; callers cast or check its type.
        return AppRun.startNext();
    }

    private static void tick(long seconds) {
        // tick(0) runs only the tasks already due, such as a timer's first post, while larger
        // values advance the looper clock so timers fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits for the task report (943, then 940 with its reward dialog) of that type. */
    private static void assertTaskReported(Store.Member member, int type) {
        // Polls for up to 10 s, because the report is sent after the game ends and its reply is
        // handled on the looper.
        assertTrue(AppRun.idleUntil(() -> AppRun.taskReported(member, type), 10000));
    }

    // ---- eyesight

    /** Taps the letter shown big (right), or one of the other two (wrong), on an eye's page. */
    private static void pickLetter(View page, boolean right) {
        // The big letter on the page is the one to match.
        String shown = ((TextView) page.findViewById(R.id.tv_content)).getText().toString();
        // The buttons are checked left to right; with right = false the first one that does not
        // match is tapped.
        for (int id : new int[]{R.id.btn_left, R.id.btn_center, R.id.btn_right}) {
            Button b = page.findViewById(id);
            // Clicks at most one button; if no button qualifies, nothing is tapped.
            if (b.getText().toString().equals(shown) == right) {
                b.performClick();
                return;
            }
        }
    }

    private static View page(ShiLiGameActivity game, int index) {
        // Reaches the page's view through the adapter's fragment, because each eye's page has its
        // own copies of the same button ids.
        return ((android.support.v4.app.Fragment) ((com.evvezo.client.adapter.FragAdapter) game.view_pager.getAdapter())
                .getItem(index)).getView();
    }

    @Test
    public void eyesightTestScoresEachEyeAndShowsTheReport() {
        Store.Member member = signedIn("13900160101");
        ShiLiGameActivity game = (ShiLiGameActivity) openGame(R.id.tv_shili);
        // Each start button moves the pager one page on: page 0 to 1, and page 1 to the right-eye
        // test on page 2.
        page(game, 0).findViewById(R.id.bt_start).performClick();
        assertEquals(1, game.view_pager.getCurrentItem());
        page(game, 1).findViewById(R.id.bt_start).performClick();
        assertEquals(2, game.view_pager.getCurrentItem());
        assertEquals("右眼测试", game.mTitleBar.getTilte());
        // Right eye: six right letters in a row, the best score.
        for (int i = 0; i < 6; i++) {
            pickLetter(page(game, 2), true);
        }
        assertEquals(3, game.view_pager.getCurrentItem());
        assertEquals("5.2", SharedPreferencesUtil.getData("RIGHT_YAN_CODE", ""));
        page(game, 3).findViewById(R.id.bt_start).performClick();
        assertEquals(4, game.view_pager.getCurrentItem());
        // Left eye: three right, then a wrong one ends it.
        for (int i = 0; i < 3; i++) {
            pickLetter(page(game, 4), true);
        }
        pickLetter(page(game, 4), false);
        assertEquals("4.6", SharedPreferencesUtil.getData("LEFT_YAN_CODE", ""));
        assertTrue(game.isFinishing());

        Activity report = AppRun.startNext();
        assertTrue(report instanceof ShiliTestFinshActivity);
        // The report reads back both stored values and shows a grade for each eye.
        assertEquals("4.6", text(report, R.id.tv_left_value));
        assertEquals("近视眼", text(report, R.id.tv_left_result));
        assertEquals("5.2", text(report, R.id.tv_right_value));
        assertEquals("正常", text(report, R.id.tv_right_result));
        // 8 is the task type reported for the eyesight game.
        assertTaskReported(member, 8);
    }

    // ---- colour vision

    /** What a player with normal colour vision reads on each plate. */
    private static final Map<Integer, String> PLATES = new HashMap<>();

    static {
        // Keyed by drawable resource id, which answerPlate recovers from the plate's background.
        PLATES.put(R.mipmap.img_0, "88");
        PLATES.put(R.mipmap.img_1, "291");
        PLATES.put(R.mipmap.img_3, "816");
        PLATES.put(R.mipmap.img_4, "286");
        PLATES.put(R.mipmap.img_5, "O");
        PLATES.put(R.mipmap.img_6, "△O△");
    }

    /** Answers the plate shown: what is on it, or the other number. */
    private static void answerPlate(Activity game, boolean right) {
        // Robolectric records the resource a drawable was created from, which identifies the plate
        // currently shown.
        int plate = shadowOf(game.findViewById(R.id.im_tops).getBackground()).getCreatedFromResId();
        String onPlate = PLATES.get(plate);
        Button left = game.findViewById(R.id.bt_left);
        Button center = game.findViewById(R.id.bt_center);
        // Only the left and centre buttons are used: if left holds the plate's answer, a right
        // answer taps left and a wrong one taps centre, and the other way round otherwise.
        boolean leftIsRight = left.getText().toString().equals(onPlate);
        (leftIsRight == right ? left : center).performClick();
    }

    @Test
    public void colourVisionTestGradesTheFirstTwoPlates() {
        Store.Member member = signedIn("13900160102");
        Activity game = openGame(R.id.tv_sejue);
        assertTrue(game instanceof SeJueGameActivity);
        game.findViewById(R.id.bt_start).performClick();
        // Start shows the plate page.
        assertEquals(View.VISIBLE, game.findViewById(R.id.sejue_two).getVisibility());
        // Four right answers end the game on the result page with a normal result.
        for (int i = 0; i < 4; i++) {
            answerPlate(game, true);
        }
        assertEquals(View.VISIBLE, game.findViewById(R.id.sejue_thread).getVisibility());
        assertEquals("您的色觉测试结果是:正常", text(game, R.id.tv_score_result));
        // 11 is the task type for colour vision.
        assertTaskReported(member, 11);
    }

    @Test
    public void colourVisionReportsFromTheFirstTwoAnswers() {
        Store.Member member = signedIn("13900160103");
        // One right and one wrong: total colour blindness, whatever the last two answers are.
        Activity game = openGame(R.id.tv_sejue);
        game.findViewById(R.id.bt_start).performClick();
        // After right, wrong, right, the result page is still hidden; it appears only after the
        // fourth answer, yet the grade depends on the first two.
        answerPlate(game, true);
        answerPlate(game, false);
        answerPlate(game, true);
        assertEquals(View.GONE, game.findViewById(R.id.sejue_thread).getVisibility());
        answerPlate(game, true);
        assertTrue(text(game, R.id.tv_score_result).startsWith("您的色觉测试结果是:全色盲"));
        // Both wrong: congenital colour blindness.
        Activity again = openGame(R.id.tv_sejue);
        again.findViewById(R.id.bt_start).performClick();
        for (int i = 0; i < 4; i++) {
            // Wrong for i = 0 and 1, right for i = 2 and 3, so both graded plates are missed.
            answerPlate(again, i >= 2);
        }
        assertTrue(text(again, R.id.tv_score_result).startsWith("您的色觉测试结果是:先天性色盲"));
        assertTaskReported(member, 11);
    }

    // ---- flexibility

    private static MotionEvent touch(long downTime, int action, int pointers) {
        // Builds an event with the given number of pointers, numbered by id from 0.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // Fingers sit 400 px apart, at x = 40 and x = 440 for two pointers, on the same row.
            coords[i].x = 40 + i * 400;
            coords[i].y = 300;
        }
        // All events share one down time, so the pointer events belong to a single gesture; the
        // event time is the current clock.
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, pointers, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void flexibilityTestScoresHowLongBothHandsHold() {
        Store.Member member = signedIn("13900160104");
        RouRenDuGameActivity game = (RouRenDuGameActivity) openGame(R.id.tv_rourendu);
        game.findViewById(R.id.bt_start).performClick();
        View area = game.findViewById(R.id.iv_image_layout);
        assertTrue(area.isShown());
        long down = SystemClock.uptimeMillis();
        area.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, 1));
        // The pointer index is shifted into the action bits, so this event means the second
        // finger, index 1, goes down.
        area.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2));
        // tick(0) lets the hold timer start; tick(6) then advances six seconds while both fingers
        // stay down.
        tick(0);
        tick(6);
        // Lifting the second finger ends the hold and shows the result page in place of the touch
        // area.
        area.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2));
        // Held through seven ticks of the timer: 7 x 5 points.
        assertEquals("您的柔韧度检测结果为：35；不错的成绩，请保持！", text(game, R.id.tv_score_result));
        assertTrue(game.findViewById(R.id.rouren_three).isShown());
        assertFalse(area.isShown());
        // The score also appears among the texts on screen.
        assertTrue(AppRun.texts(game).contains("35"));
        assertTaskReported(member, 9);
    }

    // ---- punch

    private static void accelerate(Sensor accelerometer, float x, float y, float z) {
        // Sends one reading to every listener registered with the shadow SensorManager,
        // time-stamped now.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{x, y, z}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
    }

    @Test
    public void punchTestCountsTheShakesOfTenSeconds() throws InterruptedException {
        Store.Member member = signedIn("13900160105");
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The shadow accelerometer is added before the game opens, so the game can find one when
        // it registers its listener.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Activity game = openGame(R.id.tv_huiquan);
        assertTrue(game instanceof HuiQuanGameActivity);
        game.findViewById(R.id.bt_start).performClick();
        // Start stays disabled while a round runs.
        assertFalse(game.findViewById(R.id.bt_start).isEnabled());
        // tick(0) runs the posted countdown, and tick(5) advances through its five seconds.
        tick(0);
        // Five seconds' countdown, then shaking is counted.
        tick(5);
        assertEquals(View.GONE, game.findViewById(R.id.tv_daojishi).getVisibility());
        // The phone at rest (gravity only) counts nothing; three jolts count three.
        accelerate(accelerometer, 0f, 0f, 9.81f);
        for (int i = 0; i < 3; i++) {
            // The jolts are spaced by a real-time sleep between readings.
            Thread.sleep(300);
            accelerate(accelerometer, 22f, 5f, 9.81f);
        }
        // Advances through the ten counting seconds, after which the result page is shown.
        tick(10);
        assertEquals(View.VISIBLE, game.findViewById(R.id.huiquan_three).getVisibility());
        // The counter and the score sentence both show 18.
        assertEquals("18", text(game, R.id.tv_number));
        assertEquals("您的挥拳检测结果为：18分，您的身体急需锻炼！", text(game, R.id.tv_score_result));
        // The test over, the accelerometer is let go.
        assertTrue(shadowOf(sensors).getListeners().stream().noneMatch(l -> l instanceof SensorManagerHelper));
        // 10 is the task type for the punch game.
        assertTaskReported(member, 10);
    }
}
