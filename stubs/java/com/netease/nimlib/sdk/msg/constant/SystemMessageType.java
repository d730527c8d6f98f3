// Stand-in for the NetEase IM SDK: kind of system message.
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageType {
    AddFriend
}
