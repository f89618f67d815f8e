/*
 * Displays a web page whose address and starting title come from the launching intent. Before
 * loading, the address is passed through CommonUtils.getUrl together with the stored token. A
 * loading dialog opens before the load and closes when progress reaches 100. Links with an http or
 * https scheme stay inside the view, and any other scheme is handed to the system as a view
 * intent.
 */
package com.evvezo.client.activity.healthTree.message;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.utils.CommonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

/**
 * Shows the page passed in the intent, with the title bar following the page title.
 */
public class PhysicalWebViewActivity extends BaseActivity {

    private WebView privacy_view;
    private TitleBar mTitleBar;
    /**
     * Replaced by the ADVERTISING_URL intent extra value in init; getStringExtra gives null when
     * the extra is absent.
     */
    private String title = "";
    private String url;

    @Override
    protected int setViewId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void findViews() {
        privacy_view = (WebView) findViewById(R.id.web_view);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar_account);
    }

    @Override
    protected void initEvent(View view) {

    }

    @Override
    protected void init() {
        Intent it = getIntent();
        url = it.getStringExtra("ADVERTISING_URL");
        title = it.getStringExtra("URL_TITLE");
        mTitleBar.setTitle(title);
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With a null or empty address, no dialog opens and nothing loads, so the screen stays
        // blank under the intent's title.
        if (url != null && !url.equals("")) {
            initDialog(PhysicalWebViewActivity.this);

            // The token is read from preferences with an empty default and combined into the
            // address before loading.
            String token = (String) SharedPreferencesUtil.getData("Token", "");
            url = CommonUtils.getUrl(url, token);
            privacy_view.loadUrl(url);
            privacy_view.getSettings().setJavaScriptEnabled(true);
            privacy_view.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // Returning true in both branches means the view never follows a link on its
                    // own. Web links are loaded again in this same view, while other schemes leave
                    // the current page in place and open an outside app only if one matches.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // no installed app handles this link
                        }
                    }
                    return true;
                }
            });
            privacy_view.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The dialog closes only at exactly 100; a load that never reports 100 leaves
                    // it open.
                    if (newProgress == 100) {
                        cancelDialog();
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    mTitleBar.setTitle(title);
                }
            });
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always closes the screen; it does not step back through the page history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause are forwarded in pairs to MobclickAgentUtlis, matching the calls in
        // onPause.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }

}
