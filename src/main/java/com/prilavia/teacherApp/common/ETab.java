/*
 * Tab identifiers, each carrying a title and an int. The int is a small number from 1 to 4 for the
 * course tabs, a layout resource id for the HOME, IM and ME tabs, and -1 for the rest.
 */
package com.prilavia.teacherApp.common;

import com.prilavia.teacherApp.R;

public enum ETab {
    RECORD_COURSE("录播课程", 2),
    LIVE_COURSE("直播课程", 1),
    MATERIAL_COURSE("资料课程", 3),
    CORRECT_COURSE("人工批改服务", 4),
    PLANNER("规划师服务", -1),
    INVOICE("未开票", -1),
    INVOICE_RECORD("开票记录", -1),
    HOME("1998", R.layout.layout_tab_home),
    IM("消息", R.layout.layout_tab_im),
    ME("我的", R.layout.layout_tab_me),
    INVITE_CARD("邀请卡", -1),
    LINK("链接",-1);
    String name;

    String title;
    int position;

    /**
     * No constant uses this three-argument constructor; every constant uses the two-argument one,
     * which leaves name null, so getName returns null for all of them.
     */
    ETab(String name, String title, int position) {
        this.name = name;
        this.title = title;
        this.position = position;

    }

    ETab(String title, int position) {
        this.title = title;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }
}
