/*
 * Renders the custom notification message in the chat list and wires up its tap action.
 * addContainer inflates the item layout into the base holder's container and binds its views
 * through the inner ViewHolder. bindData runs for each message shown. It reparses the message's
 * attachment string into the NormalAttachment, fills the title and content texts, then picks the
 * icon and click behaviour from contentType. Every branch sets both the icon and the listener, so
 * a reused holder shows nothing left over from an earlier message.
 */
package com.prilavia.teacherApp.im.extension.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavia.teacherApp.OnlineCourseApplication;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.im.extension.NormalAttachment;
import com.prilavia.teacherApp.module_im.chat.ChatP2PActivity;
import com.prilavia.teacherApp.module_im.document.DocumentDetailActivity;
import com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceActivity;
import com.prilavia.teacherApp.module_im.learnplan.LearnPlanHomeActivity;
import com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailActivity;
import com.prilavia.teacherApp.util.ex.FileExKt;
import com.prilavia.teacherApp.view.dialog.CommonDialog;
import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.uio.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.uio.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.uio.view.message.viewholder.ChatBaseMessageViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 自定义通知消息
 */
public class MsgViewHolderPlanner extends ChatBaseMessageViewHolder {

    /**
     * ButterKnife.bind fills the three annotated fields from itemView through the
     * MsgViewHolderPlanner$ViewHolder_ViewBinding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.id_iv_type)
        ImageView id_iv_type;       //图标
        @BindView(R.id.id_tv_content)
        TextView id_tv_content;
        @BindView(R.id.id_tv_title)
        TextView id_tv_title;       //标题

    }

    /**
     * Set in addContainer and dereferenced in bindData, so addContainer must run before any
     * bindData call.
     */
    private MsgViewHolderPlanner.ViewHolder viewHolder;

    public MsgViewHolderPlanner(ChatBaseMessageViewHolderBinding viewBinding, int side) {
        super(viewBinding, side);
    }

