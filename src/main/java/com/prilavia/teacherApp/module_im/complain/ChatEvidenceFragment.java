/*
 * Shows a conversation's messages in a checkable list and turns the checked ones into complaint
 * chat record beans. `initData` fetches the messages through `ChatManager`, wraps each in a
 * `UiMessage` and gives them to a `ConversationMessageAdapter` in checkable mode. Check events set
 * `isChecked` on the `mUiMessageList` entries and recompute `isCanSubmit`. The submit button
 * either shows a toast or builds the records and passes them to the host's `onSubmit`, so the
 * fragment must sit in a `ChatEvidenceActivity`. The conversation must be given through
 * `setConversationData` before the view is created, and the base class's input and VoIP hooks are
 * left empty.
 */
package com.prilavia.teacherApp.module_im.complain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.conversation.BaseConversationFragment;
import cn.brimetec.chat.kit.conversation.ConversationInputPanel;
import cn.brimetec.chat.kit.conversation.ConversationMessageAdapter;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.message.FileMessageContent;
import cn.wildfirechat.message.ImageMessageContent;
import cn.wildfirechat.message.LocationMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.SoundMessageContent;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.message.VideoMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.bean.ComplainChatRecordRequestBean;
import com.prilavia.teacherApp.util.LogUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ChatEvidenceFragment extends BaseConversationFragment {


    private RecyclerView msgRecyclerView;
    private List<Message> mMessageList;
    /**
     * These `UiMessage` objects hold the selection state: their `isChecked` flag is what submit
     * reads.
     */
    private ArrayList<UiMessage> mUiMessageList;
    private ArrayList<UiMessage> mUiMessageSelectList = new ArrayList<>();
    private Conversation conversation;
    private ConversationMessageAdapter adapter;
    private TextView tvSubmit;
    /**
     * True only while at least one entry in `mUiMessageList` is checked; it is recomputed after
     * every check event.
     */
    private boolean isCanSubmit = false;
    /**
     * Cleared and refilled on each submit, so pressing submit twice sends only the current
     * selection and never a growing list.
     */
    List<ComplainChatRecordRequestBean> mChatRecordList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_evidence, container, false);

        bindViews(view);
        // Runs on every view creation, so the message list is fetched again each time and needs
        // `conversation` already set.
        initData();

        return view;
    }

    private void bindViews(View view) {
        msgRecyclerView = view.findViewById(R.id.msgRecyclerView);
        tvSubmit = view.findViewById(R.id.tv_submit);

        msgRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a checked message, the button only shows a centred toast asking the user
                // to select chat evidence.
                if (isCanSubmit){
                    onSubmitChatRecord();
                }else {
                    ToastHelper.showToastCenterLong(getActivity(),"请选择聊天证据");
                }
            }
        });
    }

    private void initData(){

        // Fetches the messages in one synchronous call, with 1000 as the count argument; an empty
        // result gives an empty list and no rows.
        mMessageList = ChatManager.Instance().getMessages(conversation, 0L, true,1000,"");

        mUiMessageList = new ArrayList<>();
        LogUtil.e("消息内容 - 数量："+mMessageList.size());
        for (int i=0;i<mMessageList.size();i++){
            LogUtil.e("消息内容 - 数量："+new Gson().toJson(mMessageList.get(i)));
            LogUtil.e("消息内容 - 数量："+mMessageList.get(i).content.mentionedType);
            UiMessage mUiMessage = new UiMessage(mMessageList.get(i));
            mUiMessageList.add(mUiMessage);
        }

        adapter = new ConversationMessageAdapter(this);

        // Checkable mode is what makes toggles reach the `OnMessageCheckListener` set below.
        adapter.setMode(ConversationMessageAdapter.MODE_CHECKABLE);

        msgRecyclerView.setAdapter(adapter);
        adapter.setMessages(mUiMessageList);

        adapter.setOnMessageCheckListener(new ConversationMessageAdapter.OnMessageCheckListener() {
            @Override
            public void onMessageCheck(UiMessage message, boolean isChecked) {
                for (int i=0;i<mUiMessageList.size();i++){
                    // Matches by `messageId` rather than by object, so every entry with that id
                    // takes the new state. For example, checking message 42 sets `isChecked` on
                    // the entry with id 42, and `onCheckChatIsSelect` then turns `isCanSubmit`
                    // true.
                    if (mUiMessageList.get(i).message.messageId == message.message.messageId){
                        mUiMessageList.get(i).isChecked = isChecked;
                    }
                }
                onCheckChatIsSelect();
            }
        });
    }


    @Override
    public ConversationInputPanel getConversationInputPanel() {
        return null;
    }

    /**
     * @param audioOnly 音频还是视频
     */
    @Override
    public void pickGroupMemberToVoipChat(boolean audioOnly) {

    }

    @Override
    public void toggleMultiMessageMode(UiMessage selectedMessage) {

    }

    //检查是否至少选择了一条消息
    private void onCheckChatIsSelect(){
        // Resets the flag, then stops at the first checked entry. If the user unchecks the last
        // checked message, no entry is true and the flag stays false.
        isCanSubmit = false;
        for (int i=0;i<mUiMessageList.size();i++){
            if (mUiMessageList.get(i).isChecked){
                isCanSubmit = true;
                break;
            }
        }
    }

    private void onSubmitChatRecord(){
        mChatRecordList.clear();
        for (int i=0;i<mUiMessageList.size();i++){
            if (mUiMessageList.get(i).isChecked){
                ComplainChatRecordRequestBean chatRecordData =  new ComplainChatRecordRequestBean();
                // `messageId` and `serverTime` become strings by concatenation, and the sender
                // field is stored as the name as it stands.
                chatRecordData.setMessageId(mUiMessageList.get(i).message.messageId+"");
                chatRecordData.setName(mUiMessageList.get(i).message.sender);
                chatRecordData.setSendTime(mUiMessageList.get(i).message.serverTime+"");
                MessageContent messageContent = mUiMessageList.get(i).message.content;
                // Type codes are: text 0 with its text, image and video 1, sound 2, and file 3,
                // each of these with its `remoteUrl`. Location is also 3, with its title. Any
                // other content type leaves type and content unset, but the record is still added
                // with id, name and time.
                if (messageContent instanceof TextMessageContent){
                    String content = ((TextMessageContent)messageContent).getContent();
                    chatRecordData.setType("0");
                    chatRecordData.setContent(content);
                } else if (messageContent instanceof ImageMessageContent){
                    String content = ((ImageMessageContent)messageContent).remoteUrl;
                    chatRecordData.setType("1");//1为图片
                    chatRecordData.setContent(content);
                } else if (messageContent instanceof VideoMessageContent){
                    String content = ((VideoMessageContent)messageContent).remoteUrl;
                    chatRecordData.setType("1");//视频同样为1
                    chatRecordData.setContent(content);
                } else if (messageContent instanceof SoundMessageContent){
                    String content = ((SoundMessageContent)messageContent).remoteUrl;
                    chatRecordData.setType("2");//2为语音
                    chatRecordData.setContent(content);
                } else if (messageContent instanceof FileMessageContent){
                    String content = ((FileMessageContent)messageContent).remoteUrl;
                    chatRecordData.setType("3");//3为文件
                    chatRecordData.setContent(content);
                } else if (messageContent instanceof LocationMessageContent){
                    String content = ((LocationMessageContent)messageContent).getTitle();
                    chatRecordData.setType("3");//位置同样为3
                    chatRecordData.setContent(content);
                }
                mChatRecordList.add(chatRecordData);
            }
        }
        LogUtil.e("消息提交："+new Gson().toJson(mChatRecordList));
        ((ChatEvidenceActivity)getActivity()).onSubmit(mChatRecordList);
    }

    @Override
    public void setInputText(String text) {

    }

    /**
     * Only stores the value; `initData` reads it when the view is created, so this must be called
     * before that.
     */
    public void setConversationData(Conversation conversation){
        this.conversation=conversation;
    }
}
