/*
 * Checks groups of runtime permissions and asks for them through ActivityCompat, with one request
 * code per group. The camera, phone and storage checks request the whole group when any member of
 * it is missing. Location is only checked here and is asked for through requestLocationPerm. The
 * returned values describe the state before any request, so a grant shows up only on a later call.
 */
package com.example.baseinstallation.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permissions. The check* methods that return a value also ask for the permission when it
 * is missing and the context is an Activity; the answer arrives in the activity's
 * onRequestPermissionsResult.
 */
public class PermissionUtils {

    public static final int REQUEST_LOCATION = 101;
    public static final int REQUEST_CAMERA = 102;
    public static final int REQUEST_PHONE = 103;
    public static final int REQUEST_STORAGE = 104;

    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] CAMERA = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] PHONE = {Manifest.permission.CALL_PHONE};
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True for an empty array; false as soon as one permission is missing.
     */
    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!granted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static void request(Context context, String[] permissions, int requestCode) {
        // Asking needs an Activity; for any other context nothing is requested and nothing is
        // reported.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
        }
    }

    /**
     * True when fine or coarse location is granted.
     */
    public static boolean checkLocationPermission(Context context) {
        // Either grant is enough here, while requestLocationPerm asks for both.
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void requestLocationPerm(Context context) {
        request(context, LOCATION, REQUEST_LOCATION);
    }

    public static boolean checkCameraPermission(Context context) {
        // Needs both CAMERA and WRITE_EXTERNAL_STORAGE; if either is missing, both are requested.
        boolean ok = allGranted(context, CAMERA);
        if (!ok) {
            request(context, CAMERA, REQUEST_CAMERA);
        }
        return ok;
    }

    public static boolean checkPhonePermission(Context context) {
        boolean ok = allGranted(context, PHONE);
        if (!ok) {
            request(context, PHONE, REQUEST_PHONE);
        }
        return ok;
    }

    /**
     * Returns nothing, so callers learn the outcome only from onRequestPermissionsResult with
     * REQUEST_STORAGE.
     */
    public static void checkExternalStoragePermission(Context context) {
        if (!allGranted(context, STORAGE)) {
            request(context, STORAGE, REQUEST_STORAGE);
        }
    }
}
