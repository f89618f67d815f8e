// Stand-in for the AgentWeb library (old package com.just.library), written for this build.
package com.just.library;

/**
 * A custom layout around the web view. This stand-in always uses its own layout.
 */
public interface IWebLayout {
}
