/*
 * Concrete binding that fills three text views from the view model's pageData LiveData. setVm
 * marks flag 0x2, a pageData change marks 0x1, and the constructor's invalidateAll marks 0x4. All
 * three lie inside mask 0x7, so any change rereads the whole chain vm, pageData, its current
 * value, then the three strings, and sets all three texts. A missing model, LiveData or value
 * leaves every string null for that pass.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

public class ActivityLearnPlanHomeBindingImpl extends ActivityLearnPlanHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views get slots 4 to 15; slots 0 to 3 are the root and the three text views
        // bound to model values.
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.status_padding, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.cl_header, 8);
        sViewsWithIds.put(R.id.id_ll_tab, 9);
        sViewsWithIds.put(R.id.tv_detail, 10);
        sViewsWithIds.put(R.id.tv_overview, 11);
        sViewsWithIds.put(R.id.v_line, 12);
        sViewsWithIds.put(R.id.tv_undone, 13);
        sViewsWithIds.put(R.id.tv_done, 14);
        sViewsWithIds.put(R.id.rv_learn_plan, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLearnPlanHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, matching indices 0 to 15 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLearnPlanHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: pageData, slot 0. Title, name and duration views come from slots 1, 2
        // and 3 respectively.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.prilavia.teacherApp.view.StatusBarPaddingView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the three bound text views.
        this.mboundView0.setTag(null);
        this.tvPlanStuName.setTag(null);
        this.tvPlanTitle.setTag(null);
        this.tvServiceDuration.setTag(null);
        setRootTag(root);
        // Forces a first pass so the texts are set even before a model arrives; with vm null they
        // are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside mask 0x7, so the next pass rewrites all three texts.
                mDirtyFlags = 0x4L;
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

    // 3 is the binding id of the "vm" variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.prilavia.teacherApp.module_im.learnplan.LearnPlanHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prilavia.teacherApp.module_im.learnplan.LearnPlanHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread pageData from the new model and move the observer
            // to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot given to updateLiveDataRegistration for pageData.
                return onChangeVmPageData((androidx.lifecycle.MutableLiveData<com.prilavia.teacherApp.module_im.learnplan.LearnPlanPageData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPageData(androidx.lifecycle.MutableLiveData<com.prilavia.teacherApp.module_im.learnplan.LearnPlanPageData> VmPageData, int fieldId) {
        // Only fieldId 0, a new LiveData value, sets flag 0x1; returning true lets the library
        // request the rebind.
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
            dirtyFlags = mDirtyFlags;
            // Copy and reset under the lock, so changes arriving during the text updates mark the
            // next pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.prilavia.teacherApp.module_im.learnplan.LearnPlanHomeViewModel vm = mVm;
        java.lang.String vmPageDataStuNameShow = null;
        java.lang.String vmPageDataDurationShow = null;
        java.lang.String vmPageDataTitle = null;
        androidx.lifecycle.MutableLiveData<com.prilavia.teacherApp.module_im.learnplan.LearnPlanPageData> vmPageData = null;
        com.prilavia.teacherApp.module_im.learnplan.LearnPlanPageData vmPageDataGetValue = null;

        // Every flag falls in 0x7, so no partial update exists: any change rebuilds all three
        // strings.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.pageData
                    vmPageData = vm.getPageData();
                }
                // Points the slot-0 observer at the current LiveData, or drops it when the model
                // or its pageData is null.
                updateLiveDataRegistration(0, vmPageData);


                if (vmPageData != null) {
                    // read vm.pageData.getValue()
                    vmPageDataGetValue = vmPageData.getValue();
                }


                // When pageData holds no value, the three strings stay null.
                if (vmPageDataGetValue != null) {
                    // read vm.pageData.getValue().stuNameShow
                    vmPageDataStuNameShow = vmPageDataGetValue.getStuNameShow();
                    // read vm.pageData.getValue().durationShow
                    vmPageDataDurationShow = vmPageDataGetValue.getDurationShow();
                    // read vm.pageData.getValue().title
                    vmPageDataTitle = vmPageDataGetValue.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under the same mask as the reads above, so each text gets the value read in
            // this pass, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanStuName, vmPageDataStuNameShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanTitle, vmPageDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceDuration, vmPageDataDurationShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pageData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
