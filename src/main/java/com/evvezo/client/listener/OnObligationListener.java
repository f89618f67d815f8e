/*
 * Callback with the same onDataChange(int id, int type) signature as OnObligationChangeListener.
 */
package com.evvezo.client.listener;

public interface OnObligationListener {
    void onDataChange(int id, int type);
}
