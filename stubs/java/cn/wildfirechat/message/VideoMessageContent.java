// Stand-in for the Wildfire IM client SDK: a video message.
package cn.wildfirechat.message;

public class VideoMessageContent extends MediaMessageContent {
    @Override
    public String digest() {
        return "[视频]";
    }
}
