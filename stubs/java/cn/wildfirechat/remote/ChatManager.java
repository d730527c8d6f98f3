// Stand-in for the Wildfire IM client SDK: the client, with users, groups, friends, conversations and messages kept in
// memory. There is no server and no network: connect() records the user, a sent message is stored and handed to the
// listeners, and the receive*/put* methods take in what a server would deliver.
package cn.wildfirechat.remote;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.FriendRequest;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.ModifyMyInfoEntry;
import cn.wildfirechat.model.ModifyMyInfoType;
import cn.wildfirechat.model.UserInfo;

public class ChatManager {
    public static final int ERROR_NOT_CONNECTED = -1;
    public static final int ERROR_NOT_FOUND = -2;

    private static final ChatManager INSTANCE = new ChatManager();

    private Context context;
    private String clientId;
    private String userId;
    private long lastMessageId;
    private DefaultPortraitProvider portraitProvider;
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, GroupInfo> groups = new HashMap<>();
    private final Map<String, List<GroupMember>> groupMembers = new HashMap<>();
    private final Set<String> friends = new LinkedHashSet<>();
    private final List<FriendRequest> friendRequests = new ArrayList<>();
    private final Map<Conversation, ConversationInfo> conversations = new LinkedHashMap<>();
    private final Map<Conversation, List<Message>> messages = new HashMap<>();
    private final List<OnFriendUpdateListener> friendUpdateListeners = new CopyOnWriteArrayList<>();
    private final List<OnReceiveMessageListener> receiveMessageListeners = new CopyOnWriteArrayList<>();

    public static ChatManager Instance() {
        return INSTANCE;
    }

    /** Called by WfcUIKit.init. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** One id per install, kept in the app's preferences (only in memory before init). */
    public synchronized String getClientId() {
        if (clientId == null) {
            SharedPreferences sp = context == null ? null : context.getSharedPreferences("wildfirechat", Context.MODE_PRIVATE);
            clientId = sp == null ? null : sp.getString("client_id", null);
            if (clientId == null) {
                clientId = UUID.randomUUID().toString();
                if (sp != null) {
                    sp.edit().putString("client_id", clientId).apply();
                }
            }
        }
        return clientId;
    }

    /** No server checks the token: the user is signed in as given. */
    public synchronized void connect(String userId, String token) {
        this.userId = userId;
        if (!users.containsKey(userId)) {
            users.put(userId, placeholder(userId));
        }
    }

    /** clearSession also forgets everything kept for the session. */
    public synchronized void disconnect(boolean disablePush, boolean clearSession) {
        userId = null;
        // Users stay: with no server here, they are what a server would give the next session again.
        if (clearSession) {
            groups.clear();
            groupMembers.clear();
            friends.clear();
            friendRequests.clear();
            conversations.clear();
            messages.clear();
        }
    }

    public synchronized String getUserId() {
        return userId;
    }

    /** No server reports a connection here, so the listener is never called. */
    public void addConnectToServerListener(OnConnectToServerListener listener) {
    }

