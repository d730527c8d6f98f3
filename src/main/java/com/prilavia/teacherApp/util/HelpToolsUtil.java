package com.prilavia.teacherApp.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.prilavia.teacherApp.view.dialog.CommonDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Window, keyboard, permission, date and number helpers. Dates sent to the server read
 * "yyyy-MM-dd"; dates shown read "yyyy.MM.dd".
 */
public class HelpToolsUtil {

    private static final int PERMISSION_REQUEST_CODE = 0x0120;

    /**
     * Lays the content out under a transparent status bar.
     */
    public static void showFullScreen(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * As showFullScreen, with dark status bar icons for a light title bar.
     */
    public static void showFullScreenTitleBar(Activity activity) {
        showFullScreen(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * True when every permission is granted; otherwise asks for the missing ones and returns false.
     */
    public static boolean getRequiredPermissions(String[] permissions, Activity activity) {
        List<String> missing = missingPermissions(permissions, activity);
        if (missing.isEmpty()) return true;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        return false;
    }

    /**
     * As getRequiredPermissions, but first tells why in a dialog; its confirm asks for them.
     */
    public static boolean getRequiredPermissions(String[] permissions, String explanation, Activity activity) {
        List<String> missing = missingPermissions(permissions, activity);
        if (missing.isEmpty()) return true;
        inviteDialog(activity, explanation, v -> ActivityCompat.requestPermissions(activity,
                missing.toArray(new String[0]), PERMISSION_REQUEST_CODE));
        return false;
    }

    private static List<String> missingPermissions(String[] permissions, Context context) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // From Android 13 the storage permissions are never granted and media access needs none.
            boolean storage = Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                    || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission);
            if (storage && Build.VERSION.SDK_INT >= 33) continue;
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /**
     * A confirm dialog with msg; its confirm button calls onConfirm.
     */
    public static void inviteDialog(Context context, String msg, View.OnClickListener onConfirm) {
        new CommonDialog(context).initView(msg, "取消", "确定", onConfirm, v -> {
        }).showDialog();
    }

    public static boolean isMobileNum(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * value rounded to scale decimals, e.g. ("12.5", 2) gives "12.50"; text that is no number is
     * returned as it is.
     */
    public static String dealDecimalPointZero(String value, int scale) {
        try {
            return new BigDecimal(value.trim()).setScale(scale, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return value;
        }
    }

    public static String getTimeyyyyMMdd(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    public static String getToday() {
        return format(daysAgo(0), "yyyy-MM-dd");
    }

    public static String getPreDay() {
        return format(daysAgo(1), "yyyy-MM-dd");
    }

    public static String getPre90Day() {
        return format(daysAgo(90), "yyyy-MM-dd");
    }

    public static String getTodayPoint() {
        return format(daysAgo(0), "yyyy.MM.dd");
    }

    public static String getPre90DayPoint() {
        return format(daysAgo(90), "yyyy.MM.dd");
    }

    /**
     * A picked day ("yyyyMMdd") in the request form "yyyy-MM-dd".
     */
    public static String changeTimeType1(String time) {
        return convert(time, "yyyy-MM-dd");
    }

    /**
     * A picked day ("yyyyMMdd") in the display form "yyyy.MM.dd".
     */
    public static String changeTimeType2(String time) {
        return convert(time, "yyyy.MM.dd");
    }

    /**
     * A server date ("yyyy-MM-dd...") as a chart label "MM-dd".
     */
    public static String changeTimeType3(String time) {
        return convert(time, "MM-dd");
    }

    /**
     * A server date ("yyyy-MM-dd...") in the display form "yyyy.MM.dd".
     */
    public static String changeTimeType4(String time) {
        return convert(time, "yyyy.MM.dd");
    }

    /**
     * Reads the day from the first eight digits of time, whatever separates them, and writes it
     * with pattern. Text that holds no date is returned as it is (null as "").
     */
    private static String convert(String time, String pattern) {
        String digits = time == null ? "" : time.replaceAll("\\D", "");
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            day.setLenient(false);
            return format(day.parse(digits.substring(0, 8)), pattern);
        } catch (Exception e) {
            return time == null ? "" : time;
        }
    }

    private static Date daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -days);
        return calendar.getTime();
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
