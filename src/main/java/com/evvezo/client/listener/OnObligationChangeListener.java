/*
 * Callback that delivers an id and a type through its onDataChange method.
 */
package com.evvezo.client.listener;

public interface OnObligationChangeListener {
    void onDataChange(int id, int type);
}
