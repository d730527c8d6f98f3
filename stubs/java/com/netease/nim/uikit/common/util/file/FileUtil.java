// Stand-in for the old NetEase NIM UIKit: file helpers.
package com.netease.nim.uikit.common.util.file;

import java.util.Locale;

public class FileUtil {
    /** Size in B, KB, MB or GB, e.g. 1536 gives "1.50 KB". */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }
}
