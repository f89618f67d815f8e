package com.evvezo.client.utils;

/**
 * The app's name for the library's SharedPreferencesUtil: the same store and the same methods.
 */
public class SharedPreferencesUtil extends com.example.baseinstallation.utils.SharedPreferencesUtil {
}
