/*
 * Drives the item_replay_period_radio layout from a ReplayPeriodDetailRadioItem: it sets the title
 * text and decides whether the edit field and each of the two lists is shown. setItem and
 * invalidateAll mark pending work in mDirtyFlags and request a rebind. executeBindings clears
 * those bits under the object's lock and applies one read of the item to the views. The lists'
 * contents and the InterceptFrame are never written here, so adapters and any intercept behaviour
 * must be set up by other code. Item fields are not observed, so changed visibility appears only
 * after setItem or invalidateAll.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

public class ItemReplayPeriodRadioBindingImpl extends ItemReplayPeriodRadioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The InterceptFrame is found through its id and stored in slot 5, while the other views
        // are found through their binding tags.
        sViewsWithIds.put(R.id.frame_intercept, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReplayPeriodRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: slot 0 holds the root, slot 1 the title, slot 2 rvRadio, slot 3
        // etEdit, slot 4 rvPic and slot 5 frameIntercept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReplayPeriodRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the base constructor's parameter order (etEdit,
        // frameIntercept, rvPic, rvRadio, tvTitle); a wrong index would cast the wrong view and
        // fail.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.prilavia.teacherApp.view.InterceptFrame) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on every view except frameIntercept, which was located by id instead of
        // by tag.
        this.etEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPic.setTag(null);
        this.rvRadio.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass sets the title and all
        // three visibilities even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so a full refresh rewrites every bound view
                // whether or not an item bit is pending.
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
        // Any id but 1 returns false and leaves the binding as it was; id 1 with a value of
        // another type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1 is the id of the "item" variable
        if (1 == variableId) {
            setItem((com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailRadioItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailRadioItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: flags 0 become 0x1; the next executeBindings finds 0x1 & 0x3 = 0x1, reads
            // all four values and resets the flags to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the item never schedule a pass on
        // their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setItem on another thread either
            // joins this pass or keeps its bit for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three visibility values start at 0, which is View.VISIBLE, so with a null item the
        // edit field and both lists are all shown.
        int itemEditVisible = 0;
        int itemPicVisible = 0;
        java.lang.String itemTitle = null;
        int itemRadioVisible = 0;
        com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailRadioItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each visibility getter's value goes straight to setVisibility below, so each
                // must be View.VISIBLE, INVISIBLE or GONE.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.radioVisible
                    itemRadioVisible = item.getRadioVisible();
                    // read item.editVisible
                    itemEditVisible = item.getEditVisible();
                    // read item.picVisible
                    itemPicVisible = item.getPicVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.etEdit.setVisibility(itemEditVisible);
            this.rvPic.setVisibility(itemPicVisible);
            this.rvRadio.setVisibility(itemRadioVisible);
            // With a null item the title receives null and is left without text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
