/*
 * Fills a learn-plan overview row from a LearnPlanOverviewItem: the only bound value is the
 * create-time text, taken from getCreateTimeShow. setItem and invalidateAll raise dirty bits and
 * request a rebind. executeBindings takes and clears the bits under a lock, then writes the text.
 * The web wrapper and touch frame are only located by id.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.learnplan.LearnPlanOverviewItem;
import com.prilavia.teacherApp.view.webview.WebWrapper;

public class ItemLearnPlanOverviewBindingImpl extends ItemLearnPlanOverviewBinding {

    private static final SparseIntArray sViewsWithIds;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id; slot 1, the create-time text, is found by its binding
        // tag.
        sViewsWithIds.put(R.id.web_wrapper, 2);
        sViewsWithIds.put(R.id.fl_content_touch, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemLearnPlanOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root, the create-time text, the web wrapper and the touch frame.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLearnPlanOverviewBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot order must match the parent constructor's parameters.
        super(
                bindingComponent,
                root, 0,
                (FrameLayout) bindings[3],
                (TextView) bindings[1],
                (WebWrapper) bindings[2]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        // Only the tagged bound view loses its tag; the id-only views had none.
        this.tvCreateTime.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks everything invalid and is caught by the 0x3 mask in executeBindings.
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
        // Only id 1 is accepted; any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setItem((LearnPlanOverviewItem) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable LearnPlanOverviewItem Item) {
        // Stored before raising bit 0x1 so the scheduled pass reads this item.
        mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String itemCreateTime = null;
        long dirtyFlag = 0;
        // Clearing the flags inside the lock keeps an update that arrives during the pass from
        // being dropped.
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LearnPlanOverviewItem item = mItem;

        // With a null item, itemCreateTime stays null and the text view is cleared.
        if ((dirtyFlag & 0x3L) != 0) {

            if (item != null) {
                itemCreateTime = item.getCreateTimeShow();
            }
        }
        if ((dirtyFlag & 0x3L) != 0) {
            // Runs on every pass that has either bit set, whether or not the text changed.
            TextViewBindingAdapter.setText(this.tvCreateTime, itemCreateTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
