package com.prilavia.teacherApp.module_im.replayperiod

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.prilavia.teacherApp.module_im.replayperiod.bean.TemplateQuestionDTO
import java.io.File

/**
 * One question of a review over its TemplateQuestionDTO: type 1 a choice among the options, 2 a
 * text answer, 3 pictures. The answers are written back into the question, which submit sends.
 */
class ReplayPeriodDetailRadioItem(val question: TemplateQuestionDTO) {

    val title: String
        get() = question.questionDesc ?: ""
    val radioVisible: Int
        get() = visibleIf(question.questionType == 1)
    val editVisible: Int
        get() = visibleIf(question.questionType == 2)
    val picVisible: Int
        get() = visibleIf(question.questionType == 3)

    val options: ArrayList<ReplayPeriodDetailRadioCellItem> =
        question.templateQuestionOptionsList.orEmpty().mapTo(ArrayList()) { ReplayPeriodDetailRadioCellItem(it) }

    /** The pictures shown, with the "+" cell last while editing. */
    val pics = MutableLiveData<ArrayList<ReplayPeriodDetailPicItem>>()

    private val picList: ArrayList<ReplayPeriodDetailPicItem> =
        question.answerPictures.orEmpty().mapTo(ArrayList()) { ReplayPeriodDetailPicItem(it, false, it, null, false) }

    var editable = false
        set(value) {
            field = value
            postPics()
        }

    /**
     * A picked file is shown at once (upTask true); when its upload ends (upTask false) it takes
     * the uploaded address, or goes if the upload failed.
     */
    fun addOrUpdatePic(file: File, url: String?, upTask: Boolean) = synchronized(picList) {
        val id = file.absolutePath
        val index = picList.indexOfFirst { it.id == id }
        when {
            upTask -> if (index < 0) picList.add(ReplayPeriodDetailPicItem(id, false, null, id, editable))
            index < 0 -> return
            url.isNullOrEmpty() -> picList.removeAt(index)
            else -> picList[index] = picList[index].copy(imgUrl = url)
        }
        postPics()
    }

    fun removePic(pic: ReplayPeriodDetailPicItem) = synchronized(picList) {
        picList.removeAll { it.id == pic.id }
        postPics()
    }

    private fun postPics() = synchronized(picList) {
        question.answerPictures = picList.mapNotNullTo(ArrayList()) { it.imgUrl }
        val shown = picList.mapTo(ArrayList()) { it.copy(editable = editable) }
        if (editable) shown.add(ReplayPeriodDetailPicItem("add", true, null, null, true))
        pics.postValue(shown)
    }

    private fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE
}
