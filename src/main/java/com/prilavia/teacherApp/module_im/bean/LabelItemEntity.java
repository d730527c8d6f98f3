package com.prilavia.teacherApp.module_im.bean;

/**
 * A label of the label lists (LabelRsp, LabelListRsp). No caller reads its fields.
 */
public class LabelItemEntity {
}
