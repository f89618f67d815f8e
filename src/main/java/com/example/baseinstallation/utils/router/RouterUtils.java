package com.example.baseinstallation.utils.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.github.mzule.activityrouter.router.Routers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RouterUtils {
    private static RouterUtils routerUtils = new RouterUtils();

    public static RouterUtils getRouterUtils() {
        return routerUtils;
    }

    public void StartActivityForResult(Activity mcontext, String index, int scr) {
        Routers.openForResult(mcontext, index, scr);
    }

    public void StartActivityForResult(Activity mcontext, String index, int scr, HashMap<String, String> value) {
        // A null or empty map opens nothing at all, rather than the bare route.
        if (value == null || value.size() == 0) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        List<String> namelist = new ArrayList<String>();
        List<String> valuelist = new ArrayList<String>();
        Set<Map.Entry<String, String>> set = value.entrySet();
        Iterator<Map.Entry<String, String>> it = set.iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            namelist.add(entry.getKey());
            valuelist.add(entry.getValue());
        }
        if (namelist.size() != valuelist.size()) {
            return;
        }
        if (namelist.size() == 0) {
            buffer.append("?").append(namelist.get(0)).append("=").append(valuelist.get(0));
        } else {
            // For a map holding id=5 and type=2 this yields ?id=5&type=2, with the first pair
            // taking ? and the rest &. HashMap order decides which pair comes first, and keys and
            // values are not URL-encoded.
            for (int i = 0; i < namelist.size(); i++) {
                if (i == 0) {
                    buffer.append("?").append(namelist.get(i)).append("=").append(valuelist.get(i));
                } else {
                    buffer.append("&").append(namelist.get(i)).append("=").append(valuelist.get(i));
                }
            }
        }
        String string = ActivityConfiguration.index + index + buffer.toString();
        Routers.openForResult(mcontext, string, scr);
    }

    public void StartActivity(Context mcontext, String index) {
        // Unlike the map overload, this opens the route with no parameters.
        Routers.open(mcontext, ActivityConfiguration.index + index);
    }

    public void StartActivity(Context mcontext, String index, HashMap<String, String> value) {
        if (value == null || value.size() == 0) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        List<String> namelist = new ArrayList<String>();
        List<String> valuelist = new ArrayList<String>();
        Set<Map.Entry<String, String>> set = value.entrySet();
        Iterator<Map.Entry<String, String>> it = set.iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            namelist.add(entry.getKey());
            valuelist.add(entry.getValue());
        }
        if (namelist.size() != valuelist.size()) {
            return;
        }
        if (namelist.size() == 0) {
            buffer.append("?").append(namelist.get(0)).append("=").append(valuelist.get(0));
        } else {
            for (int i = 0; i < namelist.size(); i++) {
                if (i == 0) {
                    buffer.append("?").append(namelist.get(i)).append("=").append(valuelist.get(i));
                } else {
                    buffer.append("&").append(namelist.get(i)).append("=").append(valuelist.get(i));
                }
            }
        }
        String string = ActivityConfiguration.index + index + buffer.toString();
        Routers.open(mcontext, string);
    }

    /**
     * Returns null when bundle is null or has no such key; a value stored as another type throws
     * ClassCastException at the cast.
     */
    public String getValue(Bundle bundle, String value) {
        String string = null;
        if (bundle != null) {
            string = (String) bundle.get(value);
        }
        return string;
    }

}
