package com.prilavia.teacherApp.module_im.bean;

/**
 * A group of RecommendGroupListRsp. No caller reads its fields.
 */
public class GroupEntity {
}
