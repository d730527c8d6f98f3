/*
 * Fills a learn-plan row from a LearnPlanItem. setItem and invalidateAll raise dirty bits and
 * request a rebind. executeBindings takes and clears those bits, reads content, date, label,
 * suggested duration and prompt visibility from the item, and writes them to five views. The exam
 * list and divider are only looked up and get no data here.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.learnplan.LearnPlanItem;

public class ItemLearnPlanBindingImpl extends ItemLearnPlanBinding {

    private static final SparseIntArray sViewsWithIds;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 hold views found by id only; slots 1–5 hold the tagged text views.
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.rv_exam, 7);
    }

    /**
     * Bit 0x1 means the item changed and bit 0x2 means everything is invalid; the starting -1 is
     * replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemLearnPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0, tagged texts at 1–5, and the divider and list at 6–7.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemLearnPlanBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The indices follow the parent constructor's order: list, content, date, label, prompt,
        // suggested duration, divider.
        super(
                bindingComponent,
                root, 0,
                (RecyclerView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (View) bindings[6]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        // Only the tagged bound views lose their binding tag; the id-only list and divider carry
        // no such tag.
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvLabel.setTag(null);
        this.tvPrompt.setTag(null);
        this.tvSuggestDuration.setTag(null);

        setRootTag(root);
        // Runs last so the first pass finds every view field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 is enough, since executeBindings tests the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Variable id 1 is the only one accepted; other ids return false.
        if (1 == variableId) {
            setItem((LearnPlanItem) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable LearnPlanItem Item) {
        // The item is stored before the dirty bit, so the pass triggered below reads it.
        mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String itemContent = null;
        String itemDate = null;
        String itemTitle = null;
        String itemDefaultText = null;
        int itemDefaultShow = 0;


        long dirtyFlag = 0;
        // Snapshot-and-clear under the lock: an item set during a pass raises a fresh bit and a
        // second pass.
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LearnPlanItem item = mItem;

        // With a null item the texts are cleared and tvPrompt gets visibility 0, which is
        // View.VISIBLE.
        if ((dirtyFlag & 0x3L) != 0) {

            if (item != null) {
                itemContent = item.getContent();
                itemDate = item.getDateShow();
                // The label view shows getLabel, and tvSuggestDuration shows
                // getSuggestedDurationShow.
                itemTitle = item.getLabel();
                itemDefaultText = item.getSuggestedDurationShow();
                itemDefaultShow = item.getPromptVisible();
            }
        }

        if ((dirtyFlag & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, itemContent);
            TextViewBindingAdapter.setText(this.tvDate, itemDate);
            TextViewBindingAdapter.setText(this.tvLabel, itemTitle);
            // The int from getPromptVisible goes straight to setVisibility, so it must be
            // View.VISIBLE, INVISIBLE or GONE.
            this.tvPrompt.setVisibility(itemDefaultShow);
            TextViewBindingAdapter.setText(this.tvSuggestDuration, itemDefaultText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
