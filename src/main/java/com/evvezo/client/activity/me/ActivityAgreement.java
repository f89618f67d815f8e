/*
 * Shows the user agreement, a fixed remote page, in a WebView under a title bar whose back action
 * closes the screen. The BaseActivity hooks supply the layout, look up the views, set up the title
 * bar and then load the page. While a page loads, the base class's dialog is shown. Resume and
 * pause are also forwarded to the MobclickAgentUtlis singleton.
 */
package com.evvezo.client.activity.me;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;

public class ActivityAgreement extends BaseActivity {
    private WebView mWebView;
    private TitleBar    mTitleBar;

    @Override
    protected int setViewId() {
        return R.layout.activity_agreement_web;
    }

    @Override
    protected void findViews() {
       mTitleBar=(TitleBar) findViewById(R.id.title_bar);
        mWebView=(WebView) findViewById(R.id.agreement_webView);
    }

    @Override
    protected void initEvent(View mRootView) {

    }

    @Override
    protected void init() {
        mTitleBar.setTitle("用户协议");
        // Only the title and the back action are used; the right side of the title bar is hidden.
        mTitleBar.hideRight();
       mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void loadData() {
        // Each page start opens the dialog through initDialog, and it stays up until
        // onPageFinished calls cancelDialog for that load.
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                initDialog(ActivityAgreement.this);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                cancelDialog();
            }
        });
        mWebView.loadUrl("https://api.clinic-portal.example/V17//AppComm/UserAgreement");
        mWebView.getSettings().setJavaScriptEnabled(true);
    }
    @Override
    public void onResume() {
        super.onResume();
        // This runs after the base class's onResume and is paired with the onPause call below.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(ActivityAgreement.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(ActivityAgreement.this);
    }
}
