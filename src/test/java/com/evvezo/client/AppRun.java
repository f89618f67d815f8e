package com.evvezo.client;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evvezo.client.activity.LoginActivity;
import com.evvezo.client.service.StepCounterService;
import com.evvezo.client.utils.SystemUtil;
import com.example.baseinstallation.dialog.TaskDialog;
import com.example.baseinstallation.utils.HttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPInputStream;

import server.BackendServer;
import server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric as Android would: the backend stand-in for its server, screens
 * started from the screens the user is on, the main looper idled while replies come from the
 * network threads.
 */
public final class AppRun {
    private static BackendServer server;

    private AppRun() {
    }

    private static String serverOwner;

    /**
     * The backend stand-in, fresh for each test class (what one class's tests add, such as comments
     * or members, does not show in another's counts); the app's setting points at it.
     */
    public static synchronized BackendServer server() {
        String owner = null;
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if (frame.getClassName().endsWith("Test") || frame.getClassName().endsWith("StartProgram")) {
                owner = frame.getClassName();
                break;
            }
        }
        if (server == null || (owner != null && !owner.equals(serverOwner))) {
            if (server != null) {
                server.stop();
            }
            try {
                server = BackendServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            serverOwner = owner;
        }
        System.setProperty(HttpUtils.SERVER_PROPERTY, server.getAddress());
        return server;
    }

    /**
     * Points the app's setting at a loopback port nobody listens on, so that its requests fail as
     * on a lost connection; the next server() points it back.
     */
    public static void serverUnreachable() {
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty(HttpUtils.SERVER_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An account on the server, signed in before through the login screen with its password, so
     * that the app stores what the server's sign-in reply gives; the guide seen. The screen the
     * sign-in opens is not started.
     */
    public static Store.Member signedInBefore(String mobile) {
        Store.Member member = server().getStore().register(mobile, "password1");
        typePassword(mobile, "password1");
        if (awaitStarted(20000) == null) {
            throw new IllegalStateException("signing " + mobile + " in opened no screen");
        }
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SystemUtil.setSharedInt("VERSION_CODE", SystemUtil.getSystemVersionCode());
        return member;
    }

    /** The login screen, switched to the password sign-in, with the mobile and password typed and sent. */
    public static LoginActivity typePassword(String mobile, String password) {
        LoginActivity login = launch(LoginActivity.class);
        login.mViewBinding.tvLoginType.performClick();
        login.mViewBinding.edPhone.setText(mobile);
        login.mViewBinding.passwordNumber.setText(password);
        login.mViewBinding.btLoging.performClick();
        return login;
    }

    /** Idles the main looper until the condition holds; false when maxMillis pass first. */
    public static boolean idleUntil(BooleanSupplier condition, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Whether no loading dialog (UIHelper's) is showing: the replies a screen asked for on opening
     * are in, where its views show placeholders that look the same before.
     */
    public static boolean loaded() {
        return ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()
                && d.findViewById(com.example.baseinstallation.R.id.id_tv_loadingmsg) != null);
    }

    /**
     * Whether a reward dialog shows and the server holds the member's task of that type as done
     * today: the record too, as a late reply of an earlier test may show a dialog of its own.
     */
    public static boolean taskReported(Store.Member member, int type) {
        Set<String> days = member.taskDays.get(type);
        return ShadowDialog.getLatestDialog() instanceof TaskDialog && days != null && days.contains(LocalDate.now().toString());
    }

    /** Idles the main looper for the given time, so that replies in flight are handled. */
    public static void idleFor(long millis) {
        idleUntil(() -> false, millis);
    }

    public static <A extends Activity> A launch(Class<A> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public static <A extends Activity> A launch(Class<A> screen, Intent intent) {
        bindAsAndroid(StepCounterService.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Robolectric answers bindService with no binder of its own; Android creates the service and
     * hands over what its onBind returns. This does the same for a service the app binds.
     */
    private static void bindAsAndroid(Class<? extends Service> service) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, service);
        IBinder binder = Robolectric.buildService(service, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
    }

    /** Idles until the app asks to start a screen; its intent, still to be started, or null. */
    public static Intent awaitStarted(long maxMillis) {
        Application app = RuntimeEnvironment.getApplication();
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, maxMillis);
        return shadowOf(app).peekNextStartedActivity();
    }

    /** Starts the screen the app asked to start last, if any; null when it started none. */
    public static Activity startNext() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return launch(screen, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Follows the screens the app starts, from the given one, until none is started for quietMillis
     * (or maxMillis pass); answers the last screen reached.
     */
    public static Activity follow(Activity from, long quietMillis, long maxMillis) {
        Activity current = from;
        long end = System.currentTimeMillis() + maxMillis;
        long quietUntil = System.currentTimeMillis() + quietMillis;
        while (System.currentTimeMillis() < Math.min(end, quietUntil)) {
            idleFor(50);
            Activity next = startNext();
            if (next != null) {
                current = next;
                quietUntil = System.currentTimeMillis() + quietMillis;
            }
        }
        return current;
    }

    /** The texts the screen shows: every visible text view's text (an empty field's hint). */
    public static List<String> texts(Activity screen) {
        List<String> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() == 0 && text instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.toString().trim().length() > 0) {
                out.add(shown.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * A request of the app's form (POST /V17/key with the Query and, in Global, the token) to the
     * backend stand-in, as another client would make it; its decoded reply.
     */
    public static JsonObject ask(BackendServer server, String key, String query, String token) {
        String body = "{\"Query\":" + query + ",\"Global\":{\"Token\":\"" + (token == null ? "" : token) + "\",\"Sign\":\"\",\"OS\":3}}";
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.getAddress() + "/V17/" + key).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            byte[] packed;
            try (InputStream in = c.getInputStream()) {
                packed = Base64.getMimeDecoder().decode(in.readAllBytes());
            }
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(packed))) {
                return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A Query of name/value pairs: numbers as numbers, anything else as its text. */
    public static JsonObject query(Object... pairs) {
        JsonObject q = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof Number) {
                q.addProperty((String) pairs[i], (Number) value);
            } else {
                q.addProperty((String) pairs[i], String.valueOf(value));
            }
        }
        return q;
    }
}
