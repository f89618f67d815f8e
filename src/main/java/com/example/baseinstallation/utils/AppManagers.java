package com.example.baseinstallation.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that registered themselves, most recent last, so they can be finished
 * together (logout, account switch) or by class.
 */
public class AppManagers {

    private static final AppManagers appManagers = new AppManagers();

    private final List<Activity> mActivities = new ArrayList<>();

    public static AppManagers getAppManagers() {
        return appManagers;
    }

    public synchronized void addActivity(Activity activity) {
        prune();
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    /**
     * Finishes and forgets the activity.
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity != null) {
            mActivities.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every registered activity of the class.
     */
    public synchronized void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Finishes the most recently registered activity.
     */
    public synchronized void finishCurrentActivity() {
        prune();
        if (!mActivities.isEmpty()) {
            finishActivity(mActivities.get(mActivities.size() - 1));
        }
    }

    /**
     * Forgets the activities that have already finished by themselves.
     */
    private void prune() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (activity.isFinishing() || activity.isDestroyed()) {
                mActivities.remove(i);
            }
        }
    }

    public synchronized void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
    }
}
