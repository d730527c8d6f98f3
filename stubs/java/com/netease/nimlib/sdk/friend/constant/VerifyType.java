// Stand-in for the NetEase IM SDK: how a friend is added.
package com.netease.nimlib.sdk.friend.constant;

public enum VerifyType {
    DIRECT_ADD, AGREE_ADD
}
