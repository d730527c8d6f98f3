// Stand-in for the Wildfire IM client SDK: a image message.
package cn.wildfirechat.message;

public class ImageMessageContent extends MediaMessageContent {
    @Override
    public String digest() {
        return "[图片]";
    }
}
