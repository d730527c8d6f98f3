// Stand-in for the Wildfire IM client SDK: progress of ChatManager.sendMessage.
package cn.wildfirechat.remote;

public interface SendMessageCallback {
    void onSuccess(long messageId, long timestamp);

    void onFail(int errorCode);

    /** The message is stored, before it is sent. */
    void onPrepare(long messageId, long savedTime);
}
