/*
 * Exercises the launch path and password sign-in against the server that AppRun.server() provides.
 * Each test either seeds an earlier sign-in through AppRun.signedInBefore or registers a member in
 * the server's Store, then drives the app. It then checks which activity gets started and what
 * session data the app saved. JUnit makes a new instance for each test, so the server field is set
 * up before any screen of that test runs. startFromLauncher follows the screens from
 * SplashActivity until one of them stays.
 */
package com.evvezo.client;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evvezo.client.activity.GuideActivity;
import com.evvezo.client.activity.LoginActivity;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.activity.SplashActivity;
import com.evvezo.client.fragment.HealthHomeFragment;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.SystemUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The program's start from its launcher, and signing in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final BackendServer server = AppRun.server();

    /**
     * Passes different wait arguments to AppRun.follow than StartProgram does; the result is the
     * screen where following stopped.
     */
    private Activity startFromLauncher() {
        return AppRun.follow(AppRun.launch(SplashActivity.class), 3000, 20000);
    }

    @Test
    public void firstStartShowsTheGuideAndStoresTheVersionCode() {
        // Nothing is seeded, so this is a first start: the splash is expected to start the guide
        // within 6000 ms and to have saved the installed version code; the -1 default makes the
        // check fail if nothing was written.
        AppRun.launch(SplashActivity.class);
        Intent next = AppRun.awaitStarted(6000);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SystemUtil.getSystemVersionCode(), SystemUtil.getSharedInt("VERSION_CODE", -1));
    }

    @Test
    public void laterStartWithAValidTokenOpensTheHomeTab() {
        AppRun.signedInBefore("13911110001");
        Activity screen = startFromLauncher();
        assertEquals("13911110001", SharedPreferencesUtil.getData("USER_PHONE", ""));
        assertTrue(screen instanceof MainActivity);
        HealthHomeFragment home = null;
        // Scans every fragment of the main screen for the home fragment; if none is found, home
        // stays null and assertNotNull fails before isVisible is called.
        for (android.support.v4.app.Fragment f : ((MainActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof HealthHomeFragment) {
                home = (HealthHomeFragment) f;
            }
        }
        assertNotNull(home);
        assertTrue(home.isVisible());
        assertTrue(AppRun.texts(screen).contains("健康监测"));
    }

    @Test
    public void startWithATokenTheServerRejectsOpensLogin() {
        Store.Member member = AppRun.signedInBefore("13911110002");
        // The test relies on a fresh token from newToken making the token that signedInBefore
        // stored fail the server's check, so the start should fall back to the login screen.
        server.getStore().newToken(member);
        assertTrue(startFromLauncher() instanceof LoginActivity);
    }

    @Test
    public void signingInWithThePasswordStoresTheSessionAndOpensMain() {
        Store.Member member = server.getStore().register("13911110003", "secret123");
        AppRun.typePassword("13911110003", "secret123");
        Intent next = AppRun.awaitStarted(10000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(member.token, SharedPreferencesUtil.getData("Token", ""));
        // The stored Token and MemberID must equal what the server holds for this member, so the
        // session comes from the server's reply.
        assertEquals(member.id, SharedPreferencesUtil.getData("MemberID", 0));
    }

    @Test
    public void aWrongPasswordKeepsTheUserOnLoginWithTheServersMessage() {
        server.getStore().register("13911110004", "secret123");
        LoginActivity login = AppRun.typePassword("13911110004", "wrong-one");
        // Polls until the latest toast is the server's message, then expects nothing started
        // within 500 ms, no Token stored and the password field still shown.
        assertTrue(AppRun.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(AppRun.awaitStarted(500));
        assertEquals("", SharedPreferencesUtil.getData("Token", ""));
        assertEquals(View.VISIBLE, login.mViewBinding.passwordNumber.getVisibility());
    }
}
