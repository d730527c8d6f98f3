/*
 * Keeps the replay-period search screen's visibility in step with its view model. A container and
 * a search history view each take their visibility from an Integer LiveData on the view model.
 * setVm, invalidateAll and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, rereads only
 * the LiveData the bits call for, and applies the values.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

public class ActivityReplayPeriodSearchBindingImpl extends ActivityReplayPeriodSearchBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the array built by mapBindings; slots 0 to 2 (root,
     * searchHistory, container) are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    /**
     * Bit 0x1 means listVisible changed, 0x2 means recommendVisible changed, 0x4 means a new view
     * model was set, and 0x8 means full invalidation. The starting value of -1 sets every bit; the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    static
    {
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.status_padding, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.search_input, 6);
    }

    public ActivityReplayPeriodSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityReplayPeriodSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 2 is the number of observable slots: slot 0 for listVisible and slot 1 for
        // recommendVisible.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.prilavia.teacherApp.view.search.SearchHistoryView) bindings[1]
                , (com.prilavia.teacherApp.view.search.SearchInputView) bindings[6]
                , (com.prilavia.teacherApp.view.StatusBarPaddingView) bindings[4]
        );
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchHistory.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets both visibilities even before a view
        // model exists; with vm null both values unbox to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Assigns rather than ORs. 0x8 lies in both masks 0xd and 0xe, so it alone forces both
            // branches of executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; any other id returns false and changes nothing.
        if (3 == variableId)
        {
            setVm((com.prilavia.teacherApp.module_im.replayperiod.viewmodel.ReplayPeriodSearchViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.prilavia.teacherApp.module_im.replayperiod.viewmodel.ReplayPeriodSearchViewModel Vm)
    {
        this.mVm = Vm;
        synchronized(this)
        {
            // 0x4 lies in both masks, so a new view model makes executeBindings reread both
            // LiveData fields and register them again in slots 0 and 1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0 :
                return onChangeVmListVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmRecommendVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmListVisible(androidx.lifecycle.LiveData<java.lang.Integer> VmListVisible, int fieldId)
    {
        // Only fieldId 0 sets the bit and returns true; a true result is what leads the base class
        // to schedule a rebind.
        if (fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecommendVisible(androidx.lifecycle.LiveData<java.lang.Integer> VmRecommendVisible, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this)
        {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the view updates sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> vmListVisible = null;
        int vmListVisibleGetValue = 0;
        int vmRecommendVisibleGetValueInteger = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmRecommendVisible = null;
        com.prilavia.teacherApp.module_im.replayperiod.viewmodel.ReplayPeriodSearchViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1. For example, a lone recommendVisible change gives dirtyFlags
            // 0x2, and 0x2 & 0xd is 0, so this block is skipped and only searchHistory is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.listVisible
                        vmListVisible = vm.getListVisible();
                    }
                    updateLiveDataRegistration(0, vmListVisible);


                    // read vm.listVisible.getValue()
                    vmListVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmListVisible != null ? vmListVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.recommendVisible
                        vmRecommendVisible = vm.getRecommendVisible();
                    }
                    updateLiveDataRegistration(1, vmRecommendVisible);


                    // read vm.recommendVisible.getValue()
                    vmRecommendVisibleGetValueInteger = androidx.databinding.ViewDataBinding.safeUnbox(vmRecommendVisible != null ? vmRecommendVisible.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The unboxed Integer goes straight to setVisibility, so the LiveData must hold View
            // visibility constants; a null vm or a null value gives 0, which is View.VISIBLE.
            this.container.setVisibility(vmListVisibleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.searchHistory.setVisibility(vmRecommendVisibleGetValueInteger);
        }
    }
}
