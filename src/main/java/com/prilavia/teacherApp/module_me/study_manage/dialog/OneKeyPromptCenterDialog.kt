/*
 * Asks for confirmation in a centered dialog; cancel only closes it, while sure closes it and then
 * runs onSureListener.
 */
package com.prilavia.teacherApp.module_me.study_manage.dialog

import android.content.Context
import com.prilavia.teacherApp.databinding.DialogStudyManagePromptFromOneKeyBinding
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.view.dialog.BaseXPopupCenterDialog

class OneKeyPromptCenterDialog(context: Context) :
    BaseXPopupCenterDialog<DialogStudyManagePromptFromOneKeyBinding>(context) {
    var onSureListener:(()->Unit)? = null
    override fun onCreate() {
        super.onCreate()
        getBinding()?.apply {
            tvCancel.clickNoRepeat { dismiss() }
            tvSure.clickNoRepeat {
                // Closing comes before the callback, so the dialog is gone even if no listener is
                // set.
                dismiss()
                onSureListener?.invoke()
            }
        }
    }

    fun showDialog() {
        showCenter()
    }
}
