/*
 * Stand-in for the Baidu location SDK (com.baidu.location) written for this build: a position fix
 * with its address.
 */
package com.baidu.location;

/**
 * In this stub, every field is fixed by the constructor; the Baidu SDK's BDLocation has setters
 * such as setLatitude instead.
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;

    public BDLocation(double latitude, double longitude, String province, String city, String district) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
