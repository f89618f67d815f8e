/*
 * Tests the phone-change screen against the in-process backend. A member is registered and its
 * token, id and phone are written to shared preferences as a signed-in session before the screen
 * is launched. A code is requested for the new number and the form is submitted; the store then
 * shows whether the account moved or stayed.
 */
package com.evvezo.client.activity.me;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.LoginActivity;
import com.evvezo.client.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Changing the bound phone number (133, 134). Nothing in the app opens ToChangeActivity; it is
 * started as the activity it is declared as, by a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {
    /**
     * One backend per test instance; its store is where members, tokens and sent codes are created
     * and later checked.
     */
    private final BackendServer server = AppRun.server();

    private ToChangeActivity signedInChangeScreen(String mobile) {
        // The three preferences are written before launch because the screen reads them as it
        // starts; the assertion below confirms it picked up the old number.
        Store.Member member = server.getStore().register(mobile, "password1");
        SharedPreferencesUtil.saveData("Token", server.getStore().newToken(member));
        SharedPreferencesUtil.saveData("MemberID", member.id);
        SharedPreferencesUtil.saveData("USER_PHONE", mobile);
        ToChangeActivity screen = AppRun.launch(ToChangeActivity.class);
        assertEquals("原号码：" + mobile, ((TextView) screen.findViewById(R.id.primary_phone)).getText().toString());
        return screen;
    }

    private static void type(ToChangeActivity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Asks for a code for the new number; true once the screen shows it was sent (the button counts down). */
    private boolean askCode(ToChangeActivity screen, String mobile) {
        type(screen, R.id.et_phone, mobile);
        TextView getCode = screen.findViewById(R.id.tv_btn_change);
        getCode.performClick();
        // A disabled button (the countdown) is taken as proof that the code was sent; this polls
        // for up to 10 s and returns false if that never happens.
        return AppRun.idleUntil(() -> !getCode.isEnabled(), 10000);
    }

    @Test
    public void theCodeSentToTheNewNumberMovesTheAccountToIt() {
        ToChangeActivity screen = signedInChangeScreen("13900090701");
        assertTrue(askCode(screen, "13900090702"));
        // The real code is read from the store, so the test does not depend on its value.
        type(screen, R.id.et_code, server.getStore().codeFor("13900090702"));
        screen.findViewById(R.id.btn_Tochange).performClick();
        Intent next = AppRun.awaitStarted(10000);
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Success opens login and finishes this screen; the new number is saved and the account,
        // with the same password, is found only under that number.
        assertTrue(screen.isFinishing());
        assertEquals("13900090702", SharedPreferencesUtil.getData("USER_PHONE", ""));
        assertNull(server.getStore().byMobile("13900090701"));
        assertEquals("password1", server.getStore().byMobile("13900090702").password);
    }

    @Test
    public void aNumberAlreadyBoundGetsNoCodeAndAWrongCodeKeepsTheOldNumber() {
        server.getStore().register("13900090704", "password1");
        ToChangeActivity screen = signedInChangeScreen("13900090703");
        type(screen, R.id.et_phone, "13900090704");
        screen.findViewById(R.id.tv_btn_change).performClick();
        // A number that is already registered gets a toast, the button stays enabled with no
        // countdown, and no code is stored for it.
        assertTrue(AppRun.idleUntil(() -> "该手机号已绑定".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(screen.findViewById(R.id.tv_btn_change).isEnabled());
        assertNull(server.getStore().codeFor("13900090704"));

        assertTrue(askCode(screen, "13900090705"));
        String sent = server.getStore().codeFor("13900090705");
        // Picks whichever of two values differs from the sent code, so the typed code is always
        // wrong.
        type(screen, R.id.et_code, sent.equals("1111") ? "2222" : "1111");
        screen.findViewById(R.id.btn_Tochange).performClick();
        assertTrue(AppRun.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // On a wrong code the screen stays open and both the saved phone and the account keep the
        // old number.
        assertFalse(screen.isFinishing());
        assertEquals("13900090703", SharedPreferencesUtil.getData("USER_PHONE", ""));
        assertNotNull(server.getStore().byMobile("13900090703"));
    }
}
