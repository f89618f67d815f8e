package com.evvezo.client.utils;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.model.SortType;
import com.baidu.trace.model.TraceLocation;
import com.evvezo.client.BaseApplication;
import com.evvezo.client.model.CurrentLocation;

import java.util.List;

/**
 * The map of the track screens (one shared instance, bound to the MapView of the screen that
 * calls init): the marker of the current position, the drawn history track, and the MapView's
 * lifecycle. The track service and the map both use bd09ll coordinates, so the converters only
 * change the type.
 */
public class MapUtil {

    private static final MapUtil INSTANCE = new MapUtil();

    private static final int TRACK_WIDTH = 10;
    private static final int TRACK_COLOR = Color.parseColor("#0cb3ff");

    private MapView mapView = null;

    public BaiduMap baiduMap = null;

    /** Marker of the current position. */
    private Marker mMoveMarker = null;

    private MapUtil() {
    }

    public static MapUtil getInstance() {
        return INSTANCE;
    }

    public void init(MapView view) {
        mapView = view;
        baiduMap = view.getMap();
        mMoveMarker = null;
    }

    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * Releases the map of the screen that is closing.
     */
    public void clear() {
        mMoveMarker = null;
        if (baiduMap != null) {
            baiduMap.clear();
            baiduMap = null;
        }
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
    }

    public static LatLng convertTrace2Map(com.baidu.trace.model.LatLng traceLatLng) {
        if (traceLatLng == null) {
            return null;
        }
        return new LatLng(traceLatLng.getLatitude(), traceLatLng.getLongitude());
    }

    public static LatLng convertTraceLocation2Map(TraceLocation location) {
        if (location == null) {
            return null;
        }
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * Puts the position marker on the last known position, when there is one.
     */
    public void setCenter(BaseApplication trackApp) {
        if (CommonUtil.isZeroPoint(CurrentLocation.latitude, CurrentLocation.longitude)) {
            return;
        }
        updateStatus(new LatLng(CurrentLocation.latitude, CurrentLocation.longitude), true);
    }

    /**
     * Moves the position marker to currentPoint; showMarker false takes it off the map.
     */
    public void updateStatus(LatLng currentPoint, boolean showMarker) {
        if (baiduMap == null || currentPoint == null) {
            return;
        }
        if (!showMarker) {
            if (mMoveMarker != null) {
                mMoveMarker.remove();
                mMoveMarker = null;
            }
            return;
        }
        if (mMoveMarker == null) {
            mMoveMarker = (Marker) baiduMap.addOverlay(new MarkerOptions()
                    .position(currentPoint)
                    .icon(BitmapUtil.bmArrowPoint));
        } else {
            mMoveMarker.setPosition(currentPoint);
        }
    }

    /**
     * Draws a track: the line through points with a start and an end marker; points run oldest
     * first with SortType.asc. A single point gets the start marker only.
     */
    public void drawHistoryTrack(List<LatLng> points, SortType sortType) {
        if (baiduMap == null) {
            return;
        }
        baiduMap.clear();
        mMoveMarker = null;
        if (points == null || points.isEmpty()) {
            return;
        }
        boolean ascending = sortType == SortType.asc;
        LatLng start = ascending ? points.get(0) : points.get(points.size() - 1);
        LatLng end = ascending ? points.get(points.size() - 1) : points.get(0);
        baiduMap.addOverlay(new MarkerOptions().position(start).icon(BitmapUtil.bmStart));
        if (points.size() == 1) {
            return;
        }
        baiduMap.addOverlay(new PolylineOptions().points(points).width(TRACK_WIDTH).color(TRACK_COLOR));
        baiduMap.addOverlay(new MarkerOptions().position(end).icon(BitmapUtil.bmEnd));
    }
}
