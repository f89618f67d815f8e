// Stand-in for the com.limxing.library date-picker dialog, written for this build.
package com.limxing.library;

/**
 * Receives the date confirmed in an {@link AlertView}.
 */
public interface OnConfirmeListener {
    /**
     * The picked date as display text, "yyyy-MM-dd".
     */
    void result(String date);

    /**
     * The picked date as epoch milliseconds (local midnight) in text form.
     */
    void getdate(String date);
}
