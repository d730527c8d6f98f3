/*
 * Resolves the withdrawal management views into their typed fields. The public constructor has
 * mapBindings walk the tree into a seventeen-slot array keyed by sViewsWithIds. The private
 * constructor reorders those slots into the base constructor's alphabetical field order, keeps the
 * root FrameLayout from slot 0, tags the root with this binding and marks it dirty. No variables
 * or observed fields exist, so one dirty bit, guarded by the lock on this object, is the only
 * state.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

/**
 * Binding for activity_withdraw_manage with no variables or expressions. It only resolves the 16 id views plus the
 * root.
 */
public class ActivityWithdrawManageBindingImpl extends ActivityWithdrawManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 16 in layout order. Slot 0 is the root, found by its tag.
        sViewsWithIds.put(R.id.iv_back, 1);
        // Slots are only indices into the bindings array, so changing one here means changing the
        // matching bindings[n] cast below.
        sViewsWithIds.put(R.id.tv_ruler, 2);
        sViewsWithIds.put(R.id.tv_withdraw_amount_value, 3);
        sViewsWithIds.put(R.id.tv_order_amount_value, 4);
        sViewsWithIds.put(R.id.tv_income_amount_value, 5);
        sViewsWithIds.put(R.id.tv_freeze_amount_value, 6);
        sViewsWithIds.put(R.id.ll_bank_card, 7);
        sViewsWithIds.put(R.id.ll_withdraw, 8);
        sViewsWithIds.put(R.id.tv_filter, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.ll_no_data, 11);
        sViewsWithIds.put(R.id.tv_customer, 12);
        sViewsWithIds.put(R.id.cl_finance, 13);
        sViewsWithIds.put(R.id.iv_dialog_close, 14);
        sViewsWithIds.put(R.id.iv_finance_img, 15);
        sViewsWithIds.put(R.id.tv_finance_phone, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityWithdrawManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus sixteen ids, one more than the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of the base constructor, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root, which has no id and no public field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the mapping tag so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows mDirtyFlags from its all-ones start to bit 0 and schedules the first
        // executeBindings pass.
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
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the bit ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
