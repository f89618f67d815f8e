/*
 * Stand-in for the Alipay SDK (com.alipay.sdk) written for this build. It is billing, and it always
 * answers unpaid: pay(...) returns at once the result of a payment the user did not make (status
 * 6001, cancelled; 9000 would be paid). No payment service stands behind it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The result as "resultStatus={..};result={..};memo={..}". */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};result={};memo={payment is not available in this build}";
    }
}
