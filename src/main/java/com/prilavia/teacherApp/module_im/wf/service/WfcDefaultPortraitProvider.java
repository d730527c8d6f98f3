package com.prilavia.teacherApp.module_im.wf.service;

import android.content.ContentResolver;

import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.DefaultPortraitProvider;

import com.prilavia.teacherApp.R;

/**
 * A user without a portrait gets the app's default head image, as a resource uri Glide loads.
 */
public class WfcDefaultPortraitProvider implements DefaultPortraitProvider {

    @Override
    public String userDefaultPortrait(UserInfo userInfo) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + "com.prilavia.teacherApp/" + R.drawable.head_de_de_img;
    }
}
