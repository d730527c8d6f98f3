/*
 * Connects a DocumentListViewModel's seven LiveData values to the list screen's views: one sets
 * the filter text color, three set visibilities, and three set texts. setVm and the per-LiveData
 * handlers reached through onFieldChange only set bits in mDirtyFlags under this object's lock and
 * ask for a rebind. executeBindings later takes a snapshot of those bits, clears them, re-reads
 * each LiveData whose bit is set, moves its observer to it and writes the value to the matching
 * view. Bit 7 (the vm) and bit 8 (invalidateAll) are in every mask, so replacing the vm or
 * invalidating refreshes all seven views.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

/**
 * Binds DocumentListViewModel to fragment_document_list. Each LiveData has its own slot and flag,
 * so a change rebinds only the views that read it.
 */
public class FragmentDocumentListBindingImpl extends FragmentDocumentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: slots 8 to 12 are views
        // found only by id, while the constructor takes slots 0 to 7 for the root and the views
        // that the expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_plaza, 8);
        sViewsWithIds.put(R.id.tv_model, 9);
        sViewsWithIds.put(R.id.ll_filter, 10);
        sViewsWithIds.put(R.id.ll_multi, 11);
        sViewsWithIds.put(R.id.tv_send, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentDocumentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one more than the highest slot used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange; the views follow the order of the base
        // class constructor's parameters.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the bound views are located through their tags; each tag is set to null
        // once its view is stored.
        this.mboundView0.setTag(null);
        this.tvFilter.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvList.setTag(null);
        this.llNoData.setTag(null);
        this.clFooter.setTag(null);
        this.tvMultiPickAll.setTag(null);
        this.tvMultiNum.setTag(null);
        // Links the root view to this binding, so a binding lookup on that view returns this
        // object.
        setRootTag(root);
        // Marks bit 8 so the first executeBindings writes every view even before a vm is set; with
        // no vm, the ints unbox to 0 and the texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 8 (0x100) alone is in every mask in
                // executeBindings, so it forces all seven updates and no other bit is needed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bit 8 from invalidateAll and the all-ones starting
            // value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the vm variable, the same id passed to notifyPropertyChanged in setVm;
        // for any other id nothing is stored and false tells the caller the variable is not part
        // of this layout.
        if (3 == variableId) {
            setVm((com.prilavia.teacherApp.module_im.document.viewmodel.DocumentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prilavia.teacherApp.module_im.document.viewmodel.DocumentListViewModel Vm) {
        // Bit 7 (0x80) is in all seven masks, so a new vm, or null, makes executeBindings re-read
        // and re-register all seven LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding learn that property 3 changed; requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; slots 0 to 6 set bits 0x1
        // to 0x40, and an unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFilterTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmMultiText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmListVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmEmptyVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmMultiChooseVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmPickedAllShow((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPickedNumShow((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFilterTextColor(androidx.lifecycle.LiveData<java.lang.Integer> VmFilterTextColor, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other id leaves the flags alone and
        // returns false. Each handler below follows this pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMultiText(androidx.lifecycle.LiveData<java.lang.String> VmMultiText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmListVisible(androidx.lifecycle.LiveData<java.lang.Integer> VmListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyVisible(androidx.lifecycle.LiveData<java.lang.Integer> VmEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMultiChooseVisible(androidx.lifecycle.LiveData<java.lang.Integer> VmMultiChooseVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPickedAllShow(androidx.lifecycle.LiveData<java.lang.String> VmPickedAllShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPickedNumShow(androidx.lifecycle.LiveData<java.lang.String> VmPickedNumShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilavia.teacherApp.module_im.document.viewmodel.DocumentListViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmFilterTextColor = null;
        int vmFilterTextColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmMultiText = null;
        java.lang.String vmMultiTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmListVisible = null;
        int vmListVisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmEmptyVisible = null;
        int vmEmptyVisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmMultiChooseVisible = null;
        int vmMultiChooseVisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmPickedAllShow = null;
        java.lang.String vmPickedAllShowGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPickedNumShow = null;
        java.lang.String vmPickedNumShowGetValue = null;

        // 0x181 is bit 0 (filterTextColor), bit 7 (vm) and bit 8 (invalidateAll). Example: after
        // setVm, dirtyFlags is 0x80, and 0x80 & 0x181 is 0x80, so this and every other block run;
        // after only pickedNumShow changes, dirtyFlags is 0x40 and only the 0x1c0 blocks match.
        if ((dirtyFlags & 0x181L) != 0) {
            if (vm != null) {
                // read vm.filterTextColor
                vmFilterTextColor = vm.getFilterTextColor();
            }
            // Moves slot 0's observer to the LiveData just read, or drops it when that is null, so
            // later changes of the current LiveData reach onChangeVmFilterTextColor.
            updateLiveDataRegistration(0, vmFilterTextColor);
            // safeUnbox turns a missing value into 0, so with no vm or no value the text color
            // becomes 0, a fully transparent color.
            vmFilterTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFilterTextColor != null ? vmFilterTextColor.getValue() : null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            if (vm != null) {
                // read vm.multiText
                vmMultiText = vm.getMultiText();
            }
            updateLiveDataRegistration(1, vmMultiText);
            // The text is passed on as is, so a missing value reaches setText as null.
            vmMultiTextGetValue = vmMultiText != null ? vmMultiText.getValue() : null;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            if (vm != null) {
                // read vm.listVisible
                vmListVisible = vm.getListVisible();
            }
            updateLiveDataRegistration(2, vmListVisible);
            // A missing value unboxes to 0, which is View.VISIBLE, so the list shows until the
            // LiveData holds a value; the same holds for the no-data view and the footer below.
            vmListVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmListVisible != null ? vmListVisible.getValue() : null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            if (vm != null) {
                // read vm.emptyVisible
                vmEmptyVisible = vm.getEmptyVisible();
            }
            updateLiveDataRegistration(3, vmEmptyVisible);
            vmEmptyVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyVisible != null ? vmEmptyVisible.getValue() : null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            if (vm != null) {
                // read vm.multiChooseVisible
                vmMultiChooseVisible = vm.getMultiChooseVisible();
            }
            updateLiveDataRegistration(4, vmMultiChooseVisible);
            vmMultiChooseVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMultiChooseVisible != null ? vmMultiChooseVisible.getValue() : null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            if (vm != null) {
                // read vm.pickedAllShow
                vmPickedAllShow = vm.getPickedAllShow();
            }
            updateLiveDataRegistration(5, vmPickedAllShow);
            vmPickedAllShowGetValue = vmPickedAllShow != null ? vmPickedAllShow.getValue() : null;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            if (vm != null) {
                // read vm.pickedNumShow
                vmPickedNumShow = vm.getPickedNumShow();
            }
            updateLiveDataRegistration(6, vmPickedNumShow);
            vmPickedNumShowGetValue = vmPickedNumShow != null ? vmPickedNumShow.getValue() : null;
        }
        // Views are written only after all values are read, using the same masks, so each view is
        // touched only when its own bit, bit 7 or bit 8 was set.
        if ((dirtyFlags & 0x181L) != 0) {
            this.tvFilter.setTextColor(vmFilterTextColorGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current one and leaves
            // the view unchanged when they match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMultiTextGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The raw int goes to setVisibility, so the LiveData must hold View.VISIBLE, INVISIBLE
            // or GONE.
            this.rvList.setVisibility(vmListVisibleGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.llNoData.setVisibility(vmEmptyVisibleGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.clFooter.setVisibility(vmMultiChooseVisibleGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultiPickAll, vmPickedAllShowGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultiNum, vmPickedNumShowGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.filterTextColor
        flag 1 (0x2L): vm.multiText
        flag 2 (0x4L): vm.listVisible
        flag 3 (0x8L): vm.emptyVisible
        flag 4 (0x10L): vm.multiChooseVisible
        flag 5 (0x20L): vm.pickedAllShow
        flag 6 (0x40L): vm.pickedNumShow
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