    @Override
    public void addContainer() {
        // Because attachToRoot is true, inflate returns the container itself rather than the
        // layout's root; the ViewHolder then finds the ids inside that container.
        View itemContainer = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_msg_planner_item, getContainer(), true);
        viewHolder = new MsgViewHolderPlanner.ViewHolder(itemContainer);
    }

    @Override
    public void bindData(ChatMessageBean messageBean, ChatMessageBean preMessageBean) {
        super.bindData(messageBean, preMessageBean);

        // This holder must only receive messages whose attachment is a NormalAttachment; any other
        // attachment class fails this cast.
        NormalAttachment normalAttachment = (NormalAttachment) messageBean.getMessageData().getMessage().getAttachment();
        if (normalAttachment == null) {
            return;
        }
        //解析
        IMMessage msg = messageBean.getMessageData().getMessage();
        // Reparsing the raw attachment string refreshes the fields on the attachment object. Keys
        // missing from the string keep the values already there. A JSON error is only printed, and
        // whatever values the attachment already held are shown.
        String json = msg.getAttachStr();
        try {
            normalAttachment.parseData(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //赋值
        viewHolder.id_tv_title.setText(normalAttachment.getContentName());
        viewHolder.id_tv_content.setText(normalAttachment.getContentTitle());

        // contentType selects the icon and click action. Any other value, including null, clears
        // the icon and listener already on the view.
        String pagerId = normalAttachment.getContentType();
        // For courses, the icon is loaded from imageStrUrl through Glide with the application
        // context. Tapping shows a confirm dialog. Confirming opens the course detail only when
        // contentId is non-empty, passing courseType along; cancelling does nothing.
        if ("4".equals(pagerId)) { // 课程
            Glide.with(OnlineCourseApplication.getApplication()).asBitmap()
                    .load(normalAttachment.getImageStrUrl()).into(viewHolder.id_iv_type);
            viewHolder.itemView.setOnClickListener((v) -> {
                new CommonDialog(itemView.getContext())
                        .initView("需要跳转星辰学院APP", "取消", "确认",
                                (kv) -> {
                                    if (!TextUtils.isEmpty(normalAttachment.getContentId())) {
                                        ChatP2PActivity.jumpCourseDetail(normalAttachment.getContentId(),
                                                normalAttachment.getCourseType());
                                    }
                                }, (kv) -> {
                        })
                        .show();
            });
        } else if ("7".equals(pagerId)) { // 自定制学习计划
            // For learning plans, the plan screen opens directly with no dialog, and only when
            // contentId is non-empty.
            viewHolder.id_iv_type.setImageResource(R.mipmap.ic_msg_custom_plan);
            viewHolder.itemView.setOnClickListener((v) -> {
                if (!TextUtils.isEmpty(normalAttachment.getContentId())) {
                    LearnPlanHomeActivity.Companion.start(itemView.getContext(), normalAttachment.getContentId());
                }
            });
        } else if ("5".equals(pagerId)) { // 考点精讲
            // The "5" and "6" branches differ only in their icon. Both confirm through a dialog
            // and call jumpExamDetail with categoryId and contentId, without the empty-id check
            // the other branches use.
            viewHolder.id_iv_type.setImageResource(R.mipmap.ic_msg_custom_question);
            viewHolder.itemView.setOnClickListener((v) -> {
                new CommonDialog(itemView.getContext())
                        .initView("需要跳转星辰学院APP", "取消", "确认",
                                (kv) -> {
                                    ChatP2PActivity.jumpExamDetail(normalAttachment.getCategoryId(),
                                            normalAttachment.getContentId());
                                }, (kv) -> {
                        })
                        .show();
            });
        } else if ("6".equals(pagerId)) {//真题解析
            viewHolder.id_iv_type.setImageResource(R.mipmap.ic_msg_custom_answer);
            viewHolder.itemView.setOnClickListener((v) -> {
                new CommonDialog(itemView.getContext())
                        .initView("需要跳转星辰学院APP", "取消", "确认",
                                (kv) -> {
                                    ChatP2PActivity.jumpExamDetail(normalAttachment.getCategoryId(),
                                            normalAttachment.getContentId());
                                }, (kv) -> {
                        })
                        .show();
            });
        } else if ("8".equals(pagerId)) {//学习指导
            // For guidance, the screen opens with contentId, a null second argument, and whether
            // this message belongs to a team session.
            viewHolder.id_iv_type.setImageResource(R.mipmap.ic_msg_custom_guide);
            viewHolder.itemView.setOnClickListener((v) -> {
                LearnGuidanceActivity.Companion.start(itemView.getContext(), normalAttachment.getContentId(), null,
                        msg.getSessionType().equals(SessionTypeEnum.Team));
            });
        } else if ("9".equals(pagerId)) {//回放
            // For replays, the screen opens for contentId within the message's session id.
            viewHolder.id_iv_type.setImageResource(R.mipmap.ic_msg_custom_replay_period);
            viewHolder.itemView.setOnClickListener((v) -> {
                ReplayPeriodDetailActivity.Companion.startForShow(itemView.getContext(), normalAttachment.getContentId(),
                        msg.getSessionId());
            });
        } else if ("10".equals(pagerId)) {//文档
            // The icon is picked from the extension in contentName; if none of the four checks
            // match, the icon is cleared.
            String name = normalAttachment.getContentName();
            if (FileExKt.getBelongPDF(name)) {
                viewHolder.id_iv_type.setImageResource(R.mipmap.icon_pdf);
            } else if (FileExKt.getBelongDOC(name)) {
                viewHolder.id_iv_type.setImageResource(R.mipmap.icon_doc);
            } else if (FileExKt.getBelongPPT(name)) {
                viewHolder.id_iv_type.setImageResource(R.mipmap.icon_ppt);
            } else if (FileExKt.getBelongXLS(name)) {
                viewHolder.id_iv_type.setImageResource(R.mipmap.icon_xlsx);
            } else {
                viewHolder.id_iv_type.setImageDrawable(null);
            }
            viewHolder.itemView.setOnClickListener((v) -> {
                // For documents, contentId is passed as the page title and imageStrUrl as the
                // document address. The session id and a team-session flag are passed as well.
                String top_title = normalAttachment.getContentId();
                String url = normalAttachment.getImageStrUrl();
                DocumentDetailActivity.Companion.start(itemView.getContext(),
                        msg.getSessionId(), top_title, url, SessionTypeEnum.Team.equals(msg.getSessionType()));
            });
        } else {
            // Clearing through Glide cancels any load still pending from the course branch, so a
            // late bitmap cannot land on a reused view after the icon is cleared.
            Glide.with(OnlineCourseApplication.getApplication()).clear(viewHolder.id_iv_type);
            viewHolder.id_iv_type.setImageDrawable(null);
            viewHolder.itemView.setOnClickListener(null);
        }
    }
}
