// Stand-in for the Wildfire UI kit (app's fork): a message as the message list shows it.
package cn.brimetec.chat.kit.conversation.message.model;

import cn.wildfirechat.message.Message;

public class UiMessage {
    public Message message;
    public boolean isChecked;

    public UiMessage(Message message) {
        this.message = message;
    }
}
