// Stand-in for the AgentWeb library (old package com.just.library), written for this build.
package com.just.library;

import android.webkit.WebView;

/**
 * Applies settings to the web view that AgentWeb creates.
 */
public interface AgentWebSettings {
    AgentWebSettings toSetting(WebView webView);
}
