/*
 * Callback with a single onShare method that takes no arguments.
 */
package com.evvezo.client.listener;

public interface onShareListener {

    void onShare();
}
