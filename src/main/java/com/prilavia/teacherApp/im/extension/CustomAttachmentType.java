/*
 * Integer codes for custom attachment types; of these, CustomAttachParser builds attachments only
 * for Comment, Discussion and PLANNER.
 */
package com.prilavia.teacherApp.im.extension;

public interface CustomAttachmentType {
    int Guess = 1;
    int SnapChat = 2;
    int Sticker = 3;
    int RTS = 4;
    int RedPacket = 5;
    int OpenedRedPacket = 6;
    int MultiRetweet = 15;
    int Comment = 1002;
    int Discussion = 1003;
    int PLANNER = 1005;
}
