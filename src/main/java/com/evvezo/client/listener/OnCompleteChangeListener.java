/*
 * Callback that passes an id and a type to implementers through onCompleteData.
 */
package com.evvezo.client.listener;

public interface OnCompleteChangeListener {
    void onCompleteData(int id, int type);
}
