/*
 * An event carrying an int type and a message string that can cross Android components as a
 * Parcelable. Both fields are set only by the constructors and have no setters. writeToParcel
 * writes the type and then the message. CREATOR rebuilds an event through the Parcel constructor,
 * which reads them back in that same order.
 */
package com.prilavia.teacherApp.module_im.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageEvent implements Parcelable {
    /**
     * Codes for eventType. The constructor accepts any int, not only these constants.
     */
    public static final int TYPE_UNREAD_COUNT          = 0x1;
    public static final int TYPE_REFRESH_INVOICE_RECORD= 0x2;
    public static final int TYPE_UPDATE_WITHDRAW       = 0x3;
    public static final int TYPE_ALL_READ       = 0x6;

    private int    eventType;
    private String message;

    public MessageEvent(int eventType, String message) {
        this.eventType = eventType;
        this.message = message;
    }


    /**
     * The reads must mirror writeToParcel, int first and then string. Swapping them would misread
     * the parcel.
     */
    protected MessageEvent(Parcel in) {
        eventType = in.readInt();
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(eventType);
        dest.writeString(message);
    }

    public static final Creator<MessageEvent> CREATOR = new Creator<MessageEvent>() {
        @Override
        public MessageEvent createFromParcel(Parcel in) {
            return new MessageEvent(in);
        }

        @Override
        public MessageEvent[] newArray(int size) {
            return new MessageEvent[size];
        }
    };

    public int getEventType() {
        return eventType;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MessageEvent{" +
                "eventType=" + eventType +
                ", message='" + message + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
