package com.prilavia.teacherApp.im.event;

import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;

/**
 * Online-state texts for the NIM UIKit. The app subscribes to no online-state events, so no state is
 * known and both texts are empty (nothing is shown).
 */
public class MyOnlineStateContentProvider implements OnlineStateContentProvider {

    @Override
    public String getSimpleDisplay(String account) {
        return "";
    }

    @Override
    public String getDetailDisplay(String account) {
        return "";
    }
}
