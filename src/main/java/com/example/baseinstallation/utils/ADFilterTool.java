package com.example.baseinstallation.utils;

import android.content.Context;
import android.net.Uri;

/**
 * Recognises requests to advertising hosts so a web view can block them.
 */
public class ADFilterTool {

    /**
     * Host parts of well-known advertising and ad-tracking services.
     */
    private static final String[] AD_HOSTS = {
            "doubleclick.net", "googlesyndication.com", "googleadservices.com", "google-analytics.com",
            "adservice.google", "pos.baidu.com", "cpro.baidu.com", "cbjs.baidu.com", "mobads.baidu.com",
            "union.baidu.com", "hm.baidu.com", "cnzz.com", "gdt.qq.com", "e.qq.com", "admaster.com.cn",
            "miaozhen.com", "adsame.com", "tanx.com", "mmstat.com", "umeng.com"
    };

    /**
     * True when url (already lower case) points to one of the advertising hosts.
     */
    public static boolean hasAd(Context context, String url) {
        if (url == null) {
            return false;
        }
        String lower = url.toLowerCase();
        String hostName = Uri.parse(lower).getHost();
        if (hostName == null) {
            return false;
        }
        String dotted = "." + hostName + ".";
        for (String host : AD_HOSTS) {
            if (dotted.contains("." + host + ".")) {
                return true;
            }
        }
        return false;
    }
}
