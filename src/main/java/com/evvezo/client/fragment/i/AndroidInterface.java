/*
 * Bridges JavaScript in an AgentWeb page to native actions: toasts, sharing, closing the activity,
 * location lookup, navigation and in-app payment. JS bridge calls arrive on a WebView background
 * thread, so most methods repost their work to the main-looper handler deliver. Payment runs in a
 * fixed order: weixinPlay or AliPay parse the page's JSON, and verify posts it to the server. Its
 * success callback stores mOrderCode, then either hands the server's fields to the WeChat SDK or
 * starts AliPayThread. That thread's result comes back through mHandler, which on success calls
 * sycOrder with the stored order code and opens PaymentSucceed.
 */
package com.evvezo.client.fragment.i;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.example.baseinstallation.activity.BaseWebActivity;
import com.example.baseinstallation.bean.MessageEvent;
import com.example.baseinstallation.gson.JsonBuilder;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.share.SharedUtils;
import com.google.gson.Gson;
import com.just.library.AgentWeb;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evvezo.client.BaseApplication;
import com.evvezo.client.activity.healthReport.product.PaymentSucceed;
import com.evvezo.client.base.WebActivity;
import com.evvezo.client.base.WebMallActivity;
import com.evvezo.client.bean.AliverifyData;
import com.evvezo.client.bean.MyLocationData;
import com.evvezo.client.bean.PayMentBean;
import com.evvezo.client.bean.success.PublicBean;
import com.evvezo.client.bean.success.VerifyInfo;
import com.evvezo.client.bean.verifyData;
import com.evvezo.client.dao.RequestNet;
import com.evvezo.client.dao.http.HttpCallBack;
import com.evvezo.client.utils.GsonUtils;
import com.evvezo.client.utils.TipsToast;
import com.evvezo.client.utils.zfb.PayResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 提供js暴露的安卓接口
 */

public class AndroidInterface {


    private AgentWeb agent;
    private Activity context;

    private String mCallUrl;
    private String mMweb_url;
    private String mOrderCode;
    private int mOrderID;

    private double mAmount;
    private String mToString;
    private MyLocationData mLocation;


    public AndroidInterface(AgentWeb agent, Activity context) {
        this.agent = agent;
        this.context = context;
    }

    /**
     * Overrides the default location only when city is non-null. The field initializers below run
     * before this body even though they are declared later, so these assignments take effect. A
     * null city leaves all five defaults in place, including the coordinates passed in.
     */
    public AndroidInterface(AgentWeb agent, Activity context, double latiude, double longitude, String city, String district, String Province) {
        this.agent = agent;
        this.context = context;
        if (city != null) {
            this.mLongitude = longitude;
            this.mLatiude = latiude;
            this.mCity = city;
            this.mDistrict = district;
            this.mProvince = Province;
        }

    }

    /**
     * Bound to the main looper, so posted Runnables run on the UI thread whichever thread the JS
     * bridge call arrives on.
     */
    private Handler deliver = new Handler(Looper.getMainLooper());
    /**
     * Fallback location returned by getLocation when the constructor received no city.
     */
    public double mLatiude =22.497606;// 纬度
    public double mLongitude =113.921597;//经度
    public String mCity ="深圳市";// 城市
    public String mDistrict ="南山区";// 城区
    public String mProvince ="广东省";


    /**
     * Shows msg as a long toast. The two log lines record the thread of the posted Runnable and
     * the thread of the bridge call, so the switch between them can be seen.
     */
    @JavascriptInterface
    public void callAndroid(final String msg) {

        deliver.post(new Runnable() {
            @Override
            public void run() {
                Log.i("Info", "main Thread:" + Thread.currentThread());
                Toast.makeText(context.getApplicationContext(), "" + msg, Toast.LENGTH_LONG).show();
            }
        });

        Log.i("Info", "Thread:" + Thread.currentThread());
    }

    /**
     * Returns the package name, or null if a PackageManager lookup throws.
     */
    private String getAppInfo() {
        try {
            String pkName = context.getPackageName();
            String versionName = context.getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
            int versionCode = context.getPackageManager()
                    .getPackageInfo(pkName, 0).versionCode;
            return pkName;
        } catch (Exception e) {
        }
        return null;
    }


    /**
     * @param title   标题
     * @param linkUrl 分享的链接
     * @param imgUrl  分享的图片链接
     */
    @JavascriptInterface
    public void Share(final String title, final String linkUrl, final String imgUrl, final String titlecontent) {

        // Forwards the four strings to SharedUtils on the main thread as link, image, title and
        // content, which differs from the JS parameter order.
        deliver.post(new Runnable() {
            @Override
            public void run() {

                LogUtils.e("url:" + linkUrl + " imgurl: " + imgUrl + " title : " + title + " titlecontent " + titlecontent);
                SharedUtils.getSharedUtils(context)
                        .showJsShare(context, linkUrl, imgUrl, title, titlecontent);
            }
        });
    }


