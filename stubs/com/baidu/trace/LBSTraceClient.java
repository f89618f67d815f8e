/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build. It keeps the
 * tracks itself, in memory, one per entity name. While a client gathers (startTrace, then
 * startGather), every position given to feedPoint(...) is recorded for the client's entity; the
 * location stand-in (com.baidu.location.LocationClient.setLocation) feeds each position it is
 * given. The queries answer from the recorded points: the distance along them, a page of them, the
 * latest one, and the last position fed. Starting and stopping always succeed (error number 0).
 * Nothing is pushed. Answers come on the main looper.
 */
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.api.entity.LocRequest;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.track.DistanceRequest;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.LatestPoint;
import com.baidu.trace.api.track.LatestPointRequest;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.LocationMode;
import com.baidu.trace.model.OnCustomAttributeListener;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.TraceLocation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LBSTraceClient {

    private static final int SUCCESS = 0;
    /** Status of an answer with nothing recorded to give. */
    private static final int NO_DATA = 1;
    private static final double EARTH_RADIUS_M = 6371000;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Map<String, List<TrackPoint>> TRACKS = new HashMap<>();
    private static final List<LBSTraceClient> GATHERING = new ArrayList<>();
    private static TrackPoint lastFix;

    private Trace trace;
    private OnCustomAttributeListener attributeListener;

    public LBSTraceClient(Context context) {
    }

    /**
     * A position of the phone (latitude and longitude in bd09ll, locTime in seconds since 1970):
     * recorded by every client that is gathering, and answered by queryRealTimeLoc.
     */
    public static void feedPoint(double latitude, double longitude, long locTime) {
        lastFix = new TrackPoint(new LatLng(latitude, longitude), locTime);
        for (LBSTraceClient client : new ArrayList<>(GATHERING)) {
            client.record(lastFix);
        }
    }

    public void startTrace(Trace trace, final OnTraceListener listener) {
        this.trace = trace;
        answer(listener, new Answer() {
            @Override
            public void to(OnTraceListener l) {
                l.onStartTraceCallback(SUCCESS, "success");
            }
        });
    }

    /** Stops the trace and with it the gathering. */
    public void stopTrace(Trace trace, OnTraceListener listener) {
        GATHERING.remove(this);
        this.trace = null;
        answer(listener, new Answer() {
            @Override
            public void to(OnTraceListener l) {
                l.onStopTraceCallback(SUCCESS, "success");
            }
        });
    }

    /** Gathering records points only while a trace is started. */
    public void startGather(OnTraceListener listener) {
        if (!GATHERING.contains(this)) {
            GATHERING.add(this);
        }
        answer(listener, new Answer() {
            @Override
            public void to(OnTraceListener l) {
                l.onStartGatherCallback(SUCCESS, "success");
            }
        });
    }

    public void stopGather(OnTraceListener listener) {
        GATHERING.remove(this);
        answer(listener, new Answer() {
            @Override
            public void to(OnTraceListener l) {
                l.onStopGatherCallback(SUCCESS, "success");
            }
        });
    }

    /** Asked for each recorded point, before it is recorded. */
    public void setOnCustomAttributeListener(OnCustomAttributeListener listener) {
        attributeListener = listener;
    }

    /** Positions come from feedPoint(...) whatever the mode. */
    public void setLocationMode(LocationMode locationMode) {
    }

    /** Each position fed is gathered at once, so the intervals (seconds) change nothing. */
    public void setInterval(int gatherInterval, int packInterval) {
    }

    public void queryDistance(DistanceRequest request, final OnTrackListener listener) {
        List<TrackPoint> points = pointsOf(request.getEntityName(), request.getStartTime(), request.getEndTime());
        double distance = 0;
        for (int i = 1; i < points.size(); i++) {
            distance += metres(points.get(i - 1).getLocation(), points.get(i).getLocation());
        }
        final DistanceResponse response = new DistanceResponse(request.getTag(), SUCCESS, "success", distance);
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                listener.onDistanceCallback(response);
            }
        });
    }

    public void queryHistoryTrack(HistoryTrackRequest request, final OnTrackListener listener) {
        List<TrackPoint> points = pointsOf(request.getEntityName(), request.getStartTime(), request.getEndTime());
        int total = points.size();
        int pageSize = Math.max(request.getPageSize(), 1);
        int from = Math.min((Math.max(request.getPageIndex(), 1) - 1) * pageSize, total);
        int to = Math.min(from + pageSize, total);
        final HistoryTrackResponse response = new HistoryTrackResponse(request.getTag(), SUCCESS, "success", total,
                new ArrayList<>(points.subList(from, to)));
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                listener.onHistoryTrackCallback(response);
            }
        });
    }

    public void queryLatestPoint(LatestPointRequest request, final OnTrackListener listener) {
        List<TrackPoint> points = pointsOf(request.getEntityName(), 0, 0);
        final LatestPointResponse response;
        if (points.isEmpty()) {
            response = new LatestPointResponse(request.getTag(), NO_DATA, "no track point", null);
        } else {
            TrackPoint last = points.get(points.size() - 1);
            response = new LatestPointResponse(request.getTag(), SUCCESS, "success",
                    new LatestPoint(last.getLocation(), last.getLocTime()));
        }
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                listener.onLatestPointCallback(response);
            }
        });
    }

    /** Answers the last position fed. */
    public void queryRealTimeLoc(LocRequest request, final OnEntityListener listener) {
        TrackPoint fix = lastFix;
        final TraceLocation location;
        if (fix == null) {
            location = new TraceLocation(NO_DATA, 0, 0, null);
        } else {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .format(new Date(fix.getLocTime() * 1000));
            location = new TraceLocation(SUCCESS, fix.getLocation().getLatitude(), fix.getLocation().getLongitude(), time);
        }
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                listener.onReceiveLocation(location);
            }
        });
    }

    private void record(TrackPoint point) {
        if (trace == null) {
            return;
        }
        if (attributeListener != null) {
            attributeListener.onTrackAttributeCallback(point.getLocTime());
        }
        List<TrackPoint> track = TRACKS.get(trace.getEntityName());
        if (track == null) {
            track = new ArrayList<>();
            TRACKS.put(trace.getEntityName(), track);
        }
        track.add(point);
    }

    /** The entity's points from start to end (seconds; end 0: no end), oldest first. */
    private static List<TrackPoint> pointsOf(String entityName, long start, long end) {
        List<TrackPoint> points = new ArrayList<>();
        List<TrackPoint> track = TRACKS.get(entityName);
        if (track != null) {
            for (TrackPoint point : track) {
                if (point.getLocTime() >= start && (end == 0 || point.getLocTime() <= end)) {
                    points.add(point);
                }
            }
        }
        Collections.sort(points, new Comparator<TrackPoint>() {
            @Override
            public int compare(TrackPoint a, TrackPoint b) {
                return Long.compare(a.getLocTime(), b.getLocTime());
            }
        });
        return points;
    }

    /** Great-circle distance in metres. */
    private static double metres(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(h));
    }

    private interface Answer {
        void to(OnTraceListener listener);
    }

    private static void answer(final OnTraceListener listener, final Answer answer) {
        if (listener == null) {
            return;
        }
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                answer.to(listener);
            }
        });
    }
}
