/*
 * Checks the service pages the app opens in WebActivity. The home tiles and the Me tab must pass
 * each page the member's token in web_url. A loaded page's appInterface bridge must answer calls
 * for location, toast, share, WeChat Pay, refresh, health tree and going back. Bridge calls go
 * through ShopPayTest.fromPage on a separate thread, and results are awaited with AppRun.idleUntil
 * or idleFor. The exam tile also depends on the fine location permission and on GPS, and the last
 * test covers what happens when either is missing.
 */
package com.evvezo.client.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.fragment.i.AndroidInterface;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.SystemUtil;
import com.example.baseinstallation.activity.BaseWebActivity;
import com.example.baseinstallation.bean.MessageEvent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import server.BackendServer;
import server.PayApi;
import server.Store;

import static com.evvezo.client.base.ShopPayTest.bridge;
import static com.evvezo.client.base.ShopPayTest.fromPage;
import static com.evvezo.client.base.ShopPayTest.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service pages the home tiles and Me open in WebActivity, and what their pages ask of the app. */
@RunWith(RobolectricTestRunner.class)
public class WebServicesTest {
    private final BackendServer server = AppRun.server();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Same sign-in as in ShopPayTest: a Store member whose token and ID the app reads from shared
     * preferences.
     */
    private Store.Member signIn(String mobile) {
        Store.Member member = server.getStore().register(mobile, "password1");
        SharedPreferencesUtil.saveData("Token", server.getStore().newToken(member));
        SharedPreferencesUtil.saveData("MemberID", member.id);
        SystemUtil.setSharedInt("VERSION_CODE", SystemUtil.getSystemVersionCode());
        return member;
    }

