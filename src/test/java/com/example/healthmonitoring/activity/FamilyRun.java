package com.example.healthmonitoring.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evvezo.client.AppRun;
import com.evvezo.client.utils.SharedPreferencesUtil;
import com.evvezo.client.utils.SystemUtil;
import com.google.gson.JsonObject;

import server.Store;

/** Support of the tests of the health monitoring, health file, family and medical record jobs. */
public final class FamilyRun {
    private FamilyRun() {
    }

    /** The account of the mobile (made when the server has none yet), signed in as after a login. */
    public static Store.Member signIn(String mobile) {
        Store store = AppRun.server().getStore();
        Store.Member m = store.byMobile(mobile);
        if (m == null) {
            m = store.register(mobile, "password1");
        }
        SharedPreferencesUtil.saveData("Token", store.newToken(m));
        SharedPreferencesUtil.saveData("MemberID", m.id);
        SharedPreferencesUtil.saveData("USER_PHONE", mobile);
        SharedPreferencesUtil.saveData("NickName", m.nickName);
        SystemUtil.setSharedInt("VERSION_CODE", SystemUtil.getSystemVersionCode());
        return m;
    }

    /** An account the server holds (made when it has none yet), not signed in here. */
    public static Store.Member account(String mobile) {
        Store store = AppRun.server().getStore();
        Store.Member m = store.byMobile(mobile);
        return m != null ? m : store.register(mobile, "password1");
    }

    /** Asks the server as the member would: the decoded reply of /V17/key. */
    public static JsonObject ask(Store.Member member, String key, JsonObject query) {
        return AppRun.ask(AppRun.server(), key, query.toString(), member.token);
    }

    public static JsonObject query(Object... pairs) {
        return AppRun.query(pairs);
    }

    /** The row of a list that shows the text (a RecyclerView or a ListView's laid-out child). */
    public static View rowWithText(android.view.ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (contains(row, text)) {
                return row;
            }
        }
        return null;
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (contains(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The text shown by the view of that id on the screen. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A part of the title bar the bar keeps to itself (mRightImage, mRightText, mTitleRight ...): the view the user taps. */
    public static View titlePart(com.example.baseinstallation.views.TitleBar bar, String part) {
        try {
            java.lang.reflect.Field f = com.example.baseinstallation.views.TitleBar.class.getDeclaredField(part);
            f.setAccessible(true);
            return (View) f.get(bar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The number of rows a RecyclerView holds. */
    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
