// Stand-in for the NetEase IM SDK: which team messages notify the user (all, managers' only, none).
package com.netease.nimlib.sdk.team.constant;

public enum TeamMessageNotifyTypeEnum {
    All, Manager, Mute
}
