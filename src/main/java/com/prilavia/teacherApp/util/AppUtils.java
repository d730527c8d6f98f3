/*
 * Static helpers that use PackageManager and ActivityManager to read an app's label, version code,
 * version name and icon. They work for an installed package, for an APK file that is not
 * installed, or for the calling app itself. Each overload without a package name calls its sibling
 * with context.getPackageName(). The methods that take a context, apart from getCurProcessName,
 * answer null, -1 or false (or simply return) on a null context, a null or empty argument, a
 * missing manager, an unparsable archive or an unknown package, rather than throwing. Their bodies
 * run under the AppUtils.class monitor, so calls from different threads run one at a time.
 */
package com.prilavia.teacherApp.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.List;

public class AppUtils {

    /**
     * Private constructor: the class only offers static methods and is never instantiated.
     */
    private AppUtils() {

    }


    /**
     * 获取当前app的名称
     *
     * @param context
     * @return
     */
    public static String getAppName(Context context) {
        if (null == context) {
            return null;
        }
        // The AppUtils.class monitor is reentrant, so entering the overload's own synchronized
        // block while holding it here does not deadlock.
        synchronized (AppUtils.class) {
            return getAppName(context, context.getPackageName());
        }
    }

    /**
     * 根据packageName获取app名称
     *
     * @param context
     * @param packageName
     * @return
     */
    public static String getAppName(Context context, String packageName) {
        if (null == context) {
            return null;
        }
        if (null == packageName || packageName.isEmpty()) {
            return null;
        }
        synchronized (AppUtils.class) {
            PackageManager pkgmn = context.getPackageManager();
            if (null == pkgmn) {
                return null;
            }
            try {
                // Flags 0 ask for no extra data; the basic ApplicationInfo is enough to load the
                // label.
                ApplicationInfo appinfo = pkgmn.getApplicationInfo(packageName, 0);
                if (appinfo == null) {
                    return null;
                }
                // loadLabel resolves the label resource through the package manager; toString
                // turns the CharSequence into a String.
                return appinfo.loadLabel(pkgmn).toString();
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }

        }
    }

    /**
     * 获取archivePath路径下的apk包名称
     *
     * @param context
     * @param archivePath
     * @return
     */
    public static String getAppArchiveName(Context context, String archivePath) {
        if (null == context) {
            return null;
        }
        if (null == archivePath || archivePath.isEmpty()) {
            return null;
        }
        synchronized (AppUtils.class) {
            PackageManager pkgmn = context.getPackageManager();
            if (null == pkgmn) {
                return null;
            }
            // getPackageArchiveInfo parses the APK file without installing it and returns null if
            // the file cannot be parsed. GET_ACTIVITIES also collects the activity list, which
            // this method does not read.
            PackageInfo packageInfo = pkgmn.getPackageArchiveInfo(archivePath, PackageManager.GET_ACTIVITIES);
            if (null == packageInfo) {
                return null;
            }
            ApplicationInfo appinfo;
            try {
                // The name is then looked up among installed apps. If the archive's package is not
                // installed, the label is read from the archive file itself.
                appinfo = pkgmn.getApplicationInfo(packageInfo.packageName,
                        0);
                if (null == appinfo) {
                    return null;
                }
                return appinfo.loadLabel(pkgmn).toString();
            } catch (PackageManager.NameNotFoundException e) {
                // Uses the ApplicationInfo parsed from the archive instead of the installed one.
                appinfo = packageInfo.applicationInfo;
                if (null == appinfo) {
                    return null;
                }
                // That ApplicationInfo carries no source paths of its own. Pointing sourceDir and
                // publicSourceDir at the file lets loadLabel open the APK's resources to read the
                // label.
                appinfo.sourceDir = archivePath;
                appinfo.publicSourceDir = archivePath;
                return appinfo.loadLabel(pkgmn).toString();
            }
        }
    }


    /**
     * 根据路径获取archivePath的包名
     *
     * @param context
     * @param archivePath
     * @return
     */
    public static String getPackageNameArchive(Context context, String archivePath) {
        if (null == context) {
            return null;
        }
        if (null == archivePath || archivePath.isEmpty()) {
            return null;
        }
        synchronized (AppUtils.class) {
            PackageManager pkgmn = context.getPackageManager();
            if (null == pkgmn) {
                return null;
            }
            PackageInfo packageInfo = pkgmn.getPackageArchiveInfo(archivePath, PackageManager.GET_ACTIVITIES);
            // Gives the package name declared inside the APK, or null when the file cannot be
            // parsed.
            return (null != packageInfo) ? packageInfo.packageName : null;
        }
    }


