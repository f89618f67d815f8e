package com.evvezo.client.activity.healthPlus;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.example.baseinstallation.dialog.TaskDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Set;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The day's mood, then guided breathing, as opened from the home and tree tabs. */
@RunWith(RobolectricTestRunner.class)
public class MoodBreatheTest {
    private static final int BREATHING_TASK = 3;

    private final BackendServer server = AppRun.server();

    private Store.Member signedIn(String mobile) {
        Store.Member member = server.getStore().register(mobile, "password1");
        SharedPreferencesUtil.saveData("Token", server.getStore().newToken(member));
        SharedPreferencesUtil.saveData("MemberID", member.id);
        return member;
    }

    /** Lets the given time pass on the main thread (timers and animations run, replies are handled). */
    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean doneToday(Store.Member member, int type) {
        Set<String> days = member.taskDays.get(type);
        return days != null && days.contains(LocalDate.now().toString());
    }

    /** The mood the server shows for the member today (health-file overview, 319). */
    private int moodOnServer(Store.Member member) {
        return AppRun.ask(server, "319", "{\"MemberID\":" + member.id + "}", member.token).getAsJsonObject("Result").get("MoodID").getAsInt();
    }

    /** Chooses a level (0: none) on the breathing screen and starts; the follow screen the app opens. */
    private static BreatheFollowActivity startBreathing(BreatheActivity breathe, int level) {
        if (level != 0) {
            breathe.findViewById(level).performClick();
        }
        breathe.findViewById(R.id.breathe_start).performClick();
        Intent next = AppRun.awaitStarted(2000);
        assertEquals(BreatheFollowActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(breathe.isFinishing());
        return (BreatheFollowActivity) AppRun.startNext();
    }

    @Test
    public void aMoodIsRecordedAndTheBeginnersBreathingRunsToItsEndAndCompletesTheTask() {
        Store.Member member = signedIn("13900170001");
        MoodActivity mood = AppRun.launch(MoodActivity.class);
        assertTrue(AppRun.texts(mood).contains("今天心情怎么样？"));

        mood.findViewById(R.id.face_bad_mood).performClick();
        Intent next = AppRun.awaitStarted(2000);
        assertEquals(BreatheActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(mood.isFinishing());
        BreatheActivity breathe = (BreatheActivity) AppRun.startNext();
        assertTrue(AppRun.idleUntil(() -> moodOnServer(member) == 4, 10000));

        // beginner: 4 minutes, one breath every 3 seconds
        BreatheFollowActivity follow = startBreathing(breathe, R.id.breathe_primary);
        assertEquals(4L, follow.getIntent().getLongExtra("min", 0));
        assertEquals(3L, follow.getIntent().getLongExtra("second", 0));
        assertEquals("3", follow.mViewBinding.tvBreatheValueStart.getText().toString());
        pass(3100);
        assertEquals(View.GONE, follow.mViewBinding.tvBreatheValueStart.getVisibility());
        assertEquals(View.VISIBLE, follow.mViewBinding.tvBreatheTime.getVisibility());
        // the time left, counting down (Robolectric plays the endless breath animation twice, its
        // frames moving the clock on by those 6 seconds)
        String left = follow.mViewBinding.tvBreatheTime.getText().toString();
        assertTrue(left, left.matches("03:5\\d|04:00"));
        pass(60_000);
        assertTrue(follow.mViewBinding.tvBreatheTime.getText().toString().compareTo(left) < 0);
        assertFalse(doneToday(member, BREATHING_TASK));

        pass(3 * 60_000);
        assertEquals("休息一下", follow.mViewBinding.tvBreatheValue.getText().toString());
        assertEquals(View.GONE, follow.mViewBinding.tvBreatheTime.getVisibility());
        assertTrue(AppRun.idleUntil(() -> AppRun.taskReported(member, BREATHING_TASK), 10000));
        assertEquals(5, member.kValue);
    }

    @Test
    public void breathingLeftBeforeItsEndCompletesNothingAndASecondFullOneTheSameDayIsNotRewardedAgain() {
        Store.Member member = signedIn("13900170002");

        // the level screen left as it opens (as beginner: 4 minutes); the back key during the
        // count-in leaves for the level screen, and no session goes on behind it
        BreatheFollowActivity follow = startBreathing(AppRun.launch(BreatheActivity.class), 0);
        assertEquals(4L, follow.getIntent().getLongExtra("min", 0));
        pass(1000);
        follow.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(follow.isFinishing());
        Intent back = AppRun.awaitStarted(2000);
        assertEquals(BreatheActivity.class.getName(), back.getComponent().getClassName());
        BreatheActivity breathe = (BreatheActivity) AppRun.startNext();
        pass(5 * 60_000);
        assertEquals(View.GONE, follow.mViewBinding.tvBreatheValue.getVisibility());
        AppRun.idleFor(500);
        assertFalse(doneToday(member, BREATHING_TASK));

        // in the middle of a session a tap on the background shows the back arrow, which leaves
        follow = startBreathing(breathe, 0);
        pass(3100 + 60_000);
        View arrow = ReflectionHelpers.getField(follow.mViewBinding.tilteBar, "mBack");
        assertEquals(View.GONE, arrow.getVisibility());
        follow.mViewBinding.ivBgGif.performClick();
        assertEquals(View.VISIBLE, arrow.getVisibility());
        arrow.performClick();
        assertTrue(follow.isFinishing());
        pass(5 * 60_000);
        assertFalse("休息一下".equals(follow.mViewBinding.tvBreatheValue.getText().toString()));
        AppRun.idleFor(500);
        assertFalse(doneToday(member, BREATHING_TASK));
        assertFalse(ShadowDialog.getLatestDialog() instanceof TaskDialog);

        // intermediate: 6 minutes, one breath every 12 seconds, to its end
        follow = startBreathing(AppRun.launch(BreatheActivity.class), R.id.breathe_intermediate);
        assertEquals(6L, follow.getIntent().getLongExtra("min", 0));
        assertEquals(12L, follow.getIntent().getLongExtra("second", 0));
        pass(3100 + 6 * 60_000);
        assertTrue(AppRun.idleUntil(() -> AppRun.taskReported(member, BREATHING_TASK), 10000));
        ShadowDialog.getLatestDialog().dismiss();
        ShadowDialog.reset();

        // once more the same day: the server says the task is done, no reward
        follow = startBreathing(AppRun.launch(BreatheActivity.class), 0);
        pass(3100 + 4 * 60_000);
        assertEquals("休息一下", follow.mViewBinding.tvBreatheValue.getText().toString());
        AppRun.idleFor(1500);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(5, member.kValue);
    }

    @Test
    public void withoutANetworkTheMoodIsNotSentButBreathingStillOpens() {
        Store.Member member = signedIn("13900170003");
        MoodActivity mood = AppRun.launch(MoodActivity.class);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        mood.findViewById(R.id.face_cool_mood).performClick();
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        Activity next = AppRun.startNext();
        assertTrue(next instanceof BreatheActivity);
        AppRun.idleFor(300);
        assertEquals(0, moodOnServer(member));
    }
}
