/*
 * Renders a chat message that carries ThirdMessageContent as a card with a title, a subtitle and a
 * type icon, and gives it a click action chosen by the content's type string. The constructor
 * finds the card's views once through bindViews, and onBind fills them for each message it is
 * given. RecyclerView reuses holders, so onBind first cancels any pending Glide load, empties the
 * icon and drops the old click listener before it picks a branch. Click handlers read the
 * thirdMessageContent field at tap time, so they act on the message most recently bound to this
 * holder.
 */
package com.prilavia.teacherApp.module_im.wf.view.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.annotation.EnableContextMenu;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.conversation.BaseConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.conversation.message.viewholder.NormalMessageContentViewHolder;
import cn.wildfirechat.message.ThirdMessageContent;
import cn.wildfirechat.model.Conversation;

import com.prilavia.teacherApp.OnlineCourseApplication;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.document.DocumentDetailActivity;
import com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceActivity;
import com.prilavia.teacherApp.module_im.learnplan.LearnPlanHomeActivity;
import com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailActivity;
import com.prilavia.teacherApp.module_im.wf.activity.ChatActivity;
import com.prilavia.teacherApp.util.ex.FileExKt;
import com.prilavia.teacherApp.view.dialog.CommonDialog;
import com.bumptech.glide.Glide;

// 自定义消息

@MessageContentType(ThirdMessageContent.class)
@EnableContextMenu
public class ThirdMessageContentViewHolder extends NormalMessageContentViewHolder {

    /**
     * Views are looked up once in bindViews and reused for every message this holder shows.
     */
    private ImageView id_iv_type;
    private TextView id_tv_title;
    private TextView id_tv_content;
    private RelativeLayout rootView;

    /**
     * Content of the message last passed to onBind; the click listeners read it when tapped
     * instead of capturing it, so a rebind changes what they open.
     */
    private ThirdMessageContent thirdMessageContent;

    public ThirdMessageContentViewHolder(BaseConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        bindViews(itemView);
    }

    private void bindViews(View itemView) {
        id_iv_type = itemView.findViewById(R.id.id_iv_type);
        id_tv_title = itemView.findViewById(R.id.id_tv_title);
        id_tv_content = itemView.findViewById(R.id.id_tv_content);
        rootView = itemView.findViewById(R.id.rootView);
    }

