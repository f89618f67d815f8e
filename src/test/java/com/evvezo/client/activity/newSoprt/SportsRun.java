package com.evvezo.client.activity.newSoprt;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.PowerManager;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.evvezo.client.AppRun;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.function.BooleanSupplier;

import server.BackendServer;
import server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Support of the sports and steps tests: a member signed in as after an earlier sign-in, the
 * phone's position and location permission, time passing on the main thread, and a look at what
 * the server holds through the requests the app itself makes.
 */
final class SportsRun {
    private SportsRun() {
    }

    /** An account on the server whose token, id and login name are stored as the sign-in leaves them. */
    static Store.Member signedIn(BackendServer server, String mobile) {
        Store.Member member = server.getStore().register(mobile, "password1");
        SharedPreferencesUtil.saveData("Token", server.getStore().newToken(member));
        SharedPreferencesUtil.saveData("MemberID", member.id);
        SharedPreferencesUtil.saveData("LOGIN_NAME", mobile);
        return member;
    }

    /** The user allowed location and let the app run unrestricted by battery optimisation. */
    static void locationAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    /** The phone is at the given place (bd09ll). */
    static void at(double latitude, double longitude) {
        LocationClient.setLocation(new BDLocation(latitude, longitude, "北京市", "北京市", "东城区"));
    }

    /** Lets the given time pass on the main thread (timers run, replies are handled). */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets time pass on the main thread, a little at a time, until the condition holds. */
    static boolean passUntil(BooleanSupplier condition, long maxMillis) {
        return AppRun.idleUntil(() -> {
            pass(200);
            return condition.getAsBoolean();
        }, maxMillis);
    }

    /** The start of the day in the phone's time zone, as the server dates its daily counts. */
    static long startOf(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** A request of the app's form to the server, answered with its decoded reply. */
    static JsonObject send(BackendServer server, String key, String query, String token) {
        return AppRun.ask(server, key, query, token);
    }
}
