/*
 * Receives the results of WeChat SDK requests. onCreate and onNewIntent pass the incoming intent
 * to the SDK, which may call onReq or onResp. Both callbacks end with finish(). Only a successful
 * login authorisation that carries an OpenId leads further, to the router screen. Other login
 * results only show a toast.
 */
package com.evvezo.client.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.baseinstallation.utils.router.RouterUtils;
import com.evvezo.client.utils.TipsToast;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * 微信回调界面：微信SDK把应用发出的请求（SharedUtils.loging() 的微信登录、分享）的结果交给它。
 * 登录授权成功时带着微信身份（OpenId、UnionId、BindType）进入绑定手机号界面 WxChangeActivity，
 * 其余结果只提示后关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /*与 OldorNewUserActivity、SharedUtils 注册的同一个微信 AppID*/
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /*绑定类型：1 微信*/
    private static final String BIND_TYPE_WECHAT = "1";
    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per instance and reused by onNewIntent, which runs when this existing
        // activity receives a new result.
        mApi = WXAPIFactory.createWXAPI(this, APP_ID, true);
        // False means the SDK found nothing it could handle in the intent, so there is nothing to
        // show and the screen closes.
        if (!mApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent() calls see this result and not the first
        // one.
        setIntent(intent);
        if (!mApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not processed here; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only login results produce a toast or navigation. Any other response type, such as a
        // share result, closes without feedback.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK && !TextUtils.isEmpty(resp.openId)) {
                /*微信的授权结果只带 OpenId，没有 UnionId*/
                HashMap<String, String> identity = new HashMap<>();
                identity.put("OpenId", resp.openId);
                identity.put("UnionId", "");
                identity.put("BindType", BIND_TYPE_WECHAT);
                // The identity map travels to WxChangeActivity through the router, keyed exactly
                // as the map is filled above.
                RouterUtils.getRouterUtils().StartActivity(this, "WxChangeActivity", identity);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                TipsToast.gank("已取消微信登录");
            } else {
                TipsToast.gank("微信登录失败");
            }
        }
        // Runs for every response, so this entry screen never stays open after handing the result
        // on.
        finish();
    }
}
