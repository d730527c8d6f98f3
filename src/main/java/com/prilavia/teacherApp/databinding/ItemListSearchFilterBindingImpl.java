/*
 * Binds one search-filter entry, a single TextView, to a FilterItem. setItem and invalidateAll
 * raise dirty bits and request a rebind. executeBindings takes and clears the bits, then sets the
 * background, title and text color from the item.
 */
package com.prilavia.teacherApp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prilavia.teacherApp.view.search.filter.FilterItem;

public class ItemListSearchFilterBindingImpl extends ItemListSearchFilterBinding {

    /**
     * Null because no view is found by id; the only bound view is the tagged root.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The root itself is the TextView that shows the filter.
     */
    private final TextView mboundView0;

    private long mDirtyFlags = -1L;

    public ItemListSearchFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root TextView at index 0.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemListSearchFilterBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The parent receives no views, so the root is kept only in mboundView0.
        super(
                bindingComponent,
                root, 0
        );
        mboundView0 = (TextView) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is caught by the 0x3 mask and forces a full rebind.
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
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setItem((FilterItem) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FilterItem Item) {
        // Stored before the dirty bit so the scheduled pass reads the new item.
        mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String itemTitle = null;
        int itemTextColor = 0;
        Drawable itemBackground = null;

        long dirtyFlag = 0;
        // Snapshot-and-clear under the lock; a concurrent setItem raises a new bit and a new pass.
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FilterItem item = mItem;

        if ((dirtyFlag & 0x3L) != 0) {

            // With a null item the title is null, the background is cleared and the color stays 0.
            if (item != null) {
                itemTitle = item.getTitle();
                itemTextColor = item.getTextColor();
                itemBackground = item.getBackground();
            }
        }

        if ((dirtyFlag & 0x3L) != 0) {
            // Background, title and color are rewritten on every pass; with a null item the color
            // 0 is fully transparent.
            ViewBindingAdapter.setBackground(this.mboundView0, itemBackground);
            TextViewBindingAdapter.setText(this.mboundView0, itemTitle);
            this.mboundView0.setTextColor(itemTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
