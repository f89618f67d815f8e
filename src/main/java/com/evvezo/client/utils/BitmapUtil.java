package com.evvezo.client.utils;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;

/**
 * The map marker icons of the track screens, built once: the current position and the start and
 * end of a drawn track.
 */
public class BitmapUtil {

    public static BitmapDescriptor bmArrowPoint = null;

    public static BitmapDescriptor bmStart = null;

    public static BitmapDescriptor bmEnd = null;

    public static void init() {
        if (bmArrowPoint == null) {
            bmArrowPoint = BitmapDescriptorFactory.fromResource(android.R.drawable.ic_menu_mylocation);
        }
        if (bmStart == null) {
            bmStart = BitmapDescriptorFactory.fromResource(android.R.drawable.presence_online);
        }
        if (bmEnd == null) {
            bmEnd = BitmapDescriptorFactory.fromResource(android.R.drawable.presence_busy);
        }
    }
}