    /**
     * 获取本应用的versionCode
     *
     * @param context
     * @return
     */
    public static int getVersionCode(Context context) {
        if (null == context) {
            // -1 marks every failure path of the versionCode getters; callers must test for it
            // before using the value.
            return -1;
        }
        synchronized (AppUtils.class) {
            return getVersionCode(context, context.getPackageName());
        }
    }

    /**
     * 根据packageName获取应用的versionCode
     *
     * @param context
     * @param packageName
     * @return
     */
    public static int getVersionCode(Context context, String packageName) {
        if (null == context) {
            return -1;
        }
        if (null == packageName || packageName.isEmpty()) {
            return -1;
        }
        synchronized (AppUtils.class) {
            PackageManager pkgmn = context.getPackageManager();
            if (null == pkgmn) {
                return -1;
            }
            try {
                // NameNotFoundException, thrown for a package that is not installed, is turned
                // into -1 below.
                PackageInfo pi = pkgmn.getPackageInfo(packageName, 0);
                if (null == pi) {
                    return -1;
                }
                return pi.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return -1;
            }
        }
    }


    /**
     * 获取archivePath路径下的应用versionCode
     *
     * @param context
     * @param archivePath
     * @return
     */
    public static int getVersionCodeArchive(Context context, String archivePath) {
        if (null == context) {
            return -1;
        }
        if (null == archivePath || archivePath.isEmpty()) {
            return -1;
        }
        synchronized (AppUtils.class) {
            PackageManager pkgmn = context.getPackageManager();
            if (null == pkgmn) {
                return -1;
            }
            PackageInfo packageInfo = pkgmn.getPackageArchiveInfo(archivePath, PackageManager.GET_ACTIVITIES);
            // Reads the version code from the APK file itself, so it works whether or not that
            // package is installed.
            return (null != packageInfo) ? packageInfo.versionCode : -1;
        }
    }

