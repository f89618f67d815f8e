// Stand-in for the ViseLog library (com.vise.log), written for this build.
package com.vise.log.config;

/**
 * Logging switches shared by every ViseLog call.
 */
public class LogConfig {
    private volatile boolean allowLog;

    public LogConfig configAllowLog(boolean allowLog) {
        this.allowLog = allowLog;
        return this;
    }

    public boolean isAllowLog() {
        return allowLog;
    }
}
