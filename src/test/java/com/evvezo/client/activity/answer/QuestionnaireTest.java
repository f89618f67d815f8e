/*
 * Drives a new user through the questionnaire screens in a fixed order: sex, birthday wheel,
 * height wheel, three yes/no questions and plan choice. It then signs in with an SMS code and
 * reads the member record from the test server to check that every answer came with the sign-in.
 * Each click only queues the next screen, and next() waits for that intent and starts it, so the
 * steps must run in sequence. The second test skips from the first screen and checks the defaults
 * the server stores when no answers are given.
 */
package com.evvezo.client.activity.answer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.LoginActivity;
import com.evvezo.client.activity.MainActivity;
import com.example.baseinstallation.views.PickerView.PickerView;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The questionnaire of a new user, whose answers go to the server with the sign-in (101). */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {
    /**
     * One server per test instance; its store both supplies the SMS code during sign-in and holds
     * the member record read at the end.
     */
    private final BackendServer server = AppRun.server();

    /** The screen the app asked to start, checked to be of the given class and started. */
    private static <A extends Activity> A next(Class<A> screen) {
        // Waits up to 2000 ms for the app to request a screen; a null result means nothing was
        // started, and the next assertion then fails.
        Intent intent = AppRun.awaitStarted(2000);
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Starts the requested screen; the class name was already checked, so the cast only fails
        // if the started object is of another type.
        return screen.cast(AppRun.startNext());
    }

    /** Drags the wheel by the given number of rows (positive: towards later values) and lets it settle. */
    private static void turn(PickerView wheel, int rows) {
        // The wheel is treated as seven rows tall, so a 700 px wheel gives 100 px per row.
        float row = wheel.getHeight() / 7f;
        // The drag starts at the vertical centre; at 700 px that is y = 350.
        float y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // The finger moves up by rows × row, so with rows = -5 and 100 px rows it ends at y = 850,
        // five rows down, which moves the wheel to earlier values.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, y - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, y - rows * row, 0));
        // The main looper is paused under Robolectric, so 300 ms must be advanced by hand for the
        // wheel to settle before its value is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Answers the question on screen once its picture has come from the server. */
    private static void answer(QuestionDrinkActivity screen, String question, boolean yes) {
        // Waits up to 10 s until the buttons are shown and the expected question text is on
        // screen, so a click never answers the previous question; the question also serves as the
        // failure message.
        assertTrue(question, AppRun.idleUntil(() -> screen.mViewBinding.layoutQuestionBtn.getVisibility() == View.VISIBLE
                && question.equals(screen.mViewBinding.questionText.getText().toString()), 10000));
        (yes ? screen.mViewBinding.btYes : screen.mViewBinding.btNo).performClick();
    }

    /** Signs in on the login screen with the mobile and the SMS code sent to it (100, 101). */
    private void signInWithCode(LoginActivity login, String mobile) {
        login.mViewBinding.edPhone.setText(mobile);
        // Asks for a code; the server records it against the mobile in its store.
        login.mViewBinding.btRearranging.performClick();
        assertTrue(AppRun.idleUntil(() -> server.getStore().codeFor(mobile) != null, 10000));
        // Also waits for the login screen to hold the reply in its mCaptchaCode field, so the code
        // is typed only after the response has reached the screen.
        assertTrue(AppRun.idleUntil(() -> ReflectionHelpers.getField(login, "mCaptchaCode") != null, 10000));
        // The code typed is read back from the server store rather than from any message.
        login.mViewBinding.number.setText(server.getStore().codeFor(mobile));
        login.mViewBinding.btLoging.performClick();
    }

    @Test
    public void theAnswersAndTheChosenPlansAreStoredWithTheNewUsersSignIn() {
        Activity choice = AppRun.launch(OldorNewUserActivity.class);
        choice.findViewById(R.id.new_btn).performClick();
        QuestionActivity sex = next(QuestionActivity.class);
        // Choosing this button is what the final check records as sexId 1.
        sex.mViewBinding.imawoman.performClick();

        BirthdayPickActivity birthday = next(BirthdayPickActivity.class);
        turn(birthday.mViewBinding.yearPv, -5);
        assertEquals("1985年1月1日", birthday.mViewBinding.tvBirthday.getText().toString());
        birthday.mViewBinding.tvNext.performClick();

        // This screen is not started through next(); it is built with an ActivityController from
        // the same pending intent so that the test can drive its lifecycle explicitly.
        Intent intent = AppRun.awaitStarted(2000);
        assertEquals(HeightAndWeight.class.getName(), intent.getComponent().getClassName());
        ActivityController<HeightAndWeight> sizes = Robolectric.buildActivity(HeightAndWeight.class,
                shadowOf(birthday.getApplication()).getNextStartedActivity()).setup();
        // the height wheel turned, the weight left at the 60 kg it shows
        turn(sizes.get().mViewBinding.heightPv, 12);
        sizes.get().mViewBinding.tvNext.performClick();
        // Pauses, stops and destroys the height screen after Next has queued the questions screen.
        sizes.pause().stop().destroy();

        QuestionDrinkActivity questions = next(QuestionDrinkActivity.class);
        // These answers, yes, no, yes, are checked at the end as QuestionAnswerID 1, 0 and 1 for
        // questions 1 to 3.
        answer(questions, "您每天的饮水量是否达到1500毫升？", true);
        answer(questions, "您每周运动是否超过3次？", false);
        answer(questions, "您每天的睡眠是否超过7小时？", true);

        JoinActivity join = next(JoinActivity.class);
        RecyclerView plans = join.mViewBinding.joinRecyclerview;
        // The list is measured and laid out by hand so its view holders exist; without layout,
        // findViewHolderForAdapterPosition returns null.
        plans.measure(0, 0);
        plans.layout(0, 0, 1000, 2000);
        assertEquals(3, plans.getAdapter().getItemCount());
        // The first and third of the three plans are picked; the server stores them as "11,31".
        plans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.join_Adapterlayout).performClick();
        plans.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.join_Adapterlayout).performClick();
        join.mViewBinding.btnStart.performClick();

        LoginActivity login = next(LoginActivity.class);
        signInWithCode(login, "13900090201");
        // Waits up to 10 s for the main screen, which the app opens only once sign-in has
        // completed.
        assertEquals(MainActivity.class.getName(), AppRun.awaitStarted(10000).getComponent().getClassName());

        // The member is looked up by the mobile used to sign in, so each test uses a distinct
        // number.
        Store.Member member = server.getStore().byMobile("13900090201");
        JsonArray answers = member.answers;
        assertEquals("[{\"GuideQuestionID\":1,\"QuestionAnswerID\":1},{\"GuideQuestionID\":2,\"QuestionAnswerID\":0},"
                + "{\"GuideQuestionID\":3,\"QuestionAnswerID\":1}]", answers.toString());
        assertEquals("11,31", member.planId);
        assertEquals(1, member.sexId);
        assertEquals("1985年1月1日", member.birthday);
        assertEquals(172, member.height);
        assertEquals(60, member.weight);
    }

    @Test
    public void skippingTheQuestionnaireSignsInWithoutAnswers() {
        Activity choice = AppRun.launch(OldorNewUserActivity.class);
        choice.findViewById(R.id.new_btn).performClick();
        QuestionActivity sex = next(QuestionActivity.class);
        // Skip finishes the sex screen and goes straight to login.
        sex.mViewBinding.tvSkip.performClick();
        assertTrue(sex.isFinishing());

        LoginActivity login = next(LoginActivity.class);
        signInWithCode(login, "13900090202");
        assertEquals(MainActivity.class.getName(), AppRun.awaitStarted(10000).getComponent().getClassName());
        Store.Member member = server.getStore().byMobile("13900090202");
        // A skipped questionnaire leaves an empty answer array, an empty plan string and sexId -1.
        assertEquals(0, member.answers.size());
        assertEquals("", member.planId);
        assertEquals(-1, member.sexId);
    }
}
