/*
 * Once registered as activity lifecycle callbacks, it keeps app-wide static counts of started and
 * resumed activities. Each pair of callbacks raises and lowers one count, so the two static
 * queries report whether any activity is currently started or resumed.
 */
package com.prilavia.teacherApp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    /**
     * mVisible is started minus stopped; mForeground is resumed minus paused.
     */
    private static int mVisible = 0;
    private static int mForeground = 0;

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    @Override
    public void onActivityCreated(Activity a, Bundle b) {}
    @Override
    public void onActivityDestroyed(Activity a) {}

    @Override
    public void onActivityPaused(Activity a) {
        mForeground--;
    }
    @Override
    public void onActivityResumed(Activity a) {
        mForeground++;
    }
    @Override
    public void onActivityStarted(Activity a) {
        mVisible++;
        isApplicationVisible();
    }
    @Override
    public void onActivityStopped(Activity a) {
        mVisible--;
        isApplicationVisible();
    }

    /**
     * It stays true while moving between activities, because the new one starts before the old one
     * stops (1 to 2 to 1).
     */
    public static boolean isApplicationVisible() {
        return mVisible > 0;
    }

    public static boolean isApplicationInForeground() {
        return mForeground > 0;
    }
}
