// Stand-in for the NetEase IM SDK: observers of system messages and of their unread count (receive() takes in what a server would deliver).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverSet;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public class SystemMessageObserver {
    private final ObserverSet<Integer> unreadCount = new ObserverSet<>();
    private final ObserverSet<SystemMessage> received = new ObserverSet<>();
    private int unread;

    public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
        unreadCount.register(observer, register);
    }

    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        received.register(observer, register);
    }

    /** A system message arrives: it is handed to the observers and, not yet read, raises the unread count. */
    public void receive(SystemMessage message) {
        received.notify(message);
        int count;
        synchronized (this) {
            count = ++unread;
        }
        unreadCount.notify(count);
    }
}
