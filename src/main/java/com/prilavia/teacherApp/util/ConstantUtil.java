package com.prilavia.teacherApp.util;

import android.Manifest;

/**
 * App-wide constants: cache keys, permission sets and request codes.
 */
public class ConstantUtil {

    /** Cache key of the IM account id. */
    public static final String IM_USER_ID = "IM_USER_ID";
    /** Cache key of the IM token. */
    public static final String IM_TOKEN_ID = "IM_TOKEN_ID";

    /** Storage (and camera) access needed to pick, take and save pictures. */
    public static final String[] REQUIRED_PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public static final int CUT_PICTURE_REQUEST_CODE = 0x0111;
    public static final int CUT_PICTURE_REQUEST_CODE_2 = 0x0112;
    public static final int TAKE_PHOTO_REQUEST_CODE = 0x0113;
}
