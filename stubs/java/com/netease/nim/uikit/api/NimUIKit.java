// Stand-in for the old NetEase NIM UIKit: holds the provider of online-state texts.
package com.netease.nim.uikit.api;

import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;

public class NimUIKit {
    private static OnlineStateContentProvider onlineStateContentProvider;

    public static void setOnlineStateContentProvider(OnlineStateContentProvider provider) {
        onlineStateContentProvider = provider;
    }
}
