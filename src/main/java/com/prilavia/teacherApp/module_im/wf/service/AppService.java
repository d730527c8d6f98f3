package com.prilavia.teacherApp.module_im.wf.service;

import cn.brimetec.chat.kit.AppServiceProvider;

/**
 * The app server's side of the Wildfire kit, handed to WfcUIKit in OnlineCourseApplication.
 */
public class AppService implements AppServiceProvider {
    private static final AppService sInstance = new AppService();

    public static AppService Instance() {
        return sInstance;
    }
}
