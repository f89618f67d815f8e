/*
 * Callback that delivers steps and distance as two doubles through onSportData.
 */
package com.evvezo.client.listener;

public interface onSportDataListener {

    void onSportData(double steps,double distance);
}
