/*
 * Stand-in for the Alipay SDK (com.alipay.sdk) written for this build. It is billing, and it always
 * answers unpaid: pay(...) returns at once the result of a payment the user did not make (status
 * 6001, cancelled; 9000 would be paid). No payment service stands behind it.
 * The answer is held in a field of this package that no code of the app can reach; only the tests
 * (src/test, same package) put an answer of their own there.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /** What a payment of an order string answers, as "resultStatus={..};result={..};memo={..}". */
    interface Answer {
        String pay(String orderInfo);
    }

    static final Answer UNPAID = new Answer() {
        @Override
        public String pay(String orderInfo) {
            return "resultStatus={6001};result={};memo={payment is not available in this build}";
        }
    };

    /** The answer of every payment; unpaid unless a test of this package replaced it. */
    static volatile Answer answer = UNPAID;

    public PayTask(Activity activity) {
    }

    /** The result as "resultStatus={..};result={..};memo={..}". */
    public String pay(String orderInfo, boolean showLoading) {
        return answer.pay(orderInfo);
    }
}
