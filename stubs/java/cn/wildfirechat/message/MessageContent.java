// Stand-in for the Wildfire IM client SDK: the body of a message.
package cn.wildfirechat.message;

public abstract class MessageContent {
    public int mentionedType;

    /** One line that tells the message in lists and previews. */
    public abstract String digest();
}
