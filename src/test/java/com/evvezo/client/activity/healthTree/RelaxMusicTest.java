package com.evvezo.client.activity.healthTree;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthPlus.LightMusicActivity;
import com.evvezo.client.activity.healthPlus.PickerScrollView;
import com.evvezo.client.service.MusicService;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.example.baseinstallation.views.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Nature sounds (BeQuietActivity) and meditation (QuietSilentActivity), each played by
 * LightMusicActivity through MusicService. Robolectric's media player plays nothing; the host
 * knows every track as three minutes long, and what is checked is the track and time chosen and
 * the state of the service's player.
 */
@RunWith(RobolectricTestRunner.class)
public class RelaxMusicTest {
    private final BackendServer server = AppRun.server();

    /** The media players made during the test, in order. */
    private final List<MediaPlayer> players = new ArrayList<>();
    private ServiceController<MusicService> music;
    private int startId;

    @Before
    public void hostPlayer() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180_000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private Store.Member signedIn(String mobile) {
        Store.Member member = server.getStore().register(mobile, "password1");
        SharedPreferencesUtil.saveData("Token", server.getStore().newToken(member));
        SharedPreferencesUtil.saveData("MemberID", member.id);
        return member;
    }

    private static boolean doneToday(Store.Member member, int type) {
        Set<String> days = member.taskDays.get(type);
        return days != null && days.contains(LocalDate.now().toString());
    }

    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Hands the app's startService calls to MusicService as Android does (Robolectric only records
     * them): the service is created on the first, and each call reaches its onStartCommand.
     */
    private void deliverStarts() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            assertEquals(MusicService.class.getName(), i.getComponent().getClassName());
            if (music == null) {
                music = Robolectric.buildService(MusicService.class, i).create();
            }
            music.withIntent(i).startCommand(0, ++startId);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowMediaPlayer lastPlayer() {
        assertFalse("no player was made", players.isEmpty());
        return shadowOf(players.get(players.size() - 1));
    }

    private boolean lastPlayerLoops() {
        return players.get(players.size() - 1).isLooping();
    }

    /** The back (left) or list (right) button of the player's title bar. */
    private static View titleButton(LightMusicActivity player, String which) {
        return ReflectionHelpers.getField(player.findViewById(R.id.title_bar), which);
    }

    private String track(String name) {
        return server.getAddress() + "/music/" + name + ".wav";
    }

    private static String title(LightMusicActivity player) {
        return ((TitleBar) player.findViewById(R.id.title_bar)).getTilte();
    }

    private static String countdown(LightMusicActivity player) {
        return ((TextView) player.findViewById(R.id.tv_music_daojishi)).getText().toString();
    }

    /**
     * The countdown shows seconds, or one second less: another test's worker thread may move
     * Robolectric's clock by a few milliseconds between the start and the first tick.
     */
    private static void assertSecondsLeft(int seconds, LightMusicActivity player) {
        String[] shown = countdown(player).split(":");
        int left = Integer.parseInt(shown[0]) * 60 + Integer.parseInt(shown[1]);
        assertTrue(countdown(player), left == seconds || left == seconds - 1);
    }

    /** Drags the duration wheel up by entries steps and lets it settle. */
    private static void dragWheel(PickerScrollView wheel, int entries) {
        float step = 14 * wheel.getResources().getDisplayMetrics().density * 2.6f;
        long t = SystemClock.uptimeMillis();
        float y = 200;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        for (int i = 0; i < entries; i++) {
            y -= step + 2;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, y, 0));
        pass(500);
    }

    @Test
    public void aNatureSoundPlaysForTheChosenTimeWithPauseAndStopsAtTheEnd() {
        Store.Member member = signedIn("13900170101");
        BeQuietActivity quiet = AppRun.launch(BeQuietActivity.class);
        ListView list = quiet.findViewById(R.id.lv_plus_music);
        assertTrue(AppRun.idleUntil(() -> list.getAdapter() != null, 10000));
        // nature sounds (EaseType 1) and rest (EaseType 2 without mindfulness type); the first ticked
        ListAdapter rows = list.getAdapter();
        assertEquals(4, rows.getCount());
        assertEquals(View.VISIBLE, rows.getView(0, null, list).findViewById(R.id.iv_plus_music_item_ok).getVisibility());
        assertEquals(View.GONE, rows.getView(1, null, list).findViewById(R.id.iv_plus_music_item_ok).getVisibility());

        list.performItemClick(rows.getView(1, null, list), 1, rows.getItemId(1));
        Intent open = AppRun.awaitStarted(2000);
        assertEquals(LightMusicActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("MUSICTYPE", 0));
        assertEquals("海浪轻拍", open.getStringExtra("EaseName"));
        LightMusicActivity player = (LightMusicActivity) AppRun.startNext();
        assertEquals("海浪轻拍", title(player));

        // the service streams the tapped track at once, in a loop
        deliverStarts();
        assertEquals(DataSource.toDataSource(track("ease_sea")), lastPlayer().getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());
        assertTrue(lastPlayerLoops());
        // opening the player reports the task of the nature sounds' screen (13), not the water page's (14)
        assertTrue(AppRun.idleUntil(() -> AppRun.taskReported(member, 13), 10000));
        assertFalse(doneToday(member, 14));
        ShadowDialog.getLatestDialog().dismiss();

        // a tap on the picture shows the timer; the wheel is set to 10 minutes, then start
        player.findViewById(R.id.iv_gift_image).performClick();
        player.findViewById(R.id.iv_daojishi).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.layout_time_xuanzhe).getVisibility());
        dragWheel(player.findViewById(R.id.pickerscrlllview), 1);
        player.findViewById(R.id.btn_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, player.findViewById(R.id.layout_daojishi).getVisibility());
        assertEquals(View.INVISIBLE, player.findViewById(R.id.layout_time_xuanzhe).getVisibility());
        assertSecondsLeft(600, player);
        pass(60_000);
        assertSecondsLeft(540, player);
        String paused = countdown(player);

        // pause: the music and the time stand still; play goes on with both
        player.findViewById(R.id.iv_music_pause).performClick();
        deliverStarts();
        assertEquals(ShadowMediaPlayer.State.PAUSED, lastPlayer().getState());
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_music_start).getVisibility());
        pass(120_000);
        assertEquals(paused, countdown(player));
        int made = players.size();
        player.findViewById(R.id.iv_music_start).performClick();
        deliverStarts();
        assertEquals(made, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());

        // at the end of the time the service stops and frees its player
        pass(9 * 60_000 + 1000);
        assertEquals("00:00", countdown(player));
        deliverStarts();
        assertEquals(ShadowMediaPlayer.State.END, lastPlayer().getState());
    }

    @Test
    public void aMeditationTrackPlaysAndTheListSwitchesToAnotherOfItsKindThenBackStops() {
        Store.Member member = signedIn("13900170102");
        QuietSilentActivity quiet = AppRun.launch(QuietSilentActivity.class);
        // the screen itself reports its task (12) as it opens, not the topic task (6)
        assertTrue(AppRun.idleUntil(() -> AppRun.taskReported(member, 12), 10000));
        assertFalse(doneToday(member, 6));
        ShadowDialog.reset();
        assertTrue(AppRun.idleUntil(() -> ReflectionHelpers.getField(quiet, "mSuccessInfo962") != null, 10000));

        // stress relief: the first track of EaseType 3 with MindfulnessType 2
        quiet.findViewById(R.id.rl_pressure).performClick();
        Intent open = AppRun.awaitStarted(2000);
        assertEquals(4, open.getIntExtra("MUSICTYPE", 0));
        LightMusicActivity player = (LightMusicActivity) AppRun.startNext();
        assertEquals("身体扫描", title(player));
        deliverStarts();
        assertEquals(DataSource.toDataSource(track("mind_body")), lastPlayer().getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());
        // the player reports task 12 again, done already: no reward, and the nature sounds' task stays open
        AppRun.idleFor(1000);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(doneToday(member, 13));

        // paused, the list button shows; the list holds the tracks of that kind, the first ticked
        player.findViewById(R.id.iv_music_pause).performClick();
        deliverStarts();
        assertEquals(ShadowMediaPlayer.State.PAUSED, lastPlayer().getState());
        View listButton = titleButton(player, "mRightImage");
        assertEquals(View.VISIBLE, listButton.getVisibility());
        listButton.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        ListView tracks = popup.getContentView().findViewById(R.id.lv_plus_music);
        assertEquals(2, tracks.getAdapter().getCount());

        // the second one: the service drops the first player and streams the new track
        tracks.performItemClick(tracks.getAdapter().getView(1, null, tracks), 1, 1);
        assertFalse(popup.isShowing());
        assertEquals("放松肩颈", title(player));
        deliverStarts();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(players.size() - 2)).getState());
        assertEquals(DataSource.toDataSource(track("mind_neck")), lastPlayer().getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());

        // back (shown while paused) stops the music and closes the player
        player.findViewById(R.id.iv_music_pause).performClick();
        titleButton(player, "mBack").performClick();
        assertTrue(player.isFinishing());
        deliverStarts();
        assertEquals(ShadowMediaPlayer.State.END, lastPlayer().getState());
    }

    @Test
    public void withoutANetworkTheListsStayEmptyAndTheMeditationPlayerFallsBackToItsBundledTrack() {
        signedIn("13900170103");
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);

        BeQuietActivity nature = AppRun.launch(BeQuietActivity.class);
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) nature.findViewById(R.id.lv_plus_music)).getAdapter());

        QuietSilentActivity quiet = AppRun.launch(QuietSilentActivity.class);
        quiet.findViewById(R.id.rl_ajmx).performClick();
        Intent open = AppRun.awaitStarted(2000);
        assertEquals(3, open.getIntExtra("MUSICTYPE", 0));
        assertNull(open.getStringExtra("MusicUrl"));
        LightMusicActivity player = (LightMusicActivity) AppRun.startNext();
        shadowOf(Looper.getMainLooper()).idle();
        // no service, the bundled track plays in the screen itself, in a loop
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(R.raw.wanshang, lastPlayer().getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().getState());
        assertTrue(lastPlayerLoops());
        player.findViewById(R.id.iv_music_pause).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, lastPlayer().getState());
    }
}
