/*
 * Wraps the chat SDK's ChatManager singleton so teacher screens can open a one-to-one chat and
 * push custom card messages (courseware, replays, study guides, plan reminders, exams, course
 * recommendations) to a student or a group. Most public send methods choose a type code and map
 * their own arguments onto the positional slots of a ThirdMessageContent, then hand it to
 * sendMessage; several also log the send through CoursewareHelper. The object registers itself as
 * a friend-update listener when built and stays registered until release is called, using that
 * hook to accept tagged friend requests without user action.
 */
package com.prilavia.teacherApp.module_im.wf.session;

import android.content.Context;
import android.text.TextUtils;

import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.message.ThirdMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.FriendRequest;
import cn.wildfirechat.model.ModifyMyInfoEntry;
import cn.wildfirechat.model.ModifyMyInfoType;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;
import cn.wildfirechat.remote.OnFriendUpdateListener;
import cn.wildfirechat.remote.SendMessageCallback;

import com.prilavia.teacherApp.module_im.courseware.CoursewareHelper;
import com.prilavia.teacherApp.module_im.wf.activity.ChatActivity;
import com.prilavia.teacherApp.util.LogUtil;

import java.util.Collections;
import java.util.List;

/**
 * Shared through getInstance, but the constructor is public too, and every instance built adds its
 * own friend listener, so each one needs its own release call.
 */
public class IMHelper implements OnFriendUpdateListener {
    private static IMHelper sInstance;

    /**
     * Creates the instance on first call and returns the same one afterwards; nothing resets
     * sInstance, so after release the stored instance stays but no longer receives friend updates.
     */
    public static IMHelper getInstance() {
        if (sInstance == null) {
            sInstance = new IMHelper();
        }
        return sInstance;
    }

    public IMHelper() {
        ChatManager.Instance().addFriendUpdateListener(this);
    }

    /**
     * Undoes the constructor's registration; call this before dropping the instance, otherwise
     * ChatManager keeps calling it.
     */
    public void release() {
        ChatManager.Instance().removeFriendUpdateListener(this);
    }

    public void init() {
    }

    /**
     * Opens a single (one-to-one) chat whose target is the given account.
     */
    public void goStudentChat(Context context, String account){
        context.startActivity(ChatActivity.buildConversationIntent(context, Conversation.ConversationType.Single, account, 0));
    }

    //发送课件
    public void sendDocumentMsg(String account, String avatar, String msg, String value, String pdf, boolean isGroup){
        // Only the conversation type differs between the branches: group sends treat account as a
        // group id, single sends as a user id.
        if (isGroup){
            // The pdf argument is passed in the pic position of sendGroupCustomMsg, and the last
            // (pdf) slot is left empty.
            sendGroupCustomMsg(account, "10", avatar, msg, value, "", "", "", pdf, "");
        }else {
            sendCustomMsg(account, "10", avatar, msg, value, "", "", "", pdf, "");
        }
        // Recorded after the send call returns, whether or not delivery later succeeds, because
        // sendMessage is given no callback here.
        CoursewareHelper.INSTANCE.record(value, account, CoursewareHelper.TYPE_LEARN_DOCUMENT);

    }

    //发送回放
    public void sendReplayPeriodMsg(String account, String avatar, String msg, String value){
        // Uses the nine-argument overload, so the resulting content has no pdf field, and replays
        // can only go to single chats.
        sendCustomMsg(account, "9", avatar, msg, value, "", "", "", "");
        CoursewareHelper.INSTANCE.record(value, account, CoursewareHelper.TYPE_REPLAY_PERIOD);
    }

    //发送学习攻略
    public void sendLearnGuidanceMsg(String account, String avatar, String msg, String value, boolean isGroup){
        if (isGroup){
            sendGroupCustomMsg(account, "8", avatar, msg, value, "", "", "", "", "");
        }else {
            sendCustomMsg(account, "8", avatar, msg, value, "", "", "", "", "");
        }
        CoursewareHelper.INSTANCE.record(value, account, CoursewareHelper.TYPE_LEARN_GUIDANCE);
    }

    //发送每日计划提醒
    public void sendPlanRemindMsg(String account, String avatar, String msg, String value){
        // The plain reminder text is sent before the custom card; it goes through sendTextMsg,
        // which skips an empty account, while the card send does not check the account.
        sendTextMsg(account, "同学你今日的计划还未完成，请尽快完成呀");
        sendCustomMsg(account, "7", avatar, msg, value, "", "", "", "");
    }

    public void sendCommentMsg(String account, String avatar, String msg){
        sendCustomMsg(account, "1", avatar, msg, "", "", "", "", "");
    }

    public void sendDiscussionMsg(String account, String avatar, String msg){
        sendCustomMsg(account, "2", avatar, msg, "", "", "", "", "");
    }

    public void sendQuestionMsg(String account, String avatar, String msg){
        sendCustomMsg(account, "3", avatar, msg, "", "", "", "", "");
    }

    //发送试题考试
    public void sendExamSubjectMsg(String account, String avatar, String name, String id, String pic){
        // pic is passed in the exa slot, so the content gets exa = pic and an empty pic; the
        // separate record call still receives pic as its own argument.
        sendCustomMsg(account, "6", avatar, name, id, "", pic, "", "");
        CoursewareHelper.INSTANCE.record(id, account, CoursewareHelper.TYPE_SUBJECT, pic);
    }

