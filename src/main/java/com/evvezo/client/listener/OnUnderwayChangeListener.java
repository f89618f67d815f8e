/*
 * Callback that gives an implementer a position and a ComfirmFinishStatus value through
 * onUnderwayData.
 */
package com.evvezo.client.listener;

public interface OnUnderwayChangeListener {
    void onUnderwayData(int position, int ComfirmFinishStatus);
}
