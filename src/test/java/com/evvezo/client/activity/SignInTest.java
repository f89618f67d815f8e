/*
 * Drives SMS-code sign-in on the login screen against the server's Store. askCode types a mobile,
 * asks for a code and waits up to 10000 ms twice. It first waits for the Store to record the code,
 * then for the activity's private mCaptchaCode, read by reflection, to be set. Only after that
 * does a test type the code. The tests check the session the app stores, the member made for a new
 * number, and the on-screen hints for a malformed number or a wrong code.
 */
package com.evvezo.client.activity;

import android.content.Intent;
import android.view.View;

import com.evvezo.client.AppRun;
import com.evvezo.client.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Signing in with the phone and an SMS code (100, then 101 with LoginType 2), which makes an
 * account for a new number. (Password sign-in and the token check at start are in StartTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final BackendServer server = AppRun.server();

    /** The login screen as an existing user reaches it, with the SMS code of 100 asked for the mobile. */
    private LoginActivity askCode(String mobile) {
        LoginActivity login = AppRun.launch(LoginActivity.class);
        login.mViewBinding.edPhone.setText(mobile);
        login.mViewBinding.btRearranging.performClick();
        assertTrue(AppRun.idleUntil(() -> server.getStore().codeFor(mobile) != null, 10000));
        assertTrue(AppRun.idleUntil(() -> ReflectionHelpers.getField(login, "mCaptchaCode") != null, 10000));
        return login;
    }

    @Test
    public void theSmsCodeSignsANewNumberInWithANewAccount() {
        LoginActivity login = askCode("13900090301");
        // Once a code has been requested, the request button is hidden.
        assertEquals(View.GONE, login.mViewBinding.btRearranging.getVisibility());
        login.mViewBinding.number.setText(server.getStore().codeFor("13900090301"));
        login.mViewBinding.btLoging.performClick();
        Intent next = AppRun.awaitStarted(10000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        Store.Member member = server.getStore().byMobile("13900090301");
        assertNotNull(member);
        assertEquals(member.token, SharedPreferencesUtil.getData("Token", ""));
        assertEquals(member.id, SharedPreferencesUtil.getData("MemberID", 0));
        assertEquals("13900090301", SharedPreferencesUtil.getData("USER_PHONE", ""));
        // A member created by code sign-in starts with no answers.
        assertEquals(0, member.answers.size());
    }

    @Test
    public void aWrongNumberGetsNoCodeAndAWrongCodeIsRefusedOnThePhone() {
        LoginActivity login = AppRun.launch(LoginActivity.class);
        // 1390009030 has ten digits, one fewer than the others, so the app shows its hint at once.
        // After 300 ms of idling the Store still has no code for it.
        login.mViewBinding.edPhone.setText("1390009030");
        login.mViewBinding.btRearranging.performClick();
        assertEquals(View.VISIBLE, login.mViewBinding.reHit.getVisibility());
        assertEquals("手机号码有误", login.mViewBinding.hintText.getText().toString());
        AppRun.idleFor(300);
        assertNull(server.getStore().codeFor("1390009030"));

        login.mViewBinding.edPhone.setText("13900090302");
        login.mViewBinding.btRearranging.performClick();
        assertTrue(AppRun.idleUntil(() -> server.getStore().codeFor("13900090302") != null, 10000));
        assertTrue(AppRun.idleUntil(() -> ReflectionHelpers.getField(login, "mCaptchaCode") != null, 10000));
        String sent = server.getStore().codeFor("13900090302");
        // Types a code that differs from the sent one. The hint is checked without idling, so the
        // mismatch is caught on the phone: nothing starts, no member is made and the Store keeps
        // the same code.
        login.mViewBinding.number.setText(sent.equals("1111") ? "2222" : "1111");
        login.mViewBinding.btLoging.performClick();
        assertEquals(View.VISIBLE, login.mViewBinding.verifyHit.getVisibility());
        assertEquals("验证码有误", login.mViewBinding.hintVerify.getText().toString());
        assertNull(AppRun.awaitStarted(500));
        assertNull(server.getStore().byMobile("13900090302"));
        assertEquals(sent, server.getStore().codeFor("13900090302"));
    }
}
