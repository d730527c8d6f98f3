/*
 * Colours the filter label from LearnGuidanceListViewModel. setVm and updates of the observed
 * filterTextColor LiveData set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, reads the current colour and applies it with
 * setTextColor. The seven id views are only passed to the base class, which exposes them to other
 * code.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

/**
 * Binds LearnGuidanceListViewModel to activity_learn_guidance_list: the filter label inside
 * ll_filter takes the colour of vm.filterTextColor.
 */
public class ActivityLearnGuidanceListBindingImpl extends ActivityLearnGuidanceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no included-binding table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the filter label (tag binding_1). Slots 2 to 8 only have an id.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.tv_plaza, 4);
        sViewsWithIds.put(R.id.tv_model, 5);
        sViewsWithIds.put(R.id.tv_coll, 6);
        sViewsWithIds.put(R.id.ll_filter, 7);
        sViewsWithIds.put(R.id.rv_guidance, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityLearnGuidanceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the filter label at 1 and the seven id views at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLearnGuidanceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData field, filterTextColor, at slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root is held only so its binding tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The filter label has no id, so this binding keeps it privately and only the colour
        // expression touches it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root's tag so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Forces a first pass, which colours the label even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with the catch-all bit 0x4, which loses nothing, because any bit
                // inside 0x7 refreshes the label the same way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so a new binding reports pending work until its first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 3 is the binding id of the "vm" variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.prilavia.teacherApp.module_im.learnguidance.viewmodel.LearnGuidanceListViewModel) variable);
        }
        else {
            // Any other id returns false, so callers can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prilavia.teacherApp.module_im.learnguidance.viewmodel.LearnGuidanceListViewModel Vm) {
        // Assigned before the flag so the pass that follows reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 means the model changed; the next pass re-reads filterTextColor and moves
            // the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 3, the vm variable, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the filterTextColor LiveData registered in executeBindings.
                return onChangeVmFilterTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFilterTextColor(androidx.lifecycle.LiveData<java.lang.Integer> VmFilterTextColor, int fieldId) {
        // Field id 0 means the whole value changed; returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under one lock, so a colour posted mid-pass sets a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilavia.teacherApp.module_im.learnguidance.viewmodel.LearnGuidanceListViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmFilterTextColor = null;
        java.lang.Integer vmFilterTextColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmFilterTextColorGetValue = 0;

        // For example, a new colour posted to the LiveData leaves only 0x1, which passes this mask
        // and reapplies the colour.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.filterTextColor
                    vmFilterTextColor = vm.getFilterTextColor();
                }
                // This runs even for null, because registering null drops the observer on an
                // earlier LiveData.
                updateLiveDataRegistration(0, vmFilterTextColor);


                // A null LiveData or value unboxes to 0 through safeUnbox, and setTextColor(0)
                // makes the text fully transparent. For example, a model whose colour is unset
                // leaves the filter label's text invisible.
                if (vmFilterTextColor != null) {
                    // read vm.filterTextColor.getValue()
                    vmFilterTextColorGetValue = vmFilterTextColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.filterTextColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmFilterTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFilterTextColorGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingSafeUnboxVmFilterTextColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.filterTextColor
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
