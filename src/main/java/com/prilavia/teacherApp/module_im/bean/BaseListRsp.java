package com.prilavia.teacherApp.module_im.bean;

/**
 * Paged list response of label/page/query. No caller reads its fields.
 */
public class BaseListRsp<T> {
}
