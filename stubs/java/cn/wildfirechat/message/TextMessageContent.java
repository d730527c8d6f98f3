// Stand-in for the Wildfire IM client SDK: a text message.
package cn.wildfirechat.message;

public class TextMessageContent extends MessageContent {
    private final String content;

    public TextMessageContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String digest() {
        return content;
    }
}
