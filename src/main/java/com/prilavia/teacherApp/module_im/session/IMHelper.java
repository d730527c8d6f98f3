/*
 * Sends custom IM card messages built from a NormalAttachment and opens peer-to-peer chat pages
 * through XKitRouter. Each typed sender fixes the attachment type to PLANNER and a content-type
 * string, then funnels into the ten-argument sendCustomMsg. That method fills the attachment,
 * wraps it with MessageBuilder and hands it to ChatRepo. Most typed senders then record the sent
 * item with CoursewareHelper. Delivery is asynchronous and its outcome is only logged, so callers
 * get no success or failure signal.
 */
package com.prilavia.teacherApp.module_im.session;

import android.content.Context;

import com.prilavia.teacherApp.im.SessionHelper;
import com.prilavia.teacherApp.im.extension.CustomAttachmentType;
import com.prilavia.teacherApp.im.extension.NormalAttachment;
import com.prilavia.teacherApp.module_im.courseware.CoursewareHelper;
import com.prilavia.teacherApp.util.LogUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public class IMHelper {
    /**
     * Lazily created shared instance; the class holds no other state, so all callers share one
     * helper.
     */
    private static IMHelper sInstance;

    public static IMHelper getInstance() {
        if (sInstance == null) sInstance = new IMHelper();
        return sInstance;
    }

    /**
     * Routes to the peer-to-peer chat page, passing the account as the chat_account_id parameter;
     * the context is what the router navigates from.
     */
    public void goStudentChat(Context context, String account) {
        XKitRouter.withKey("imkit://chat/p2pChat.page")
                .withParam("chat_account_id", account)
                .withContext(context)
                .navigate();
    }

    public void sendDocumentMsg(String account, String typeName, String title, String id, String coverUrl){
        // The record call runs right after the send is requested, before the callback reports
        // whether delivery succeeded.
        sendCustomMsg(CustomAttachmentType.PLANNER ,"10",account,typeName,title,id,coverUrl,"", "");
        CoursewareHelper.INSTANCE.record(id,account,CoursewareHelper.TYPE_LEARN_DOCUMENT);
    }

    public void sendReplayPeriodMsg(String account, String typeName, String title, String id) {
        sendCustomMsg(CustomAttachmentType.PLANNER,"9",account,typeName,title,id,"","", "");
        CoursewareHelper.INSTANCE.record(id,account,CoursewareHelper.TYPE_REPLAY_PERIOD);
    }

    public void sendLearnGuidanceMsg(String account, String typeName, String title, String id) {
        sendCustomMsg(CustomAttachmentType.PLANNER,"8",account,typeName,title,id,"","", "");
        CoursewareHelper.INSTANCE.record(id,account,CoursewareHelper.TYPE_LEARN_GUIDANCE);
    }

    /*提醒同学完成今日计划*/
    public void sendPlanRemindMsg(String account, String typeName, String title, String id) {
        // The fixed reminder text is requested before the card, and this sender makes no
        // CoursewareHelper record.
        SessionHelper.sendTextMsg(account,"同学你今日的计划还未完成，请尽快完成呀");
        sendCustomMsg(CustomAttachmentType.PLANNER,"7",account,typeName,title,id,"","", "");
    }


    /*科目消息*/
    public void sendExamSubjectMsg(String account, SessionTypeEnum sessionType, String typeName, String title, String id, String categoryId) {
        // This is the only typed sender that lets the caller choose the session type, so it can
        // target sessions other than P2P. It also passes categoryId both into the attachment and
        // into the record call.
        sendCustomMsg(sessionType, CustomAttachmentType.PLANNER,"6",account,typeName,title,id,"",categoryId, "");
        CoursewareHelper.INSTANCE.record(id,account,CoursewareHelper.TYPE_SUBJECT,categoryId);
    }


    /***
     * 课单模块数据
     */
    public void sendRecommendCourseMsg(String account, String typeName, String title, String id, String imgUrl, String courseType) {
        // The image URL and course type travel in the attachment, and no CoursewareHelper record
        // is made for this kind.
        sendCustomMsg(CustomAttachmentType.PLANNER,"4",account,typeName,title,id,imgUrl,"", courseType);
    }

    /***
     * 自定义消息发送
     */
    public void sendCustomMsg(int CUmsgType, String msgType, String account, String typeName, String title, String id, String imgUrl,String categoryId, String courseType) {
        // Defaults the session type to P2P; every typed sender except sendExamSubjectMsg goes
        // through here.
        sendCustomMsg(SessionTypeEnum.P2P, CUmsgType, msgType, account, typeName, title, id, imgUrl, categoryId, courseType);
    }

    public void sendCustomMsg(SessionTypeEnum sessionType, int CUmsgType, String msgType, String account, String typeName, String title, String id, String imgUrl,String categoryId, String courseType) {
        // CUmsgType selects the attachment type, while msgType is stored as the content type that
        // tells apart the kinds sharing one attachment type.
        NormalAttachment normalAttachment = new NormalAttachment(CUmsgType);
        normalAttachment.setContentId(id);
        normalAttachment.setContentTitle(title);
        normalAttachment.setContentName(typeName);
        normalAttachment.setContentType(msgType);
        normalAttachment.setImageStrUrl(imgUrl);
        normalAttachment.setCategoryId(categoryId);//科目的id
        normalAttachment.setCourseType(courseType);
        // The text content is empty because the attachment carries the payload; account is the
        // session id for the chosen session type.
        IMMessage imMessage = MessageBuilder.createCustomMessage(account, sessionType, "", normalAttachment);
        // The method returns before the send completes, and the callback below only writes the
        // outcome to the log.
        ChatRepo.sendMessage(imMessage, false, new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                LogUtil.e("发送成功");
            }

            @Override
            public void onFailed(int code) {
                // Failure codes and exceptions are logged and not rethrown, so a failed send never
                // reaches the caller.
                LogUtil.e("发送失败：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.e("发送失败：" + exception.getMessage());
            }
        });
    }


}
