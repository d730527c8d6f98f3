// Stand-in for the Wildfire IM client SDK: a message stored by ChatManager.
package cn.wildfirechat.message;

import cn.wildfirechat.model.Conversation;

public class Message {
    public long messageId;
    public Conversation conversation;
    /** uid of the author. */
    public String sender;
    public String[] toUsers;
    public MessageContent content;
    public long serverTime;
}
