package com.evvezo.client.widget;

import android.animation.TimeInterpolator;

/**
 * 限定一个呼吸变化的周期开始或结束处每秒变化率均为0
 * <p>
 * 呼吸函数 f(x) =A * sin(wx + q) + b
 * f'(x) = w * A * cos(wx + q)
 */
public class BreatheInterpolator implements TimeInterpolator {

    @Override
    public float getInterpolation(float input) {

        float T = 6.0f;         // 呼吸周期
        float T1 = 1/3.0f;      // 吸气周期（范围：0.0 - 1.0）
        float A = 1.0f;         // 振幅系数
        float pi = (float)3.1416;

        float x = T * input;
        float output = 0.0f;    // 将要运算的结果

        // With A = 1 the split is T1 * T = 2 of 6: inputs below 1/3 rise from 0 to 1, the rest
        // fall back to 0.
        if (x >= 0 && x < (A - (1 - T1))*T) {

            // 吸气过程
            float x1 = 0;
            output = (float)(0.5 * A + 0.5 * A * Math.sin(pi/(T1*T) * (x - (T*T1)/2 - x1)));

        } else if (x >= (A - (1 - T1))*T && x < T)
        {
            // 呼气过程，对正弦结果取平方
            float x2 = 0;
            // Squaring keeps the 1 to 0 range but makes the exhale tail flatter. Inputs outside
            // 0..1, including exactly 1, return 0.
            output = (float)Math.pow(0.5 * A + 0.5 * A * Math.sin(pi / ((1-T1)*T) * (x - ((3-T1)*T)/2 - x2)), 2);
        }

        return output;
    }
}
