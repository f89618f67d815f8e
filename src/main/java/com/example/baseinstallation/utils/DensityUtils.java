package com.example.baseinstallation.utils;

import com.example.baseinstallation.views.GradientProgressBar;

/**
 * Number text helpers for the custom views.
 */
public class DensityUtils {

    /**
     * Drops useless trailing zeros of a decimal text ("36.50" gives "36.5", "12.0" gives "12").
     */
    public static String getRegexString(String number) {
        return GradientProgressBar.getRegexString(number);
    }
}
