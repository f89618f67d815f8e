// Stand-in for the AgentWeb library (old package com.just.library), written for this build.
package com.just.library;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A real {@link WebView} placed in a given parent, with an optional thin progress bar on top, the
 * caller's clients, settings and title callback, and helpers for back navigation, the lifecycle,
 * JavaScript objects and calls into the page.
 * <p>
 * Usage: {@code AgentWeb.with(activity).setAgentWebParent(parent, params) ... .createAgentWeb()
 * .ready().go(url)}. The URL is loaded on the next pass of the main loop, so JavaScript objects
 * added right after {@code go} are there for the first page.
 */
public class AgentWeb {
    private static final int DEFAULT_INDICATOR_COLOR = 0xFF3F7FD8;

    private final Activity activity;
    private final ViewGroup parent;
    private final FrameLayout container;
    private final WebView webView;
    private final ProgressBar indicator;

    private final WebLifeCycle webLifeCycle = new WebLifeCycle();
    private final WebCreator webCreator = new WebCreator();
    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder();
    private final JsEntraceAccess jsEntraceAccess = new JsEntraceAccess();

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(AgentBuilder b) {
        activity = b.activity;
        parent = b.parent;
        container = new FrameLayout(activity);
        webView = new WebView(activity);
        container.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.useIndicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                    activity.getResources().getDisplayMetrics());
            container.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            indicator.setVisibility(View.GONE);
        } else {
            indicator = null;
        }
        if (b.settings != null) {
            b.settings.toSetting(webView);
        } else {
            WebDefaultSettingsManager.getInstance().toSetting(webView);
        }
        webView.setWebViewClient(b.webViewClient != null ? b.webViewClient : new WebViewClient());
        webView.setWebChromeClient(new ChromeClient(b.webChromeClient, b.callbackManager));
        if (b.layoutParams != null) {
            parent.addView(container, b.layoutParams);
        } else {
            parent.addView(container, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Goes one page back in the web view's history.
     *
     * @return false when there is no page to go back to
     */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Handles the back key as {@link #back()}; other keys are not handled.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public JsEntraceAccess getJsEntraceAccess() {
        return jsEntraceAccess;
    }

    /**
     * Results of file choosers opened by pages. This web view opens none, so there is nothing to
     * deliver.
     */
    public void uploadFileResult(int requestCode, int resultCode, Intent data) {
    }

    public void clearWebCache() {
        webView.clearCache(true);
    }

    /**
     * Collects the options of an AgentWeb.
     */
    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private int indicatorColor = DEFAULT_INDICATOR_COLOR;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private AgentWebSettings settings;
        private final ChromeClientCallbackManager callbackManager = new ChromeClientCallbackManager();

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * The web view is added to {@code parent} with {@code layoutParams} (which must suit the
         * parent's type).
         */
        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * Shows a thin progress bar over the top of the page while it loads.
         */
        public AgentBuilder useDefaultIndicator() {
            useIndicator = true;
            return this;
        }

        public AgentBuilder defaultProgressBarColor() {
            indicatorColor = DEFAULT_INDICATOR_COLOR;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setAgentWebSettings(AgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setReceivedTitleCallback(ChromeClientCallbackManager.ReceivedTitleCallback callback) {
            callbackManager.setReceivedTitleCallback(callback);
            return this;
        }

        /**
         * Creates the web view and adds it to the parent.
         */
        public PreAgentWeb createAgentWeb() {
            if (parent == null) {
                throw new IllegalStateException("setAgentWebParent was not called");
            }
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /**
     * A created AgentWeb that has not loaded a page yet.
     */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        /**
         * Loads {@code url} (on the next pass of the main loop).
         */
        public AgentWeb go(final String url) {
            final WebView webView = agentWeb.webView;
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (url != null) {
                        webView.loadUrl(url);
                    }
                }
            });
            return agentWeb;
        }
    }

    /**
     * Passes the activity's lifecycle on to the web view.
     */
    public final class WebLifeCycle {
        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        public void onPause() {
            webView.onPause();
        }

        public void onDestroy() {
            parent.removeView(container);
            webView.stopLoading();
            webView.destroy();
        }
    }

    /**
     * Gives access to the web view itself.
     */
    public final class WebCreator {
        public WebView get() {
            return webView;
        }
    }

    /**
     * Exposes Java objects to the page's JavaScript.
     */
    public final class JsInterfaceHolder {
        /**
         * Makes {@code object} reachable as {@code window.<name>}; its methods marked
         * {@code @JavascriptInterface} can be called from the page.
         */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    /**
     * Calls into the page's JavaScript.
     */
    public final class JsEntraceAccess {
        /**
         * Calls the page's global function {@code method} without arguments.
         */
        public void quickCallJs(String method) {
            webView.evaluateJavascript(method + "()", null);
        }
    }

    /**
     * The caller's chrome client, with page progress driving the progress bar and page titles
     * passed to the title callback.
     */
    private final class ChromeClient extends WebChromeClient {
        private final WebChromeClient delegate;
        private final ChromeClientCallbackManager callbackManager;

        ChromeClient(WebChromeClient delegate, ChromeClientCallbackManager callbackManager) {
            this.delegate = delegate;
            this.callbackManager = callbackManager;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            if (delegate != null) {
                delegate.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (delegate != null) {
                delegate.onReceivedTitle(view, title);
            }
            callbackManager.onReceivedTitle(view, title);
        }
    }
}
