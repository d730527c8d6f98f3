/*
 * Keeps the cell layout's title and content views in step with a ReplayPeriodDetailCellItem by
 * tracking pending changes as bits in mDirtyFlags. setItem and invalidateAll set bits and ask for
 * a rebind. executeBindings later takes and clears those bits under the object's lock, reads title
 * and content from the item, and writes them to the views. The constructor resolves the views from
 * the root, clears their tags and forces one full pass. Nothing inside the item is observed, so
 * edits to an item already set appear only after setItem or invalidateAll is called again.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemReplayPeriodCellBindingImpl extends ItemReplayPeriodCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReplayPeriodCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the array mapBindings fills: slot 0 holds the root ConstraintLayout,
        // slot 1 the title view and slot 2 the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReplayPeriodCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false; note that slot 2 goes to tvContent and slot 1 to
        // tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // The view tags are cleared once the views are found, and setRootTag then marks the root
        // with this binding so later bind calls can reach it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes both views even
        // when no item is set, leaving their text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it drops any pending item bit, which loses
                // nothing because 0x2 alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each setItem.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so callers can tell the variable is not part of this
        // layout; with id 1, a value of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1 is the id of the "item" variable
        if (1 == variableId) {
            setItem((com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailCellItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailCellItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: with flags at 0 this leaves 0x1; executeBindings then sees 0x1 & 0x3 = 0x1,
            // rewrites both views and resets the flags to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the item never triggers a rebind
        // by itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setItem on another thread either
            // lands before the snapshot or leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailCellItem item = mItem;
        java.lang.String itemContent = null;

        // The mask 0x3 covers both a new item and a full refresh; with neither bit set, both views
        // are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so both views end up with no text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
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
