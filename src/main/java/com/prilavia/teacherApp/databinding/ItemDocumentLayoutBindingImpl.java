/*
 * Renders one DocumentItem into the document row: type icon, pick icon, title, description, and
 * three background or end views. setItem stores the item and raises its dirty bit. executeBindings
 * later reads six values from the item once and writes them to eight views, so every view is
 * refreshed whenever either dirty bit is set. Two visibility values drive paired views: the pick
 * visibility controls both ivPick and vBgMulti, and the other visibility controls vBgNormal and
 * vEnd.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

public class ItemDocumentLayoutBindingImpl extends ItemDocumentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only clContent has no binding expression, so it is found by id and placed in slot 8;
        // slots 0 to 7 come from binding tags.
        sViewsWithIds.put(R.id.cl_content, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDocumentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: the root at 0 and the eight other views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDocumentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameter order; for example, slot 5
        // is the type icon and slot 1 the pick image.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.ivIcon.setTag(null);
        this.ivPick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        this.vBgMulti.setTag(null);
        this.vBgNormal.setTag(null);
        this.vEnd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask, so this forces a full rewrite of all eight
                // views.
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
        // Id 1 is the only variable this layout accepts; for any other id nothing changes and
        // false is returned.
        if (1 == variableId) {
            setItem((com.prilavia.teacherApp.module_im.document.DocumentItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prilavia.teacherApp.module_im.document.DocumentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 1 are notified before the rebind is requested; the views change
        // only when executeBindings runs.
        notifyPropertyChanged(1);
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
            // Taking and clearing the flags together under the lock keeps the bit from a
            // concurrent setItem for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getPickVisible()
        int itemGetPickVisible = 0;
        // item.getPickDrawable()
        android.graphics.drawable.Drawable itemGetPickDrawable = null;
        // item
        com.prilavia.teacherApp.module_im.document.DocumentItem item = mItem;
        // item.getOrPickVisible()
        int itemGetOrPickVisible = 0;
        // item.getTypeDrawable()
        android.graphics.drawable.Drawable itemGetTypeDrawable = null;
        // item.getTitle()
        java.lang.String itemGetTitle = null;
        // item.getDesc()
        java.lang.String itemGetDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {

            itemJavaLangObjectNull = (item) != (null);
            // With a null item every value keeps its default: null drawables and texts, and
            // visibility 0, which is View.VISIBLE, so all four visibility-driven views show.
            if (itemJavaLangObjectNull) {


                itemGetPickVisible = item.getPickVisible();
                itemGetPickDrawable = item.getPickDrawable();
                itemGetOrPickVisible = item.getOrPickVisible();
                itemGetTypeDrawable = item.getTypeDrawable();
                itemGetTitle = item.getTitle();
                itemGetDesc = item.getDesc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, itemGetTypeDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPick, itemGetPickDrawable);
            this.ivPick.setVisibility(itemGetPickVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemGetDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemGetTitle);
            this.vBgMulti.setVisibility(itemGetPickVisible);
            this.vBgNormal.setVisibility(itemGetOrPickVisible);
            this.vEnd.setVisibility(itemGetOrPickVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
