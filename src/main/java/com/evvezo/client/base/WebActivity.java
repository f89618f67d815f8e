/*
 * Shows a URL in an AgentWeb browser inside the container layout, optionally after starting a
 * Baidu location fix. The URL comes from the web_url intent extra, else from a sticky
 * WebViewEvent, else a fixed default, and the event can also set isLocation. When isLocation is 1,
 * init requires GPS on API 23 and up, starts the location client and builds the browser, or asks
 * the user to open location settings and continues once they return. The page reaches an
 * AndroidInterface named appInterface, which holds the coordinates and address parts and is
 * updated when a later fix arrives.
 */
package com.evvezo.client.base;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.example.baseinstallation.bean.WebViewEvent;
import com.example.baseinstallation.views.TitleBar;
import com.github.mzule.activityrouter.annotation.Router;
import com.just.library.AgentWeb;
import com.just.library.AgentWebSettings;
import com.just.library.ChromeClientCallbackManager;
import com.just.library.DownLoadResultListener;
import com.just.library.IWebLayout;
import com.just.library.PermissionInterceptor;
import com.just.library.WebDefaultSettingsManager;
import com.evvezo.client.R;
import com.evvezo.client.activity.baidu.LocationFaceUtil;
import com.evvezo.client.fragment.i.AndroidInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router("WebActivity")
public class WebActivity extends BaseActivity {

    public AgentWeb mAgentWeb;
    private LinearLayout mLinearLayout;
    private View layout_cxjz;
    private TitleBar mTitleBar;
    private int isLocation = 0;
    private WebViewEvent webViewEvent;
    private LocationClient mLocationClient;
    private LocationFaceUtil mFaceUtil;

    /**
     * Static, so the last fix is shared by every instance and kept after the activity ends; 1.1 is
     * only the value held before any fix.
     */
    public static double mLatiude = 1.1;
    public static double mLongitude = 1.1;
    public static String mCity;
    public static String mDistrict;
    public static String mProvince;
    private MyLoacationListener myLocationListener;
    private AndroidInterface mAndroidInterface;

