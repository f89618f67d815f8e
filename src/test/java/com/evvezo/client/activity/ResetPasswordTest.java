/*
 * Drives the forgotten-password flow from the login screen's link against the server's Store.
 * askCode returns whatever code the Store holds for the mobile after waiting and idling, so an
 * unregistered number yields null instead of failing. submit types a code, moves to the
 * new-password step, checks that it appeared and sends the new password. The tests compare the
 * member's stored password before and after.
 */
package com.evvezo.client.activity;

import android.view.View;

import com.evvezo.client.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Resetting a forgotten password from the login screen (108, 107 with CaptchaType 3, 105). */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    private final BackendServer server = AppRun.server();

    private ForgetPasswordActivity openReset() {
        LoginActivity login = AppRun.launch(LoginActivity.class);
        login.mViewBinding.tvForgetPassword.performClick();
        return (ForgetPasswordActivity) AppRun.startNext();
    }

    /** Asks for a code for the mobile; the code the server sent, or null when it sent none. */
    private String askCode(ForgetPasswordActivity reset, String mobile) {
        reset.mViewBinding.edPhone.setText(mobile);
        reset.mViewBinding.btRearranging.performClick();
        // The poll's result is ignored, so the caller can still check a mobile that the server
        // refuses.
        AppRun.idleUntil(() -> server.getStore().codeFor(mobile) != null, 3000);
        AppRun.idleFor(1000);
        return server.getStore().codeFor(mobile);
    }

    /** Types the code, goes on to the new password and submits it twice. */
    private void submit(ForgetPasswordActivity reset, String code, String password) {
        reset.mViewBinding.number.setText(code);
        reset.mViewBinding.btNext.performClick();
        // Checked without idling, so the Next click must show the password step at once.
        assertEquals(View.VISIBLE, reset.mViewBinding.rePasswordEdtext.getVisibility());
        reset.mViewBinding.edPassword.setText(password);
        reset.mViewBinding.edAgainpassword.setText(password);
        reset.mViewBinding.btSubmitPwd.performClick();
    }

    @Test
    public void theCodeLetsTheUserSetANewPassword() {
        Store.Member member = server.getStore().register("13900090601", "oldpass123");
        ForgetPasswordActivity reset = openReset();
        String code = askCode(reset, "13900090601");
        submit(reset, code, "newpass456");
        assertTrue(AppRun.idleUntil(() -> "密码修改成功！".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(reset.isFinishing());
        // Reads the password from the member that register returned, relying on the Store changing
        // that same object.
        assertEquals("newpass456", member.password);
    }

    @Test
    public void anUnknownNumberGetsNoCodeAndAWrongCodeLeavesThePassword() {
        ForgetPasswordActivity reset = openReset();
        // An unregistered mobile gets no code, only the server's toast.
        assertNull(askCode(reset, "13900090602"));
        assertTrue(AppRun.idleUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()), 10000));

        Store.Member member = server.getStore().register("13900090603", "oldpass123");
        String code = askCode(reset, "13900090603");
        // The same reset screen is reused with a code other than the sent one (2222 when 1111 was
        // sent, otherwise 1111); the screen must stay open and the old password must remain.
        submit(reset, code.equals("1111") ? "2222" : "1111", "newpass456");
        assertTrue(AppRun.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(reset.isFinishing());
        assertEquals("oldpass123", member.password);
    }
}
