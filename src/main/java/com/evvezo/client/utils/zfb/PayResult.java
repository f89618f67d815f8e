package com.evvezo.client.utils.zfb;

import android.text.TextUtils;

/**
 * The payment SDK's result text, "resultStatus={...};memo={...};result={...}", split into its
 * parts. resultStatus "9000" means paid.
 */
public class PayResult {

    private static final String[] KEYS = {"resultStatus", "result", "memo"};

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        resultStatus = getValue(rawResult, "resultStatus");
        result = getValue(rawResult, "result");
    }

    /**
     * The text between "key={" and the "}" that closes it: the one before the next
     * ";otherKey={" or, for the last part, the last "}" of the text. The result part is JSON and
     * may hold braces and semicolons of its own.
     */
    private static String getValue(String raw, String key) {
        String open = key + "={";
        int start = 0;
        if (!raw.startsWith(open)) {
            start = raw.indexOf(";" + open);
            if (start < 0) {
                return null;
            }
            start += 1;
        }
        int valueStart = start + open.length();
        int end = -1;
        for (String other : KEYS) {
            if (other.equals(key)) {
                continue;
            }
            int index = raw.indexOf("};" + other + "={", valueStart - 1);
            if (index >= 0 && (end < 0 || index < end)) {
                end = index;
            }
        }
        if (end < 0) {
            end = raw.lastIndexOf('}');
        }
        if (end < valueStart) {
            return "";
        }
        return raw.substring(valueStart, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

}
