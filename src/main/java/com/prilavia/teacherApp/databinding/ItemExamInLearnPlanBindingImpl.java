/*
 * Shows an ExamInLearnPlanItem in its row: title, secondary title, and the visibility of the
 * button text. The constructor gathers the root and three text views and requests a full first
 * pass. setItem records the item and its dirty bit. executeBindings then reads the three values
 * from the item and writes them to the views. Dirty state is a long bit mask that is read and
 * changed only under the instance lock.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemExamInLearnPlanBindingImpl extends ItemExamInLearnPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; every collected view carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExamInLearnPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root at 0, then title, secondary title, and button at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExamInLearnPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtn.setTag(null);
        this.tvSecTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone meets the 0x3 test in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 maps to item; any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setItem((com.prilavia.teacherApp.module_im.learnplan.ExamInLearnPlanItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prilavia.teacherApp.module_im.learnplan.ExamInLearnPlanItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The views do not change here; requestRebind schedules executeBindings to do that.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while still holding the lock means a setItem arriving during this pass
            // raises a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getTitle()
        java.lang.String itemGetTitle = null;
        // item
        com.prilavia.teacherApp.module_im.learnplan.ExamInLearnPlanItem item = mItem;
        // item.getSecTitle()
        java.lang.String itemGetSecTitle = null;
        // item.getBtnVisible()
        int itemGetBtnVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            itemJavaLangObjectNull = (item) != (null);
            // With a null item, both texts are set to null and the button visibility stays 0,
            // which is View.VISIBLE.
            if (itemJavaLangObjectNull) {


                itemGetTitle = item.getTitle();
                itemGetSecTitle = item.getSecTitle();
                itemGetBtnVisible = item.getBtnVisible();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvBtn.setVisibility(itemGetBtnVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecTitle, itemGetSecTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
