/*
 * Gathers the device message codes for modes, ECG results and measurement states, electrode leads,
 * blood pressure errors, measurement ranges, battery, SpO2 mode, version and ID card errors. It
 * also keeps a shared static list of received ECG frames. getOmitPackage scans that list for gaps
 * in frame numbers. cleanECGWAVE, which init delegates to, empties the list and resets
 * ECG_MEAUSESTATE to its starting value. All state is static, so every caller sees the same list
 * and counters.
 */
package com.fennolor.SpotCheck;

import com.fennolor.base.BaseDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

//消息
public class StatusMsg {

    // Canvas Mode messages
    //血氧 血压血糖
    public static final int Mode_OVER = 0x00;
    public static final int Mode_ING = 0x01;
    public static final int Mode_NULL = 0xFF;


    // EGC Initialize then status report function
    public static int ECG_DEVICE_STATUS = 2;
    //ecg测量结果
    public static final int ECG_RESULT_00 = 0x00;//：  窦性心动过缓
    public static final int ECG_RESULT_01 = 0x01;//：  窦性心律
    public static final int ECG_RESULT_02 = 0x02;//：  窦性心动过速
    public static final int ECG_RESULT_03 = 0x03;//：  频发房性早搏
    public static final int ECG_RESULT_04 = 0x04;//：  偶发房性早搏
    public static final int ECG_RESULT_05 = 0x05;//：  频发室性早搏
    public static final int ECG_RESULT_06 = 0x06;//：  偶发室性早搏
    public static final int ECG_RESULT_07 = 0x07;//：  心房纤颤
    public static final int ECG_RESULT_08 = 0x08;//：  室性心动过速
    public static final int ECG_RESULT_09 = 0x09;//：  成对室性早搏
    public static final int ECG_RESULT_0a = 0x0a;//：  成联律室性早搏
    public static final int ECG_RESULT_0b = 0x0b;//：  房性融合波
    public static final int ECG_RESULT_0c = 0x0c;//：  室性融合波
    public static final int ECG_RESULT_0d = 0x0d;//：  成对房性早搏
    public static final int ECG_RESULT_0e = 0x0e;//：  成联律房性早搏
    public static final int ECG_RESULT_0f = 0x0f;//：  正常心电
    /**
     * Holds 16, one past ECG_RESULT_0f, not 0xff.
     */
    public static final int ECG_RESULT_ff = 16;//：  未能识别


    //Ecg test Messages
    public static int ECG_MEAUSESTATE = 8198;
    public static final int MEASUR_START = 0x2001;
    public static final int MEASUR_ING = 0x2002;
    public static final int MEASUR_OVER = 0x2004;
    public static final int MEASUR_STOP = 0x2003;
    public static final int MEASUR_TIMEOUT = 0x2005;
    public static final int MEASUR_NONAR = 0x2006;
    public static final int ECG_LEAD_ON = 1;
    public static final int ECG_LEAD_OFF = 2;
    /**
     * Starts equal to ECG_LEAD_OFF.
     */
    public static int ECG_LEAD_STATUS = 2;
    /**
     * Shared by every user of the class; frames are expected in arrival order for the gap scan.
     */
    protected static List<BaseDate.ECGData> ECGDATA_WAVE = new ArrayList<>();

    /**
     * Compares each frame with the next. When the next number is nonzero and not exactly one
     * higher, it adds every number strictly between them; frames 3, 4, 7 give 5 and 6. An empty or
     * one-frame list gives an empty vector.
     */
    public static Vector<Integer> getOmitPackage() {
        Vector<Integer> omitPackNum = new Vector<>();
        if (StatusMsg.ECGDATA_WAVE != null && StatusMsg.ECGDATA_WAVE.size() > 0) {
            for (int i = 0; i < StatusMsg.ECGDATA_WAVE.size() - 1; i++) {
                int one = StatusMsg.ECGDATA_WAVE.get(i).frameNum;
                int two = StatusMsg.ECGDATA_WAVE.get(i + 1).frameNum;
                // A next frame numbered 0 never counts as a gap, so 255 followed by 0 adds
                // nothing.
                if (two != 0) {
                    if (one != two - 1) {
                        // When the next number is not larger than the current one, this loop runs
                        // zero times.
                        for (int j = one + 1; j < two; j++) {
                            omitPackNum.add(j);
                        }
                    }
                }
            }
            return omitPackNum;
        } else {
            return omitPackNum;
        }
    }

    public static void cleanECGWAVE() {
        // Resets the measurement state before clearing the frames, so a fresh measurement starts
        // from 8198.
        StatusMsg.ECG_MEAUSESTATE = 8198;
        if (StatusMsg.ECGDATA_WAVE != null) {
            StatusMsg.ECGDATA_WAVE.clear();
        }
    }

    public static void init() {
        cleanECGWAVE();
    }

    public static final int TMP_STATUS_STANDBY = 0;
    public static final int TMP_STATUS_FOLLOWING = 1;
    public static final int TMP_STATUS_FINISH = 2;
    public static final int TMP_STATUS_OVERTIME = 3;

    //血压
    public static final int NIBP_ERROR_NO_ERROR = 10;//没有数错误
    public static final int NIBP_ERROR_CUFF_NOT_WRAPPED = 1;//没绑手表
    public static final int NIBP_ERROR_OVERPRESSURE_PROTECTION = 2;//开始测量时，检测到气压超压
    public static final int NIBP_ERROR_NO_VALID_PULSE = 3;//没有脉搏波
    public static final int NIBP_ERROR_EXCESSIVE_MOTION = 4;//测量过程中检测到了过多干扰信号
    public static final int NIBP_ERROR_RESULT_FAULT = 5;//测量结果信号异常
    public static final int NIBP_ERROR_AIR_LEAKAGE = 6;//气路漏气

    /**
     * Sixteen entries: each index maps to itself except 13 and 14, which give 10, the
     * NIBP_ERROR_NO_ERROR value.
     */
    public static final int[] NIBP_ERROR_1 = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 10, 10, 15};
    public static final int[] NIBP_ERROR_0 = {3, 1, 5, 2, 4, 15};

    // Measure result
    public static final int MEASURE_RESULT_NORMAL = 0x00;//血压血糖血氧正常
    public static final int MEASURE_RESULT_LOW = 0x01;//血压血糖血氧过低
    public static final int MEASURE_RESULT_HIGH = 0x02;//血压血糖血氧过高

    // Battery charging status
    public static final int BATTERY_NO_CHARGE = 0x00;//未充电
    public static final int BATTERY_IN_CHARGING = 0x01;//充电中
    public static final int BATTERY_CHARGING_COMPLETED = 0x02;//充电完成

    // Spo2 Mode: Adult(default), Neonate, Animal.
    public static final int SPO2_MODE_ADULT = 0x00;//成人模式
    public static final int SPO2_MODE_NEONATE = 0x01;//新生儿模式
    public static final int SPO2_MODE_ANIMAL = 0x02;//动物模式

    // DEVICE VERSION
    public static final String version = "V2.1";
    /**
     * Mutable and starts at 0, separate from the fixed version string above.
     */
    public static int mSoftVersion = 0;

    // status after IC Card Reader initialized
    public static class IDCardErrorCode {
        public static final int ERROR_NORMAL = 0;
        public static final int ERROR_MODEERROR = 1;
        public static final int ERROR_MODEBUSY = 2;
        public static final int ERROR_NOFIND = 3;
    }
}
