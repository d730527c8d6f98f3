// Stand-in for the Wildfire IM client SDK: a message whose body is a file on the server.
package cn.wildfirechat.message;

public abstract class MediaMessageContent extends MessageContent {
    public String remoteUrl;
}
