/*
 * Stand-in for the oximeter vendor SDK (com.fennolor) written for this build: what the finger
 * oximeter reports to the app.
 */
package com.fennolor.FingerOximeter;

import com.fennolor.base.BaseDate;

import java.util.List;

public interface IFingerOximeterCallBack {
    /**
     * A reading: SpO2 in %, pulse rate per minute, perfusion index, probe status (false = finger
     * out), mode, battery voltage and the major software version.
     */
    void OnGetSpO2Param(int nSpO2, int nPR, float fPI, boolean nStatus, int nMode, float nPower, int nSoftMajorVer);

    void OnGetSpO2Wave(List<BaseDate.Wave> ListWave);

    void OnConnectLose();

    void OnGetDeviceVer(int nHWMajor, int nHWMinor, int nSWMajor, int nSWMinor);
}
