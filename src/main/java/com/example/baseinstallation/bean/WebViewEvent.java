/*
 * Mutable event carrying a web address string and an int isLocation value. The no-arg constructor
 * leaves the address null and the int 0.
 */
package com.example.baseinstallation.bean;

public class WebViewEvent {
    public WebViewEvent() {
    }

    public WebViewEvent(String webUrl, int isLocation) {
        this.webUrl = webUrl;
        this.isLocation = isLocation;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public int getIsLocation() {
        return isLocation;
    }

    public void setIsLocation(int isLocation) {
        this.isLocation = isLocation;
    }

    private String webUrl;
    private int isLocation;

}
