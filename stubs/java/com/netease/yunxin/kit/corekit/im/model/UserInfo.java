// Stand-in for the NetEase XKit core: a user's profile as the kit shows it.
package com.netease.yunxin.kit.corekit.im.model;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private final String account;
    private final String name;
    private final String avatar;
    private final String signature;
    private final String email;
    private final String mobile;
    private final String birthday;

    public UserInfo(String account, String name, String avatar, String signature, String email, String mobile,
                    String birthday) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
        this.signature = signature;
        this.email = email;
        this.mobile = mobile;
        this.birthday = birthday;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSignature() {
        return signature;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBirthday() {
        return birthday;
    }
}
