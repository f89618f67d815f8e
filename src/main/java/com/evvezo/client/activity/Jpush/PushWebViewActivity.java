/*
 * Shows the page named by a tapped push notification in a WebView. init reads the title and URL
 * from the EXTRA JSON in the forwarded bundle and prefixes a scheme when the URL lacks one. It
 * then lets CommonUtils.getUrl combine the URL with the stored token and loads it, keeping http
 * and https links inside the WebView. Once the page reports full progress, resultCode becomes 1,
 * and both the title bar's back button and the hardware back key return that code with a Position
 * extra.
 */
package com.evvezo.client.activity.Jpush;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.umeng.MobclickAgentUtlis;
import com.example.baseinstallation.views.TitleBar;
import com.evvezo.client.R;
import com.evvezo.client.base.BaseActivity;
import com.evvezo.client.utils.CommonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PushWebViewActivity extends BaseActivity {
    private String url = "";
    private TitleBar mTitleBar;
    private String title = "";
    private int position;
    private WebView privacy_view;
    /**
     * Stays 0 until the WebChromeClient sees progress 100, then remains 1; it is sent back as the
     * activity result.
     */
    private int resultCode = 0;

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
        //获取跳转的标题和url
        Bundle bundle = this.getIntent().getExtras();
        String push_extra = bundle.getString("cn.jpush.android.EXTRA");
        try {
            JSONObject jsonObject = new JSONObject(push_extra);
            // getString throws when a key is missing. A missing n_title therefore leaves both
            // fields empty, and a missing n_url leaves only the title set; an empty URL skips
            // loading below.
            title = jsonObject.getString("n_title");
            url = jsonObject.getString("n_url");
            if (!url.contains("http")) {
                if ("https://api.health-app.example/V17/".contains("health-test")) {
                    url = "http://" + url;
                } else if ("https://api.health-app.example/V17/".contains("api.health-app")) {
                    url = "https://" + url;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.i("TAG", url + title);
        if (title != null && !title.equals("")) {
            mTitleBar.setTitle(title);
        } else {
            mTitleBar.setTitle("广告");
        }
        //点击返回事件
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("Position", position);
                setResult(resultCode, intent);
                finish();
            }
        });
        // With no parsed URL, nothing is loaded and no clients are attached, so resultCode stays
        // 0.
        if (url != null && !url.equals("")) {
            String Token = (String) SharedPreferencesUtil.getData("Token", "");
            url = CommonUtils.getUrl(url, Token);
            privacy_view.loadUrl(url);
            privacy_view.getSettings().setJavaScriptEnabled(true);
            //覆盖WebView默认使用第三方或系统默认浏览器打开网页的行为，
            //使网页用WebView控件打开，不全屏显示在自带浏览器上。
            privacy_view.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true tells the WebView the link is handled here. Web links are
                    // reloaded in this same view, and other schemes go to the system through
                    // ACTION_VIEW; when no app can handle one, the exception is caught and the tap
                    // does nothing.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
            });
            //设置WebChromeClient
            privacy_view.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (newProgress == 100) {
                        resultCode = 1;
                    }
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This only records the result, and super.onKeyDown still carries out the default back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("Position", position);
            setResult(resultCode, intent);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports resume and pause to the analytics helper in step with the activity lifecycle.
        MobclickAgentUtlis.getMobclickAgentUtlis().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgentUtlis.getMobclickAgentUtlis().onPause(this);
    }
}
