/*
 * Runs the health self-tests under Robolectric from the catalogue screen, through the question
 * screens, to the result screen. It checks what the member then has on the server and in the
 * evaluation history. Each flow taps a card or list item, which starts an intro page whose start
 * button starts the questions, and AppRun.startNext launches each requested screen in turn.
 * Questions advance only once the looper runs, so each answer first waits for its question number.
 */
package com.evvezo.client.activity.healthReport.answer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.me.MyEvaluatings;
import com.evvezo.client.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The health self-tests and the nine-constitution test, from the self-test screen. */
@RunWith(RobolectricTestRunner.class)
public class HealthSelfTestTest {
    /**
     * The shared test server; its store holds the members, tokens, task days and kValue that the
     * checks read.
     */
    private final BackendServer server = AppRun.server();

    private Store.Member signedIn(String mobile) {
        // Stores the token and member id where the app reads them, so the screens start signed in.
        Store.Member member = server.getStore().register(mobile, "password1");
        SharedPreferencesUtil.saveData("Token", server.getStore().newToken(member));
        SharedPreferencesUtil.saveData("MemberID", member.id);
        return member;
    }

    /** The self-test screen with its catalogue (400) loaded. */
    private HealthSelfTestActivity catalogue() {
        HealthSelfTestActivity screen = AppRun.launch(HealthSelfTestActivity.class);
        // The constitution card's title appearing shows that the catalogue has loaded.
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(screen).contains("体质检测"), 10000));
        return screen;
    }

    /** Taps a card of the catalogue, then the start button of the test's page; the question screen. */
    private Activity open(HealthSelfTestActivity catalogue, int card) {
        catalogue.findViewById(card).performClick();
        // The card starts the shared intro page, and startNext launches the screen that was
        // requested.
        Activity page = AppRun.startNext();
        assertTrue(page instanceof Health_self_public);
        page.findViewById(R.id.btn_start_self_public).performClick();
        Activity questions = AppRun.startNext();
        assertNotNull(questions);
        return questions;
    }

    /** Answers the shown question with the option of that index (0 = A ... 4 = E). */
    private static void answer(Activity questions, int option) {
        // Indexes 0 to 4 map to buttons A to E; a hidden button fails the visibility check instead
        // of being clicked.
        int[] buttons = {R.id.btn_selfte_a, R.id.btn_selfte_b, R.id.btn_selfte_c, R.id.btn_selfte_d, R.id.btn_selfte_e};
        Button button = questions.findViewById(buttons[option]);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
    }

    private static String shown(Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    /** Idles until the question screen reads "n/total". */
    private static void awaitQuestion(Activity questions, String number) {
        assertTrue(AppRun.idleUntil(() -> number.equals(shown(questions, R.id.tv_selfte_number)), 10000));
    }

    private static boolean taskDone(Store.Member member, int type) {
        // A task counts as done only when today's ISO date (yyyy-MM-dd) is recorded under its
        // type.
        return member.taskDays.containsKey(type) && member.taskDays.get(type).contains(LocalDate.now().toString());
    }

    @Test
    public void aSelfTestIsScoredShownReportedAsTaskAndKeptInTheHistory() {
        Store.Member member = signedIn("13900160001");
        HealthSelfTestActivity catalogue = catalogue();
        Activity questions = open(catalogue, R.id.self_yjk_layout);
        assertTrue(questions instanceof SelfTestingdetailsActivity);
        // 亚健康自测: four questions; 偶尔 (1), 经常 (2), 从不 (0), 是 (3) make 6, the band 4-7.
        awaitQuestion(questions, "1/4");
        assertEquals("早上起床后仍感到疲倦？", shown(questions, R.id.tv_text_selfte));
        answer(questions, 1);
        awaitQuestion(questions, "2/4");
        answer(questions, 2);
        awaitQuestion(questions, "3/4");
        answer(questions, 0);
        awaitQuestion(questions, "4/4");
        // The last question has no third option, so index 1 there is the option scoring 3 in the
        // sum above.
        assertEquals(View.GONE, questions.findViewById(R.id.btn_selfte_c).getVisibility());
        answer(questions, 1);
        // The answers go to the server a second after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waits for the result screen's start request, which follows the delayed submission.
        Intent next = AppRun.awaitStarted(10000);
        assertNotNull(next);
        assertEquals(SelfTestingResultActivity.class.getName(), next.getComponent().getClassName());
        Activity result = AppRun.startNext();
        List<String> texts = AppRun.texts(result);
        assertTrue(texts.contains("轻度亚健康"));
        assertTrue(texts.contains("您有轻度亚健康表现，建议保证每天7小时睡眠，每周运动3次以上。"));
        // A result leaves CHUFA_ANIMATION under the preference key TRIGGER_THE_ANIMATION.
        assertEquals("CHUFA_ANIMATION", SharedPreferencesUtil.getData("TRIGGER_THE_ANIMATION", ""));
        // The day's self-test task (TypeID 5) is completed and its reward shown.
        assertTrue(AppRun.idleUntil(() -> AppRun.taskReported(member, 5), 10000));
        // After the task report, the member's kValue is 10.
        assertEquals(10, member.kValue);

        MyEvaluatings history = AppRun.launch(MyEvaluatings.class);
        // The history screen loads the stored evaluation and shows its result next to the test's
        // name.
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(history).contains("轻度亚健康"), 10000));
        assertTrue(AppRun.texts(history).contains("亚健康自测"));
    }

    @Test
    public void theConstitutionTestStoresTheAnswersAndShowsTheConstitution() {
        Store.Member member = signedIn("13900160002");
        HealthSelfTestActivity catalogue = catalogue();
        Activity questions = open(catalogue, R.id.self_tzjc_layout);
        assertTrue(questions instanceof SelfteSingActivity);
        awaitQuestion(questions, "1/18");
        assertEquals("您精力充沛吗？", shown(questions, R.id.tv_text_selfte));
        // 经常 (4) to both balanced questions, 没有 (1) to every other: 平和质.
        for (int i = 1; i <= 18; i++) {
            // Each question number is awaited before answering, so each tap lands on question i.
            awaitQuestion(questions, i + "/18");
            // Index 3 goes to the first two questions and index 0 to the other sixteen.
            answer(questions, i <= 2 ? 3 : 0);
        }
        // Here no extra clock advance precedes the wait for the result screen.
        Intent next = AppRun.awaitStarted(10000);
        assertNotNull(next);
        assertEquals(SelfTestingResultActivity.class.getName(), next.getComponent().getClassName());
        Activity result = AppRun.startNext();
        assertTrue(AppRun.texts(result).contains("平和质"));
        assertTrue(AppRun.idleUntil(() -> taskDone(member, 5), 10000));

        MyEvaluatings history = AppRun.launch(MyEvaluatings.class);
        assertTrue(AppRun.idleUntil(() -> AppRun.texts(history).contains("平和质"), 10000));
        assertTrue(AppRun.texts(history).contains("体质检测"));
    }

    @Test
    public void aSecondSubmissionWhileTheFirstIsProcessedGetsTheProcessingToast() {
        signedIn("13900160003");
        // 久坐风险自测 from the list below the cards: two questions of three options.
        HealthSelfTestActivity catalogue = catalogue();
        // The same test is taken twice in a row from the same catalogue screen.
        for (int round = 0; round < 2; round++) {
            android.widget.ListView list = catalogue.findViewById(R.id.health_self_list);
            int position = -1;
            // Every item is scanned, so if the name occurred twice the last position would be
            // used.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if ("久坐风险自测".equals(nameAt(list, i))) {
                    position = i;
                }
            }
            assertTrue(position >= 0);
            // Fires the list's item click for that position without a row view.
            list.performItemClick(null, position, position);
            Activity page = AppRun.startNext();
            page.findViewById(R.id.btn_start_self_public).performClick();
            Activity questions = AppRun.startNext();
            awaitQuestion(questions, "1/2");
            answer(questions, 0);
            awaitQuestion(questions, "2/2");
            answer(questions, 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (round == 0) {
                assertNotNull(AppRun.awaitStarted(10000));
                // Index 0 on both questions gives the low-risk result on the first run.
                assertTrue(AppRun.texts(AppRun.startNext()).contains("久坐风险低"));
            } else {
                // On the second run the submission gets the processing toast instead, no result
                // screen is requested within 300 ms, and the question screen stays open.
                assertTrue(AppRun.idleUntil(() -> "正在处理中，请稍后再试".equals(ShadowToast.getTextOfLatestToast()), 10000));
                assertNull(AppRun.awaitStarted(300));
                assertFalse(questions.isFinishing());
            }
        }
    }

    @Test
    public void withoutANetworkTappingACardOpensNothing() {
        signedIn("13900160004");
        // With the active network cleared, the app sees no connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        HealthSelfTestActivity catalogue = AppRun.launch(HealthSelfTestActivity.class);
        // The toast already shows once the launch returns.
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        catalogue.findViewById(R.id.self_yjk_layout).performClick();
        // A card tap without a network requests no screen.
        assertNull(AppRun.awaitStarted(300));
        assertFalse(catalogue.isFinishing());
    }

    private static String nameAt(android.widget.ListView list, int position) {
        // The adapter items are the 400 reply's other-list beans, and the category name identifies
        // each test.
        Object item = list.getAdapter().getItem(position);
        return ((com.evvezo.client.bean.success.SuccessInfo400.ResultBean.OtherListBean) item).getSetCategoryName();
    }
}
