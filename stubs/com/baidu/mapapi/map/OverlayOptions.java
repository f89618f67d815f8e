/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi) written for this build: the description of an
 * overlay to add to a map.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    /** The overlay this description makes. */
    abstract Overlay newOverlay();
}
