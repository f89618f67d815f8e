/*
 * Drives registration from the login screen's register link against the server's Store, which
 * records the SMS code sent to each mobile and the members it holds. openRegister clicks through
 * login to RegisterActivity. askCode types the mobile, asks for a code, polls up to 3000 ms for
 * the Store to hold one, then idles 1000 ms more whatever the outcome. The tests then check the
 * toasts, whether the screen finishes and which member the Store ends up with.
 */
package com.evvezo.client.activity;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.evvezo.client.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering from the login screen with an SMS code (107 with CaptchaType 4, then 106). */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private final BackendServer server = AppRun.server();

    private RegisterActivity openRegister() {
        LoginActivity login = AppRun.launch(LoginActivity.class);
        login.mViewBinding.tvUserRegister.performClick();
        return (RegisterActivity) AppRun.startNext();
    }

    /** Types the mobile and asks for the code; true once the server has sent one. */
    private boolean askCode(RegisterActivity register, String mobile) {
        register.mViewBinding.edPhone.setText(mobile);
        register.mViewBinding.btRearranging.performClick();
        // sent is taken before the extra idle; for a mobile the server refuses, no code is ever
        // recorded, the poll times out and askCode returns false.
        boolean sent = AppRun.idleUntil(() -> server.getStore().codeFor(mobile) != null, 3000);
        AppRun.idleFor(1000);
        return sent;
    }

    private void typePasswords(RegisterActivity register, String password) {
        register.mViewBinding.edPassword.setText(password);
        register.mViewBinding.edAgainpassword.setText(password);
    }

    @Test
    public void theCodeSentToThePhonesOwnNumberIsFilledInAndRegisters() {
        // Grants READ_PHONE_STATE and sets the phone's own line number to the typed mobile with
        // +86 in front; the test relies on this for the app to fill in the code by itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setLine1Number("+8613900090501");
        RegisterActivity register = openRegister();
        assertTrue(askCode(register, "13900090501"));
        // The test never types the code; it polls up to 10000 ms until the code field shows
        // exactly what the Store sent.
        assertTrue(AppRun.idleUntil(() -> server.getStore().codeFor("13900090501").equals(register.mViewBinding.number.getText().toString()), 10000));
        typePasswords(register, "health2024");
        register.mViewBinding.btRegister.performClick();
        assertTrue(AppRun.idleUntil(() -> "用户注册成功！".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(register.isFinishing());
        Store.Member member = server.getStore().byMobile("13900090501");
        assertEquals("health2024", member.password);
    }

    @Test
    public void aCodeTypedWrongOrANumberAlreadyRegisteredIsRefusedWithTheServersMessage() {
        RegisterActivity register = openRegister();
        assertTrue(askCode(register, "13900090502"));
        // No line number is set here, so the code field stays empty after the code is sent.
        assertEquals("", register.mViewBinding.number.getText().toString());
        String sent = server.getStore().codeFor("13900090502");
        // Picks a code that always differs from the sent one: 2222 if the server sent 1111,
        // otherwise 1111.
        register.mViewBinding.number.setText(sent.equals("1111") ? "2222" : "1111");
        typePasswords(register, "health2024");
        register.mViewBinding.btRegister.performClick();
        assertTrue(AppRun.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(register.isFinishing());
        // A refused code must leave no member for this mobile.
        assertNull(server.getStore().byMobile("13900090502"));

        server.getStore().register("13900090503", "health2024");
        RegisterActivity again = openRegister();
        // A mobile that is already registered gets no code, so askCode returns false and the
        // server's refusal appears as a toast.
        assertFalse(askCode(again, "13900090503"));
        assertTrue(AppRun.idleUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }
}
