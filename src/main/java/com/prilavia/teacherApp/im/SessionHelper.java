/*
 * Static helpers around the IM SDK (NIMClient) and its chat kit. They register custom attachment
 * handling, tag the current user's profile with a role, and add a friend and then greet them.
 * addFriendAndSendMsg calls sendTextMsg only from its success callback, so a failed or erroring
 * friend request sends no greeting. Every network call here is asynchronous and reports its
 * outcome only by logging; callers get no return value or callback.
 */
package com.prilavia.teacherApp.im;

import androidx.annotation.Nullable;

import com.prilavia.teacherApp.im.extension.CustomAttachParser;
import com.prilavia.teacherApp.im.extension.CustomAttachmentType;
import com.prilavia.teacherApp.im.extension.NormalAttachment;
import com.prilavia.teacherApp.im.extension.viewholder.MsgViewHolderPlanner;
import com.prilavia.teacherApp.util.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.uio.ChatKitClient;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 会话帮助类
 */
public class SessionHelper {

    /**
     * Registers the SDK-level attachment parser first, then the chat kit's mapping from attachment
     * type to attachment class and message view holder.
     */
    public static void init() {
        // 添加自定义附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // 注册自定义消息的解析器
        ChatKitClient.addCustomAttach(CustomAttachmentType.Discussion, NormalAttachment.class);
        // Both the Discussion and PLANNER types use NormalAttachment and are displayed with the
        // same MsgViewHolderPlanner.
        ChatKitClient.addCustomViewHolder(CustomAttachmentType.Discussion, MsgViewHolderPlanner.class);
        ChatKitClient.addCustomAttach(CustomAttachmentType.PLANNER, NormalAttachment.class);
        ChatKitClient.addCustomViewHolder(CustomAttachmentType.PLANNER, MsgViewHolderPlanner.class);
    }

    /**
     * 更新资料身份
     */
    public static void updateUserInfo(String userType) {
        // Holds at most one entry, the EXTEND field. "规划师" (planner) maps to "1" and "会员" (member)
        // maps to "2".
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
        // Comparing against the constant makes a null userType fall through safely. Any unmatched
        // value leaves the map empty, yet the update request below is still sent.
        if ("规划师".equals(userType)) {
            fields.put(UserInfoFieldEnum.EXTEND, "1");
        } else if ("会员".equals(userType)) {
            fields.put(UserInfoFieldEnum.EXTEND, "2");
        }
        NIMClient.getService(UserService.class).updateUserInfo(fields)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        LogUtil.i("更新资料成功");
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtil.i("更新资料失败,code:" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtil.i("更新资料失败,exception:" + exception.getMessage());
                    }
                });
    }

    public static void addFriendAndSendMsg(String account) {
        // DIRECT_ADD with an empty message adds the account without waiting for the other side to
        // accept.
        NIMClient.getService(FriendService.class)
                .addFriend(new AddFriendData(account, VerifyType.DIRECT_ADD, ""))
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        // The greeting is sent only after the friend is added, as a P2P text
                        // through sendTextMsg.
                        sendTextMsg(account, "Hi，同学你好，我是你的伴学师，有什么问题都可以问我呀");
                    }

                    @Override
                    public void onFailed(int code) {
                        // On failure only the code is logged, and no retry or greeting follows.
                        ALog.e("SessionHelper", "添加好友失败：" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ALog.e("SessionHelper", "添加好友失败：" + exception.getMessage());
                    }
                });
    }

    public static void sendTextMsg(String account, String text) {
        // Builds a P2P text message addressed to account and hands it to ChatRepo, passing false
        // as its second argument.
        ChatRepo.sendMessage(MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text), false,
                new FetchCallback<Void>() {
                    @Override
                    public void onSuccess(@Nullable Void data) {
                        // Success and failure are both logged at error level, so both show up in
                        // error-filtered logs.
                        LogUtil.e("发送成功");
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtil.e("发送失败：" + code);
                    }

                    @Override
                    public void onException(@Nullable Throwable exception) {
                        LogUtil.e("发送失败：" + exception.getMessage());
                    }
                });
    }
}
