/*
 * Pushes a ReplayPeriodItem's title, label, times and actor texts, plus the actor's visibility,
 * into the four text views of item_replay_period_layout. Changes are recorded as bits in
 * mDirtyFlags by setItem and invalidateAll, each of which then asks for a rebind. executeBindings
 * consumes the bits under the object's lock and writes every view from one read of the item. The
 * constructor locates the views, clears their tags and starts with a full refresh. Item fields are
 * not observed, so an updated item shows only after setItem or invalidateAll is called again.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemReplayPeriodLayoutBindingImpl extends ItemReplayPeriodLayoutBinding  {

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

    public ItemReplayPeriodLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots mapBindings fills: slot 0 holds the root, slot 1 the title,
        // slot 2 the label, slot 3 the actor and slot 4 the times view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReplayPeriodLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of order to fit the base constructor's parameter list (actor,
        // label, times, title); swapping an index would put text into the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActor.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTimes.setTag(null);
        this.tvTitle.setTag(null);
        // After the tags are cleared, setRootTag marks the root with this binding so bind can find
        // it again.
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2, so the first pass runs even before any
        // item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask, so a full refresh rewrites every view whether
                // or not an item bit was pending.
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
        // Any id other than 1 returns false and changes nothing; a value of the wrong type under
        // id 1 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1 is the id of the "item" variable
        if (1 == variableId) {
            setItem((com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: flags 0 become 0x1; the next executeBindings sees 0x1 & 0x3 = 0x1, reads
            // the new item and clears the flags back to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so getter changes inside the
        // item never trigger a pass by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a concurrent setItem either lands
            // before the snapshot or keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemLabelShow = null;
        // Starts at 0, which equals View.VISIBLE, so a null item leaves the actor view shown.
        int itemActorVisible = 0;
        java.lang.String itemTimesShow = null;
        com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodItem item = mItem;
        java.lang.String itemActorShow = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four texts stay null and every text view is cleared.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.labelShow
                    itemLabelShow = item.getLabelShow();
                    // read item.actorShow
                    itemActorShow = item.getActorShow();
                    // read item.timesShow
                    itemTimesShow = item.getTimesShow();
                    // read item.actorVisible
                    itemActorVisible = item.getActorVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActor, itemActorShow);
            // actorVisible is passed straight to setVisibility, so it must hold one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.tvActor.setVisibility(itemActorVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, itemLabelShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimes, itemTimesShow);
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
