/*
 * Concrete binding for activity_document_search. It maps the root plus six id-bearing views into
 * an array, hands them to the parent constructor, and stores the view model passed through setVm
 * or setVariable. Its dirty-flag cycle has nothing to apply to the views. invalidateAll sets a bit
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether any bit
 * is still set.
 */
package com.prilavia.teacherApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

public class ActivityDocumentSearchBindingImpl extends ActivityDocumentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id gets a slot in the bindings array, with slot 0 kept for the root, so the
        // six ids take slots 1 to 6.
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.status_padding, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.search_input, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.search_history, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDocumentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root and six ids. For example, R.id.search_input goes to
        // bindings[4] and becomes searchInput.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.prilavia.teacherApp.view.search.SearchHistoryView) bindings[6]
            , (com.prilavia.teacherApp.view.search.SearchInputView) bindings[4]
            , (com.prilavia.teacherApp.view.StatusBarPaddingView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried into mapBindings. setRootTag then stores this binding on
        // root so the view can lead back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first pending-bindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class raises bit 0x2 here. setVm touches no bit at all.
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
        // 3 is the id of the vm variable
        if (3 == variableId) {
            // A non-null value of any other type fails this cast with ClassCastException. A null
            // value passes and clears the view model.
            setVm((com.prilavia.teacherApp.module_im.document.viewmodel.DocumentSearchViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prilavia.teacherApp.module_im.document.viewmodel.DocumentSearchViewModel Vm) {
        // Only stores the reference. It sets no dirty bit and makes no requestRebind call, so this
        // call alone schedules no pass.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads mVm here, so a pass only zeroes the mask and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
