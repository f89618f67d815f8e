package com.evvezo.client.model;

/**
 * The last position of the riding track: time (seconds) and coordinates.
 */
public class CurrentLocation {

    public static long locTime = 0;

    public static double latitude = 0;

    public static double longitude = 0;
}
