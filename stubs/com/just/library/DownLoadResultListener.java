// Stand-in for the AgentWeb library (old package com.just.library), written for this build.
package com.just.library;

/**
 * Listener for finished downloads. This stand-in starts no downloads, so nothing calls it.
 */
public interface DownLoadResultListener {
}
