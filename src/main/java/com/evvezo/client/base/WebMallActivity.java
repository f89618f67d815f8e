/*
 * Shows a web page in an AgentWeb view inside the container layout, loading the web_url extra or a
 * fixed default address. The client in mWebViewClient answers flagged ad requests with empty
 * responses, sends http links to other hosts out through an ACTION_VIEW intent, reveals an error
 * layout when the main page fails, and shows or hides the title bar's web-back control depending
 * on whether the start URL is loading. A title callback puts a shortened page title in the bar.
 * Keys, activity results and pause, resume and destroy reach AgentWeb first. init needs
 * mLinearLayout from findViews, and the back listener needs mAgentWeb from init.
 */
package com.evvezo.client.base;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.example.baseinstallation.utils.ADFilterTool;
import com.example.baseinstallation.views.TitleBar;
import com.just.library.AgentWeb;
import com.just.library.AgentWebSettings;
import com.just.library.ChromeClientCallbackManager;
import com.just.library.DownLoadResultListener;
import com.just.library.IWebLayout;
import com.just.library.PermissionInterceptor;
import com.just.library.WebDefaultSettingsManager;
import com.evvezo.client.R;
import com.evvezo.client.fragment.i.AndroidInterface;
import com.evvezo.client.utils.SharedPreferencesUtil;

/**
 * Only getWebViewClient and getAgentWebSettings feed the builder in init, so overriding those two
 * getters changes how this page behaves.
 */
public class WebMallActivity extends BaseActivity {
    private LinearLayout mLinearLayout;
    /**
     * Null until init builds it, which is why the lifecycle, key and result overrides test it
     * before forwarding.
     */
    public AgentWeb mAgentWeb;
    private TitleBar mTitleBar;
    /**
     * Made visible by onReceivedError when the main frame fails; nothing in this class hides it
     * again.
     */
    private View layout_cxjz;
    @Override
    protected int setViewId() {
        // ADJUST_RESIZE shrinks the window to the space above the keyboard, and STATE_HIDDEN keeps
        // the keyboard closed when the activity opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE|WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//设置键盘不挡住界面
        return R.layout.activity_web;
    }

