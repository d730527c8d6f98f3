package com.prilavia.teacherApp.beans;

import java.io.Serializable;

/**
 * The current user's info as cached under "current_userInfo" (read by
 * ACacheDataUtil.getCurrentUserInfoBean); no field of it is read yet.
 */
public class MemberBean implements Serializable {
}
