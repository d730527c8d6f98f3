// Stand-in for the NetEase XKit chat kit (renamed copy "uio"): builds the team chat fragment.
package com.netease.yunxin.kit.chatkit.uio.builder;

import com.netease.yunxin.kit.chatkit.uio.page.fragment.ChatTeamFragment;

public class TeamChatFragmentBuilder {
    public ChatTeamFragment build() {
        return new ChatTeamFragment();
    }
}
