/*
 * Drives three PickerView wheels (year, month, day) as one date picker bounded by two dates. init
 * parses both bounds, places the selection, fills the year wheel, and then fillMonths and fillDays
 * build the month and day lists for the selected year and month, clamping the selection into them.
 * Each wheel's select callback reads its number back out of the label, refills the wheels below it
 * in that order, and then calls the optional listener. All of this state lives in one shared
 * instance, so each init call replaces the bounds, the wheels, the selection and the listener for
 * every caller.
 */
package com.example.baseinstallation.views.PickerView;

import com.example.baseinstallation.interfaces.InterfaceListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns three PickerViews into a date picker between a start and an end date. The wheels show
 * "1990年", "1月", "1日"; the months and days offered always stay within the range and the month.
 * The selection starts at 1990-01-01 (moved into the range if needed).
 */
public class PickerViewInitDate {

    /**
     * The single shared instance returned by getPickerViewInitDate; each init overwrites its
     * fields.
     */
    private static final PickerViewInitDate pickerViewInitDate = new PickerViewInitDate();
    /**
     * Takes the first three runs of digits that are separated by non-digits, so "2020-03-05 10:30"
     * yields 2020, 3 and 5, and the time is never reached.
     */
    private static final Pattern NUMBERS = Pattern.compile("(\\d+)\\D+(\\d+)\\D+(\\d+)");

    private PickerView mDayPv;
    private PickerView mYearPv;
    private PickerView mMonthPv;
    private int mStartYear, mStartMonth, mStartDay;
    private int mEndYear, mEndMonth, mEndDay;
    private int mYear, mMonth, mDay;
    private InterfaceListener mListener;

    public static PickerViewInitDate getPickerViewInitDate() {
        return pickerViewInitDate;
    }

    /**
     * @param start first date offered, "yyyy-MM-dd HH:mm" (only the date part is used)
     * @param end   last date offered, same form
     */
    public void init(String start, String end, PickerView dayPv, PickerView yearPv, PickerView monthPv) {
        int[] s = parse(start);
        int[] e = parse(end);
        mStartYear = s[0];
        mStartMonth = s[1];
        mStartDay = s[2];
        mEndYear = e[0];
        mEndMonth = e[1];
        mEndDay = e[2];
        mDayPv = dayPv;
        mYearPv = yearPv;
        mMonthPv = monthPv;
        // Clears any listener left from an earlier use, so Refresh must be called after init to
        // receive callbacks.
        mListener = null;
        mYear = 1990;
        mMonth = 1;
        mDay = 1;
        // compare packs each date into yyyymmdd. For a start of 2000-05-10 it computes 19900101 -
        // 20000510, which is below 0, so the selection moves to the start date.
        if (compare(mYear, mMonth, mDay, mStartYear, mStartMonth, mStartDay) < 0) {
            mYear = mStartYear;
            mMonth = mStartMonth;
            mDay = mStartDay;
        } else if (compare(mYear, mMonth, mDay, mEndYear, mEndMonth, mEndDay) > 0) {
            mYear = mEndYear;
            mMonth = mEndMonth;
            mDay = mEndDay;
        }

        List<String> years = new ArrayList<>();
        for (int y = mStartYear; y <= mEndYear; y++) {
            years.add(y + "年");
        }
        mYearPv.setData(years);
        // Index 0 is the start year, so the selected year sits at index mYear - mStartYear.
        mYearPv.setSelected(mYear - mStartYear);
        // Months must be filled before days, because fillMonths may clamp mMonth and the day range
        // depends on it.
        fillMonths();
        fillDays();
        mYearPv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                mYear = number(text);
                fillMonths();
                fillDays();
                changed();
            }
        });
        mMonthPv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // A new month only changes the day range, so the month list stays as it is.
                mMonth = number(text);
                fillDays();
                changed();
            }
        });
        mDayPv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                mDay = number(text);
                changed();
            }
        });
    }

    /**
     * The listener's refresh() is called after every change of a wheel.
     */
    public void Refresh(InterfaceListener listener) {
        mListener = listener;
    }

    /**
     * The selected date formatted with the pattern, e.g. "yyyy-MM-dd".
     */
    public String getSelectd(String pattern) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so only the selected date is formatted; Calendar months
        // are 0-based, hence mMonth - 1.
        calendar.clear();
        calendar.set(mYear, mMonth - 1, mDay);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    private void changed() {
        if (mListener != null) {
            mListener.refresh();
        }
    }

    private void fillMonths() {
        // Only the start and end years are cut short. With a start of 2000-05 and year 2000,
        // months 5 to 12 are offered, and a selected month of 3 is clamped to 5 at index 0.
        int first = mYear == mStartYear ? mStartMonth : 1;
        int last = mYear == mEndYear ? mEndMonth : 12;
        mMonth = Math.max(first, Math.min(last, mMonth));
        List<String> months = new ArrayList<>();
        for (int m = first; m <= last; m++) {
            months.add(m + "月");
        }
        mMonthPv.setData(months);
        mMonthPv.setSelected(mMonth - first);
    }

    private void fillDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Day 1 exists in every month, so the calendar stays on the chosen month when it is asked
        // for the month's length.
        calendar.set(mYear, mMonth - 1, 1);
        int first = (mYear == mStartYear && mMonth == mStartMonth) ? mStartDay : 1;
        // This is the length of the month, e.g. 29 for February 2020; a selected day of 31 then
        // becomes 29 on the clamp below.
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (mYear == mEndYear && mMonth == mEndMonth) {
            last = Math.min(last, mEndDay);
        }
        mDay = Math.max(first, Math.min(last, mDay));
        List<String> days = new ArrayList<>();
        for (int d = first; d <= last; d++) {
            days.add(d + "日");
        }
        mDayPv.setData(days);
        mDayPv.setSelected(mDay - first);
    }

    private static int number(String text) {
        // Strips every non-digit, so "12月" gives 12.
        return Integer.parseInt(text.replaceAll("\\D", ""));
    }

    private static int[] parse(String date) {
        Matcher matcher = NUMBERS.matcher(date);
        // find() allows text before the numbers; a string with fewer than three numbers is
        // rejected here.
        if (!matcher.find()) {
            throw new IllegalArgumentException("not a date: " + date);
        }
        return new int[]{Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)), Integer.parseInt(matcher.group(3))};
    }

    private static int compare(int y1, int m1, int d1, int y2, int m2, int d2) {
        return (y1 * 10000 + m1 * 100 + d1) - (y2 * 10000 + m2 * 100 + d2);
    }
}
