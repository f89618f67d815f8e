// Stand-in for the ViseLog library (com.vise.log), written for this build.
package com.vise.log.inner;

/**
 * A destination for log lines.
 */
public interface Tree {
    void i(String tag, String message);

    void d(String tag, String message);
}
