/*
 * Concrete binding for the learn-guidance search layout that turns two visibility values from the
 * view model into view visibility. setVm and the LiveData change callbacks each set a bit in
 * mDirtyFlags, and a rebind is requested. executeBindings later takes and clears the flags under
 * the object lock and updates only the views whose bits are set. The filter bar and guidance list
 * follow listVisible, and the search history follows recommendVisible, each read as an Integer and
 * passed straight to setVisibility.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

public class ActivityLearnGuidanceSearchBindingImpl extends ActivityLearnGuidanceSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives id-only views fixed slots 4 to 9; slots 0 to 3 hold the root and the views
        // carrying binding expressions, which mapBindings finds through their tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.status_padding, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.search_input, 7);
        sViewsWithIds.put(R.id.tv_model, 8);
        sViewsWithIds.put(R.id.tv_coll, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLearnGuidanceSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into an array of ten slots, matching indices 0 to 9 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLearnGuidanceSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: listVisible uses slot 0 and recommendVisible uses slot 1, the same
        // numbers onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.prilavia.teacherApp.view.search.SearchHistoryView) bindings[1]
            , (com.prilavia.teacherApp.view.search.SearchInputView) bindings[7]
            , (com.prilavia.teacherApp.view.StatusBarPaddingView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.clFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvGuidance.setTag(null);
        this.searchHistory.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on that view finds it.
        setRootTag(root);
        // Forces a first full pass even if setVm is never called; with vm null both values unbox
        // to 0, View.VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks used by executeBindings, so the next pass updates all
                // three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // bit 0x8 set.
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
            setVm((com.prilavia.teacherApp.module_im.learnguidance.viewmodel.LearnGuidanceSearchViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prilavia.teacherApp.module_im.learnguidance.viewmodel.LearnGuidanceSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x4 is in both 0xd and 0xe, so a new model rereads both LiveData fields and
            // moves both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId matches the slot given to updateLiveDataRegistration in
                // executeBindings.
                return onChangeVmListVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmRecommendVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Accepts only fieldId 0, a change of the LiveData value itself; returning true lets the
     * library request the rebind.
     */
    private boolean onChangeVmListVisible(androidx.lifecycle.LiveData<java.lang.Integer> VmListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecommendVisible(androidx.lifecycle.LiveData<java.lang.Integer> VmRecommendVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving while views update sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilavia.teacherApp.module_im.learnguidance.viewmodel.LearnGuidanceSearchViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmListVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmRecommendVisibleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmRecommendVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmListVisibleGetValue = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is flags 0, 2 and 3. Example: only recommendVisible changed gives 0x2, and 0x2 &
            // 0xd is 0, so this block and the list views are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.listVisible
                    vmListVisible = vm.getListVisible();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when
                // vmListVisible is null, so a replaced model stops driving the views.
                updateLiveDataRegistration(0, vmListVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.listVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmListVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmListVisible != null ? vmListVisible.getValue() : null);
            }
            // 0xe is flags 1, 2 and 3: the same rule for recommendVisible in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.recommendVisible
                    vmRecommendVisible = vm.getRecommendVisible();
                }
                updateLiveDataRegistration(1, vmRecommendVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.recommendVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmRecommendVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRecommendVisible != null ? vmRecommendVisible.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The Integer goes straight to setVisibility, so the LiveData holds View constants
            // such as VISIBLE (0) or GONE (8).
            this.clFilter.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmListVisibleGetValue);
            this.rvGuidance.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmListVisibleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.searchHistory.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmRecommendVisibleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.listVisible
        flag 1 (0x2L): vm.recommendVisible
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
