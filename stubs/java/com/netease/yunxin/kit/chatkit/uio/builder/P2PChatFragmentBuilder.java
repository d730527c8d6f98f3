// Stand-in for the NetEase XKit chat kit (renamed copy "uio"): builds the one-to-one chat fragment.
package com.netease.yunxin.kit.chatkit.uio.builder;

import com.netease.yunxin.kit.chatkit.uio.page.fragment.ChatP2PFragment;

public class P2PChatFragmentBuilder {
    public ChatP2PFragment build() {
        return new ChatP2PFragment();
    }
}
