/*
 * Pays mall orders the way the shop web page does. Each test signs a member in through the backend
 * Store and opens WebMallActivity from the mall tab. It then takes the page's appInterface bridge,
 * calls AliPay or weixinPlay on a separate thread, and checks the screen that follows and the
 * payments the server recorded for the order ID. PaidForTests decides whether the Alipay SDK
 * reports the order paid. It is reset after each test so a success does not carry over. The static
 * helpers bridge, fromPage and webView are also used by WebServicesTest.
 */
package com.evvezo.client.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PaidForTests;
import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.activity.healthReport.product.PaymentSucceed;
import com.evvezo.client.bean.PayMentBean;
import com.evvezo.client.fragment.i.AndroidInterface;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.SystemUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import server.BackendServer;
import server.PayApi;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall tab's shop page pays an order through the app (613, 624) and shows the result. */
@RunWith(RobolectricTestRunner.class)
public class ShopPayTest {
    private final BackendServer server = AppRun.server();

    @After
    public void unpaidAgain() {
        PaidForTests.reset();
    }

    /**
     * Registers the mobile number in the Store and saves its token and member ID under the keys
     * the app reads. It also stores the system version code under VERSION_CODE before any screen
     * starts.
     */
    private Store.Member signIn(String mobile) {
        Store.Member member = server.getStore().register(mobile, "password1");
        SharedPreferencesUtil.saveData("Token", server.getStore().newToken(member));
        SharedPreferencesUtil.saveData("MemberID", member.id);
        SystemUtil.setSharedInt("VERSION_CODE", SystemUtil.getSystemVersionCode());
        return member;
    }

    /** The mall page as the mall tab opens it. */
    private WebMallActivity mall(Store.Member member) {
        MainActivity main = AppRun.launch(MainActivity.class);
        // Clears the activities recorded while the main screen started, so awaitStarted returns
        // the one the mall tab opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.layout_tab_mall).performClick();
        Intent intent = AppRun.awaitStarted(3000);
        assertEquals(WebMallActivity.class.getName(), intent.getComponent().getClassName());
        // The mall tab must pass the member's token and OSType=3 in the web_url extra, and the
        // page must load exactly that address.
        String url = "https://shop.example/Mall/Index?Token=" + member.token + "&OSType=3";
        assertEquals(url, intent.getStringExtra("web_url"));
        WebMallActivity mall = (WebMallActivity) AppRun.startNext();
        assertEquals(url, shadowOf(webView(mall)).getLastLoadedUrl());
        return mall;
    }

    /** What the page reaches as window.appInterface. */
    static AndroidInterface bridge(Activity page) {
        // Robolectric's shadow keeps the objects added with addJavascriptInterface. The cast needs
        // the page to register an AndroidInterface under appInterface.
        return (AndroidInterface) shadowOf(webView(page)).getJavascriptInterface("appInterface");
    }

