package com.example.baseinstallation.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Length limit that weighs Chinese (and other wide) characters more than letters and digits:
 * with (12, 7) the text may hold at most 12 letters or 7 Chinese characters, a Chinese character
 * counting 12/7 of a letter.
 */
public class SizeFilterWithTextAndLetter implements InputFilter {

    private final int mMaxLetters;
    private final int mMaxChinese;

    public SizeFilterWithTextAndLetter(int maxLetters, int maxChinese) {
        mMaxLetters = maxLetters;
        mMaxChinese = maxChinese;
    }

    /**
     * Weight of the text in units where one letter is mMaxChinese and one wide character is
     * mMaxLetters; the limit is mMaxLetters * mMaxChinese.
     */
    private long weight(CharSequence text) {
        long sum = 0;
        for (int i = 0; i < text.length(); i++) {
            sum += text.charAt(i) < 0x80 ? mMaxChinese : mMaxLetters;
        }
        return sum;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        long limit = (long) mMaxLetters * mMaxChinese;
        long kept = weight(dest.subSequence(0, dstart)) + weight(dest.subSequence(dend, dest.length()));
        int i = start;
        while (i < end) {
            long w = source.charAt(i) < 0x80 ? mMaxChinese : mMaxLetters;
            if (kept + w > limit) {
                break;
            }
            kept += w;
            i++;
        }
        if (i == end) {
            return null;
        }
        return source.subSequence(start, i);
    }
}
