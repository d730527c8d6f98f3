// Stand-in for the Wildfire IM client SDK: a file message.
package cn.wildfirechat.message;

public class FileMessageContent extends MediaMessageContent {
    @Override
    public String digest() {
        return "[文件]";
    }
}