    /** Runs a call as a page does: on the web view's own thread, not the main one. */
    static void fromPage(Runnable call) {
        // The call runs on a thread named JavaBridge that is joined for at most 5 seconds. After
        // that the test goes on either way, and its later waits cover anything still pending.
        Thread thread = new Thread(call, "JavaBridge");
        thread.start();
        try {
            thread.join(5000);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static WebView webView(Activity page) {
        return find(page.getWindow().getDecorView());
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null when there
     * is none. WebServicesTest relies on that null while its GPS prompt is up.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds the order JSON a page hands to the bridge. amount is inserted unquoted, so callers
     * pass a JSON number such as "199.5"; method 1 is used with AliPay and 2 with weixinPlay.
     */
    private static String order(int orderId, String amount, int memberId, int method) {
        return "{\"OrderID\":" + orderId + ",\"Amount\":" + amount + ",\"MemberId\":" + memberId
                + ",\"OS\":3,\"PayMethodStatus\":" + method + "}";
    }

    /**
     * Expects the next started screen to be PaymentSucceed with the given type extra: 0 with the
     * failure texts below, 1 with the success texts. The mall page must be finishing.
     */
    private PaymentSucceed result(WebMallActivity mall, int type) {
        Intent next = AppRun.awaitStarted(10000);
        assertNotNull("no result screen", next);
        assertEquals(PaymentSucceed.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("type", -1));
        assertTrue(mall.isFinishing());
        return (PaymentSucceed) AppRun.startNext();
    }

    @Test
    public void anAlipayPaymentTheAppAnswersUnpaidShowsTheFailureAndLeavesTheOrderUnpaid() {
        Store.Member member = signIn("13900190001");
        final WebMallActivity mall = mall(member);
        final AndroidInterface page = bridge(mall);
        fromPage(() -> page.AliPay(order(190001, "199.5", member.id, 1)));

        // With PaidForTests left unpaid, the result screen shows the failure texts and hides the
        // go-back button.
        PaymentSucceed result = result(mall, 0);
        assertTrue(AppRun.texts(result).contains("支付失败"));
        assertTrue(AppRun.texts(result).contains("抱歉，您的支付失败了"));
        assertEquals(View.GONE, result.findViewById(R.id.btn_payment_succed_goback).getVisibility());
        // pay is expected to be saved as 1 even though the payment failed.
        assertEquals(1, SharedPreferencesUtil.getData("pay", 0));
        // The order code comes from the sticky PayMentBean. The server must hold exactly one
        // payment under that code, marked unpaid.
        String code = EventBus.getDefault().getStickyEvent(PayMentBean.class).OrderCode;
        assertEquals(Collections.singletonMap(code, false), PayApi.paymentsOf(server, 190001));
    }

    @Test
    public void anAlipayPaymentThePaymentAppConfirmsIsSyncedAndShowsTheSuccessAndTheOrders() {
        Store.Member member = signIn("13900190002");
        // payEveryOrder makes the Alipay SDK report success. The server sync is awaited with
        // idleUntil rather than read at once.
        PaidForTests.payEveryOrder();
        final WebMallActivity mall = mall(member);
        final AndroidInterface page = bridge(mall);
        fromPage(() -> page.AliPay(order(190002, "58", member.id, 1)));

        PaymentSucceed result = result(mall, 1);
        assertTrue(AppRun.texts(result).contains("支付成功"));
        assertTrue(AppRun.texts(result).contains("恭喜，您已经支付成功"));
        String code = EventBus.getDefault().getStickyEvent(PayMentBean.class).OrderCode;
        assertTrue(AppRun.idleUntil(() -> Boolean.TRUE.equals(PayApi.paymentsOf(server, 190002).get(code)), 5000));

        // The examine button opens the member's orders page in WebActivity with the token and
        // finishes the result screen.
        result.findViewById(R.id.btn_payment_succed_examine).performClick();
        Intent orders = AppRun.awaitStarted(3000);
        assertEquals(WebActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("https://mall.example/Order/MyOrder?Token=" + member.token + "&OSType=3", orders.getStringExtra("web_url"));
        assertTrue(result.isFinishing());
    }

    @Test
    public void aWeChatPaymentWithoutWeChatSaysToInstallItAndLeavesTheOrderUnpaid() {
        Store.Member member = signIn("13900190003");
        final WebMallActivity mall = mall(member);
        final AndroidInterface page = bridge(mall);
        fromPage(() -> page.weixinPlay(order(190003, "36.8", member.id, 2)));

        // Without WeChat the mall page finishes after the toast. The server has still made one
        // unpaid payment for the order, and no result screen opens.
        assertTrue(AppRun.idleUntil(() -> "请先安装微信客户端".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(mall.isFinishing());
        Map<String, Boolean> payments = PayApi.paymentsOf(server, 190003);
        assertEquals(1, payments.size());
        assertFalse(payments.values().iterator().next());
        assertNull(AppRun.awaitStarted(300));
    }

    @Test
    public void anOrderWithoutAnAmountIsRefusedWithTheServersMessageAndNothingIsPaid() {
        Store.Member member = signIn("13900190004");
        final WebMallActivity mall = mall(member);
        final AndroidInterface page = bridge(mall);
        // With an amount of 0, the server refuses the order and its message is shown as the toast.
        // No screen starts, the mall stays open and no payment is recorded.
        fromPage(() -> page.AliPay(order(190004, "0", member.id, 1)));

        assertTrue(AppRun.idleUntil(() -> "订单信息不正确".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(AppRun.awaitStarted(500));
        assertFalse(mall.isFinishing());
        assertTrue(PayApi.paymentsOf(server, 190004).isEmpty());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserAndNotInTheMall() {
        WebMallActivity mall = mall(signIn("13900190009"));
        WebViewClient client = shadowOf(webView(mall)).getWebViewClient();
        // Links on the mall's own host stay in the web view (false). Any other host returns true
        // and goes to the browser as an ACTION_VIEW intent.
        assertFalse(client.shouldOverrideUrlLoading(webView(mall), "https://shop.example/Goods/Detail?GoodsID=21"));
        assertTrue(client.shouldOverrideUrlLoading(webView(mall), "https://elsewhere.example/offer"));
        Intent browser = AppRun.awaitStarted(1000);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/offer", browser.getDataString());
    }
}
