/*
 * Bottom sheet that shows two three-column grids of filter items, one for study types and one for
 * guidance types. Each grid is built from a MutableLiveData list the caller passes in. Each list
 * has its own SearchFilterAdapterCreator and adapter. The caller sets onSureListener before the
 * user confirms. Reset clears both creators, and confirm calls the listener and then dismisses the
 * sheet.
 */
package com.prilavia.teacherApp.module_im.learnguidance.dialog

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

import androidx.lifecycle.MutableLiveData

import com.prilavia.teacherApp.databinding.DialogLearnGuidanceListFilterBinding
import com.prilavia.teacherApp.util.ex.clickNoRepeat
import com.prilavia.teacherApp.util.livedata.recyclerview.exAdapter
import com.prilavia.teacherApp.util.livedata.recyclerview.exGridLayoutManager
import com.prilavia.teacherApp.util.livedata.recyclerview.exItemDecoration
import com.prilavia.teacherApp.util.livedata.recyclerview.itemdecoration.GridSpaceItemDecoration
import com.prilavia.teacherApp.view.dialog.BaseXPopupSheetDialog
import com.prilavia.teacherApp.view.search.filter.FilterItem
import com.prilavia.teacherApp.view.search.filter.SearchFilterAdapterCreator

import java.util.ArrayList

/**
 * 用于搜索列表的高级筛选
 * */
class LearnGuidanceListFilterSheetDialog(context: Context,
                                         private val studyType:MutableLiveData<ArrayList<FilterItem>>,
                                         private val guidance:MutableLiveData<ArrayList<FilterItem>>
):BaseXPopupSheetDialog<DialogLearnGuidanceListFilterBinding>(context) {

    /**
     * Runs on confirm, before dismiss; when it is null, confirm only closes the sheet.
     */
    var onSureListener:(()->Unit)? = null

    /**
     * Separate creators let reset clear each list on its own; the adapters are built lazily, on
     * first use in onCreate.
     */
    private val studyTypeAdapterCreator by lazy { SearchFilterAdapterCreator() }
    private val studyTypeAdapter by lazy { studyTypeAdapterCreator.createAdapter(studyType,this) }

    private val guidanceAdapterCreator by lazy { SearchFilterAdapterCreator() }
    private val guidanceAdapter by lazy { guidanceAdapterCreator.createAdapter(guidance,this) }

    override fun onCreate() {
        super.onCreate()

        binding?.apply {
            // Sizes are in dp and become pixels through the system display metrics, with the
            // fraction truncated: at density 1.5, 15dp gives 22.5 and then 22px, and 10dp gives
            // 15px.
            val spaceHorizontal = 15f
            val spaceVertical = 10f

            // context!! throws if the dialog has no context; a null item animator drops
            // RecyclerView's default change animations.
            rvStudyType.exGridLayoutManager(context!!,3)
                .exItemDecoration(GridSpaceItemDecoration(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceVertical, Resources.getSystem().displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceHorizontal, Resources.getSystem().displayMetrics).toInt(),
                    false))
                .exAdapter(studyTypeAdapter)
                .setItemAnimator(null)
            // Same grid, spacing and animator setup as the study type list, bound to the guidance
            // adapter.
            rvGuidanceType.exGridLayoutManager(context!!,3)
                .exItemDecoration(GridSpaceItemDecoration(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceVertical, Resources.getSystem().displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceHorizontal, Resources.getSystem().displayMetrics).toInt(),
                    false))
                .exAdapter(guidanceAdapter)
                .setItemAnimator(null)

            // Reset leaves the sheet open and does not call onSureListener.
            tvReset.clickNoRepeat {
                studyTypeAdapterCreator.clear()
                guidanceAdapterCreator.clear()
            }

            // The listener runs while the sheet is still showing; dismiss follows.
            tvSure.clickNoRepeat {
                onSureListener?.invoke()
                dismiss()
            }
        }
    }

    /**
     * Public entry point that shows the sheet through the base class's showSheet.
     */
    fun showDialog(){
        showSheet()
    }

}
