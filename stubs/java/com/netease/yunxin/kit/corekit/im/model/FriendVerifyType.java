// Stand-in for the NetEase XKit core: how a friend is added from the kit.
package com.netease.yunxin.kit.corekit.im.model;

public enum FriendVerifyType {
    AgreeAdd
}
