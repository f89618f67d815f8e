// Stand-in for the AgentWeb library (old package com.just.library), written for this build.
package com.just.library;

/**
 * Decides on permission requests of a page. This stand-in asks none.
 */
public interface PermissionInterceptor {
}
