// Stand-in for the NetEase XKit contact kit: a user's profile with the friend entry (null when not a friend).
package com.netease.yunxin.kit.contactkit.ui.model;

import android.text.TextUtils;

import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

public class ContactUserInfoBean {
    public UserInfo data;
    public Friend friendInfo;
    public boolean isBlack;

    public ContactUserInfoBean(UserInfo data) {
        this.data = data;
    }

    /** The alias, else the nickname, else the account. */
    public String getName() {
        if (friendInfo != null && !TextUtils.isEmpty(friendInfo.getAlias())) {
            return friendInfo.getAlias();
        }
        return TextUtils.isEmpty(data.getName()) ? data.getAccount() : data.getName();
    }
}
