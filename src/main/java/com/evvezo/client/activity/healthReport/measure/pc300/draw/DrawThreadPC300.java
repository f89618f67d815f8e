package com.evvezo.client.activity.healthReport.measure.pc300.draw;

import android.content.Context;
import android.util.AttributeSet;

import com.evvezo.client.activity.healthReport.measure.BloodOxygenBluethooth.draw.DrawThreadNW;
import com.evvezo.client.activity.healthReport.measure.pc300.receive.StaticReceive;
import com.fennolor.base.BaseDate;

import java.util.List;

/**
 * SpO2 pulse-wave view of the PC-300, the same drawing loop as DrawThreadNW: it draws the samples
 * queued in {@link StaticReceive#SPO2_WAVE} and sends {@link StaticReceive#MSG_PULSE} (527) to the
 * screen's handler on each beat.
 */
public class DrawThreadPC300 extends DrawThreadNW {

    public DrawThreadPC300(Context context) {
        super(context);
    }

    public DrawThreadPC300(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawThreadPC300(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected List<BaseDate.Wave> getWaveSource() {
        return StaticReceive.SPO2_WAVE;
    }

    @Override
    protected int getPulseMessage() {
        return StaticReceive.MSG_PULSE;
    }
}