    //推荐课程（单图）
    public void sendRecommendCourseMsg(String account, String avatar, String name, String id, String pic, String packageType, boolean isGroup){
        if (isGroup){
            // id is passed twice, as the message id and again in the exa slot; pic goes to pic and
            // the pdf slot is empty.
            sendGroupCustomMsg(account,"4", avatar, name, id, "", id, packageType, pic, "");
        }else {
            sendCustomMsg(account,"4", avatar, name, id, "", id, packageType, pic, "");
        }

    }

    //推荐课程（双图）
    public void sendCourseLibraryMsg(String account, String avatar, String name, String id, String pic, String packageType, String cId, boolean isGroup){
        if (isGroup){
            // Same mapping as the single-image recommendation, except cId fills the last (pdf)
            // slot instead of being left empty.
            sendGroupCustomMsg(account,"4", avatar, name, id, "", id, packageType, pic, cId);
        }else {
            sendCustomMsg(account,"4", avatar, name, id, "", id, packageType, pic, cId);

        }
    }


    /**
     *
     * @param account  接收人
     * @param type    消息类型
     * @param avatar  图
     * @param msg     内容
     */
    public void sendCustomMsg(String account,String type,String avatar,String msg,String id,
                              String tea,String exa,String pack,String pic) {
        // Positional arguments: the constructor order (id, msg, type, avatar, tea, pic, exa, pack)
        // differs from this method's parameter order, so callers must match this method's order,
        // not the constructor's.
        ThirdMessageContent content = new ThirdMessageContent(id, msg, type, avatar, tea, pic,  exa, pack);
        Conversation conversation = new Conversation(Conversation.ConversationType.Single, account);
        // No callback is supplied, so send failures are not reported to the caller.
        ChatManager.Instance().sendMessage(conversation, content, null, 0, null);
    }

    public void sendCustomMsg(String account,String type,String avatar,String msg,String id,
                              String tea,String exa,String pack,String pic,String pdf) {
        ThirdMessageContent content = new ThirdMessageContent(id, msg, type, avatar, tea, pic,  exa, pack, pdf);
        Conversation conversation = new Conversation(Conversation.ConversationType.Single, account);
        ChatManager.Instance().sendMessage(conversation, content, null, 0, null);
    }

    public void sendGroupCustomMsg(String account, String type, String avatar, String msg, String id,
                              String tea, String exa, String pack, String pic, String pdf){
        ThirdMessageContent content = new ThirdMessageContent(id, msg, type, avatar, tea, pic,  exa, pack, pdf);
        // Identical to the ten-argument sendCustomMsg except for the Group conversation type.
        Conversation conversation = new Conversation(Conversation.ConversationType.Group, account);
        ChatManager.Instance().sendMessage(conversation, content, null, 0, null);
    }

    public void updateUserInfo(String identity) {
        // Stores the identity as the user's extra field: exactly the planner string gives "1", any
        // other value (including null) gives "2".
        ModifyMyInfoEntry entry = new ModifyMyInfoEntry(ModifyMyInfoType.Modify_Extra,
                "规划师".equals(identity) ? "1" : "2");
        ChatManager.Instance().modifyMyInfo(Collections.singletonList(entry), new GeneralCallback() {
            @Override
            public void onSuccess() {
                LogUtil.d("设置身份成功");
            }

            @Override
            public void onFail(int errorCode) {
                LogUtil.d("设置身份失败" + errorCode);
            }
        });
    }

    private void sendTextMsg(String account, String msg){
        // An empty or null account returns without sending anything.
        if (TextUtils.isEmpty(account)) return;
        Conversation conversation = new Conversation(Conversation.ConversationType.Single, account);
        // The text is trimmed before sending; the callbacks below only log the outcome.
        TextMessageContent content = new TextMessageContent(msg.trim());
        ChatManager.Instance().sendMessage(conversation, content, null, 0, new SendMessageCallback() {

            @Override
            public void onSuccess(long messageId, long timestamp) {
                LogUtil.e("发送" + account + "消息成功");
            }

            @Override
            public void onFail(int errorCode) {
                LogUtil.e("发送" + account + "消息失败");
            }

            @Override
            public void onPrepare(long messageId, long savedTime) {
            }
        });
    }

    @Override
    public void onFriendListUpdate(List<String> newFriends) {
        LogUtil.e("好友列表更新回调->" + newFriends);
    }

    @Override
    public void onFriendRequestUpdate(List<String> newRequests) {
        LogUtil.e("好友请求更新回调->" + newRequests);
        // The new-request list only serves as a trigger; the loop below walks every request
        // ChatManager returns, not just the new ones.
        if (newRequests != null && newRequests.size() > 0) {
            List<FriendRequest> requests = ChatManager.Instance().getFriendRequest(true);
            if (requests != null && requests.size() > 0) {
                for (FriendRequest friendRequest : requests) {
                    // requests tagged with this extra are accepted automatically
                    if ("-9999".equals(friendRequest.extra)) {
                        // Accepts the request from friendRequest.target with no extra; both
                        // callbacks are empty, so a failed accept is silently dropped.
                        ChatManager.Instance().handleFriendRequest(friendRequest.target, true, null, new GeneralCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFail(int errorCode) {

                            }
                        });

                    }
                }
            }
        }
    }

}
