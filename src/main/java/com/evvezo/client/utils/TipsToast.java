package com.evvezo.client.utils;

/**
 * The app's name for the library's TipsToast.
 */
public class TipsToast extends com.example.baseinstallation.utils.TipsToast {
}
