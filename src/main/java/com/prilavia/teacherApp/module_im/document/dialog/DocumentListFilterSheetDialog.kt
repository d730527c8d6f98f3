/*
 * Shows a bottom-sheet dialog with a three-column grid of study-type filter options, which the
 * adapter creator binds to the caller's LiveData list. The reset button asks the same creator to
 * clear the options, and the confirm button runs the caller's callback and then closes the sheet.
 * Set onSureListener before the user can confirm, and open the sheet with showDialog.
 */
package com.prilavia.teacherApp.module_im.document.dialog

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.lifecycle.MutableLiveData
import com.prilavia.teacherApp.databinding.DialogDocumentListFilterBinding
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.livedata.recyclerview.exAdapter
import com.prilavia.teacherApp.util.livedata.recyclerview.exGridLayoutManager
import com.prilavia.teacherApp.util.livedata.recyclerview.exItemDecoration
import com.prilavia.teacherApp.util.livedata.recyclerview.itemdecoration.GridSpaceItemDecoration
import com.prilavia.teacherApp.view.dialog.BaseXPopupSheetDialog
import com.prilavia.teacherApp.view.search.filter.FilterItem
import com.prilavia.teacherApp.view.search.filter.SearchFilterAdapterCreator

class DocumentListFilterSheetDialog(
    context: Context,
    private val studyType: MutableLiveData<ArrayList<FilterItem>>,
) : BaseXPopupSheetDialog<DialogDocumentListFilterBinding>(context) {


    /**
     * Runs when the user confirms, before the sheet closes; if it is null, confirming only closes
     * the sheet.
     */
    var onSureListener: (() -> Unit)? = null

    private val studyTypeAdapterCreator by lazy { SearchFilterAdapterCreator() }

    /**
     * Built lazily on its first use in onCreate, so it is created once, from the caller's LiveData
     * and with this dialog as its second argument.
     */
    private val studyTypeAdapter by lazy {
        studyTypeAdapterCreator.createAdapter(studyType, this)
    }

    override fun onCreate() {
        super.onCreate()
        // When binding is null, none of the views are set up and neither button gets a handler.
        binding?.let {
            // The 10dp and 15dp gaps are converted to pixels using the system display metrics and
            // then truncated, so at a density of 2.0 they become 20 and 30 pixels.
            it.rvStudyType.exGridLayoutManager(
                context,
                3
            ).exItemDecoration(
                GridSpaceItemDecoration(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        15f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    false
                )
            ).exAdapter(
                studyTypeAdapter
            ).itemAnimator = null

            it.tvReset.clickNoRepeat {
                studyTypeAdapterCreator.clear()
            }
            it.tvSure.clickNoRepeat {
                onSureListener?.invoke()
                dismiss()
            }
        }
    }

    fun showDialog() {
        showSheet()
    }
}