    @Override
    protected void onBind(UiMessage message) {
        // The cast throws ClassCastException if the message carries any other content class.
        ThirdMessageContent content = (ThirdMessageContent) message.message.content;
        thirdMessageContent = content;
        // The title shows the content name and the second line shows the content title; for type
        // "10" the same name also picks the file icon below.
        id_tv_title.setText(content.getContentName());
        id_tv_content.setText(thirdMessageContent.getContentTitle());


        // Clearing Glide's pending request stops an image from a previously bound message from
        // landing in this reused view later. The drawable and the listener are reset for the same
        // reason, and each branch below sets them again.
        Glide.with(OnlineCourseApplication.getApplication()).clear(id_iv_type);
        id_iv_type.setImageDrawable(null);
        rootView.setOnClickListener(null);

        // contentType is a numeric string compared with "x".equals(type). A null or unknown type
        // matches no branch, so the icon and click listener cleared above stay empty.
        String type = thirdMessageContent.getContentType();
        if ("4".equals(type)) {   //直播
            // Loaded as a bitmap from the image URL, with the default course picture as both
            // placeholder and error image, so a failed load still shows an icon.
            Glide.with(OnlineCourseApplication.getApplication()).asBitmap().load(thirdMessageContent.getImageStrUrl())
                    .placeholder(R.mipmap.ic_default_course_img)
                    .error(R.mipmap.ic_default_course_img)
                    .into(id_iv_type);

            // A tap opens a confirm dialog. Only the confirm button navigates, and only when the
            // content id is non-empty, passing the id and the course type to ChatActivity; the
            // cancel handler does nothing.
            rootView.setOnClickListener(view ->
                    new CommonDialog(itemView.getContext()).initView("需要跳转示例学院APP",
                            "取消", "确认",
                            view1 -> {
                                if (!TextUtils.isEmpty(thirdMessageContent.getContentId())) {
                                    ChatActivity.jumpCourseDetail(thirdMessageContent.getContentId(), thirdMessageContent.getCourseType());
                                }
                            },
                            view12 -> {
                            }).show());



        } else if ("7".equals(type)) {   //学习方案
            // This branch uses a fixed local icon, so no Glide load is started for it.
            id_iv_type.setImageResource(R.mipmap.ic_msg_custom_plan);

            // There is no dialog here: a tap with a non-empty content id opens the plan screen
            // directly, and an empty id makes the tap do nothing.
            rootView.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(thirdMessageContent.getContentId())) {
                    LearnPlanHomeActivity.Companion.start(itemView.getContext(), thirdMessageContent.getContentId());
                }
            });

        } else if ("5".equals(type) || "5".equals(type)) {     //章节测试、单元测试

            id_iv_type.setImageResource(R.mipmap.ic_msg_custom_question);

            // Same confirm dialog as the type "4" branch, but confirm always calls jumpExamDetail
            // with the category id and the content id, without checking either for emptiness.
            rootView.setOnClickListener(view ->
                    new CommonDialog(itemView.getContext()).initView("需要跳转示例学院APP",
                            "取消", "确认",
                            view1 -> {
                                ChatActivity.jumpExamDetail(thirdMessageContent.getCategoryId(), thirdMessageContent.getContentId());
                            },
                            view12 -> {
                            }).show());

        } else if ("6".equals(type)) {     //模拟考试

            id_iv_type.setImageResource(R.mipmap.ic_msg_custom_answer);

            // Same action as the branch above, so types "5" and "6" differ only in their icon.
            rootView.setOnClickListener(view ->
                    new CommonDialog(itemView.getContext()).initView("需要跳转示例学院APP",
                            "取消", "确认",
                            view1 -> {
                                ChatActivity.jumpExamDetail(thirdMessageContent.getCategoryId(), thirdMessageContent.getContentId());
                            },
                            view12 -> {
                            }).show());

        } else if ("8".equals(type)) {     //答疑指导

            id_iv_type.setImageResource(R.mipmap.ic_msg_custom_guide);

            rootView.setOnClickListener(view -> {
                // Passes null as the third argument, and true as the last one only when the
                // conversation type equals Group.
                LearnGuidanceActivity.Companion.start(itemView.getContext(), thirdMessageContent.getContentId(), null, message.message.conversation.type.equals(Conversation.ConversationType.Group));
            });
        } else if ("9".equals(type)) {     //回放时段

            id_iv_type.setImageResource(R.mipmap.ic_msg_custom_replay_period);

            rootView.setOnClickListener(view -> {
                // The numeric message id is turned into a string and passed to the detail screen
                // together with the content id.
                ReplayPeriodDetailActivity.Companion
                        .startForShow(itemView.getContext(),
                                thirdMessageContent.getContentId(),
                                String.valueOf(message.message.messageId));
            });

        } else if ("10".equals(type)) {     //文档

            String contentName = thirdMessageContent.getContentName();

            // The icon is picked from the kind of file the content name denotes, checked in the
            // order PDF, DOC, PPT, XLS. A name that matches none of them leaves the icon empty, as
            // it was set by the reset above.
            if (FileExKt.getBelongPDF(contentName)) {
                id_iv_type.setImageResource(R.mipmap.icon_pdf);
            } else if (FileExKt.getBelongDOC(contentName)) {
                id_iv_type.setImageResource(R.mipmap.icon_doc);
            } else if (FileExKt.getBelongPPT(contentName)) {
                id_iv_type.setImageResource(R.mipmap.icon_ppt);
            } else if (FileExKt.getBelongXLS(contentName)) {
                id_iv_type.setImageResource(R.mipmap.icon_xlsx);
            }

            // The id and the thumbnail are read at tap time. The message id is passed as a string,
            // and the last argument is true only for group conversations.
            rootView.setOnClickListener(view -> {
                String documentId = thirdMessageContent.getContentId();
                String thumb = thirdMessageContent.getImageStrUrl();

                DocumentDetailActivity.Companion.start(
                        itemView.getContext(),
                        String.valueOf(message.message.messageId),
                        documentId,
                        thumb,
                        Conversation.ConversationType.Group.equals(message.message.conversation.type));

            });

        }


    }
}
