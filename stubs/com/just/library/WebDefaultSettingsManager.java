// Stand-in for the AgentWeb library (old package com.just.library), written for this build.
package com.just.library;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The default settings: JavaScript and DOM storage on (the pages call window.appInterface and keep
 * state in localStorage), pages laid out for the device width.
 */
public class WebDefaultSettingsManager implements AgentWebSettings {
    private static final WebDefaultSettingsManager INSTANCE = new WebDefaultSettingsManager();

    public static WebDefaultSettingsManager getInstance() {
        return INSTANCE;
    }

    @Override
    public AgentWebSettings toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        return this;
    }
}
