/*
 * Base activity for the app's screens: each instance is registered with ActivityManager on
 * creation, gets a transparent status bar with dark icons, and is locked to portrait. The request
 * method wraps NetRequestHelper: it shows a progress dialog, then on the UI thread either passes
 * the response text and the caller's tag to the overridable getData or toasts the failure.
 * showCalendar drives a date-range picker panel that the subclass layout must contain, and reports
 * the first and last chosen days to a TimePickListener. One Handler on the main looper is shared
 * by every instance through getHandler.
 */
package com.prilavia.teacherApp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.prilavia.teacherApp.net.NetRequestHelper;
import com.prilavia.teacherApp.net.interfaces.IRequestListener;
import com.prilavia.teacherApp.util.ActivityManager;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.CalendarView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * log标识
     */
    public final static String TAG = "BaseActivity";
    /**
     * Set when the object is built, before onCreate, so the dialog and toast helpers always have a
     * context.
     */
    protected Context mContext = this;

    /**
     * Static, so the one Handler created by the first getHandler call is reused by every activity.
     */
    private static Handler handler;

    protected String mVideoPath;

    private View decorView;

    /**
     * The cast is unchecked; asking for the wrong view type fails with ClassCastException where
     * the result is assigned.
     */
    public <T extends View> T $(int resId) {
        return (T) findViewById(resId);
    }

    /**
     * Returns true for null, finishing or destroyed activities, so callers can check it before
     * touching the UI.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.addActivity(this);
        // Kept so init can set the immersive flags on the window's root view.
        decorView = getWindow().getDecorView();

        // 获取屏幕信息
        getWindowManager().getDefaultDisplay().getMetrics(
                OnlineCourseApplication.getInstance().getDm());

        // keyboardEnable lets the layout adjust for the soft keyboard while the status bar stays
        // transparent.
        ImmersionBar
                .with(this)
                .statusBarColorTransformEnable(false)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorInt(getResources().getColor(R.color.transparent))
                .init();

        //竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    /**
     * Posted to the UI thread so background callbacks can call it; any throwable from the toast is
     * printed rather than thrown.
     */
    protected void showToast(final String msg) {

        runOnUiThread(() -> {
            Log.d(TAG, "showToast" + msg);
            try {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Bound to the main looper, so runnables posted to it run on the UI thread.
     */
    protected final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getMainLooper());
        }
        return handler;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    // 有导航栏时隐藏导航栏（沉浸式）
    private void init() {
        // Runs only when a navigation bar is detected; IMMERSIVE_STICKY lets a swipe show the bars
        // briefly before they hide again.
        if (checkDeviceHasNavigationBar()) {
            int uiOptions =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);

        }
    }

    /**
     * Starts from the framework's config_showNavigationBar resource, then lets the system property
     * qemu.hw.mainkeys override it: "1" means hardware keys, giving false, and "0" gives true. Any
     * other value, or any reflection failure, keeps the resource value.
     */
    public boolean checkDeviceHasNavigationBar() {
        boolean hasNavigationBar = false;
        Resources rs = getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // SystemProperties is reached by reflection; get is static, so the receiver passed to
            // invoke is ignored.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    /**
     * The listener may be called off the UI thread, so both outcomes are posted back with
     * runOnUiThread before the dialog is dismissed.
     */
    public void request(Map<String, Object> params, String url,
                        final int tag) {
        DialogMaker.showProgressDialog(mContext, "加载中");
        NetRequestHelper.request(params, url, new IRequestListener() {

            @Override
            public void onSuccess(final Object response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogMaker.dismissProgressDialog();
                        // A null response becomes "", so getData never receives null.
                        getData(response != null ? response.toString() : "", tag);
                    }
                });
            }

            @Override
            public void onFailed(final Object response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogMaker.dismissProgressDialog();
                        // On failure getData is not called; the response text is only shown as a
                        // toast.
                        ToastHelper.showToast(mContext, response.toString());
                    }
                });
            }
        });
    }

    /**
     * No-op by default; subclasses override it and use tag to tell their requests apart.
     */
    public void getData(String response, int tag) {

    }

    /**
     * Below API 23 it returns at once; from 23 on it collects the storage-write and phone-state
     * permissions that are not yet granted.
     */
    private boolean checkPublishPermission() {

        List<String> permissionList = new ArrayList<String>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int permission = ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            permission = ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_PHONE_STATE);
            }
        } else {
            return true;
        }


        return true;
    }

    /**
     * Returning false leaves the touch event unconsumed.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * Listeners are rewired on every call before the panel is shown; the layout must contain every
     * id used below, or findViewById returns null.
     */
    protected void showCalendar(TimePickListener listener) {

        initCalendarView(listener);
        findViewById(R.id.time_picker_ll).setVisibility(View.VISIBLE);
    }

    private void initCalendarView(TimePickListener listener) {
        CalendarView mCalendarView = findViewById(R.id.calendarView);
        mCalendarView.setThemeColor(0xffedf6ff, 0xff2d8ff0);
        // Clearing the old range and scrolling to the current month makes each opening start
        // fresh.
        mCalendarView.clearSelectRange();
        mCalendarView.scrollToCurrent();


        TextView year_txt = findViewById(R.id.year_txt);
        // One-element arrays let the anonymous listeners below update these captured values; they
        // track the page on screen for the year buttons.
        final int[] showYear = {mCalendarView.getCurYear()};
        final int[] showMonth = {mCalendarView.getCurMonth()};

        Calendar instance = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so a raw value of 2 is shown as 3月.
        year_txt.setText(instance.get(Calendar.YEAR)  + "年 " + (instance.get(Calendar.MONTH) + 1) + "月");


        mCalendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendar, boolean isOutOfMinRange) {

            }

            @Override
            public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendar, boolean isEnd) {

            }
        });

        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Keeps the header and showYear/showMonth in step with whichever month page is
                // shown.
                year_txt.setText(year  + "年 " + month + "月");
                showYear[0] = year;
                showMonth[0] = month;
            }
        });
        // Returning false means no day is blocked from selection.
        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
                return false;
            }

            @Override
            public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {
            }
        });
        findViewById(R.id.scroll_per_year).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Jumps from year Y, month M to year Y-1, month M, day 1, with animation;
                        // posting defers it until pending layout is done.
                        mCalendarView.scrollToCalendar(showYear[0] - 1, showMonth[0], 1, true);
                    }
                });
            }
        });

        findViewById(R.id.scroll_next_year).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.post(new Runnable() {
                    @Override
                    public void run() {
                        mCalendarView.scrollToCalendar(showYear[0] + 1, showMonth[0], 1, true);
                    }
                });
            }
        });

        findViewById(R.id.scroll_per_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Moves one month; onMonthChange then refreshes the header and the tracked
                        // year and month.
                        mCalendarView.scrollToPre(true);
                    }
                });

            }
        });

        findViewById(R.id.scroll_next_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.post(new Runnable() {
                    @Override
                    public void run() {
                        mCalendarView.scrollToNext(true);
                    }
                });
            }
        });

        findViewById(R.id.riqi_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no complete range selected, nothing happens and the panel stays open.
                List<com.haibin.calendarview.Calendar> lists = mCalendarView.getSelectCalendarRange();
                if (lists == null || lists.size() == 0) {
                    return;
                }

                if (listener != null) {
                    // The first selected day goes in the first argument and the last in the
                    // second; a one-day range passes the same day twice.
                    listener.Select(lists.get(0).toString(), lists.get(lists.size() -1).toString());
                }
                findViewById(R.id.time_picker_ll).setVisibility(View.GONE);
            }
        });

        findViewById(R.id.rili_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel does not clear the selection here; the next showCalendar clears it
                // through clearSelectRange.
                mCalendarView.post(new Runnable() {
                    @Override
                    public void run() {
                        mCalendarView.scrollToCurrent();
                    }
                });
                findViewById(R.id.time_picker_ll).setVisibility(View.GONE);
            }
        });

        // An empty click listener makes the panel clickable, so taps on its background do not
        // reach views beneath it.
        findViewById(R.id.time_picker_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Called once per confirm with the toString of the first and last days of the range.
     */
    public interface TimePickListener {
        void Select(String timeanme, String startTime);
    }
}