    /**
     * Lets the main screen settle for half a second, then clears the activities it started, so
     * later awaitStarted calls see only what a tap opens.
     */
    private MainActivity main() {
        MainActivity main = AppRun.launch(MainActivity.class);
        AppRun.idleFor(500);
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    /** Taps the view and answers the page the app then opens in WebActivity. */
    private Intent opens(Activity screen, int view) {
        screen.findViewById(view).performClick();
        Intent next = AppRun.awaitStarted(5000);
        assertNotNull("nothing opened", next);
        // Pops the started intent off Robolectric's queue, so the next call of opens sees the next
        // start rather than this one again.
        shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theHomeTilesAndMeOpenTheServicePagesWithTheMembersToken() {
        Store.Member member = signIn("13900190101");
        // The exam tile opens nothing without fine location, so the permission is granted before
        // the main screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = main();
        String token = member.token;

        Intent exam = opens(main, R.id.rl_home_head_jktj);
        assertEquals("https://wechat.healthhome.example/Mall/PhysicalProductPackageList?Token=" + token + "&OSType=3", exam.getStringExtra("web_url"));
        // The exam and spa pages carry isLocation 1; the other pages are not checked for it.
        assertEquals(1, exam.getIntExtra("isLocation", 0));
        Intent spa = opens(main, R.id.rl_home_head_tlys);
        assertEquals("https://wechat.healthhome.example/Mall/ClubProductPackageList?Token=" + token + "&OSType=3", spa.getStringExtra("web_url"));
        assertEquals(1, spa.getIntExtra("isLocation", 0));
        assertEquals("https://api.healthhome.example/AppComm/ChunyuDoctorLogin?Token=" + token + "&OSType=3",
                opens(main, R.id.rl_home_head_zxwz).getStringExtra("web_url"));
        assertEquals("https://api.healthhome.example/AppComm/BaikeIndex?Token=" + token + "&OSType=3",
                opens(main, R.id.tv_baike_more).getStringExtra("web_url"));
        // registration: the page's address comes from the server (127)
        assertEquals(server.getAddress() + "/page/registration?MemberID=" + member.id,
                opens(main, R.id.rl_home_head_yygh).getStringExtra("web_url"));

        // The Me tab's links are tapped only after switching tabs and idling, so that their views
        // exist.
        main.findViewById(R.id.layout_tab_me).performClick();
        AppRun.idleFor(300);
        assertEquals("https://api.member-portal.example/ReportOverall/AppointmentPhysicalActive?Token=" + token + "&OSType=3",
                opens(main, R.id.tv_me_wdyy).getStringExtra("web_url"));
        assertEquals("https://wechat.member-portal.example/Order/MyOrder?Token=" + token + "&OSType=3",
                opens(main, R.id.tv_me_order).getStringExtra("web_url"));
        assertEquals("https://wechat.member-portal.example/CashCoupon/MyCashCouponList?Token=" + token + "&OSType=3",
                opens(main, R.id.tv_me_wdkq).getStringExtra("web_url"));

        // the exam packages page loads its address
        WebActivity page = AppRun.launch(WebActivity.class, exam);
        // The exam intent is launched by hand, and its web view must have loaded the very web_url
        // the tile passed.
        AppRun.idleFor(300);
        assertEquals(exam.getStringExtra("web_url"), shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void theServicePageAsksTheAppForTheLocationAToastSharingPayingTheTreeARefreshAndGoingBack() {
        Store.Member member = signIn("13900190102");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A fixed BDLocation is set on LocationClient before the page starts. getLocation must
        // return it as JSON with city, district, province, latitude and longitude.
        LocationClient.setLocation(new BDLocation(39.9087, 116.3975, "北京市", "北京市", "东城区"));
        MainActivity main = main();
        WebActivity page = AppRun.launch(WebActivity.class, opens(main, R.id.rl_home_head_jktj));
        AppRun.idleFor(300);
        final AndroidInterface js = bridge(page);

        // where the phone is, from the location service
        final AtomicReference<String> answer = new AtomicReference<>();
        // The answer is captured in an AtomicReference because the call runs on the bridge thread;
        // the join in fromPage makes the value visible here.
        fromPage(() -> answer.set(js.getLocation()));
        JsonObject location = new JsonParser().parse(answer.get()).getAsJsonObject();
        assertEquals("北京市", location.get("city").getAsString());
        assertEquals("东城区", location.get("district").getAsString());
        assertEquals("北京市", location.get("province").getAsString());
        assertEquals(39.9087, location.get("latitude").getAsDouble(), 1e-9);
        assertEquals(116.3975, location.get("longitude").getAsDouble(), 1e-9);

        // a message shown as a toast
        fromPage(() -> js.callAndroid("已加入购物车"));
        assertTrue(AppRun.idleUntil(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()), 3000));

        // sharing goes to WeChat, which this phone lacks
        fromPage(() -> js.Share("体检套餐", "https://wechat.healthhome.example/Mall/Product?id=3", "", "年度体检"));
        // Sharing with no WeChat installed ends in a toast.
        assertTrue(AppRun.idleUntil(() -> "用户未安装微信".equals(ShadowToast.getTextOfLatestToast()), 3000));

        // paying a package by WeChat Pay: the order is made, WeChat is missing, the page stays
        fromPage(() -> js.weixinPlay("{\"OrderID\":190102,\"Amount\":688,\"MemberId\":" + member.id
                + ",\"OS\":3,\"PayMethodStatus\":2}"));
        // Unlike the mall page, this page stays open after the toast. The server still records one
        // payment for the order.
        assertTrue(AppRun.idleUntil(() -> "请先安装微信客户端".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(1, PayApi.paymentsOf(server, 190102).size());
        assertFalse(page.isFinishing());

        // the pages ask the app to refresh its data
        fromPage(js::Refresh);
        AppRun.idleFor(100);
        // Refresh is expected to leave a sticky MessageEvent whose ID is 2.
        assertEquals(2, EventBus.getDefault().getStickyEvent(MessageEvent.class).getId());

        // the health tree
        fromPage(js::goHealthTree);
        // goHealthTree opens BaseWebActivity on the health tree address, with the member's token.
        Intent tree = AppRun.awaitStarted(3000);
        assertEquals(BaseWebActivity.class.getName(), tree.getComponent().getClassName());
        assertEquals("https://api.healthapp.example/Appcomm/MemHealthTreeTop?Token=" + member.token + "&OSType=3",
                tree.getStringExtra("web_url"));

        // back out of the page
        fromPage(js::goback);
        AppRun.idleFor(100);
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutLocationTheExamTileAsksForItAndWithGpsOffThePageAsksToTurnItOn() {
        // No location permission is granted here, unlike in the other tests.
        signIn("13900190103");
        MainActivity main = main();

        // no location permission yet: the tile asks for it and opens nothing
        main.findViewById(R.id.rl_home_head_jktj).performClick();
        // The tile opens nothing and requests ACCESS_FINE_LOCATION instead.
        assertNull(AppRun.awaitStarted(500));
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));

        // allowed, but GPS is off: the page asks to turn it on before it loads anything
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With GPS off on the shadow LocationManager, the page shows an AlertDialog and has no
        // WebView yet.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Intent exam = opens(main, R.id.rl_home_head_jktj);
        WebActivity page = AppRun.launch(WebActivity.class, exam);
        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        assertNull(webView(page));
        // The positive button opens the system location settings. That start is then popped so the
        // next launch starts from a clean queue.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent settings = AppRun.awaitStarted(1000);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        shadowOf(app).getNextStartedActivity();

        // turned down on a second visit: the page closes
        page = AppRun.launch(WebActivity.class, exam);
        // A fresh launch of the same intent shows the prompt again, and its negative button
        // finishes the page.
        prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.idleFor(100);
        assertTrue(page.isFinishing());
    }
}
