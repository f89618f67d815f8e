/*
 * Plain holder for a longitude and latitude pair as public doubles.
 */
package com.evvezo.client.bean;

public class MapBean {
    /**
     * Both fields default to 0.0 until assigned.
     */
    public double Longitude;
    public double Latitude;
}
