package com.prilavia.teacherApp.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the app's open activities, so that several can be closed at once.
 */
public class ActivityManager {

    private static final List<Activity> activities = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity of the given classes.
     */
    public static synchronized void finishUpActivity(Class<?>... classes) {
        for (Activity activity : new ArrayList<>(activities)) {
            for (Class<?> clazz : classes) {
                if (clazz.isInstance(activity)) {
                    finish(activity);
                    break;
                }
            }
        }
    }

    public static synchronized void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            finish(activity);
        }
    }

    private static void finish(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) activity.finish();
    }
}
