package com.evvezo.client.utils;

/**
 * The app's name for the library's GsonUtils (static methods are inherited).
 */
public class GsonUtils extends com.example.baseinstallation.utils.GsonUtils {
}
