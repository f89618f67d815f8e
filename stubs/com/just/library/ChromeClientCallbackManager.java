// Stand-in for the AgentWeb library (old package com.just.library), written for this build.
package com.just.library;

import android.webkit.WebView;

/**
 * Holds the callbacks AgentWeb forwards from its chrome client.
 */
public class ChromeClientCallbackManager {
    private ReceivedTitleCallback receivedTitleCallback;

    /**
     * Told the title of every page the web view loads.
     */
    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }

    void setReceivedTitleCallback(ReceivedTitleCallback callback) {
        this.receivedTitleCallback = callback;
    }

    void onReceivedTitle(WebView view, String title) {
        if (receivedTitleCallback != null) {
            receivedTitleCallback.onReceivedTitle(view, title);
        }
    }
}
