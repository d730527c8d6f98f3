// Stand-in for the NetEase IM SDK: fields of a user profile.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name, AVATAR, SIGNATURE, EMAIL, MOBILE, BIRTHDAY, EXTEND
}
