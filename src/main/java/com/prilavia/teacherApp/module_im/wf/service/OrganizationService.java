package com.prilavia.teacherApp.module_im.wf.service;

import cn.brimetec.chat.kit.OrganizationServiceProvider;

/**
 * The organization server's side of the Wildfire kit, handed to WfcUIKit only when
 * Config.ORG_SERVER_ADDRESS is set.
 */
public class OrganizationService implements OrganizationServiceProvider {
    private static final OrganizationService sInstance = new OrganizationService();

    public static OrganizationService Instance() {
        return sInstance;
    }
}
