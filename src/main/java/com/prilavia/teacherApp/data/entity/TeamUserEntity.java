package com.prilavia.teacherApp.data.entity;

import lombok.Data;

/**
 * A teacher that can be added to a team chat (TeamUserListRsp); selectedFlag 1 when already in it.
 */
@Data
public class TeamUserEntity {
    private String memberId;
    private String userName;
    private String nickName;
    private String imageUrl;
    private int selectedFlag;
}
