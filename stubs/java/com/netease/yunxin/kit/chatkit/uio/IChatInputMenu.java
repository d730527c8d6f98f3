// Stand-in for the NetEase XKit chat kit (renamed copy "uio"): changes the actions of the input's "more" panel.
package com.netease.yunxin.kit.chatkit.uio;

import com.netease.yunxin.kit.common.ui.action.ActionItem;

import java.util.List;

public interface IChatInputMenu {
    default List<ActionItem> customizeInputMore(List<ActionItem> actionItemList) {
        return actionItemList;
    }
}
