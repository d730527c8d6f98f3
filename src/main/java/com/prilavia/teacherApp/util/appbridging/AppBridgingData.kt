/*
 * Shared intent extra keys, the target package name and the share display-mode value used when
 * bridging to another app.
 */
package com.prilavia.teacherApp.util.appbridging

const val TYPE_FROM_OUT_APP = "type_from_out_app"
const val DETAIL_MODE_SHARE = 20

const val STUDENT_APP_PACKAGE_NAME = "com.yiyu.onlinecourse"
const val TYPE_CATLOGID1 = "catlogid1"
const val TYPE_SUBJECT_ID = "subject_id"
const val TYPE_PAPERID = "paperid"
const val TYPE_PAPERSHOWMODE = "papershowtype"

const val APP_BRIDGING_RESULT = "app_bridging_result"
