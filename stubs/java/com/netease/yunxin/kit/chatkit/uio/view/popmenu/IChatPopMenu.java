// Stand-in for the NetEase XKit chat kit (renamed copy "uio"): changes a message's long-press menu.
package com.netease.yunxin.kit.chatkit.uio.view.popmenu;

import com.netease.yunxin.kit.chatkit.uio.model.ChatMessageBean;

import java.util.List;

public interface IChatPopMenu {
    List<ChatPopMenuAction> customizePopMenu(List<ChatPopMenuAction> menuList, ChatMessageBean messageBean);
}
