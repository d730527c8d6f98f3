/*
 * Builds the rows of review questions. Each row gets its ReplayPeriodDetailRadioItem through data
 * binding, a nested list of options, a text field that writes into the question, and a four-column
 * picture grid fed by the item's pics LiveData. The "+" cell reports the row's item to the
 * listener set by setOnPicAddListener, so the caller can pick a file for that question. A delete
 * on a picture removes it from the item. Setting editable last posts the picture list, with or
 * without the "+" cell.
 */
package com.prilavia.teacherApp.module_im.replayperiod.adapter

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import com.prilavia.teacherApp.databinding.ItemReplayPeriodRadioBinding
import com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailRadioItem
import com.prilavia.teacherApp.util.livedata.recyclerview.exVerticalLinearLayoutManager
import com.prilavia.teacherApp.util.livedata.recyclerview.factory.LiveDataRVAdapterCreator2
import com.prilavia.teacherApp.util.livedata.recyclerview.viewholder.ViewBindingHolder

/**
 * The questions of a review: options, a text field or pictures, answered while editing and only
 * shown otherwise (the intercepting frame then takes every touch).
 */
class ReplayPeriodDetailRadioAdapterCreator(private val isEdit: Boolean) :
    LiveDataRVAdapterCreator2<ItemReplayPeriodRadioBinding, ReplayPeriodDetailRadioItem>() {

    /**
     * While this is null, tapping "+" does nothing.
     */
    private var onPicAddListener: ((item: ReplayPeriodDetailRadioItem) -> Unit)? = null
    fun setOnPicAddListener(listener: (item: ReplayPeriodDetailRadioItem) -> Unit) { onPicAddListener = listener }

    override fun areItemsTheSame(oldItem: ReplayPeriodDetailRadioItem, newItem: ReplayPeriodDetailRadioItem): Boolean {
        // Rows are matched by questionId. Two questions whose ids are both null count as the same
        // row, because null == null is true in Kotlin.
        return oldItem.question.questionId == newItem.question.questionId
    }

    override fun bindView(
        binding: ItemReplayPeriodRadioBinding,
        item: ReplayPeriodDetailRadioItem,
        position: Int,
        listAdapter: ListAdapter<ReplayPeriodDetailRadioItem, ViewBindingHolder<ItemReplayPeriodRadioBinding>>
    ) {
        binding.item = item
        binding.executePendingBindings()
        binding.frameIntercept.setIntercept(!isEdit)
        binding.rvRadio.exVerticalLinearLayoutManager(binding.root.context).adapter = ReplayPeriodDetailRadioCellAdapter(item.options)
        // The field is refilled before its watcher is set, so a recycled row writes to its own question.
        binding.etEdit.tag = null
        binding.etEdit.setText(item.question.answerContent)
        binding.etEdit.tag = item
        // The watcher is attached only once per field. A tag stored under the field's own id marks
        // that it is there, because otherwise every rebind would add another watcher. The watcher
        // reads the question from the plain tag, so after recycling it writes to the row now
        // shown.
        if (binding.etEdit.getTag(binding.etEdit.id) == null) {
            binding.etEdit.setTag(binding.etEdit.id, true)
            binding.etEdit.doAfterTextChanged { text ->
                (binding.etEdit.tag as? ReplayPeriodDetailRadioItem)?.question?.answerContent = text?.toString()
            }
        }
        binding.rvPic.layoutManager = GridLayoutManager(binding.root.context, 4)
        binding.rvPic.adapter = ReplayPeriodDetailPicAdapterCreator().apply {
            itemClickListener = { if (it.isAddStab) onPicAddListener?.invoke(item) }
            itemDelClickListener = { pic, _ -> item.removePic(pic) }
        }.createAdapter(item.pics, lifecycleOwner!!)
        // The setter rewrites the question's answerPictures and posts the list to the grid created
        // just above.
        item.editable = isEdit
    }
}
