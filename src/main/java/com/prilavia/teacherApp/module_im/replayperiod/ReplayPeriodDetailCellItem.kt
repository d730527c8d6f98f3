package com.prilavia.teacherApp.module_im.replayperiod

/**
 * One figure of the review's header cells and grids: a title and its value as text.
 */
data class ReplayPeriodDetailCellItem(val id: Int, val title: String, val content: String)
