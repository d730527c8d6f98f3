/*
 * Creates the profile binding from an inflated tree. mapBindings walks the views and, using the id
 * table below, fills a seventeen-slot array. The private constructor casts slots 1 to 16 into the
 * parent's fields, keeps slot 0 as the root ScrollView and ends with invalidateAll. The layout
 * binds no values, so the dirty flag has a single bit, which executeBindings clears without
 * touching any view.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

/**
 * Binding for a layout with no expressions. It only maps the id views and clears its single flag.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor reorders these slots to the parent's field order; for example slot 6,
        // cl_message, becomes its first argument and slot 1, member_head_img, its eighth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_head_img, 1);
        sViewsWithIds.put(R.id.member_name_tv, 2);
        sViewsWithIds.put(R.id.geren_icon, 3);
        sViewsWithIds.put(R.id.member_description_tv, 4);
        sViewsWithIds.put(R.id.setting_btn, 5);
        sViewsWithIds.put(R.id.cl_message, 6);
        sViewsWithIds.put(R.id.unread_num_tv, 7);
        sViewsWithIds.put(R.id.rl_receive_orders, 8);
        sViewsWithIds.put(R.id.sc_receive_order, 9);
        sViewsWithIds.put(R.id.fans_club_ll, 10);
        sViewsWithIds.put(R.id.withdraw_ll, 11);
        sViewsWithIds.put(R.id.data_statistics, 12);
        sViewsWithIds.put(R.id.ll_receipt, 13);
        sViewsWithIds.put(R.id.order_manage, 14);
        sViewsWithIds.put(R.id.student_manage, 15);
        sViewsWithIds.put(R.id.ll_bind_wechat, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots are the root plus sixteen ids; adding an id view needs both a new table
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            );
        // If the layout root became another container type, this cast would throw
        // ClassCastException at construction.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which leaves hasPendingBindings true until executeBindings
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock so the check never sees a half-written long, which Java allows for
        // unsynchronized 64-bit fields.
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
        return variableSet;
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
            // Clearing under the same lock as invalidateAll means hasPendingBindings turns false
            // only after this pass has taken the flag.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
