package com.prilavia.teacherApp.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stack of the app's open activities, so that several can be closed at once. Activities are held
 * weakly, so one that is gone without removeActivity is not kept alive.
 */
public class ActivityManager {

    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        removeActivity(activity);
        activities.add(new WeakReference<>(activity));
    }

    public static synchronized void removeActivity(Activity activity) {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity a = it.next().get();
            if (a == null || a == activity) it.remove();
        }
    }

    /**
     * Finishes every open activity of the given classes.
     */
    public static synchronized void finishUpActivity(Class<?>... classes) {
        for (Activity activity : open()) {
            for (Class<?> clazz : classes) {
                if (clazz.isInstance(activity)) {
                    finish(activity);
                    break;
                }
            }
        }
    }

    public static synchronized void finishAllActivity() {
        for (Activity activity : open()) {
            finish(activity);
        }
    }

    private static List<Activity> open() {
        List<Activity> open = new ArrayList<>();
        for (WeakReference<Activity> ref : activities) {
            if (ref.get() != null) open.add(ref.get());
        }
        return open;
    }

    private static void finish(Activity activity) {
        removeActivity(activity);
        if (!activity.isFinishing()) activity.finish();
    }
}
