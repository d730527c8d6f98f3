// Stand-in for the Wildfire IM client SDK: a sound message.
package cn.wildfirechat.message;

public class SoundMessageContent extends MediaMessageContent {
    @Override
    public String digest() {
        return "[语音]";
    }
}