    @Override
    protected int setViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected void findViews() {

        mLinearLayout = (LinearLayout) findViewById(R.id.container);

        mTitleBar = (TitleBar) findViewById(R.id.title_webBar);

        // The title bar's back button first steps back in web history and closes the activity only
        // when AgentWeb reports no page to return to.
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                if (!mAgentWeb.back()) {
                    finish();
                }
            }
        });

        mTitleBar.shwoWebBack();

        // This second back control closes the screen at once, whatever the history holds.
        mTitleBar.setWebGoBackClickListener(new TitleBar.webGoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // WebView remote debugging is enabled only for debuggable builds on API 19 and up, where
        // the call exists.
        if (Build.VERSION.SDK_INT >= 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Registering delivers any sticky WebViewEvent already posted, which sets webViewEvent and
        // isLocation through Event.
        EventBus.getDefault().register(this);
        layout_cxjz = findViewById(R.id.layout_cxjz);

    }

    @Override
    protected void initEvent(View view) {

    }


    @Override
    protected void init() {

        // A nonzero isLocation already set by a WebViewEvent takes priority; the intent extra is
        // read only while the field is still 0.
        if (isLocation == 0)
            isLocation = getIntent().getIntExtra("isLocation", 0);


        if (isLocation == 1) {
            // Below API 23 the GPS check is skipped and location starts directly.
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkGPSIsOpen()) {
                    getAddresss();
                    initWeb();
                } else {
                    // Without GPS the browser is built only after the user comes back from
                    // settings through onActivityResult; choosing cancel finishes the activity
                    // instead.
                    openGPSSettings();
                }
            } else {
                getAddresss();
                initWeb();
            }
        } else {
            initWeb();
        }
    }

    public void initWeb() {
        // LayoutParams(-1, -1) is MATCH_PARENT in both directions, so the web view fills the
        // container.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setWebViewClient(getWebViewClient())
                .setWebChromeClient(getWebChromeClient())
                .setAgentWebSettings(getAgentWebSettings())
                .setReceivedTitleCallback(getReceivedTitleCallback())
                .createAgentWeb()
                .ready()
                .go(getUrl());
        // The interface receives the static location values as they stand now; a fix that arrives
        // later is copied in by MyLoacationListener.
        mAndroidInterface = new AndroidInterface(mAgentWeb, this, mLatiude, mLongitude, mCity, mDistrict, mProvince);
        mAgentWeb.getJsInterfaceHolder().addJavaObject("appInterface", mAndroidInterface);
    }

    @Override
    protected void loadData() {
    }

    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    protected WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only a main-frame failure shows the retry layout; failures of images or other
            // sub-resources leave the page as is.
            if (request.isForMainFrame()) {
                layout_cxjz.setVisibility(View.VISIBLE);
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The API 21 overload turns the Uri into a string and defers to the string version, so
            // both paths follow one rule.
            return shouldOverrideUrlLoading(view, "" + request.getUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("", "mWebViewClient shouldOverrideUrlLoading:" + url);
            return url.startsWith("intent://") && url.contains("com.youku.phone");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("", "url:" + url + " onPageStarted  target:" + getUrl());
            // The extra back control is hidden on the start URL and shown on any other page; the
            // match is exact, so a redirect or an added query counts as another page.
            if (url.equals(getUrl())) {
                mTitleBar.hideWebBack();
            } else {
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

        // AgentWeb may consume the back key to go back in history before the default handling
        // closes the activity.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mAgentWeb != null)
            mAgentWeb.uploadFileResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the location settings screen, location and browser start whatever the
        // user chose there, because the result code is not tested.
        if (requestCode == GPS_REQUEST_CODE) {
            getAddresss();
            initWeb();
        }
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null)
            mAgentWeb.getWebLifeCycle().onDestroy();
        // Stopping the client ends location updates once the activity is destroyed.
        if (mLocationClient != null)
            mLocationClient.stop();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @ColorInt
    protected int getIndicatorColor() {
        return -1;
    }

    protected int getIndicatorHeight() {
        return -1;
    }

    @Nullable
    protected WebViewClient getWebViewClient() {
        return this.mWebViewClient;
    }

    @Nullable
    protected DownLoadResultListener getDownLoadResultListener() {
        return null;
    }

    @Nullable
    protected WebView getWebView() {
        return null;
    }

    @Nullable
    protected WebChromeClient getWebChromeClient() {
        return this.mWebChromeClient;
    }

    @Nullable
    protected IWebLayout getWebLayout() {
        return null;
    }

    protected PermissionInterceptor getPermissionInterceptor() {
        return null;
    }

    @Nullable
    private ChromeClientCallbackManager.ReceivedTitleCallback getReceivedTitleCallback() {
        return new ChromeClientCallbackManager.ReceivedTitleCallback() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles starting with 500 or 404, or containing 打开, are replaced by a fixed
                // page-cannot-open text.
                if (mTitleBar != null && (!TextUtils.isEmpty(title) && (title.startsWith("500") || title.startsWith("404") || title.contains("打开"))))
                    title = "网页无法打开";
                // Example: a 14-character title keeps its first 10 characters plus "...", giving
                // 13; a 10-character title stays whole.
                String titles = title.length() > 10 ? title.substring(0, 10).concat("...") : title;
                // These URL checks run after truncation, so the fixed labels replace the title
                // untouched.
                if (getUrl().contains("ChunyuDoctorLogin"))
                    titles = "在线咨询";
                if (getUrl().contains("91160.com"))
                    titles = "预约挂号";
                mTitleBar.setTitle(titles);
            }
        };
    }


    /**
     * Called on every page start and title, so a WebViewEvent received later changes the URL
     * compared against.
     */
    public String getUrl() {
        String Url = getIntent().getStringExtra("web_url");
        if (Url == null || Url.equals("")) {
            if (webViewEvent != null && webViewEvent.getWebUrl().length() > 0) {
                Url = webViewEvent.getWebUrl();
            } else {
                Url = "http://www.jd.com";
            }
        }
        return Url;
    }


    @Nullable
    public AgentWebSettings getAgentWebSettings() {
        return WebDefaultSettingsManager.getInstance();
    }


    public void getAddresss() {
        mLocationClient = new LocationClient(getApplicationContext());  //声明LocationClient类
        myLocationListener = new MyLoacationListener();
        mLocationClient.registerLocationListener(myLocationListener);    //注册监听函数
        LocationClientOption mOption = new LocationClientOption();

        // Coordinates come back in the bd09ll system, which the static latitude and longitude then
        // hold.
        mOption.setCoorType("bd09ll");
        mOption.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        mOption.setOpenGps(true);//使用GPS
        // A scan span of 0 asks for a single fix instead of periodic updates.
        mOption.setScanSpan(0);
        mLocationClient.setLocOption(mOption);
        if (!mLocationClient.isStarted())
            mLocationClient.start();
    }

    private class MyLoacationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // The static fields are written first, so an interface built later by initWeb starts
            // from these values.
            mLatiude = bdLocation.getLatitude();
            mLongitude = bdLocation.getLongitude();
            mCity = bdLocation.getCity();
            mDistrict = bdLocation.getDistrict();
            mProvince = bdLocation.getProvince();
            // The page is already open when the fix comes: hand it on to the page's interface.
            if (mAndroidInterface != null && mCity != null) {
                mAndroidInterface.mLatiude = mLatiude;
                mAndroidInterface.mLongitude = mLongitude;
                mAndroidInterface.mCity = mCity;
                mAndroidInterface.mDistrict = mDistrict;
                mAndroidInterface.mProvince = mProvince;
            }
        }
    }

    private boolean checkGPSIsOpen() {
        boolean isOpen;
        LocationManager locationManager = (LocationManager) this
                .getSystemService(Context.LOCATION_SERVICE);
        isOpen = locationManager
                .isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    /**
     * onActivityResult uses this request code to recognise the return from the location settings
     * screen.
     */
    private int GPS_REQUEST_CODE = 10;

    private void openGPSSettings() {
        if (checkGPSIsOpen()) {
            getAddresss();
        } else {
            // The dialog cannot be dismissed by back or an outside touch, so the user must pick
            // cancel, which finishes the activity, or settings.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.notifyTitle)
                    .setMessage(R.string.gpsNotifyMsg)
                    .setNegativeButton(R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                // 取消按钮
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    finish();
                                }
                            })
                    .setPositiveButton(R.string.setting,
                            new DialogInterface.OnClickListener() {
                                // 确认按钮
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // 跳转GPS设置界面
                                    Intent intent = new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, GPS_REQUEST_CODE);
                                }
                            })
                    .setCancelable(false).show();
        }
    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered; it gives
     * getUrl its fallback URL and init its isLocation flag.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(WebViewEvent checkBean) {
        webViewEvent = checkBean;
        isLocation = checkBean.getIsLocation();
    }
}
