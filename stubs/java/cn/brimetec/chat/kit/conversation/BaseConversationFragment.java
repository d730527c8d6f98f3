// Stand-in for the Wildfire UI kit (app's fork): what the kit's message list and input need of a chat fragment.
package cn.brimetec.chat.kit.conversation;

import androidx.fragment.app.Fragment;

import cn.brimetec.chat.kit.conversation.message.model.UiMessage;

public abstract class BaseConversationFragment extends Fragment {

    /** The input panel, or null when the fragment has none. */
    public abstract ConversationInputPanel getConversationInputPanel();

    public abstract void pickGroupMemberToVoipChat(boolean audioOnly);

    public abstract void toggleMultiMessageMode(UiMessage selectedMessage);

    public abstract void setInputText(String text);
}
