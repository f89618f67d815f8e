/*
 * Callback contract: the raw response string on success, an error string on failure.
 */
package com.evvezo.client.dao.http;

public interface ICallBack {
    void onSuccess(String result);
    void onFailed(String error);
}
