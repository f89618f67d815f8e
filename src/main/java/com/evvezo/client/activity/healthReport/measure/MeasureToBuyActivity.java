/*
 * Shows a purchase page in a WebView. The page URL is the "ADVERTISING_URL" extra with the saved
 * Token and OSType=3 appended as query parameters. Links open inside the same WebView, and the
 * page title becomes the title bar text. A loading dialog opens on the first progress callback of
 * a load and closes at 100. The back key walks the WebView history first; with no history left, it
 * sets result 2 and finishes.
 */
package com.evvezo.client.activity.healthReport.measure;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseBindingActivity;
import com.evvezo.client.databinding.ActivityMeasureTobuyBinding;
import com.evvezo.client.utils.DialogUtil;
import com.evvezo.client.utils.SharedPreferencesUtil;

/**
 * 功    能： //
 * 马上购买
 * 购买地址带有Token
 */

public class MeasureToBuyActivity extends BaseBindingActivity<ActivityMeasureTobuyBinding> {

    /**
     * True means the dialog still has to be opened for the current load. It is cleared after the
     * first progress callback and set again at 100, so the next load reopens it.
     */
    private boolean islodding=true;
    private String tite;
    private String token;
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_measure_tobuy;
    }

    @Override
    protected Activity getChilderActivity() {
        return this;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        tite = intent.getStringExtra("LOGIN_NAME");
        token = SharedPreferencesUtil.getData("Token","")+"";
        url = intent.getStringExtra("ADVERTISING_URL")+"";
        // The parameters are joined with "&", so the incoming URL must already carry a query
        // string. For example, "…?id=5" becomes "…?id=5&Token=<token>&OSType=3".
        url = url + "&Token=" + token + "&OSType=3";
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //加载网页
        mViewBinding.webView.getSettings().setJavaScriptEnabled(true);
        mViewBinding.webView.getSettings().setSupportZoom(true);
        mViewBinding.webView.getSettings().setDomStorageEnabled(true);
        // 8 * 1024 * 1024 bytes caps the app cache at 8 MiB, stored under the app's cache
        // directory.
        mViewBinding.webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        mViewBinding.webView.getSettings().setAppCachePath(appCachePath);
        mViewBinding.webView.getSettings().setAllowFileAccess(true);
        mViewBinding.webView.getSettings().setAppCacheEnabled(true);
        mViewBinding.webView.setBackgroundColor(0); // 设置背景色

        mViewBinding.webView.loadUrl(url);


        mViewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in the same view and returning true keeps navigation in the app
                // instead of handing it to an external browser.
                view.loadUrl(url);
                return true;
            }  //只显示网页不跳到浏览器
        });

        //获取title标题

        mViewBinding.webView.setWebChromeClient(new WebChromeClient() {

        //加载进度对话框
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Because the flag is cleared right after, later progress callbacks in the same
                // load do not open the dialog again.
                if(islodding){

                    DialogUtil.showDialog(MeasureToBuyActivity.this,"");
                }

                islodding=false;
                // Reaching 100 closes the dialog and re-arms the flag for the next page.
                if (newProgress == 100) {
                    DialogUtil.cancel();
                    islodding=true;
                }

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each title the page reports replaces the title bar text.
                mViewBinding.titleBar.setTitle(title);
            }
        });
    }

    @Override
    public boolean getType() {
        return false;
    }



    // 返回键处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // With no page to go back to, result code 2 is set before finishing so the calling screen
        // can tell this exit apart.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mViewBinding.webView.canGoBack()) {
                mViewBinding.webView.goBack(); // goBack()表示返回WebView的上一页面
                return true;
            }else {
                //返回原来界面
                setResult(2);
                finish();

            }
        }
        // Keys other than back get the default handling, as does a back press that has already
        // finished the activity.
        return super.onKeyDown(keyCode, event);
    }
}
