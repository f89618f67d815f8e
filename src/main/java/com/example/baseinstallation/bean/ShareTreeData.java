/*
 * Wraps one Boolean object, which stays null after the no-arg constructor, so unboxing
 * getShareBoolean needs a null check.
 */
package com.example.baseinstallation.bean;

public class ShareTreeData {
    private Boolean shareBoolean;

    public Boolean getShareBoolean() {
        return shareBoolean;
    }

    public void setShareBoolean(Boolean shareBoolean) {
        this.shareBoolean = shareBoolean;
    }

    public ShareTreeData() {
    }

    public ShareTreeData(Boolean shareBoolean) {
        this.shareBoolean = shareBoolean;
    }
}
