// Stand-in for the ActivityRouter library (com.github.mzule.activityrouter), written for this build.
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens activities by route name. A URL has the form {@code scheme://Name?k1=v1&k2=v2}: the text
 * between "://" and the first '?' is the route name (the scheme itself is not checked), and every
 * query pair becomes a String extra of the started Intent. The query is split on '&' and then on
 * the first '=', and each value is URL-decoded.
 */
public class Routers {

    private static final Map<String, Route> ROUTES = new HashMap<String, Route>();
    private static boolean initialized;

    private static final class Route {
        final Class<? extends Activity> activity;
        final ExtraTypes extraTypes;

        Route(Class<? extends Activity> activity, ExtraTypes extraTypes) {
            this.activity = activity;
            this.extraTypes = extraTypes;
        }
    }

    /**
     * Registers {@code format} (a route name) for {@code activity}. {@code method} is not used: the
     * generated mappings always pass null.
     */
    public static void map(String format, Class<? extends Activity> activity, Object method, ExtraTypes extraTypes) {
        synchronized (ROUTES) {
            ROUTES.put(format, new Route(activity, extraTypes != null ? extraTypes : new ExtraTypes()));
        }
    }

    /**
     * Registers the routes of every module once, before the first lookup.
     */
    private static void initIfNeeded() {
        synchronized (ROUTES) {
            if (initialized) {
                return;
            }
            initialized = true;
            RouterMapping_app.map();
            RouterMapping_healthfile.map();
            RouterMapping_healthmonitoring.map();
        }
    }

    public static boolean open(Context context, String url) {
        Intent intent = resolve(context, url);
        if (intent == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    public static boolean openForResult(Activity activity, String url, int requestCode) {
        Intent intent = resolve(activity, url);
        if (intent == null) {
            return false;
        }
        activity.startActivityForResult(intent, requestCode);
        return true;
    }

    /**
     * The explicit Intent for {@code url}, or null when the route name is not registered.
     */
    private static Intent resolve(Context context, String url) {
        if (url == null) {
            return null;
        }
        initIfNeeded();
        String rest = url;
        int schemeEnd = rest.indexOf("://");
        if (schemeEnd >= 0) {
            rest = rest.substring(schemeEnd + 3);
        }
        String query = null;
        int q = rest.indexOf('?');
        if (q >= 0) {
            query = rest.substring(q + 1);
            rest = rest.substring(0, q);
        }
        Route route;
        synchronized (ROUTES) {
            route = ROUTES.get(rest);
        }
        if (route == null) {
            return null;
        }
        Intent intent = new Intent(context, route.activity);
        if (query != null && query.length() > 0) {
            for (String pair : query.split("&")) {
                if (pair.length() == 0) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq >= 0 ? pair.substring(0, eq) : pair;
                String value = eq >= 0 ? Uri.decode(pair.substring(eq + 1)) : "";
                intent.putExtra(route.extraTypes.transfer(key), value);
            }
        }
        return intent;
    }
}
