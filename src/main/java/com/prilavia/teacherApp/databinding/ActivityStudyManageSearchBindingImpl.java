/*
 * Binds a search screen's layout to a view model whose search hint and two visibility values drive
 * three views, while eight more views are only located by id. setVm stores the model and sets its
 * dirty bit, and LiveData changes come back through onFieldChange, each setting its own bit.
 * executeBindings later reads the bits, rereads only the affected values and writes them to the
 * views. Every read and write of mDirtyFlags happens under the instance lock, and invalidateAll
 * sets the bit that forces all three values to be reread.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

public class ActivityStudyManageSearchBindingImpl extends ActivityStudyManageSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression are listed here, filling slots 4 to 11. Slots 0
        // to 3 hold the root and the three expression-bound views: etSearch, clRecommend and
        // rvStudents.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.status_padding, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_clear, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.tv_recommend_search, 9);
        sViewsWithIds.put(R.id.iv_delete, 10);
        sViewsWithIds.put(R.id.rv_search_history, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityStudyManageSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the eleven child views passed to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStudyManageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, matching local field ids 0, 1 and 2
        // used in onFieldChange: search hint, list visibility and recommend visibility.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.prilavia.teacherApp.view.StatusBarPaddingView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The three expression-bound views and the root have their tags cleared once they sit in
        // their slots.
        this.clRecommend.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvStudents.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass rereads every value; until then mDirtyFlags holds
        // its all-ones starting value, and this call narrows it to 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so all three views are
                // rebound. Assigning rather than OR-ing drops other pending bits, which this one
                // already covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the view model, is recognised; any other id returns false and leaves
        // the binding unchanged.
        if (3 == variableId) {
            setVm((com.prilavia.teacherApp.module_me.study_manage.viewmodel.StudyManageSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.prilavia.teacherApp.module_me.study_manage.viewmodel.StudyManageSearchViewModel Vm) {
        // Bit 0x8 is in every mask in executeBindings, so replacing the model, even with null,
        // rereads all three LiveData fields and moves the observers to the new ones.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmListVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmRecommendVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchHint(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchHint, int fieldId) {
        // Only fieldId 0 marks the hint dirty (bit 0x1) and reports a change; any other field id
        // is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmListVisible(androidx.lifecycle.LiveData<java.lang.Integer> VmListVisible, int fieldId) {
        // Same rule as the hint handler, setting bit 0x2 for the list visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRecommendVisible(androidx.lifecycle.LiveData<java.lang.Integer> VmRecommendVisible, int fieldId) {
        // Same rule again, setting bit 0x4 for the recommend visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change arriving during this pass
            // sets fresh bits and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> vmListVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmRecommendVisible = null;
        java.lang.String vmSearchHintGetValue = null;
        int vmListVisibleGetValueInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchHint = null;
        java.lang.Integer vmListVisibleGetValue = null;
        com.prilavia.teacherApp.module_me.study_manage.viewmodel.StudyManageSearchViewModel vm = mVm;
        int vmRecommendVisibleGetValueInt = 0;
        java.lang.Integer vmRecommendVisibleGetValue = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10 + 0x8 + 0x1. For example, a change only to listVisible (0x2) skips
                // this block and leaves the hint untouched.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.searchHint
                            vmSearchHint = vm.getSearchHint();
                        }
                        // Registration runs even when the model or its LiveData is null, so slot 0
                        // always follows the current LiveData, or none, after a model swap.
                        updateLiveDataRegistration(0, vmSearchHint);


                        // read vm.searchHint.getValue()
                        if (vmSearchHint != null) {
                            vmSearchHintGetValue = vmSearchHint.getValue();
                        }
                }
                // 0x1a is 0x10 + 0x8 + the list bit 0x2.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.listVisible
                            vmListVisible = vm.getListVisible();
                        }
                        updateLiveDataRegistration(1, vmListVisible);


                        // read vm.listVisible.getValue()
                        if (vmListVisible != null) {
                            // The boxed value is then passed through safeUnbox, so a missing model
                            // or unset value becomes 0, which setVisibility treats as
                            // View.VISIBLE.
                            vmListVisibleGetValue = vmListVisible.getValue();
                        }


                        // read safeUnbox(vm.listVisible.getValue())
                        vmListVisibleGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmListVisibleGetValue);
                }
                // 0x1c is 0x10 + 0x8 + the recommend bit 0x4. A null value again unboxes to 0,
                // leaving clRecommend visible.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.recommendVisible
                            vmRecommendVisible = vm.getRecommendVisible();
                        }
                        updateLiveDataRegistration(2, vmRecommendVisible);


                        // read vm.recommendVisible.getValue()
                        if (vmRecommendVisible != null) {
                            vmRecommendVisibleGetValue = vmRecommendVisible.getValue();
                        }


                        // read safeUnbox(vm.recommendVisible.getValue())
                        vmRecommendVisibleGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmRecommendVisibleGetValue);
                }
        }
        // Each view write uses the same mask as its read above, so a view is only touched when its
        // value was just reread.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.clRecommend.setVisibility(vmRecommendVisibleGetValueInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no model or no value yet, null is passed straight to setHint.
            this.etSearch.setHint(vmSearchHintGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rvStudents.setVisibility(vmListVisibleGetValueInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchHint
        flag 1 (0x2L): vm.listVisible
        flag 2 (0x4L): vm.recommendVisible
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
