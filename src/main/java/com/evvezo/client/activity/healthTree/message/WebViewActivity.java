/*
 * Loads the page named by the ADVERTISING_URL extra into a WebView, titling the bar with the
 * URL_TITLE extra, "广告", or the titles the pages report. Each reported title is pushed onto
 * titles, so stepping back through WebView history can restore the previous page's title. When the
 * WebView has no history left, the activity finishes and returns the position extra as "Position"
 * with resultCode, which becomes 1 once a page reaches full progress. SystemInformationActivty
 * reads that pair to mark an item read.
 */
package com.evvezo.client.activity.healthTree.message;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.utils.CommonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class WebViewActivity extends BaseActivity {
    private WebView privacy_view;
    private TitleBar mTitleBar;
    private String url;
    private View layout_cxjz;
    private String title = "";
    /**
     * Stays 0 unless a page reaches 100 percent progress, so the caller only gets 1 after a page
     * has loaded.
     */
    private int resultCode = 0;
    private int position;
    /**
     * Stack of page titles in arrival order, popped by setBackTitle.
     */
    private List titles = new ArrayList();

    @Override
    protected int setViewId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void findViews() {
        privacy_view = (WebView) findViewById(R.id.web_view);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar_account);
        layout_cxjz = findViewById(R.id.layout_cxjz);

    }

    @Override
    protected void initEvent(View view) {

    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        url = intent.getStringExtra("ADVERTISING_URL");
        title = intent.getStringExtra("URL_TITLE");
        position = getIntent().getIntExtra("position", 0);
        LogUtils.i("TAG", url + title);
        if (title == null || title.equals("")) {
            mTitleBar.setTitle("广告");
        } else {
            mTitleBar.setTitle(title);
        }
        /**设置返回点击事件*/
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                setBackTitle();
            }
        });
        // With no URL nothing is loaded and no clients are set, so back simply finishes with
        // result 0.
        if (url != null && !url.equals("")) {
            initDialog(this);
            String access_token = (String) SharedPreferencesUtil.getData("Token", "");
            // CommonUtils.getUrl builds the final URL from the given one and the saved Token,
            // which is empty when none was saved.
            url = CommonUtils.getUrl(url, access_token);
            privacy_view.loadUrl(url);
            privacy_view.getSettings().setJavaScriptEnabled(true);//支持js

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                WebSettings webSettings = privacy_view.getSettings();
                // From API 21 on, HTTPS pages may not load HTTP subresources.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }

            privacy_view.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // 如果有重定向操作则由自己重写，避免重定向之后不是本APP
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            LogUtils.i("TAG", "no activity for " + url);
                        }
                    } else {
                        view.loadUrl(url);

                    }
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Only a failed main page shows the layout_cxjz view; failed subresources are
                    // ignored.
                    if (request.isForMainFrame()) {
                        layout_cxjz.setVisibility(View.VISIBLE);
                    }
                }
            });

            privacy_view.setWebChromeClient(new WebChromeClient() {
                public void onProgressChanged(WebView view, int progress) {//载入进度改变而触发
                    // Full progress marks the load as done for the result and closes the dialog
                    // opened before loadUrl.
                    if (progress == 100) {
                        resultCode = 1;
                        cancelDialog();// 网页加载完成
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String Title) {
                    super.onReceivedTitle(view, Title);
                    // This compares the title extra, not the received page title.
                    if ("关于我们".equals(title)) {
                        mTitleBar.setTitle("关于我们");
                    } else {

                        // Titles starting with 500 or 404, or containing 打开, are stored as
                        // "网页无法打开" and leave the title bar unchanged.
                        if (Title.startsWith("500") || Title.startsWith("404") || Title.contains("打开")) {
                            Title = "网页无法打开";
                        } else {
                            mTitleBar.setTitle(Title);
                        }
                    }
                    // Every received title is pushed, including in the "关于我们" case.
                    titles.add("" + Title);
                }
            });
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the system never finishes the activity
        // directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setBackTitle();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void loadData() {

    }

    public void setBackTitle() {
        // With titles [A, B], going back removes B and shows A; an emptied stack leaves the bar
        // unchanged.
        if (privacy_view.canGoBack()) {
            privacy_view.goBack();
            if (titles.size() > 0) {
                titles.remove(titles.size() - 1);
                if (titles.size() > 0) {
                    mTitleBar.setTitle("" + titles.get(titles.size() - 1));
                }
            }
        } else {
            // No history left, so finish with the item position and whether any page fully loaded.
            Intent intent = new Intent();
            intent.putExtra("Position", position);
            setResult(resultCode, intent);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);

    }
}
