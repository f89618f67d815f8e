/*
 * Hosts a web page in an AgentWeb view under a title bar, optionally asking for storage and
 * location permissions first when the launching intent sets isLocation to 1. The page address
 * comes from the intent extra web_url. The WebView client and title callback keep the title bar in
 * step with the page: they show or hide the bar's web back button and an error overlay, and
 * shorten long titles. A sticky ShareTreeData event from EventBus can call the page's RemindHtml
 * script. The same event also turns off the reload that otherwise runs on every onResume.
 */
package com.example.baseinstallation.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.baseinstallation.BaseBindingActivity;
import com.example.baseinstallation.R;
import com.example.baseinstallation.bean.ShareTreeData;
import com.example.baseinstallation.databinding.ActivityWebNotitleBinding;
import com.example.baseinstallation.utils.SharedPreferencesUtil;
import com.example.baseinstallation.utils.share.BaseJSInterface;
import com.example.baseinstallation.views.KeyBoardListener;
import com.example.baseinstallation.views.TitleBar;
import com.just.library.AgentWeb;
import com.just.library.AgentWebSettings;
import com.just.library.ChromeClientCallbackManager;
import com.just.library.IWebLayout;
import com.just.library.PermissionInterceptor;
import com.just.library.WebDefaultSettingsManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 使用WebView打开网页
 */

public class BaseWebActivity extends BaseBindingActivity<ActivityWebNotitleBinding> {

    /**
     * Null until initWeb runs. While the location permission request is pending it stays null,
     * which is why the key, lifecycle and result callbacks check it first.
     */
    public AgentWeb mAgentWeb;
    private String isShare = "";
    /**
     * When true, onResume reloads the page. It is cleared by onEvent, and nothing in this class
     * sets it back to true afterwards, so one event stops reloads for the rest of the activity's
     * life.
     */
    private boolean iswebViewreload = true;
    /**
     * Error overlay: shown when a main-frame load fails, hidden again when any page starts
     * loading.
     */
    private View layout_cxjz;


    /**
     * 基础权限：存储、定位
     */

