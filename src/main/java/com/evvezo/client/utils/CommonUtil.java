package com.evvezo.client.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helpers for the track-service data of the riding screens.
 */
public class CommonUtil {

    /**
     * True for the (0, 0) point the track service reports when it has no fix.
     */
    public static boolean isZeroPoint(double latitude, double longitude) {
        return isEqualToZero(latitude) && isEqualToZero(longitude);
    }

    private static boolean isEqualToZero(double value) {
        return Math.abs(value) < 0.00001;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" (a TraceLocation time) to a Unix time in seconds, the unit of the
     * track service's own locTime. 0 when the text cannot be read.
     */
    public static long toTimeStamp(String time) {
        if (time == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(time);
            return date.getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * "HH:mm:ss" of a time in milliseconds.
     */
    public static String getHMS(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        return format.format(new Date(timestamp));
    }
}
