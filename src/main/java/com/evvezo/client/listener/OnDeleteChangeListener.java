/*
 * Callback that reports a delete flag together with an int through onDelete.
 */
package com.evvezo.client.listener;

public interface OnDeleteChangeListener {
    void onDelete(boolean delete, int number);
}
