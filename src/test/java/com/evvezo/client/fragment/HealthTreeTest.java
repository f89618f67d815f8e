/*
 * Drives the health tree tab and its task list under Robolectric against an in-process backend.
 * Each test arranges a member in the server's store and then checks two things: what the screens
 * show, and what each tap changes in that member's record. Helpers run in a fixed order: sign in,
 * open the main screen, tap the tree tab and wait for its replies, then open the task list and
 * wait for its rows. Waits poll the main looper up to a timeout instead of sleeping for a fixed
 * time. Each test signs in its own mobile number, so the record it asserts on belongs to that
 * member alone.
 */
package com.evvezo.client.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.activity.game.HuiQuanGameActivity;
import com.evvezo.client.activity.game.RouRenDuGameActivity;
import com.evvezo.client.activity.game.SeJueGameActivity;
import com.evvezo.client.activity.game.ShiLiGameActivity;
import com.evvezo.client.activity.healthPlus.BreatheActivity;
import com.evvezo.client.activity.healthPlus.BreatheFollowActivity;
import com.evvezo.client.activity.healthReport.advisory.HealthNewsActivity;
import com.evvezo.client.activity.healthReport.answer.HealthSelfTestActivity;
import com.evvezo.client.activity.healthReport.tree_shield.HealthTaskActivity;
import com.evvezo.client.activity.healthReport.tree_shield.KValueTendencyActivity;
import com.evvezo.client.activity.healthTree.BeQuietActivity;
import com.evvezo.client.activity.healthTree.QuietSilentActivity;
import com.evvezo.client.activity.newSoprt.SportsActivity;
import com.evvezo.client.activity.topic.HealthTopicDetailsActivity;
import com.evvezo.client.activity.topic.ReleaseTopicActivity;
import com.evvezo.client.base.WebActivity;
import com.evvezo.client.common.StepUpdata;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.example.baseinstallation.activity.BaseWebActivity;
import com.example.baseinstallation.dialog.TaskDialog;
import com.example.healthmonitoring.activity.HealthMonitoringActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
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
 * The health tree tab (944, 123, 949), today's health tasks (939, the check-in 942 then 940),
 * the K-value trend (937) and the task report pair (943 then 940) with its reward dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthTreeTest {
    /**
     * The ISO date string from LocalDate.toString, taken once when the class loads; it is the key
     * format the tests look up in the member's taskDays sets and kValueByDay map.
     */
    private static final String TODAY = LocalDate.now().toString();
    /**
     * The tests read and change member records in this server's store directly, both before
     * screens load and after taps.
     */
    private final BackendServer server = AppRun.server();

    /**
     * Returns the store's own member record, so fields set on it before a screen loads come back
     * in the server's replies.
     */
    private Store.Member signedIn(String mobile) {
        return Screens.signedIn(server, mobile);
    }

    /** Main with the tree tab tapped, once its 944 reply is shown. */
    private HealthTreeFragment openTreeTab(MainActivity main) {
        // The short idle lets the tab switch commit before the fragment is looked up by its "tree"
        // tag.
        main.findViewById(R.id.layout_tab_tree).performClick();
        AppRun.idleFor(50);
        HealthTreeFragment tree = (HealthTreeFragment) main.getSupportFragmentManager().findFragmentByTag("tree");
        assertNotNull(tree);
        // Both results must be set before any assertion: the 944 reply fills the tree and the 123
        // reply fills the unread badge. The further 100 ms idle lets the bound views catch up.
        assertTrue(AppRun.idleUntil(() -> tree.mResult944 != null && tree.mResult123 != null, 10000));
        AppRun.idleFor(100);
        return tree;
    }

    /**
     * Screens.next builds the activity from the intent that the last tap asked to start, so this
     * must follow the tap that starts the screen.
     */
    private <A extends Activity> A startNext(Class<A> screen) {
        return Screens.next(screen).get();
    }

    private HealthTaskActivity openTasks(MainActivity main) {
        return openTasksOf(main).get();
    }

    /**
     * Returns the controller, not just the activity, so a test can pause, stop and restart the
     * list around a visit to another screen.
     */
    private ActivityController<HealthTaskActivity> openTasksOf(MainActivity main) {
        openTreeTab(main).mViewBinding.layoutGoHealth.performClick();
        ActivityController<HealthTaskActivity> controller = Screens.next(HealthTaskActivity.class);
        HealthTaskActivity tasks = controller.get();
        RecyclerView list = tasks.findViewById(R.id.lv_health_task);
        // Eighteen rows are expected: the check-in at position 0 and task types 2 to 18 at
        // positions 1 to 17 (position = type − 1). A full count means the 939 reply has been
        // bound.
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 18, 10000));
        return controller;
    }

    /** The task row of the list at the position, laid out. */
    private View row(HealthTaskActivity tasks, int position) {
        RecyclerView list = tasks.findViewById(R.id.lv_health_task);
        // RecyclerView only has holders for laid-out positions, so the row is scrolled in and
        // idled first; otherwise findViewHolderForAdapterPosition gives null and the assert fails.
        list.scrollToPosition(position);
        AppRun.idleFor(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static Set<String> daysDone(Store.Member member, int taskType) {
        // Task type 1 is the daily check-in in these tests; each set holds the date strings on
        // which that task was completed.
        return member.taskDays.get(taskType);
    }

    @Test
    public void treeTabShowsTheMembersTreeWithTodaysStepsAndPlans() {
        // Plan ids, K value and currency are set on the store before the tab opens, so the 944
        // reply carries them.
        Store.Member member = signedIn("13900120001");
        member.planId = "21,31";
        member.kValue = 120;
        member.kCurrency = 30;
        // today's steps as the app uploads them when its main screen closes
        StepUpdata.UploadingStep(RuntimeEnvironment.getApplication(), "1850");
        // The test waits until the upload has written "tree" under TREE_REFRESH, so the tab is
        // opened only after the 1850 steps were sent.
        assertTrue(AppRun.idleUntil(() -> "tree".equals(SharedPreferencesUtil.getData("TREE_REFRESH", "")), 10000));

        MainActivity main = Screens.main().get();
        HealthTreeFragment tree = openTreeTab(main);

        assertEquals("120k", tree.mViewBinding.tvKizhi.getText().toString());
        assertEquals("30", tree.mViewBinding.tvKangbi.getText().toString());
        assertEquals("茁壮小树", tree.mViewBinding.tvXunzhang.getText().toString());
        // The expected rank is recomputed from the store. It starts at 1 and adds one for each
        // member, from id 1001 up to the first missing id, whose K value is strictly higher; ties
        // don't lower the rank. Example: two members above 120 give rank 3, and anything above 100
        // shows as "100+".
        int ranking = 1;
        for (int id = 1001; server.getStore().member(id) != null; id++) {
            ranking += server.getStore().member(id).kValue > member.kValue ? 1 : 0;
        }
        assertEquals(ranking > 100 ? "100+" : String.valueOf(ranking), tree.mViewBinding.tvPaiming.getText().toString());
        // Position is today's 1850 uploaded steps, and length is a 3000-step goal.
        assertEquals(1850f, tree.mViewBinding.progressTreeStep.getPosition(), 0f);
        assertEquals(3000f, tree.mViewBinding.progressTreeStep.getLength(), 0f);
        // Plan ids 21 and 31 fill the first and third plan slots, and the fourth slot stays
        // hidden.
        assertEquals("进阶运动计划", tree.mViewBinding.tvJihuaTitle.getText().toString());
        assertEquals("规律作息计划", tree.mViewBinding.tvJihuaTitle3.getText().toString());
        assertEquals(View.GONE, tree.mViewBinding.jihuaLayout4.getVisibility());
        assertEquals("去完成", tree.mViewBinding.tvJihuaBtn.getText().toString());
        assertTrue(AppRun.texts(main).contains("睡眠质量自测"));
        // Greeting bands by hour: 5–11, 12–16, 17–18, and everything else, including 19–4.
        // Example: 17:30 gives hour 17, which is the third greeting.
        int hour = LocalTime.now().getHour();
        assertEquals(hour >= 5 && hour <= 11 ? "上午好" : hour >= 12 && hour <= 16 ? "下午好" : hour >= 17 && hour <= 18 ? "傍晚好" : "晚上好",
                tree.mViewBinding.tvGreetings.getText().toString());
        // The unread count is asked of the server itself with request 123 and the member's token,
        // so the badge is compared with the live value rather than a constant.
        int unread = Screens.send(server, "123", "{\"MemberID\":" + member.id + "}", member.token)
                .getAsJsonObject("Result").get("MemNoReadCount").getAsInt();
        assertEquals(String.valueOf(unread), tree.mViewBinding.tvMessageNumber.getText().toString());

        // a hot topic opens its details
        assertEquals(3, tree.mViewBinding.lineTopic.getChildCount());
        tree.mViewBinding.lineTopic.getChildAt(0).findViewById(R.id.layout_item2).performClick();
        // Waits up to 2 s for the intent the tap started.
        Intent topic = AppRun.awaitStarted(2000);
        assertEquals(HealthTopicDetailsActivity.class.getName(), topic.getComponent().getClassName());
        // The TopicID extra must be the id of the first hot topic in the shown 944 reply.
        assertEquals(tree.mResult944.get(0).getResult().getHotTopicList().get(0).getTopicID(), topic.getIntExtra("TopicID", 0));
    }

    @Test
    public void selfTestHeartTogglesTheFavouriteOnTheServer() {
        Store.Member member = signedIn("13900120002");
        ActivityController<MainActivity> main = Screens.main();
        HealthTreeFragment tree = openTreeTab(main.get());
        RecyclerView grid = tree.mViewBinding.recyHealthself;
        // The first self-test card; its favourite count is read before the tap so the change can
        // be measured.
        View card = grid.findViewHolderForAdapterPosition(0).itemView;
        TextView count = card.findViewById(R.id.tv_adapter_home_shoucang);
        int before = Integer.parseInt(count.getText().toString());

        card.findViewById(R.id.line_start).performClick();
        // The heart tap must raise the shown count by exactly one.
        assertTrue(AppRun.idleUntil(() -> String.valueOf(before + 1).equals(count.getText().toString()), 10000));

        // the card opens its test page; back from it the tree reloads what the server keeps
        card.performClick();
        // Main is paused and stopped as leaving it for the page would; destroying the page and
        // restarting main then triggers the tree's reload.
        main.pause().stop();
        ActivityController<BaseWebActivity> page = Screens.next(BaseWebActivity.class);
        assertEquals("https://api.health.example/AppComm/HealthTestItem?Token=" + member.token + "&OSType=3&TestSetId=1",
                page.getIntent().getStringExtra("web_url"));
        page.pause().stop().destroy();
        // Holds the current reply list so the wait below can detect a new reply by object
        // identity; a changed element in the same list would not count.
        List<?> shown = tree.mResult944;
        main.restart().resume();
        assertTrue(AppRun.idleUntil(() -> tree.mResult944 != shown, 10000));
        // The reloaded data still marks the set as collected with the raised count, showing the
        // server kept the toggle.
        assertEquals(1, tree.mResult944.get(0).getResult().getSelfSetList().get(0).getIsCollect());
        assertEquals(before + 1, tree.mResult944.get(0).getResult().getSelfSetList().get(0).getCollectCount());

        // The holder is looked up again because the grid rebinds after the reload, so the earlier
        // card view may no longer be the one shown.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.line_start).performClick();
        assertTrue(AppRun.idleUntil(() -> String.valueOf(before).equals(
                ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_adapter_home_shoucang)).getText().toString()), 10000));
    }

    @Test
    public void checkingInCompletesTheTaskWithItsRewardDialog() {
        Store.Member member = signedIn("13900120003");
        MainActivity main = Screens.main().get();
        HealthTaskActivity tasks = openTasks(main);
        // A fresh member starts at a K value of 0.
        assertEquals("0", tasks.mViewBinding.tvTaskKvalue.getText().toString());
        View checkIn = row(tasks, 0);
        assertEquals("每日签到", ((TextView) checkIn.findViewById(R.id.tv_health_task_title)).getText().toString());
        assertEquals(View.GONE, checkIn.findViewById(R.id.iv_task_completed).getVisibility());

        checkIn.performClick();
        // The reward dialog appears after the check-in request; both non-null and showing are
        // required.
        assertTrue(AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("明日签到+6康币", ((TextView) dialog.findViewById(R.id.tv_tomorrow_gift)).getText().toString());
        assertEquals("x5", ((TextView) dialog.findViewById(R.id.tv_checkin_kvalue)).getText().toString());
        assertEquals("智能电子血压计", ((TextView) dialog.findViewById(R.id.iv_shangpin_name1)).getText().toString());
        assertEquals("智能体脂秤", ((TextView) dialog.findViewById(R.id.iv_shangpin_name3)).getText().toString());

        // 940 completed it on the server and 939 shows it done
        assertTrue(AppRun.idleUntil(() -> "5".equals(tasks.mViewBinding.tvTaskKvalue.getText().toString()), 10000));
        // Completion is checked on the server record: today's date is in the type-1 days, and K
        // value and currency each rose by 5.
        assertTrue(daysDone(member, 1).contains(TODAY));
        assertEquals(5, member.kValue);
        assertEquals(5, member.kCurrency);
        // The row is fetched again because the list rebinds after the 939 reload.
        assertEquals(View.VISIBLE, row(tasks, 0).findViewById(R.id.iv_task_completed).getVisibility());

        // The mall button opens a web page whose URL carries the member's token.
        dialog.findViewById(R.id.tv_qushangcheng).performClick();
        Intent mall = AppRun.awaitStarted(2000);
        assertEquals("https://wechat.healthtask.example/Mall/Index?Token=" + member.token + "&OSType=3", mall.getStringExtra("web_url"));
    }

    @Test
    public void eachOpenTaskOpensTheScreenThatDoesIt() {
        Store.Member member = signedIn("13900120007");
        HealthTaskActivity tasks = openTasks(Screens.main().get());
        String page = "https://api.healthtask.example/";
        // Indexed by type − 1. Element 0 is null for the check-in row, which the loop never
        // reaches because it starts at type 2. Strings starting with "https:" are web pages,
        // checked by their web_url extra; the rest are class names. Example: type 4 reads index 3,
        // the plan list page; types 17 and 18 both open the news screen.
        String[] opens = {null, HealthMonitoringActivity.class.getName(), BreatheActivity.class.getName(),
                page + "Appcomm/GetAppMemHealthPlanLstToPage?Token=" + member.token + "&OSType=3",
                HealthSelfTestActivity.class.getName(), ReleaseTopicActivity.class.getName(), SportsActivity.class.getName(),
                ShiLiGameActivity.class.getName(), RouRenDuGameActivity.class.getName(), HuiQuanGameActivity.class.getName(),
                SeJueGameActivity.class.getName(), QuietSilentActivity.class.getName(), BeQuietActivity.class.getName(),
                page + "Appcomm/MemWater?Token=" + member.token + "&OSType=3",
                page + "AppComm/BaikeIndex?Token=" + member.token + "&OSType=3",
                page + "Appcomm/MemHealthTreeTop?Token=" + member.token + "&OSType=3",
                HealthNewsActivity.class.getName(), HealthNewsActivity.class.getName()};
        for (int type = 2; type <= 18; type++) {
            // Clearing the queue makes getNextStartedActivity return this row's intent and not one
            // left from an earlier tap.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            row(tasks, type - 1).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("task " + type, next);
            String expected = opens[type - 1];
            if (expected.startsWith("https:")) {
                assertEquals("task " + type, expected, next.getStringExtra("web_url"));
                // Type 15 is the only page expected in WebActivity; every other page type is
                // expected in BaseWebActivity.
                assertEquals(type == 15 ? WebActivity.class.getName() : BaseWebActivity.class.getName(), next.getComponent().getClassName());
            } else {
                assertEquals("task " + type, expected, next.getComponent().getClassName());
            }
        }
    }

    @Test
    public void theKValueTrendShowsWhatTheTasksEarnedToday() {
        Store.Member member = signedIn("13900120004");
        MainActivity main = Screens.main().get();
        HealthTaskActivity tasks = openTasks(main);
        // The check-in at position 0 is the task that earns the day's 5.
        row(tasks, 0).performClick();
        assertTrue(AppRun.idleUntil(() -> "5".equals(tasks.mViewBinding.tvTaskKvalue.getText().toString()), 10000));
        ShadowDialog.getLatestDialog().dismiss();
        // kValueByDay, keyed by today's date, holds the check-in's 5.
        assertEquals(Integer.valueOf(5), member.kValueByDay.get(TODAY));

        tasks.mViewBinding.ivTaskQushi.performClick();
        KValueTendencyActivity trend = startNext(KValueTendencyActivity.class);
        ListView list = trend.findViewById(R.id.lv_k_value);
        // Seven rows: today and the six days before it.
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getCount() == 7, 10000));
        // newest first: today with the 5 of the check-in, the six days before with nothing
        assertEquals(TODAY, ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_value_time)).getText().toString());
        assertEquals("5", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_k_value)).getText().toString());
        assertEquals("0", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_k_value)).getText().toString());
    }

    /** The breathing guide, its length dragged to one minute, run to its end. */
    private BreatheFollowActivity breathe(BreatheActivity level) {
        level.mViewBinding.breathePrimary.performClick();
        // Seekbar progress 0 is taken as the one-minute length named in the helper's doc.
        level.mViewBinding.seekbarMin.setProgress(0);
        level.mViewBinding.breatheStart.performClick();
        BreatheFollowActivity follow = startNext(BreatheFollowActivity.class);
        // the 3 s countdown and the minute of breathing run out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(64));
        return follow;
    }

    @Test
    public void aTaskDoneInItsScreenIsReportedAndRewardedOnce() {
        Store.Member member = signedIn("13900120005");
        MainActivity main = Screens.main().get();
        ActivityController<HealthTaskActivity> controller = openTasksOf(main);
        HealthTaskActivity tasks = controller.get();
        // Position 2 is task type 3, the breathing task.
        View breathing = row(tasks, 2);
        assertEquals("完成一次呼吸训练", ((TextView) breathing.findViewById(R.id.tv_health_task_title)).getText().toString());

        breathing.performClick();
        // The list is paused and stopped as if it were left for the breathing screen.
        controller.pause().stop();
        BreatheFollowActivity follow = breathe(startNext(BreatheActivity.class));

        // 943 says today's task 3 is open, 940 completes it and the reward dialog shows
        assertTrue(AppRun.idleUntil(() -> AppRun.taskReported(member, 3), 10000));
        assertEquals(5, member.kValue);
        // The latest dialog is expected to be a TaskDialog; it is kept to compare identity at the
        // end of the test.
        TaskDialog reward = (TaskDialog) ShadowDialog.getLatestDialog();
        // The next-task button must both dismiss the dialog and open a web page.
        reward.findViewById(R.id.dialog_next_task).performClick();
        assertFalse(reward.isShowing());
        Intent next = AppRun.awaitStarted(2000);
        assertEquals(BaseWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://api.healthapp.example/Appcomm/MemHealthTreeTop?Token=" + member.token + "&OSType=3", next.getStringExtra("web_url"));
        // Cleared so the list's later intents are not confused with this page.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        follow.finish();

        // back on the list, the task shows done
        controller.restart().resume();
        assertTrue(AppRun.idleUntil(() -> "5".equals(tasks.mViewBinding.tvTaskKvalue.getText().toString()), 10000));
        assertEquals(View.VISIBLE, row(tasks, 2).findViewById(R.id.iv_task_completed).getVisibility());

        // breathing again the same day (from the mood screen) earns nothing more
        breathe(Robolectric.buildActivity(BreatheActivity.class).setup().get());
        AppRun.idleFor(1500);
        assertTrue(ShadowDialog.getLatestDialog() == reward);
        assertEquals(5, member.kValue);
    }

    @Test
    public void aCompletedTaskRowOpensNothing() {
        Store.Member member = signedIn("13900120006");
        MainActivity main = Screens.main().get();
        HealthTaskActivity tasks = openTasks(main);
        row(tasks, 0).performClick();
        assertTrue(AppRun.idleUntil(() -> "5".equals(tasks.mViewBinding.tvTaskKvalue.getText().toString()), 10000));
        // Kept so the second tap can be shown to open no new dialog, by comparing identity.
        Dialog first = ShadowDialog.getLatestDialog();
        first.dismiss();

        // the done check-in row sends nothing and opens nothing
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row(tasks, 0).performClick();
        AppRun.idleFor(800);
        assertTrue(ShadowDialog.getLatestDialog() == first);
        // No intent within 200 ms, and the type-1 days still hold one date.
        assertNull(AppRun.awaitStarted(200));
        assertEquals(5, member.kValue);
        assertEquals(1, daysDone(member, 1).size());
    }

    @Test
    public void aSignedOutMemberSeesTheServersMessageOnTheTaskList() {
        // A token the server does not know and member id 0 stand for a member whose sign-in has
        // lapsed.
        SharedPreferencesUtil.saveData("Token", "no-such-token");
        SharedPreferencesUtil.saveData("MemberID", 0);
        // The list is launched directly, with no tree tab in front of it.
        HealthTaskActivity tasks = AppRun.launch(HealthTaskActivity.class);
        assertTrue(AppRun.idleUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // On the refusal no rows are bound and no reward dialog is shown.
        assertEquals(0, ((RecyclerView) tasks.findViewById(R.id.lv_health_task)).getAdapter().getItemCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aHotTopicLikedOnceTellsSoOnTheNextTap() {
        signedIn("13900120008");
        HealthTreeFragment tree = openTreeTab(Screens.main().get());
        TextView like = tree.mViewBinding.lineTopic.getChildAt(0).findViewById(R.id.tv_bttomitem_topic_dianzan);
        String count = like.getText().toString();
        like.performClick();
        // The wait needs the button enabled again and its text changed, which together mark the
        // answered like.
        assertTrue(AppRun.idleUntil(() -> like.isEnabled() && !count.equals(like.getText().toString()), 10000));
        assertEquals(String.valueOf(Integer.parseInt(count) + 1), like.getText().toString());
        // Toasts are reset so the next assertion reads only what the second tap showed. It is
        // checked with no idling, so the refusal must come from the tap itself without a server
        // round trip.
        ShadowToast.reset();
        like.performClick();
        assertEquals("您已经赞过！", ShadowToast.getTextOfLatestToast());
    }
}
