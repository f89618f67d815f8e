// Stand-in for the com.limxing.library date-picker dialog, written for this build.
package com.limxing.library;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A dialog with a date picker limited to the years minYear..maxYear. Confirming hands the date to
 * the listener twice: as "yyyy-MM-dd" text ({@code result}) and as epoch milliseconds of local
 * midnight ({@code getdate}).
 */
public class AlertView {
    private final String title;
    private final Context context;
    private final int minYear;
    private final int maxYear;
    private final OnConfirmeListener listener;

    public AlertView(String title, Context context, int minYear, int maxYear, OnConfirmeListener listener) {
        this.title = title;
        this.context = context;
        this.minYear = minYear;
        this.maxYear = maxYear;
        this.listener = listener;
    }

    public void show() {
        final DatePicker picker = new DatePicker(context);
        Calendar min = Calendar.getInstance();
        min.clear();
        min.set(minYear, Calendar.JANUARY, 1);
        Calendar max = Calendar.getInstance();
        max.clear();
        max.set(maxYear, Calendar.DECEMBER, 31);
        picker.setMinDate(min.getTimeInMillis());
        picker.setMaxDate(max.getTimeInMillis());
        Calendar start = Calendar.getInstance();
        if (start.before(min)) {
            start = min;
        } else if (start.after(max)) {
            start = max;
        }
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        picker.clearFocus();
                        Calendar picked = Calendar.getInstance();
                        picked.clear();
                        picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        if (listener != null) {
                            listener.result(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(picked.getTime()));
                            listener.getdate(String.valueOf(picked.getTimeInMillis()));
                        }
                    }
                })
                .show();
    }
}