    @JavascriptInterface
    public void goback() {
        context.finish();
    }

    // 微信支付
    @JavascriptInterface
    public void weixinPlay(final String json) {

        // Parses the page's JSON into verifyData and forwards its order fields to verify.
        // String.valueOf turns the amount into a string, so 12.5 is sent as "12.5" and 10 as
        // "10.0".
        deliver.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.e(json);
                Gson gson = new Gson();
                verifyData verifyData = gson.fromJson(json, com.evvezo.client.bean.verifyData.class);
                int orderID = verifyData.getOrderID();
                double amount = verifyData.getAmount();
                int os = verifyData.getOS();
                int payMethodStatus = verifyData.getPayMethodStatus();
                int memberId = verifyData.getMemberId();

                verify(orderID, String.valueOf(amount), memberId, os, payMethodStatus);

            }
        });
    }

    /**
     * Follows the same flow as weixinPlay, except that the amount and order ID are also stored in
     * mAmount and mOrderID.
     */
    @JavascriptInterface
    public void AliPay(final String json) {
        deliver.post(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                AliverifyData aliverifyData = gson.fromJson(json, com.evvezo.client.bean.AliverifyData.class);

                mAmount = aliverifyData.getAmount();
                int memberId = aliverifyData.getMemberId();
                mOrderID = aliverifyData.getOrderID();
                int os = aliverifyData.getOS();
                int payMethodStatus = aliverifyData.getPayMethodStatus();

                verify(mOrderID, String.valueOf(mAmount), memberId, os, payMethodStatus);
            }
        });


    }

    /**
     * Sends the order to the server as request "613". On status 200 it routes by PayMethodStatus:
     * 1 starts the AliPayThread flow, 2 starts the WeChat flow, and any other value only posts the
     * order-code event.
     */
    public void verify(int OrderID, String Amount, int MemberId, int os, int PayMethodStatus) {

        LogUtils.i("金额", Amount + "");

        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("OrderID", OrderID);
        jsonBuilder.addParam("Amount", Amount);
        jsonBuilder.addParam("MemberId", MemberId);
        jsonBuilder.addParam("OS", os);
        jsonBuilder.addParam("PayMethodStatus", PayMethodStatus);
        jsonBuilder.addParam("Url", "");


        // The signature joins the values with carets in a different order from the params and ends
        // with a trailing caret. For example, Amount "10.0", MemberId 7, OrderID 42, os 2 and
        // PayMethodStatus 2 give "10.0^7^42^2^2^".
        String sign = Amount + "^" +
                MemberId + "^" +
                OrderID + "^" +
                os + "^" +
                PayMethodStatus + "^";

        String json = GsonUtils.getParameterGson(context, jsonBuilder, sign);
        LogUtils.i("json613", json);
        RequestNet.requestWeb(json, "613", new HttpCallBack<VerifyInfo>() {
            @Override
            public void onSuccess(VerifyInfo verifyInfo) {
                int status = verifyInfo.getBasis().getStatus();
                VerifyInfo.ResultBean result = verifyInfo.getResult();
                if (status == 200) {
                    // Saved for sycOrder, which reads it after a successful AliPay result.
                    mOrderCode = result.getOrderCode();

                    PayMentBean payMentBean = new PayMentBean();
                    payMentBean.OrderCode = result.getOrderCode();

                    // Posted as sticky, so a subscriber that registers after this post still
                    // receives the order code.
                    EventBus.getDefault().postSticky(payMentBean);

                    switch (PayMethodStatus) {
                        case 1:
                            // Must be set before the thread starts, because AliPayThread.run reads
                            // it.
                            mMweb_url = result.getMweb_url();
                            new AliPayThread().start();
                            break;
                        case 2:
                            sendReq(result);
                            break;
                    }
                } else {
                    // A non-200 response only shows the server's message, and no payment is
                    // started.
                    TipsToast.gank(verifyInfo.getBasis().getMsg());
                }


            }

            @Override
            public void onFailed(String string) {
                // A network failure is only logged, and the page gets no callback.
                LogUtils.e(string);
            }
        });
    }

    /**
     * Builds a WeChat PayReq entirely from the server's verify result and hands it to the SDK. The
     * timestamp is converted with String.valueOf because PayReq.timeStamp is a String.
     */
    public void sendReq(VerifyInfo.ResultBean mOrderBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.mContext, mOrderBean.getAppid());
        api.registerApp(mOrderBean.getAppid());
        PayReq request = new PayReq();
        request.appId = mOrderBean.getAppid();
        request.partnerId = mOrderBean.getPartnerid();
        request.prepayId = mOrderBean.getPrepayid();
        request.packageValue = mOrderBean.getPackageX();
        request.nonceStr = mOrderBean.getNoncestr();
        request.timeStamp = String.valueOf(mOrderBean.getTimestamp());
        request.sign = mOrderBean.getSign();

        // A false return means the request was not sent, which the toast reports as the WeChat
        // client not being installed.
        boolean x = api.sendReq(request);
        if (!x) {
            Toast.makeText(BaseApplication.mContext, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
        }
        // The mall activity is finished whether or not the request was sent.
        if (context instanceof WebMallActivity) {
            ((WebMallActivity) context).finish();
        }
    }

    /**
     * Runs PayTask.pay off the main thread, since the call blocks until the payment UI returns,
     * then passes the raw result string to mHandler.
     */
    private class AliPayThread extends Thread {
        @Override
        public void run() {
            PayTask alipay = new PayTask(context);
            // 调用AliPay接口，获取支付结果
            String result = alipay.pay(mMweb_url, true);
            // The what value SDK_PAY_FLAG is how handleMessage recognises this message; it ignores
            // any other what value.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created with the no-argument Handler constructor while this object is being built, so it
     * uses the Looper of that thread. handleMessage therefore runs on the constructing thread, not
     * on AliPayThread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    //  支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    PayResult payResult = new PayResult((String) msg.obj);

                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // Reports the paid order using mOrderCode from verify. Its reply is
                        // ignored, and PaymentSucceed opens immediately with type 1.
                        sycOrder();
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Intent intent = new Intent(context, PaymentSucceed.class);
                        intent.putExtra("type", 1);
                        context.startActivity(intent);
                        if (context instanceof WebMallActivity) {
                            ((WebMallActivity) context).finish();
                        }

                        if (context instanceof WebActivity) {
                        }

                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // This status only shows a toast and leaves the current screen open.
                            Toast.makeText(context, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Intent intent = new Intent(context, PaymentSucceed.class);
                            // Every other status opens the same screen with type 0 and closes the
                            // mall activity.
                            intent.putExtra("type", 0);
                            context.startActivity(intent);
                            if (context instanceof WebMallActivity) {
                                ((WebMallActivity) context).finish();
                            }

                            if (context instanceof WebActivity) {
                            }
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * Sends the stored order code as request "624" and uses the code itself as the signature. Both
     * callbacks are empty, so the outcome is not acted on.
     */
    public void sycOrder() {

        JsonBuilder jsonBuilder = JsonBuilder.create();
        jsonBuilder.addParam("OrderCode", mOrderCode);

        String sign = mOrderCode;

        String json = GsonUtils.getParameterGson(context, jsonBuilder, sign);

        RequestNet.request(json, "624", new HttpCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {

            }

            @Override
            public void onFailed(String string) {

            }
        });
    }

    /**
     * Returns its result synchronously to JavaScript and runs on the bridge thread. The JSON
     * carries either the constructor's location or the defaults.
     */
    @JavascriptInterface
    public String getLocation() {
        mLocation = new MyLocationData();
        mLocation.setCity(mCity);
        mLocation.setDistrict(mDistrict);
        mLocation.setLatitude(mLatiude);
        mLocation.setLongitude(mLongitude);
        mLocation.setProvince(mProvince);
        String toJson = new Gson().toJson(mLocation);
        LogUtils.e("location", toJson + " >>>" + mLocation.getProvince());
        return toJson;
    }

    @JavascriptInterface
    public void Refresh() {
        // Posted as sticky, so subscribers that register later can still receive it.
        EventBus.getDefault().postSticky(new MessageEvent(2));

    }


    /**
     * Opens BaseWebActivity on a page URL built from the saved Token, or from an empty token if
     * none is stored. The + "" turns whatever getData returns into a String.
     */
    @JavascriptInterface
    public void goHealthTree() {
        String toek = SharedPreferencesUtil.getData(context,"Token","")+"";
        Intent intent = new Intent(context, BaseWebActivity.class);
        // OSType is fixed at 3, and the token is inserted into the query as it is.
        String web_url = "https://api.healthapp.example/Appcomm/MemHealthTreeTop?Token="+toek+"&OSType="+3;
        intent.putExtra("web_url", web_url);
        context.startActivity(intent);

    }

}
