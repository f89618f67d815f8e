/*
 * Launches activities that no other screen starts and checks what each one shows and where it
 * leads. Each test calls AppRun.server() before any screen runs. intent builds an explicit intent
 * so that extras can be added, and back clicks a title bar's back control the same way PushTest
 * does. Web screens are checked through the URL their WebView last loaded.
 */
package com.evvezo.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.healthReport.measure.MeasureToBuyActivity;
import com.evvezo.client.activity.healthTree.message.PhysicalWebViewActivity;
import com.evvezo.client.activity.me.ActivityAgreement;
import com.evvezo.client.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens that nothing in the app starts run when started as
 * activities: the about page of TestHttpActivity, the advertisement of GuideImageActivity, the
 * web pages of PhysicalWebViewActivity, ActivityAgreement and MeasureToBuyActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    private static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static void back(Activity screen, int titleBar) {
        ((ViewGroup) ((ViewGroup) screen.findViewById(titleBar)).getChildAt(0)).getChildAt(0).performClick();
    }

    @Test
    public void theAdvertisementLeadsToSignInAfterThreeSecondsOrAtSkip() {
        AppRun.server();
        Activity advert = AppRun.launch(GuideImageActivity.class);
        assertTrue(AppRun.texts(advert).contains("跳过"));
        // Idles the main looper for 3100 ms, just past three seconds, after which the advert
        // should have started login and be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        Intent next = shadowOf(advert).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(advert.isFinishing());

        // A second launch clicks skip instead, which must start login with no idling at all.
        Activity skipped = AppRun.launch(GuideImageActivity.class);
        skipped.findViewById(R.id.tv_skip).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());
        assertTrue(skipped.isFinishing());
    }

    @Test
    public void theAboutPageShowsTheAppAndGoesBack() {
        AppRun.server();
        Activity about = AppRun.launch(TestHttpActivity.class);
        assertTrue(AppRun.texts(about).contains("健康管家"));
        assertTrue(AppRun.texts(about).contains("您身边的健康管理助手"));
        back(about, R.id.title_bar_account);
        assertTrue(about.isFinishing());
    }

    @Test
    public void theWebPagesLoadTheirAddressWithTheSession() {
        AppRun.server();
        // Every session-carrying page below appends this saved token.
        SharedPreferencesUtil.saveData("Token", "5f1c2ab7d0e94c3a");
        Intent physical = intent(PhysicalWebViewActivity.class)
                .putExtra("ADVERTISING_URL", "https://api.health-app.example/Physical/Package?ID=3")
                .putExtra("URL_TITLE", "体检套餐");
        Activity packages = AppRun.launch(PhysicalWebViewActivity.class, physical);
        assertTrue(AppRun.texts(packages).contains("体检套餐"));
        // The given address already has a query, so the expected URL continues it with
        // &Token=5f1c2ab7d0e94c3a&OSType=3.
        assertEquals("https://api.health-app.example/Physical/Package?ID=3&Token=5f1c2ab7d0e94c3a&OSType=3",
                shadowOf((WebView) packages.findViewById(R.id.web_view)).getLastLoadedUrl());

        Activity agreement = AppRun.launch(ActivityAgreement.class);
        assertTrue(AppRun.texts(agreement).contains("用户协议"));
        // The agreement page loads a fixed address, double slash included, without the session.
        assertEquals("https://api.clinic-portal.example/V17//AppComm/UserAgreement",
                shadowOf((WebView) agreement.findViewById(R.id.agreement_webView)).getLastLoadedUrl());
        back(agreement, R.id.title_bar);
        assertTrue(agreement.isFinishing());

        Intent buy = intent(MeasureToBuyActivity.class).putExtra("ADVERTISING_URL", "https://shop.example/Goods/Detail?GoodsID=21");
        Activity shop = AppRun.launch(MeasureToBuyActivity.class, buy);
        assertEquals("https://shop.example/Goods/Detail?GoodsID=21&Token=5f1c2ab7d0e94c3a&OSType=3",
                shadowOf((WebView) shop.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Back is sent as a key event to the shop page, which is expected to set result code 2 and
        // finish.
        shop.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(2, shadowOf(shop).getResultCode());
        assertTrue(shop.isFinishing());
    }
}
