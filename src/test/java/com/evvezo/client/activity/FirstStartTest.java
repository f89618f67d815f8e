/*
 * Walks the screens that follow a first-start splash: the guide, then the choice screen, whose
 * buttons lead to login, the questionnaire or a WeChat attempt. started() turns the intent from
 * AppRun.awaitStarted into a class name, or null when nothing was started, so a test can assert on
 * the absence of a start as well as on its target. AppRun.startNext is used to bring up the screen
 * that was just requested, so each test steps from one activity to the next by hand.
 */
package com.evvezo.client.activity;

import android.app.Activity;
import android.content.Intent;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.answer.OldorNewUserActivity;
import com.evvezo.client.activity.answer.QuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

/** After the splash of a first start, the guide and the choice of new user, existing user or WeChat. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    private static String started(long maxMillis) {
        Intent next = AppRun.awaitStarted(maxMillis);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theGuidePlaysOutToTheChoiceAndAnExistingUserGoesToSignIn() {
        AppRun.launch(GuideActivity.class);
        // Nothing is clicked here, so the guide is expected to move on by itself within 5000 ms.
        assertEquals(OldorNewUserActivity.class.getName(), started(5000));
        Activity choice = AppRun.startNext();
        assertTrue(AppRun.texts(choice).containsAll(java.util.Arrays.asList("我是老用户", "我是新用户", "微信登录")));
        choice.findViewById(R.id.old_btn).performClick();
        assertEquals(LoginActivity.class.getName(), started(1000));
        assertTrue(choice.isFinishing());
    }

    @Test
    public void skippingTheGuideLetsANewUserStartTheQuestionnaire() {
        GuideActivity guide = AppRun.launch(GuideActivity.class);
        guide.findViewById(R.id.tv_skip).performClick();
        // Skip is expected to start the choice screen at once, so a wait of 0 is enough.
        assertEquals(OldorNewUserActivity.class.getName(), started(0));
        assertTrue(guide.isFinishing());
        Activity choice = AppRun.startNext();
        choice.findViewById(R.id.new_btn).performClick();
        assertEquals(QuestionActivity.class.getName(), started(1000));
        assertTrue(choice.isFinishing());
    }

    @Test
    public void weChatSignInWithoutWeChatInstalledSaysSoAndStays() {
        Activity choice = AppRun.launch(OldorNewUserActivity.class);
        choice.findViewById(R.id.bt_wechat).performClick();
        // Without WeChat the click should only show a toast: nothing starts within 300 ms and the
        // choice screen stays open.
        assertEquals("用户未安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(started(300));
        assertFalse(choice.isFinishing());
    }
}
