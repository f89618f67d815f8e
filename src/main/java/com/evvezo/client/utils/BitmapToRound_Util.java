package com.evvezo.client.utils;

/**
 * Round-bitmap helper; the adapter that declares it does not use it yet.
 */
public class BitmapToRound_Util {
}
