/*
 * Plays WeChat toward the app. weChatAnswers builds an auth reply, packs it into a bundle and
 * sends it through the SDK's channel from a context that reports WeChat's package name, then takes
 * the entry activity that was started. An accepted reply leads to the phone-binding screen.
 * askCode types a number and requests a code, then waits until both the server and the screen hold
 * it. The tests then check binding with the right code, refusing a wrong one, and a cancelled
 * sign-in.
 */
package com.evvezo.client.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.evvezo.client.AppRun;
import com.evvezo.client.R;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.activity.WxChangeActivity;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Signing in with WeChat; the test plays WeChat, which answers the sign-in with an auth reply. */
@RunWith(RobolectricTestRunner.class)
public class WeChatSignInTest {
    private final BackendServer server = AppRun.server();

    /** WeChat hands its auth reply to the app's entry activity, as WeChat's SDK does it. */
    private static Activity weChatAnswers(int errCode, String openId) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.openId = openId;
        resp.code = "auth-code-1";
        resp.state = "login_1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.evvezo.client";
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // Only the package name is overridden, so the send appears to come from WeChat's package
        // while everything else is delegated to the application.
        Context weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        // The send must report success; the activity it asked for is then taken as the next
        // started screen.
        assertTrue(MMessageActV2.send(weChat, args));
        return AppRun.startNext();
    }

    private WxChangeActivity bindScreen(String openId) {
        Activity entry = weChatAnswers(BaseResp.ErrCode.ERR_OK, openId);
        assertTrue(entry instanceof WXEntryActivity);
        // The entry activity finishes as soon as it has handled the reply.
        assertTrue(entry.isFinishing());
        Activity next = AppRun.startNext();
        // The message shows which activity actually started if it is not the binding screen.
        assertTrue(String.valueOf(next), next instanceof WxChangeActivity);
        return (WxChangeActivity) next;
    }

    private void askCode(WxChangeActivity screen, String mobile) {
        ((EditText) screen.findViewById(R.id.et_phone)).setText(mobile);
        screen.findViewById(R.id.tv_btn_change).performClick();
        // Two waits: first until the server has issued a code for the number, then until the
        // screen has stored its own copy in mCaptchaCode, so a code typed afterwards meets a
        // finished exchange.
        assertTrue(AppRun.idleUntil(() -> server.getStore().codeFor(mobile) != null, 10000));
        assertTrue(AppRun.idleUntil(() -> ReflectionHelpers.getField(screen, "mCaptchaCode") != null, 10000));
    }

    @Test
    public void anAcceptedSignInBindsThePhoneAndOpensMain() {
        WxChangeActivity screen = bindScreen("oWx-0001");
        askCode(screen, "13900090401");
        ((EditText) screen.findViewById(R.id.et_code)).setText(server.getStore().codeFor("13900090401"));
        // Binding with the right code must start MainActivity within ten seconds.
        screen.findViewById(R.id.btn_Tochange).performClick();
        Intent next = AppRun.awaitStarted(10000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Store.Member member = server.getStore().byMobile("13900090401");
        // The member found by the number now carries the openId from WeChat's reply, and the token
        // and phone stored on the device match that member.
        assertEquals("oWx-0001", member.openId);
        assertEquals(member.token, SharedPreferencesUtil.getData("Token", ""));
        assertEquals("13900090401", SharedPreferencesUtil.getData("USER_PHONE", ""));
    }

    @Test
    public void aWrongCodeBindsNothingAndACancelledSignInOpensNoBinding() {
        WxChangeActivity screen = bindScreen("oWx-0002");
        askCode(screen, "13900090402");
        String sent = server.getStore().codeFor("13900090402");
        ((EditText) screen.findViewById(R.id.et_code)).setText(sent.equals("1111") ? "2222" : "1111");
        screen.findViewById(R.id.btn_Tochange).performClick();
        assertEquals("验证码不正确，请重新输入！", ShadowToast.getTextOfLatestToast());
        // No screen opens within half a second and no member exists for the number, so nothing was
        // bound.
        assertNull(AppRun.awaitStarted(500));
        assertNull(server.getStore().byMobile("13900090402"));

        // A second reply, cancelled by the user and without an openId, goes through the same entry
        // activity.
        Activity entry = weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertTrue(entry.isFinishing());
        assertEquals("已取消微信登录", ShadowToast.getTextOfLatestToast());
        // After the cancel toast, no binding screen is started.
        assertNull(AppRun.awaitStarted(300));
    }
}
