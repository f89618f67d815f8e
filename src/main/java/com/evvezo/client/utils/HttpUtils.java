package com.evvezo.client.utils;

/**
 * The app's name for the library's HttpUtils (static methods are inherited).
 */
public class HttpUtils extends com.example.baseinstallation.utils.HttpUtils {
}
