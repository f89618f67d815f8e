/*
 * Callback base used for request results: each hook has an empty default except onFinisheds and
 * success(Object), which subclasses must implement.
 */
package com.example.baseinstallation.utils.http;

public abstract class BaseCallBack {
    public void success() {
    }

    public void progress(long progress, long total, Object userTag) {
    }

    public void success(Object... args) {
    }

    public void failed(int ex, Object args) {
    }

    public void failed(Object args) {
    }

    public void finished(Object args) {
    }

    public abstract void onFinisheds(int args);

    public abstract void success(Object args);

}
