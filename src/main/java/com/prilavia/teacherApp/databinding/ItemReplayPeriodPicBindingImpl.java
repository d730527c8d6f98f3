/*
 * Binds a ReplayPeriodDetailPicItem to the item_replay_period_pic layout, where only the delete
 * icon's visibility is driven by the item. setItem and invalidateAll set bits in mDirtyFlags and
 * ask for a rebind. executeBindings takes and clears the bits under the object's lock and applies
 * delVisible to ivDel. The picture view is located but never written here, so its image must be
 * set by other code. Item fields are not observed, so a new delVisible takes effect only after
 * setItem or invalidateAll.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

public class ItemReplayPeriodPicBindingImpl extends ItemReplayPeriodPicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The picture view is found through its id and stored in slot 2, whereas the delete icon
        // and the root are found through their binding tags.
        sViewsWithIds.put(R.id.iv_pic, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReplayPeriodPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: slot 0 holds the root ConstraintLayout, slot 1 ivDel and slot 2
        // ivPic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReplayPeriodPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Only ivDel and the root have their tags cleared; ivPic was found by id, so its tag is
        // left as it is.
        this.ivDel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass sets ivDel's visibility
        // even without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x2 alone passes the 0x3 test, a full refresh reapplies the visibility
                // regardless of any pending item bit.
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
        // Only id 1 is accepted, and the value must be a ReplayPeriodDetailPicItem or the cast
        // throws; every other id returns false.
        boolean variableSet = true;
        // 1 is the id of the "item" variable
        if (1 == variableId) {
            setItem((com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailPicItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailPicItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: flags 0 become 0x1, hasPendingBindings turns true, and the next pass sees
            // 0x1 & 0x3 = 0x1 and updates ivDel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change and never causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under one lock, so a concurrent setItem is either included in
            // this pass or keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailPicItem item = mItem;
        // Defaults to 0, which is View.VISIBLE, so a null item leaves the delete icon shown.
        int itemDelVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.delVisible
                    itemDelVisible = item.getDelVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // delVisible is handed directly to setVisibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE.
            this.ivDel.setVisibility(itemDelVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
