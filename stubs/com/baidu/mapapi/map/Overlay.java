/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi) written for this build: something added to a
 * map (a marker or a line).
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;

    /** Takes the overlay off its map. */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}
