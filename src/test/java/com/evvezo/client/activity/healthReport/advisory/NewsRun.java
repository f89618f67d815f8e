package com.evvezo.client.activity.healthReport.advisory;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvezo.client.AppRun;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.SystemUtil;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.droidlover.xrecyclerview.XRecyclerView;
import server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Support of the home, news and collection tests: a signed-in member, the main looper
 * run with its clock (the screens post their list updates with delays), taps on what the screen
 * shows, and the server asked what it holds through its own endpoints.
 */
public final class NewsRun {

    private NewsRun() {
    }

    /** A member on the server, signed in on the phone as after an earlier sign-in, storage allowed. */
    public static Store.Member signIn(String mobile) {
        Store.Member member = AppRun.server().getStore().register(mobile, "password1");
        SharedPreferencesUtil.saveData("Token", AppRun.server().getStore().newToken(member));
        SharedPreferencesUtil.saveData("MemberID", member.id);
        SystemUtil.setSharedInt("VERSION_CODE", SystemUtil.getSystemVersionCode());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return member;
    }

    /** Another member on the server, signed in elsewhere (a token of its own). */
    public static Store.Member reader(String mobile) {
        Store.Member member = AppRun.server().getStore().register(mobile, "password1");
        AppRun.server().getStore().newToken(member);
        return member;
    }

    /** Runs the main looper, its clock going with the real one, until the condition holds. */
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    public static void idleFor(long millis) {
        idleUntil(() -> false, millis);
    }

    /** Whether the screen shows the text. */
    public static boolean shows(Activity screen, String text) {
        return AppRun.texts(screen).contains(text);
    }

    /** The shown text view with exactly this text, or null. */
    public static TextView textView(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text, or the nearest view around it that takes taps. */
    public static void tap(View root, String text) {
        View view = textView(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text);
        }
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * The page in the header of the article screen. The header sits in the comment list, which
     * stays hidden until the page has loaded, so it is reached through the list's header views.
     */
    public static WebView articlePage(HealthNewsDetailsActivity details) {
        try {
            XRecyclerView list = ((cn.droidlover.xrecyclerview.XRecyclerContentLayout)
                    details.findViewById(com.evvezo.client.R.id.xrecycler_news_details)).getRecyclerView();
            java.lang.reflect.Field field = XRecyclerView.class.getDeclaredField("headerViews");
            field.setAccessible(true);
            View header = ((List<View>) field.get(list)).get(0);
            return header.findViewById(com.evvezo.client.R.id.web_view_news);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Asks the server as the app does (POST /V17/key with Query and Global), its decoded reply. */
    public static JsonObject ask(String key, JsonObject query, String token) {
        return AppRun.ask(AppRun.server(), key, query.toString(), token);
    }

    /** A Query of name/value pairs. */
    public static JsonObject query(Object... pairs) {
        return AppRun.query(pairs);
    }
}
