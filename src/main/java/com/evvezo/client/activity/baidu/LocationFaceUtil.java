package com.evvezo.client.activity.baidu;

/**
 * Location helper for the web pages; the screen that declares it does its own location.
 */
public class LocationFaceUtil {
}