    private static final String[] authBaseArr = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Matched in onRequestPermissionsResult; a full grant for this code starts the page load.
     */
    private static final int authBaseRequestCode = 1;
    /**
     * 手机识别码
     */
    private static final String[] authComArr = {
            Manifest.permission.READ_PHONE_STATE
    };
    private static final int authComRequestCode = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_notitle;
    }


    @Override
    public void initView() {
        init();

        // The title bar's back action first steps back through the web history. It closes the
        // activity only when AgentWeb reports there is no earlier page.
        mViewBinding.titleWebBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                if (!mAgentWeb.back()) {
                    finish();
                }
            }
        });
        mViewBinding.titleWebBar.shwoWebBack();
        // The separate web-back button always closes the activity, whatever history the page has.
        mViewBinding.titleWebBar.setWebGoBackClickListener(new TitleBar.webGoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Remote debugging of page contents is turned on only for debuggable builds on API 19 or
        // higher, where the static switch exists.
        if (Build.VERSION.SDK_INT >= 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Because onEvent is a sticky subscriber, a ShareTreeData event posted before this call is
        // delivered right after registering.
        EventBus.getDefault().register(this);
        layout_cxjz = findViewById(R.id.layout_cxjz);


    }


    /**
     * 初始化
     */
    protected void init() {
        KeyBoardListener.getInstance(this).init();

        // A value of 1 makes the page load wait for storage and location permission on API 23 or
        // higher; any other value, or a missing extra, loads at once.
        int isLocation = getIntent().getIntExtra("isLocation", 0);
        if (isLocation == 1) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                initWeb();
            } else {
                if (!hasBasePhoneAuth()) {
                    this.requestPermissions(authBaseArr, authBaseRequestCode);
                    return;
                } else {
                    initWeb();
                }
            }
        } else {
            initWeb();
        }

        // Not reached when init returns early to request permission, so in that case the
        // TREE_REFRESH value is not written by this method.
        SharedPreferencesUtil.saveData(BaseWebActivity.this, "TREE_REFRESH", "tree");
    }


    public void initWeb() {
        // Builds the web view inside the binding's container at full width and height (-1 is
        // MATCH_PARENT), wires in this class's clients, settings and title callback, and starts
        // loading getUrl(). Pages then reach BaseJSInterface through the name appInterface.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mViewBinding.container, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()

                .defaultProgressBarColor()
                .setWebViewClient(getWebViewClient())
                .setWebChromeClient(getWebChromeClient())
                .setAgentWebSettings(getAgentWebSettings())
                .setReceivedTitleCallback(getReceivedTitleCallback())
                .createAgentWeb()
                .ready()

                .go(getUrl());

        // 注册供网页调用的JS接口
        mAgentWeb.getJsInterfaceHolder().addJavaObject("appInterface",
                new BaseJSInterface(mAgentWeb, BaseWebActivity.this));
    }

    public AgentWeb getAgentWeb() {
        return mAgentWeb;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Lets AgentWeb consume keys such as back to go back in history before the activity's
        // default handling.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // The web lifecycle is resumed before super.onResume(), and the reload comes after it.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
        if (iswebViewreload && mAgentWeb != null) {
            mAgentWeb.getWebCreator().get().reload();
            iswebViewreload = true;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes results on to AgentWeb so that a file chooser opened by the page can deliver the
        // picked file.
        if (mAgentWeb != null) {
            mAgentWeb.uploadFileResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        // Tears down the web view before the activity is destroyed, then drops the EventBus
        // registration made in initView.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    private ChromeClientCallbackManager.ReceivedTitleCallback getReceivedTitleCallback() {
        return new ChromeClientCallbackManager.ReceivedTitleCallback() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (mViewBinding.titleWebBar != null && !TextUtils.isEmpty(title)) {
                    // Titles beginning with 500 or 404, or containing the "open" wording, are
                    // treated as error pages and replaced with the fixed cannot-open message.
                    if (title.startsWith("500") || title.startsWith("404") || title.contains("打开")) {
                        title = "网页无法打开";
                    }

                }
                // Keeps the title bar short: a 14-character title becomes its first 10 characters
                // plus "...", 13 characters in all.
                if (title.length() > 10) {
                    title = title.substring(0, 10).concat("...");
                }
                mViewBinding.titleWebBar.setTitle(title);
            }
        };
    }


    /**
     * 获取要打开的网页地址
     */
    public String getUrl() {
        String url = getIntent().getStringExtra("web_url");
        // Each call turns on hardware acceleration for the window unless the address contains
        // MemWater. This call also runs from onPageStarted, not only at first load.
        if (url != null && !url.contains("MemWater")) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        // A missing or empty extra falls back to a fixed default address. onPageStarted compares
        // against that same fallback.
        if (url == null || url.equals("")) {
            url = "http://www.jd.com";
        }
        return url;
    }

    @Nullable
    public AgentWebSettings getAgentWebSettings() {
        return WebDefaultSettingsManager.getInstance();
    }

    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    @Nullable
    protected WebChromeClient getWebChromeClient() {

        return mWebChromeClient;
    }

    @ColorInt
    protected int getIndicatorColor() {
        return -1;
    }

    protected int getIndicatorHeight() {
        return -1;
    }

    protected WebViewClient mWebViewClient = new WebViewClient() {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request-based callback from API 21 converts the request URL to a string, so both
            // overloads share one rule.
            return shouldOverrideUrlLoading(view, request.getUrl() + "");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("", "mWebViewClient shouldOverrideUrlLoading:" + url);
            if (url.startsWith("intent://") && url.contains("com.youku.phone")) {
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only failures of the top-level document show the overlay, so a broken image or
            // script does not hide the page. The platform calls this overload only on API 23 and
            // higher.
            if (request.isForMainFrame()) {
                layout_cxjz.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            layout_cxjz.setVisibility(View.GONE);
            Log.i("", "url:" + url + " onPageStarted  target:" + getUrl());
            // On the start address the web back button is hidden; any other page shows it.
            if (url.equals(getUrl())) {
                mViewBinding.titleWebBar.hideWebBack();
            } else {
                mViewBinding.titleWebBar.shwoWebBack();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    };

    @Nullable
    protected WebViewClient getWebViewClient() {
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If any requested permission is refused, a toast is shown and the page never loads. An
        // empty result array, as when the request is cancelled, passes the loop and loads the
        // page.
        if (requestCode == authBaseRequestCode) {
            for (int ret : grantResults) {
                if (ret != PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(this, "缺少定位权限!", Toast.LENGTH_SHORT).show();
                    return;
                }

            }
            initWeb();

        } else if (requestCode == authComRequestCode) {
            for (int ret : grantResults) {
            }

        }
    }

    private boolean hasBasePhoneAuth() {
        // Below API 23 permissions are granted at install, so this returns true. Otherwise it
        // returns false as soon as either storage or location is missing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            PackageManager pm = getPackageManager();
            for (String permission : authBaseArr) {
                boolean result = (pm.checkPermission(permission, getPackageName()) == PackageManager.PERMISSION_GRANTED);
                if (!result) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Delivered on the main thread. Both branches stop the next onResume reload; only a true share
     * flag also calls the page's RemindHtml script.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ShareTreeData shareTreeData) {
        if (shareTreeData.getShareBoolean()) {
            System.out.println("----------------------调用JS方法RemindHtml()");


            mAgentWeb.getJsEntraceAccess().quickCallJs("RemindHtml");
            iswebViewreload = false;

        } else {
            iswebViewreload = false;
        }
    }

}
