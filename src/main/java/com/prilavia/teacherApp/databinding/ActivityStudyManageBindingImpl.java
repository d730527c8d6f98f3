/*
 * Drives the study-manage screen from its view model. Three LiveData fields set the list's and the
 * empty image's visibility and the date text, and a page LiveData supplies three count strings. A
 * change, a new view model or invalidateAll sets bits in mDirtyFlags. executeBindings takes and
 * clears those bits, rereads only the LiveData whose masks meet them, sets the views, and finally
 * runs the included title bar's pending bindings. onFieldChange routes slots 0, 1, 2 and 4 to
 * LiveData and slot 3 to the title bar.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prilavia.teacherApp.module_me.study_manage.viewmodel.StudyManageViewModel;

public class ActivityStudyManageBindingImpl extends ActivityStudyManageBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        // There are 21 slots in all; the title bar layout is included under the root at index 0
        // and lands in slot 7 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0
                , new String[]{"base_bind_title_bar"}
                , new int[]{7}
                , new int[]{com.prilavia.teacherApp.R.layout.base_bind_title_bar});
        // Views found by id take slots 8 to 20; slots 1 to 6 are the views whose properties
        // executeBindings sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prilavia.teacherApp.R.id.fl_search, 8);
        sViewsWithIds.put(com.prilavia.teacherApp.R.id.tv_search, 9);
        sViewsWithIds.put(com.prilavia.teacherApp.R.id.cl_header, 10);
        sViewsWithIds.put(com.prilavia.teacherApp.R.id.iv_ring, 11);
        sViewsWithIds.put(com.prilavia.teacherApp.R.id.tv_btn_reminder, 12);
        sViewsWithIds.put(com.prilavia.teacherApp.R.id.cl_count, 13);
        sViewsWithIds.put(com.prilavia.teacherApp.R.id.ll_stu_count, 14);
        sViewsWithIds.put(com.prilavia.teacherApp.R.id.ll_undone_count, 15);
        sViewsWithIds.put(com.prilavia.teacherApp.R.id.ll_done_count, 16);
        sViewsWithIds.put(com.prilavia.teacherApp.R.id.v_line_b, 17);
        sViewsWithIds.put(com.prilavia.teacherApp.R.id.v_line, 18);
        sViewsWithIds.put(com.prilavia.teacherApp.R.id.tv_undone, 19);
        sViewsWithIds.put(com.prilavia.teacherApp.R.id.tv_done, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 to mboundView4 show the three count strings from the page and are not exposed in
     * the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Bits 0x1 listVisible, 0x2 emptyVisible, 0x4 currentDay, 0x8 title bar, 0x10 page, 0x20 new
     * view model, 0x40 full invalidation; the constructor's invalidateAll replaces the starting -1
     * with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityStudyManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityStudyManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Five observable slots: 0 listVisible, 1 emptyVisible, 2 currentDay, 3 the title bar, 4
        // page.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (BaseBindTitleBarBinding) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[17]
        );
        this.ivEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvStudents.setTag(null);
        // Links the title bar binding to this one, so the title bar's rebind requests are handled
        // through this binding.
        setContainedBinding(this.titleBar);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // 0x40 lies in every mask that executeBindings tests, so one invalidation refreshes
            // all six bound views; the title bar keeps its own flags and is invalidated
            // separately.
            mDirtyFlags = 0x40L;
        }
        titleBar.invalidateAll();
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
        // A pass is pending if either this binding or the included title bar has changes not yet
        // applied.
        if (titleBar.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        if (3 == variableId)
        {
            setVm((StudyManageViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable StudyManageViewModel Vm)
    {
        this.mVm = Vm;
        synchronized(this)
        {
            // 0x20 lies in the masks 0x61, 0x62, 0x64 and 0x70, so a new view model rereads and
            // registers again all four LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the title bar observe its LiveData under the same lifecycle as
        // this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0 :
                return onChangeVmListVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmEmptyVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmCurrentDay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.prilavia.teacherApp.databinding.BaseBindTitleBarBinding) object, fieldId);
            case 4 :
                return onChangeVmPage((androidx.lifecycle.MutableLiveData<com.prilavia.teacherApp.module_me.study_manage.data.StudyManagePage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmListVisible(androidx.lifecycle.LiveData<java.lang.Integer> VmListVisible, int fieldId)
    {
        // Only fieldId 0 sets the bit and returns true, and the true result is what schedules a
        // rebind; the four handlers below follow the same rule, each with its own bit.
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
    private boolean onChangeVmEmptyVisible(androidx.lifecycle.LiveData<java.lang.Integer> VmEmptyVisible, int fieldId)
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
    private boolean onChangeVmCurrentDay(androidx.lifecycle.LiveData<java.lang.String> VmCurrentDay, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseBindTitleBarBinding TitleBar, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPage(androidx.lifecycle.MutableLiveData<com.prilavia.teacherApp.module_me.study_manage.data.StudyManagePage> VmPage, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x10L;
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the view updates sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> vmListVisible = null;
        int vmListVisibleGetValue = 0;
        int vmEmptyVisibleGetValueInteger = 0;
        java.lang.String stringFormatVmPageGetStuCountShow = null;
        java.lang.String stringFormatVmPageGetUnDoneCountShow = null;
        java.lang.String stringFormatVmPageGetDoneCountShow = null;
        com.prilavia.teacherApp.module_me.study_manage.viewmodel.StudyManageViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmEmptyVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCurrentDay = null;
        java.lang.String vmCurrentDayGetValue = null;
        androidx.lifecycle.MutableLiveData<com.prilavia.teacherApp.module_me.study_manage.data.StudyManagePage> vmPage = null;
        com.prilavia.teacherApp.module_me.study_manage.data.StudyManagePage vmPageGetValue = null;

        // 0x77 covers every bit except 0x8, so a pass caused only by the title bar reads no
        // LiveData and goes straight on to executeBindingsOn.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x61 is 0x40|0x20|0x1, so listVisible is reread only on full invalidation, a new
            // view model or its own change.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.listVisible
                        vmListVisible = vm.getListVisible();
                    }
                    updateLiveDataRegistration(0, vmListVisible);


                    // read vm.listVisible.getValue()
                    vmListVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmListVisible != null ? vmListVisible.getValue() : null);
            }
            // 0x62 is 0x40|0x20|0x2, the same rule for emptyVisible.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.emptyVisible
                        vmEmptyVisible = vm.getEmptyVisible();
                    }
                    updateLiveDataRegistration(1, vmEmptyVisible);


                    // read vm.emptyVisible.getValue()
                    vmEmptyVisibleGetValueInteger = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyVisible != null ? vmEmptyVisible.getValue() : null);
            }
            // 0x64 is 0x40|0x20|0x4. currentDay is a String and is not unboxed, so a null view
            // model or value passes null to the date text.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.currentDay
                        vmCurrentDay = vm.getCurrentDay();
                    }
                    updateLiveDataRegistration(2, vmCurrentDay);


                    // read vm.currentDay.getValue()
                    vmCurrentDayGetValue = vmCurrentDay != null ? vmCurrentDay.getValue() : null;
            }
            // All three count strings come from a single getValue() of page, so a null view model,
            // page field or page value leaves all three null. For example, a lone page update
            // gives 0x10, which passes 0x77 and 0x70 but fails 0x61, 0x62 and 0x64, so only the
            // three count texts are set.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.page
                        vmPage = vm.getPage();
                    }
                    updateLiveDataRegistration(4, vmPage);


                    // read vm.page.getValue()
                    vmPageGetValue = vmPage != null ? vmPage.getValue() : null;
                    // read vm.page.getValue().getStuCountShow()
                    stringFormatVmPageGetStuCountShow = vmPageGetValue != null ? vmPageGetValue.getStuCountShow() : null;
                    // read vm.page.getValue().getUnDoneCountShow()
                    stringFormatVmPageGetUnDoneCountShow = vmPageGetValue != null ? vmPageGetValue.getUnDoneCountShow() : null;
                    // read vm.page.getValue().getDoneCountShow()
                    stringFormatVmPageGetDoneCountShow = vmPageGetValue != null ? vmPageGetValue.getDoneCountShow() : null;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The Integer is unboxed, so a null view model or value becomes 0, which is
            // View.VISIBLE.
            this.ivEmpty.setVisibility(vmEmptyVisibleGetValueInteger);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatVmPageGetStuCountShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatVmPageGetUnDoneCountShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatVmPageGetDoneCountShow);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The same unboxing applies to the list: a missing value shows rvStudents.
            this.rvStudents.setVisibility(vmListVisibleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmCurrentDayGetValue);
        }
        // Runs the title bar's own pending bindings in the same pass, after this binding's views
        // are set.
        executeBindingsOn(titleBar);
    }
}
