/*
 * Concrete binding for the student row. It maps eight views into slots and writes four item values
 * into them. Slots 1–4 hold the bound views (name, gender icon, phone, service count). Slots 5–7
 * hold views known only by id, and slot 0 holds the root ConstraintLayout. mDirtyFlags uses 0x1
 * for a new item and 0x2 for a full invalidation. Either bit makes executeBindings read all four
 * getters once and write every bound view.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

/**
 * Writes the student's name, gender icon, phone and service count from the item.
 */
public class ItemStudyManageBindingImpl extends ItemStudyManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views without bound values to slots 5, 6 and 7, so mapBindings can place
        // them after the tagged views in slots 0–4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_contact, 6);
        sViewsWithIds.put(R.id.tv_study_plan, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStudyManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1–4 the tagged bound views, 5–7 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStudyManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, ivAvatar
        // comes from slot 5 and ivGender from slot 2; swapping two of them would assign the wrong
        // view to a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the four bound views are cleared once mapping has located them; the id-only
        // views carry no such tag.
        this.tvName.setTag(null);
        this.ivGender.setTag(null);
        this.tvPhone.setTag(null);
        this.tvServiceCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind runs even with a null item, so the bound views start blank.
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
        if (1 == variableId) {
            // Id 1 is item; unknown ids return false, and a value of another type fails the cast.
            setItem((com.prilavia.teacherApp.module_me.study_manage.data.StudentStudyItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prilavia.teacherApp.module_me.study_manage.data.StudentStudyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 until executeBindings consumes it.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setItem during the view writes trigger another pass.
            mDirtyFlags = 0;
        }
        com.prilavia.teacherApp.module_me.study_manage.data.StudentStudyItem item = mItem;
        java.lang.String itemGetName = null;
        android.graphics.drawable.Drawable itemGetGenderIcon = null;
        java.lang.String itemGetPhone = null;
        java.lang.String itemGetServiceCountShow = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // For a null item, every local stays null, so the texts show empty and the gender
            // image is removed.
            if (item != null) {
                // read item.getName()
                itemGetName = item.getName();
                // read item.getGenderIcon()
                itemGetGenderIcon = item.getGenderIcon();
                // read item.getPhone()
                itemGetPhone = item.getPhone();
                // read item.getServiceCountShow()
                itemGetServiceCountShow = item.getServiceCountShow();
            }
        }
        // The test repeats the read guard, so the writes happen in exactly the passes where values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemGetName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGender, itemGetGenderIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, itemGetPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceCount, itemGetServiceCountShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
