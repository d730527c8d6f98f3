// Stand-in for the NetEase IM SDK: message history and pinned sessions kept in memory; history is read back through the registered attachment parser.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MsgService {
    private final List<IMMessage> history = new ArrayList<>();
    private final Set<String> stickTop = new HashSet<>();
    private MsgAttachmentParser parser;

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    public synchronized InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (message == null || message.getSessionId() == null || message.getSessionId().isEmpty()) {
            return InvocationFuture.failed(414);
        }
        if (!resend || !history.contains(message)) {
            history.add(message);
        }
        return InvocationFuture.success(null);
    }

    /** The session's messages, oldest first, each with its attachment rebuilt from its JSON as on a load from storage. */
    public synchronized List<IMMessage> queryMessageList(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage m : history) {
            if (m.getSessionId().equals(sessionId) && m.getSessionType() == sessionType) {
                list.add(m.reload(parser));
            }
        }
        return list;
    }

    public synchronized void deleteChattingHistory(IMMessage message) {
        history.removeIf(m -> m.getUuid().equals(message.getUuid()));
    }

    /** Pins the session to the top of the session list. */
    public synchronized InvocationFuture<Void> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        stickTop.add(sessionType + "/" + sessionId);
        return InvocationFuture.success(null);
    }

    public synchronized InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        stickTop.remove(sessionType + "/" + sessionId);
        return InvocationFuture.success(null);
    }

    public synchronized boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
        return stickTop.contains(sessionType + "/" + sessionId);
    }
}