    @Override
    protected void findViews() {
        mLinearLayout = (LinearLayout) findViewById(R.id.container);
        mTitleBar = (TitleBar) findViewById(R.id.title_webBar);
        // The first back control walks WebView history through mAgentWeb.back() and closes the
        // activity only when there is no earlier page.
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                if(!mAgentWeb.back()){
                    finish();
                }
            }
        });
        // The second control starts out visible; onPageStarted hides it whenever the start URL
        // itself loads.
        mTitleBar.shwoWebBack();
        // This control closes the activity at once, skipping any page history.
        mTitleBar.setWebGoBackClickListener(new TitleBar.webGoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        layout_cxjz = findViewById(R.id.layout_cxjz);
    }

    @Override
    protected void initEvent(View view) {

    }

    @Override
    protected void init() {
         // The -1 layout sizes are MATCH_PARENT. The client and settings come from the overridable
         // getters, and go() starts loading getUrl().
         mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator()// 使用默认进度条
                .defaultProgressBarColor() // 使用默认进度条颜色
                .setWebViewClient(getWebViewClient())
                .setAgentWebSettings(getAgentWebSettings())// AgentWebSettings
                .setReceivedTitleCallback(getReceivedTitleCallback())
                .createAgentWeb()// 创建AgentWeb
                .ready()
                .go(getUrl()); //WebView载入该url地址的页面并显示。
        // The JS object is attached only after the AgentWeb exists, because AndroidInterface is
        // given that instance.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("appInterface",new AndroidInterface(mAgentWeb,this,0,0,null,null,null));
    }

    @Override
    protected void loadData() {

    }

    /**
     * Its callbacks call getUrl() each time, so the intent's start URL serves both as the
     * ad-filter exemption and as the reference host.
     */
    protected WebViewClient mWebViewClient =new WebViewClient(){
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Both sides are lower-cased, so the test ignores case. A request whose URL contains
            // the start URL, such as the start page or a deeper path under it, is never checked
            // for ads.
            String loadingUrl = url.toLowerCase();
            if(!loadingUrl.contains(getUrl().toLowerCase())){
                // When ADFilterTool flags the URL, a response with null MIME type, encoding and
                // data is returned, so the WebView does not fetch the resource.
                if (ADFilterTool.hasAd(WebMallActivity.this, loadingUrl)) {
                    return new WebResourceResponse(null, null, null);
                }
            }
            return super.shouldInterceptRequest(view, loadingUrl);
        }
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures reveal the error layout; a failed image or script inside
            // the page leaves it hidden.
            if (request.isForMainFrame()) {
                layout_cxjz.setVisibility(View.VISIBLE);
            }
        }

        @TargetApi(21)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The API 21+ form is reduced to its URL string and handled by the overload below, so
            // both paths share one rule.
            return this.shouldOverrideUrlLoading(view, "" + request.getUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("", "mWebViewClient shouldOverrideUrlLoading:" + url);
            // A page of another site opens in the browser, so that only the mall's own pages reach
            // appInterface.
            Uri uri = Uri.parse(url);
            if (url.startsWith("http") && !TextUtils.equals(uri.getHost(), Uri.parse(getUrl()).getHost())) {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return true;
            }
            //拦截优酷的intent链接，不在webview中加载
            return url.startsWith("intent://") && url.contains("com.youku.phone");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("","url:"+url+" onPageStarted  target:"+getUrl());
            // This is an exact string match, so a redirect or a trailing-slash difference from
            // getUrl() counts as another page and shows the web-back control.
            if(url.equals(getUrl())){
                mTitleBar.hideWebBack();
            }else {
                mTitleBar.shwoWebBack();
            }

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };
    public AgentWeb getAgentWeb() {
        return mAgentWeb;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb handles the key first, for example stepping back through pages on Back; only
        // keys it does not consume reach the activity.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }
    private void toCleanWebCache() {
        if (mAgentWeb != null){
            mAgentWeb.clearWebCache();
        }
    }
    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
        ((Integer) SharedPreferencesUtil.getData("pay", 0)).intValue();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is offered to uploadFileResult whatever its request code, before the
        // superclass sees it.
        if (mAgentWeb != null) mAgentWeb.uploadFileResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Nullable
    protected DownLoadResultListener getDownLoadResultListener() {
        return null;
    }
    @Nullable
    private ChromeClientCallbackManager.ReceivedTitleCallback getReceivedTitleCallback() {
        return new ChromeClientCallbackManager.ReceivedTitleCallback() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A non-empty title that starts with 500 or 404 or contains 打开 is replaced by the
                // fixed message. Anything longer than 7 characters is then cut to 7 plus "...", so
                // a 12-character title shows as 10 characters.
                if (mTitleBar != null&&!TextUtils.isEmpty(title)&&(title.startsWith("500")||title.startsWith("404")||title.contains("打开")))
                    title="网页无法打开";
                if(title.length()>7)
                    title = title.substring(0, 7).concat("...");
                mTitleBar.setTitle(title);
            }
        };
    }

    public String getUrl() {
        // The extra is read on every call; a missing or empty value falls back to the default, so
        // callers never get an empty URL.
        String url  = getIntent().getStringExtra("web_url");
        if(url==null||url.equals("")){
            return "http://www.jd.com";
        }else{
            return url;
        }
    }
    @Nullable
    public AgentWebSettings getAgentWebSettings() {
        // init passes the instance returned by WebDefaultSettingsManager.getInstance() to the
        // builder.
        return WebDefaultSettingsManager.getInstance();
    }
    @Nullable
    protected WebChromeClient getWebChromeClient() {
        return null;
    }
    @ColorInt
    protected int getIndicatorColor() {
        return  -1;
    }
    protected int getIndicatorHeight() {
        return -1;
    }
    @Nullable
    protected WebViewClient getWebViewClient() {
        // This returns the client defined above; overriding it replaces the ad filtering, link
        // routing, error layout and back-control handling together.
        return mWebViewClient;
    }
    @Nullable
    protected WebView getWebView() {
        return null;
    }
    @Nullable
    protected IWebLayout getWebLayout() {
        return null;
    }
    protected PermissionInterceptor getPermissionInterceptor() {
        return null;
    }
}
