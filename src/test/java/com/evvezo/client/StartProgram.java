package com.evvezo.client;

import android.app.Activity;

import com.evvezo.client.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * The program's start (README): starts the backend stand-in, points the app at it and runs the app
 * from its launcher under Robolectric, following each screen it starts, then prints the screen it
 * reached and the texts that screen shows. -Dstart.signedIn=true starts it as after an earlier
 * sign-in (an account on the server, signed in through the login screen, the guide seen).
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() {
        BackendServer server = AppRun.server();
        System.out.println("backend stand-in: " + server.getAddress());
        if (Boolean.getBoolean("start.signedIn")) {
            AppRun.signedInBefore("13900000000");
        }
        Activity screen = AppRun.follow(AppRun.launch(SplashActivity.class), 5000, 60000);
        System.out.println("screen reached: " + screen.getClass().getName());
        for (String text : AppRun.texts(screen)) {
            System.out.println("  " + text);
        }
    }
}
