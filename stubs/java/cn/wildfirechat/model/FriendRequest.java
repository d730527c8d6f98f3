// Stand-in for the Wildfire IM client SDK: a friend request, sent or received.
package cn.wildfirechat.model;

public class FriendRequest {
    public static final int DIRECTION_SENT = 0;
    public static final int DIRECTION_RECEIVED = 1;
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_ACCEPTED = 1;
    public static final int STATUS_REJECTED = 2;

    public int direction;
    /** The other user. */
    public String target;
    public String reason;
    public String extra;
    public int status = STATUS_PENDING;
    public boolean read;
    public long timestamp;
}
