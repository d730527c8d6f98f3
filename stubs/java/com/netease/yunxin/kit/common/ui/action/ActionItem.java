// Stand-in for the NetEase XKit common UI: one action of a panel or menu.
package com.netease.yunxin.kit.common.ui.action;

public class ActionItem {
    private final String action;
    private final String title;

    public ActionItem(String action, String title) {
        this.action = action;
        this.title = title;
    }

    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }
}
