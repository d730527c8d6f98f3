package com.prilavia.teacherApp.module_im.bean;

/**
 * A material file of a service (MaterialListRsp). No caller reads its fields.
 */
public class MaterialEntity {
}
