/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi) written for this build: makes marker icons.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
