/*
 * Holds the DTO passed to the detail screen and derives its creation-time label and content from
 * it on each read.
 */
package com.prilavia.teacherApp.module_im.learnplan

import androidx.lifecycle.ViewModel
import com.prilavia.teacherApp.module_im.learnplan.bean.PlanOverviewDTO

class PlanOverviewDetailViewModel : ViewModel() {

    var planOverviewDTO: PlanOverviewDTO? = null

    val createTimeShow
        get() = "制定时间：" + planOverviewDTO?.createTime
    val overviewContent
        get() = planOverviewDTO?.overviewContent

}
