package com.evvezo.client.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.IBinder;

import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.service.StepCounterService;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.SystemUtil;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Support of the tree, plan and E+ tests: a member signed in as after an earlier sign-in, and the
 * screens kept by their controllers, so that a test can leave a screen and come back to it
 * (pause, resume) as the user does.
 */
final class Screens {
    private Screens() {
    }

    /** An account on the server whose token is stored, the guide seen. */
    static Store.Member signedIn(BackendServer server, String mobile) {
        Store.Member member = server.getStore().register(mobile, "password1");
        SharedPreferencesUtil.saveData("Token", server.getStore().newToken(member));
        SharedPreferencesUtil.saveData("MemberID", member.id);
        SharedPreferencesUtil.saveData("USER_PHONE", mobile);
        SystemUtil.setSharedInt("VERSION_CODE", SystemUtil.getSystemVersionCode());
        return member;
    }

    /** MainActivity as the launcher reaches it, with its step service bound as Android would. */
    static ActivityController<MainActivity> main() {
        Application app = RuntimeEnvironment.getApplication();
        Intent service = new Intent(app, StepCounterService.class);
        IBinder binder = Robolectric.buildService(StepCounterService.class, service).create().get().onBind(service);
        shadowOf(app).setComponentNameAndServiceForBindService(service.getComponent(), binder);
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    }

    /** Starts the screen the app asked for, which must be the given one. */
    static <A extends Activity> ActivityController<A> next(Class<A> screen) {
        Intent next = com.evvezo.client.AppRun.awaitStarted(5000);
        assertNotNull("no screen started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(screen, next).setup();
    }

    /**
     * What another part of the app (a measuring screen, the step service) sends meanwhile: a
     * request of the app's form to the server, answered with its decoded reply.
     */
    static JsonObject send(BackendServer server, String key, String query, String token) {
        return com.evvezo.client.AppRun.ask(server, key, query, token);
    }
}