    public void setDefaultPortraitProviderClazz(Class<? extends DefaultPortraitProvider> clazz) {
        try {
            portraitProvider = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName(), e);
        }
    }

    // ---- users and friends

    /** A user that was never delivered comes back with its uid as name. */
    public synchronized UserInfo getUserInfo(String uid, boolean refresh) {
        if (uid == null) {
            return null;
        }
        // refresh is ignored here, as it is in getMyFriendList, getGroupInfo and getGroupMembers.
        // Nothing is fetched, so the answer is only what connect or putUserInfo stored. In the
        // SDK, refresh set to true also asks the server again.
        UserInfo info = users.get(uid);
        return info != null ? info : placeholder(uid);
    }

    private UserInfo placeholder(String uid) {
        UserInfo info = new UserInfo(uid);
        info.name = uid;
        info.displayName = uid;
        if (portraitProvider != null) {
            info.portrait = portraitProvider.userDefaultPortrait(info);
        }
        return info;
    }

    public void modifyMyInfo(List<ModifyMyInfoEntry> values, GeneralCallback callback) {
        synchronized (this) {
            if (userId == null) {
                callback.onFail(ERROR_NOT_CONNECTED);
                return;
            }
            UserInfo me = users.get(userId);
            for (ModifyMyInfoEntry entry : values) {
                if (entry.type == ModifyMyInfoType.Modify_Extra) {
                    me.extra = entry.value;
                }
            }
        }
        // onSuccess runs at once on the calling thread, after the lock is released. The SDK
        // reports the result only after the server answers.
        callback.onSuccess();
    }

    public synchronized List<String> getMyFriendList(boolean refresh) {
        return new ArrayList<>(friends);
    }

    public synchronized boolean isMyFriend(String uid) {
        return friends.contains(uid);
    }

    public synchronized List<FriendRequest> getFriendRequest(boolean incoming) {
        List<FriendRequest> list = new ArrayList<>();
        for (FriendRequest request : friendRequests) {
            if ((request.direction == FriendRequest.DIRECTION_RECEIVED) == incoming) {
                list.add(request);
            }
        }
        return list;
    }

    /** Number of received friend requests not yet seen. */
    public synchronized int getUnreadFriendRequestStatus() {
        int count = 0;
        for (FriendRequest request : getFriendRequest(true)) {
            if (!request.read) {
                count++;
            }
        }
        return count;
    }

    public synchronized void clearUnreadFriendRequestStatus() {
        for (FriendRequest request : friendRequests) {
            request.read = true;
        }
    }

    /** Accepting makes userId a friend; extra is not kept. */
    public void handleFriendRequest(String userId, boolean accept, String extra, GeneralCallback callback) {
        FriendRequest found = null;
        synchronized (this) {
            for (FriendRequest request : getFriendRequest(true)) {
                if (request.target.equals(userId) && request.status == FriendRequest.STATUS_PENDING) {
                    found = request;
                }
            }
            if (found != null) {
                found.status = accept ? FriendRequest.STATUS_ACCEPTED : FriendRequest.STATUS_REJECTED;
                found.read = true;
                if (accept) {
                    friends.add(userId);
                }
            }
        }
        if (found == null) {
            callback.onFail(ERROR_NOT_FOUND);
            return;
        }
        if (accept) {
            for (OnFriendUpdateListener listener : friendUpdateListeners) {
                listener.onFriendListUpdate(Collections.singletonList(userId));
            }
        }
        callback.onSuccess();
    }

    public void addFriendUpdateListener(OnFriendUpdateListener listener) {
        friendUpdateListeners.add(listener);
    }

    public void removeFriendUpdateListener(OnFriendUpdateListener listener) {
        friendUpdateListeners.remove(listener);
    }

    // ---- groups

    public synchronized GroupInfo getGroupInfo(String groupId, boolean refresh) {
        return groups.get(groupId);
    }

    public synchronized List<GroupMember> getGroupMembers(String groupId, boolean refresh) {
        List<GroupMember> members = groupMembers.get(groupId);
        return members == null ? new ArrayList<>() : new ArrayList<>(members);
    }

    /** The members become Muted, or Normal again; no tip goes to notifyLines (notifyMsg is not kept). */
    public void muteGroupMember(String groupId, boolean isSet, List<String> memberIds, List<Integer> notifyLines, MessageContent notifyMsg, GeneralCallback callback) {
        synchronized (this) {
            // There is no role check here: any connected user can mute members. The Wildfire
            // server accepts this only from the group's owner or managers.
            List<GroupMember> members = groupMembers.get(groupId);
            if (userId == null || members == null) {
                callback.onFail(userId == null ? ERROR_NOT_CONNECTED : ERROR_NOT_FOUND);
                return;
            }
            for (GroupMember member : members) {
                if (memberIds.contains(member.memberId)) {
                    member.type = isSet ? GroupMember.GroupMemberType.Muted : GroupMember.GroupMemberType.Normal;
                }
            }
        }
        callback.onSuccess();
    }

    // ---- conversations and messages

    /** The entry of a conversation; one without messages yet comes back empty, not stored. */
    public synchronized ConversationInfo getConversation(Conversation conversation) {
        if (conversation == null) {
            return null;
        }
        ConversationInfo info = conversations.get(conversation);
        return info != null ? info : new ConversationInfo(conversation);
    }

    /** The conversations of these types and lines, latest first. */
    public synchronized List<ConversationInfo> getConversationList(List<Conversation.ConversationType> types, List<Integer> lines) {
        List<ConversationInfo> list = new ArrayList<>();
        for (ConversationInfo info : conversations.values()) {
            if (types.contains(info.conversation.type) && lines.contains(info.conversation.line)) {
                list.add(info);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.timestamp, a.timestamp));
        return list;
    }

    public synchronized void clearUnreadStatus(Conversation conversation) {
        ConversationInfo info = conversations.get(conversation);
        if (info != null) {
            info.unreadCount = 0;
        }
    }

    /**
     * Up to count messages, oldest first: before the message fromIndex (or the latest ones when it is 0) when before
     * is true, else after it. withUser (a channel's private chat) is not kept apart here.
     */
    public synchronized List<Message> getMessages(Conversation conversation, long fromIndex, boolean before, int count, String withUser) {
        List<Message> picked = new ArrayList<>();
        List<Message> all = messages.get(conversation);
        if (all != null) {
            for (Message message : all) {
                if (fromIndex == 0 || (before ? message.messageId < fromIndex : message.messageId > fromIndex)) {
                    picked.add(message);
                }
            }
        }
        if (before) {
            return new ArrayList<>(picked.subList(Math.max(0, picked.size() - count), picked.size()));
        }
        return new ArrayList<>(picked.subList(0, Math.min(count, picked.size())));
    }

    /** Stores the message as sent by the connected user; expireDuration is not kept. */
    public Message sendMessage(Conversation conversation, MessageContent content, String[] toUsers, int expireDuration, SendMessageCallback callback) {
        String sender = getUserId();
        if (sender == null) {
            if (callback != null) {
                callback.onFail(ERROR_NOT_CONNECTED);
            }
            return null;
        }
        Message message = store(conversation, sender, content, toUsers, false);
        if (callback != null) {
            // onPrepare and onSuccess run back to back on the calling thread before sendMessage
            // returns. The SDK sends the message over the network and reports success later.
            callback.onPrepare(message.messageId, message.serverTime);
            callback.onSuccess(message.messageId, message.serverTime);
        }
        return message;
    }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListeners.remove(listener);
    }

    private long lastServerTime;

    private Message store(Conversation conversation, String sender, MessageContent content, String[] toUsers, boolean unread) {
        Message message = new Message();
        message.conversation = conversation;
        message.sender = sender;
        message.toUsers = toUsers;
        message.content = content;
        synchronized (this) {
            message.messageId = ++lastMessageId;
            // A server gives each message its own time, so the newest conversation is always first.
            message.serverTime = lastServerTime = Math.max(System.currentTimeMillis(), lastServerTime + 1);
            List<Message> list = messages.get(conversation);
            if (list == null) {
                list = new ArrayList<>();
                messages.put(conversation, list);
            }
            list.add(message);
            ConversationInfo info = conversations.get(conversation);
            if (info == null) {
                info = new ConversationInfo(conversation);
                conversations.put(conversation, info);
            }
            info.lastMessage = message;
            info.timestamp = message.serverTime;
            if (unread) {
                info.unreadCount++;
            }
        }
        // Listeners run on whatever thread called sendMessage or receiveMessage, outside the lock.
        // The SDK hands these events to its listeners on the main thread.
        for (OnReceiveMessageListener listener : receiveMessageListeners) {
            listener.onReceiveMessage(Collections.singletonList(message), false);
        }
        return message;
    }

    // ---- what a server would deliver

    public Message receiveMessage(Conversation conversation, String sender, MessageContent content) {
        return store(conversation, sender, content, null, true);
    }

    public void receiveFriendRequest(String fromUid, String reason, String extra) {
        FriendRequest request = new FriendRequest();
        request.direction = FriendRequest.DIRECTION_RECEIVED;
        request.target = fromUid;
        request.reason = reason;
        request.extra = extra;
        request.timestamp = System.currentTimeMillis();
        synchronized (this) {
            friendRequests.add(request);
        }
        for (OnFriendUpdateListener listener : friendUpdateListeners) {
            listener.onFriendRequestUpdate(Collections.singletonList(fromUid));
        }
    }

    public synchronized void putUserInfo(UserInfo userInfo) {
        users.put(userInfo.uid, userInfo);
    }

    /** members may be null; the group's memberCount follows the members given. */
    public synchronized void putGroupInfo(GroupInfo groupInfo, List<GroupMember> members) {
        groups.put(groupInfo.target, groupInfo);
        if (members != null) {
            groupMembers.put(groupInfo.target, new ArrayList<>(members));
            groupInfo.memberCount = members.size();
        }
    }
}