    /**
     * 获取应用的versionName
     *
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        if (null == context) {
            return null;
        }
        synchronized (AppUtils.class) {
            return getVersionName(context, context.getPackageName());
        }
    }

    /**
     * 根据packageName获取应用的versionName
     *
     * @param context
     * @param packageName
     * @return
     */
    public static String getVersionName(Context context, String packageName) {
        if (null == context) {
            return null;
        }
        if (null == packageName || packageName.isEmpty()) {
            return null;
        }
        synchronized (AppUtils.class) {
            PackageManager pkgmn = context.getPackageManager();
            if (null == pkgmn) {
                return null;
            }
            try {
                PackageInfo pi = pkgmn.getPackageInfo(packageName, 0);
                if (null == pi) {
                    return null;
                }
                // versionName may itself be null if the package declares none, so a null result
                // does not always mean the lookup failed.
                return pi.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }


    /**
     * 获取archivePath路径下的应用versionName
     *
     * @param context
     * @param archivePath
     * @return
     */
    public static String getVersionNameArchive(Context context, String archivePath) {
        if (null == context) {
            return null;
        }
        if (null == archivePath || archivePath.isEmpty()) {
            return null;
        }
        synchronized (AppUtils.class) {
            PackageManager pkgmn = context.getPackageManager();
            if (null == pkgmn) {
                return null;
            }
            PackageInfo packageInfo = pkgmn.getPackageArchiveInfo(archivePath, PackageManager.GET_ACTIVITIES);
            // Same archive parse as the other *Archive methods, returning the declared versionName
            // or null.
            return (null != packageInfo) ? packageInfo.versionName : null;
        }
    }

    /**
     * 获取当前app的图标
     *
     * @param context
     * @return
     */
    public static Drawable getAppIcon(Context context) {
        if (null == context) {
            return null;
        }
        synchronized (AppUtils.class) {
            return getAppIcon(context, context.getPackageName());
        }
    }

    /**
     * 根据包名获取app图标
     *
     * @param context
     * @param packageName
     * @return
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        if (null == context) {
            return null;
        }
        if (null == packageName || packageName.isEmpty()) {
            return null;
        }
        synchronized (AppUtils.class) {
            PackageManager pkgmn = context.getPackageManager();
            if (null == pkgmn) {
                return null;
            }
            try {
                // An unknown package raises NameNotFoundException, which becomes null.
                return pkgmn.getApplicationIcon(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }

        }
    }

    /**
     * 获取archivePath路径下的app图标
     *
     * @param context
     * @param archivePath
     * @return
     */
    public static Drawable getAppIconArchive(Context context, String archivePath) {
        if (null == context) {
            return null;
        }
        if (null == archivePath || archivePath.isEmpty()) {
            return null;
        }
        synchronized (AppUtils.class) {
            PackageManager pkgmn = context.getPackageManager();
            if (null == pkgmn) {
                return null;
            }
            PackageInfo packageInfo = pkgmn.getPackageArchiveInfo(archivePath, PackageManager.GET_ACTIVITIES);
            // As in getAppArchiveName, the source paths are pointed at the file so the icon can be
            // loaded from the APK's resources.
            if (null != packageInfo && null != packageInfo.applicationInfo) {
                packageInfo.applicationInfo.sourceDir = archivePath;
                packageInfo.applicationInfo.publicSourceDir = archivePath;
            }
            // getApplicationIcon with an ApplicationInfo throws no NameNotFoundException, so no
            // try block is needed here.
            return (null != packageInfo) ? pkgmn.getApplicationIcon(packageInfo.applicationInfo) : null;
        }
    }


    /**
     * 当前应用是否位于前台
     *
     * @param context
     * @return
     */
    public static boolean isForeground(Context context) {
        if (null == context) {
            return false;
        }
        synchronized (AppUtils.class) {
            // Foreground state comes from ActivityManager's running-process list rather than from
            // any activity lifecycle tracking.
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (null == activityManager) {
                return false;
            }
            List<ActivityManager.RunningAppProcessInfo> rapilist =
                    activityManager.getRunningAppProcesses();
            // No process information means the app is reported as not in the foreground.
            if ((null == rapilist) || rapilist.isEmpty()) {
                return false;
            }
            // Checks every process marked foreground until one of them is this app.
            for (ActivityManager.RunningAppProcessInfo rapi : rapilist) {
                if (rapi.importance == ActivityManager.RunningAppProcessInfo
                        .IMPORTANCE_FOREGROUND) {
                    // Only a foreground process whose name equals the package name counts, so a
                    // secondary process such as "pkg:remote" in the foreground makes this return
                    // false.
                    if (rapi.processName.equals(context.getPackageName())) {
                        return true;
                    }
                }
            }
            return false;
        }
    }


    /**
     * 判断应用是否已经安装
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isInstalled(Context context, String packageName) {
        if (null == context) {
            return false;
        }
        if (null == packageName || packageName.isEmpty()) {
            return false;
        }
        synchronized (AppUtils.class) {
            PackageManager pkgmn = context.getPackageManager();
            if (null == pkgmn) {
                return false;
            }
            PackageInfo packageInfo;
            try {
                // Presence is decided by whether getPackageInfo throws; the activities collected
                // by GET_ACTIVITIES are not used.
                packageInfo = pkgmn.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                return packageInfo != null;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }


    /**
     * 启动应用
     *
     * @param context
     * @param packageName
     */
    public static void launch(Context context, String packageName) {
        if (null == context) {
            return;
        }
        if (null == packageName || packageName.isEmpty()) {
            return;
        }
        synchronized (AppUtils.class) {
            PackageManager packageManager = context.getPackageManager();
            if (null == packageManager) {
                return;
            }
            // getLaunchIntentForPackage returns null when the package has no launcher activity;
            // then nothing is started and no error is raised.
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            if (null != intent) {
                context.startActivity(intent);
            }
        }
    }


    /**
     * 获取打开应用的Intent对象
     *
     * @param context
     * @param packageName
     * @return
     */
    public static Intent getLaunchIntentForPackage(Context context, String packageName) {
        if (null == context) {
            return null;
        }
        if (null == packageName || packageName.isEmpty()) {
            return null;
        }
        synchronized (AppUtils.class) {
            PackageManager packageManager = context.getPackageManager();
            if (null == packageManager) {
                return null;
            }
            // Same lookup as launch, but the caller receives the intent, so it can add flags or
            // extras before starting it.
            return packageManager.getLaunchIntentForPackage(packageName);
        }
    }

    /**
     * 获取当前进程的名称
     *
     * @param context
     * @return 返回null的话, 校验出错  返回当前进程名称 校验的OK
     */
    public static String getCurProcessName(Context context) {
        // Finds this process by matching its pid in the running-process list. Unlike the other
        // methods it has no null guards, so the context and the process list must be non-null; it
        // returns null only when no entry has this pid.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }
}
