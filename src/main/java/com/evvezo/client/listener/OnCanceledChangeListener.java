/*
 * Callback that passes an id and a type to implementers through onCanceledData.
 */
package com.evvezo.client.listener;

public interface OnCanceledChangeListener {
    void onCanceledData(int id, int type);
}
