/*
 * Shows the shop page from the host activity's address inside the tab through an AgentWeb view,
 * adds the appInterface JavaScript object and keeps the title bar in step with the page. The page
 * client and the title callback share mTitleBar, layout_cxjz and mUrl, all set in onCreateView
 * before go() starts loading. The lifecycle overrides pass resume, pause, activity results and
 * destroy on to AgentWeb until onDestroyView clears it, and after that they do nothing.
 */
package com.evvezo.client.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.example.baseinstallation.views.TitleBar;
import com.just.library.AgentWeb;
import com.just.library.ChromeClientCallbackManager;
import com.just.library.WebDefaultSettingsManager;
import com.evvezo.client.R;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.fragment.i.AndroidInterface;

/**
 * The mall tab of the main screen: the web shop (MainActivity's mall address with the login token)
 * inside the tab, with the same JavaScript bridge as WebMallActivity. The title follows the page;
 * the back button of the bar goes back in the shop's pages and is hidden on its start page.
 */
public class HealthMallFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; each lifecycle override checks it for
     * null, so calls after the view is gone are skipped.
     */
    private AgentWeb mAgentWeb;
    private TitleBar mTitleBar;
    /**
     * Error panel, shown when the main page fails to load and hidden again whenever a page starts.
     */
    private View layout_cxjz;
    /**
     * Start address from MainActivity; onPageStarted compares each loaded address with it to
     * decide whether the back button shows.
     */
    private String mUrl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_web, container, false);
        mTitleBar = (TitleBar) view.findViewById(R.id.title_webBar);
        layout_cxjz = view.findViewById(R.id.layout_cxjz);
        LinearLayout mLinearLayout = (LinearLayout) view.findViewById(R.id.container);
        // Hidden at first because the first page loaded is the start address, where onPageStarted
        // would hide it anyway.
        mTitleBar.hideLeft();
        mTitleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View v) {
                mAgentWeb.back();
            }
        });
        // The cast needs the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        mUrl = ((MainActivity) getActivity()).getUrl();
        mAgentWeb = AgentWeb.with(getActivity())
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setWebViewClient(mWebViewClient)
                .setAgentWebSettings(WebDefaultSettingsManager.getInstance())
                .setReceivedTitleCallback(new ChromeClientCallbackManager.ReceivedTitleCallback() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        // Titles starting with 500 or 404, or containing the marker text, are
                        // replaced by a fixed cannot-open title before the length check.
                        if (!TextUtils.isEmpty(title) && (title.startsWith("500") || title.startsWith("404") || title.contains("打开"))) {
                            title = "网页无法打开";
                        }
                        // A title longer than 7 characters is cut to 7 plus "...": a 10-character
                        // title shows its first 7 and then three dots, while 7 or fewer pass
                        // unchanged.
                        if (title != null && title.length() > 7) {
                            title = title.substring(0, 7).concat("...");
                        }
                        mTitleBar.setTitle(title);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(mUrl);
        // Registered under the name appInterface, which page scripts use to reach it, with the
        // same AgentWeb and activity.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("appInterface", new AndroidInterface(mAgentWeb, getActivity()));
        return view;
    }

    /**
     * A field initializer, so it exists before onCreateView passes it to the builder; its
     * callbacks read fields that onCreateView sets before go().
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors of images, scripts and other sub-requests are ignored; only a failed main
            // page shows the error panel.
            if (request.isForMainFrame()) {
                layout_cxjz.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            layout_cxjz.setVisibility(View.GONE);
            // Back is offered only once the user has left the shop's start page.
            if (url.equals(mUrl)) {
                mTitleBar.hideLeft();
            } else {
                mTitleBar.showLeft();
            }
        }
    };

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // MainActivity forwards the results of the current tab here (file choosers of the shop).
        if (mAgentWeb != null) {
            mAgentWeb.uploadFileResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            // Cleared so later onResume, onPause or onActivityResult calls do not reach a
            // destroyed web view.
            mAgentWeb = null;
        }
        super.onDestroyView();
    }
}
