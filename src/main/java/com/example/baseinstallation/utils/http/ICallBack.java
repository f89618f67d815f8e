package com.example.baseinstallation.utils.http;

/**
 * String-based result callback with one method for success and one for failure.
 */
public interface ICallBack {
    /**
     * 回调成功
     *
     * @param result 返回的值
     */
    public void onSuccess(String result);

    /**
     * 回调错误
     *
     * @param error 错误信息
     */
    public void onFailed(String error);
}
