/*
 * Keeps the detail screen's views in step with six LiveData values from
 * ReplayPeriodDetailViewModel: a deadline string, the user, two top cells and two integers used as
 * visibilities. Each source has one bit in mDirtyFlags. setVm, invalidateAll and the LiveData
 * callbacks set bits under the object lock and request a rebind. executeBindings later takes and
 * clears the bits and refreshes only the views whose source changed. Before reading each LiveData
 * it re-registers an observer on it under a fixed local field id, and that is how later value
 * changes come back through onFieldChange.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilavia.teacherApp.R;

public class ActivityReplayPeriodDetailBindingImpl extends ActivityReplayPeriodDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expression to their slots, 10 to 18, in the 19-entry
     * bindings array. Slots 0 to 9 are filled without this map: the root at 0, the
     * NestedScrollView at 1, and the views whose content is set from the model.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 10);
        sViewsWithIds.put(R.id.status_padding, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.iv_avatar, 14);
        sViewsWithIds.put(R.id.v_line, 15);
        sViewsWithIds.put(R.id.rv_list_1, 16);
        sViewsWithIds.put(R.id.rv_list_3, 17);
        sViewsWithIds.put(R.id.tv_footer_send, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Scroll container whose visibility follows vm.dataVisible. Like the other mboundView fields,
     * it is private and has no accessor.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityReplayPeriodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index from 0 to 18 that is read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityReplayPeriodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData sources, matching local field ids 0 to 5 in
        // onFieldChange. Of the views passed up, rvList2 and the tv fields taken from slots 2 to 9
        // are the ones that executeBindings writes.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.prilavia.teacherApp.view.StatusBarPaddingView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was placed on the view so mapBindings could find it, which leaves
        // the tag free at run time.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvList2.setTag(null);
        this.tvLabel.setTag(null);
        this.tvName.setTag(null);
        this.tvTopCell1Title.setTag(null);
        this.tvTopCell2Title.setTag(null);
        // Links the root view back to this binding so that a later lookup on the same root can
        // find it.
        setRootTag(root);
        // Sets the full-invalidate bit so that the first pass reads every source and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x80 alone falls inside every group mask
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0). The next pass therefore rebinds
                // everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including the
            // full-invalidate bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id for vm, the same id that setVm announces. Any other id is rejected and
        // returns false, so the caller knows the value was not applied.
        if (3 == variableId) {
            setVm((com.prilavia.teacherApp.module_im.replayperiod.viewmodel.ReplayPeriodDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prilavia.teacherApp.module_im.replayperiod.viewmodel.ReplayPeriodDetailViewModel Vm) {
        // The model is stored before its bit is raised, so the pass triggered below reads the new
        // instance.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of every group mask. Swapping the model therefore makes the next
            // pass fetch all six LiveData objects again and move the observers onto them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 deadline, 1 user, 2
        // dataVisible, 3 topCell1, 4 topCell2, 5 list2Visible. A true result tells the base class
        // to schedule a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeadLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUser((androidx.lifecycle.LiveData<com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodUser>) object, fieldId);
            case 2 :
                return onChangeVmDataVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmTopCell1((androidx.lifecycle.LiveData<com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailCellItem>) object, fieldId);
            case 4 :
                return onChangeVmTopCell2((androidx.lifecycle.LiveData<com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailCellItem>) object, fieldId);
            case 5 :
                return onChangeVmList2Visible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeadLine(androidx.lifecycle.LiveData<java.lang.String> VmDeadLine, int fieldId) {
        // A LiveData change arrives with fieldId 0, and only that case sets bit 0x1. That bit
        // matches only mask 0xc1, so the next pass rewrites just the deadline text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.LiveData<com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodUser> VmUser, int fieldId) {
        // Bit 0x2 is caught only by mask 0xc2, which refreshes the tvLabel text, the tvLabel
        // visibility and tvName together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataVisible(androidx.lifecycle.LiveData<java.lang.Integer> VmDataVisible, int fieldId) {
        // Bit 0x4 is caught only by mask 0xc4, which drives the scroll container's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopCell1(androidx.lifecycle.LiveData<com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailCellItem> VmTopCell1, int fieldId) {
        // Bit 0x8 is caught only by mask 0xc8, which rewrites both the content and the title of
        // the first top cell.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopCell2(androidx.lifecycle.LiveData<com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailCellItem> VmTopCell2, int fieldId) {
        // Bit 0x10 is caught only by mask 0xd0 (0x80|0x40|0x10), which rewrites the second top
        // cell's content and title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList2Visible(androidx.lifecycle.LiveData<java.lang.Integer> VmList2Visible, int fieldId) {
        // Bit 0x20 is caught only by mask 0xe0, which sets the visibility of rvList2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A change that arrives while the views
        // are being written raises new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmDeadLine = null;
        java.lang.String vmTopCell2Content = null;
        int vmDataVisibleGetValueViewVISIBLEViewGONE = 0;
        java.lang.String vmUserValueGetLabelShow = null;
        java.lang.String vmTopCell1TitleValue = null;
        java.lang.Integer vmList2VisibleGetValue = null;
        com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailCellItem vmTopCell1Value = null;
        java.lang.Integer vmDataVisibleGetValue = null;
        com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodUser vmUserValue = null;
        com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailCellItem vmTopCell2Value = null;
        java.lang.String vmTopCell1Content = null;
        java.lang.String vmDeadLineValue = null;
        int vmUserValueGetLabelVisibleViewVISIBLEViewGONE = 0;
        int vmList2VisibleGetValueViewVISIBLEViewGONE = 0;
        java.lang.String vmTopCell2TitleValue = null;
        java.lang.String vmUserValueGetName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmList2Visible = null;
        // Read once, so every group in this pass works from the same model instance.
        com.prilavia.teacherApp.module_im.replayperiod.viewmodel.ReplayPeriodDetailViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodUser> vmUser = null;
        androidx.lifecycle.LiveData<com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailCellItem> vmTopCell2 = null;
        androidx.lifecycle.LiveData<com.prilavia.teacherApp.module_im.replayperiod.ReplayPeriodDetailCellItem> vmTopCell1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmDataVisible = null;

        // 0xff covers all eight bits. Each inner test then pairs one source bit with 0x80
        // (invalidate all) and 0x40 (new model). For example, after setVm only 0x40 is set, and
        // 0x40 AND any of the six masks is nonzero, so every source is read again.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.deadLine
                        vmDeadLine = vm.getDeadLine();
                    }
                    // Registration runs even when vmDeadLine is null. A null drops the slot-0
                    // observer left from an earlier model, and a non-null LiveData is observed for
                    // later changes.
                    updateLiveDataRegistration(0, vmDeadLine);


                    // With no model or no LiveData, the deadline value stays null, and null is
                    // what the text view receives.
                    if (vmDeadLine != null) {
                        // read vm.deadLine.getValue()
                        vmDeadLineValue = vmDeadLine.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.user
                        vmUser = vm.getUser();
                    }
                    updateLiveDataRegistration(1, vmUser);


                    if (vmUser != null) {
                        // read vm.user.getValue()
                        vmUserValue = vmUser.getValue();
                    }


                    // If the user value is null, the label text and name stay null. The label
                    // visibility stays 0, which is View.VISIBLE.
                    if (vmUserValue != null) {
                        // read vm.user.getValue().getLabelShow()
                        vmUserValueGetLabelShow = vmUserValue.getLabelShow();
                        // read vm.user.getValue().getName()
                        vmUserValueGetName = vmUserValue.getName();
                        // read vm.user.getValue().getLabelVisible()
                        vmUserValueGetLabelVisibleViewVISIBLEViewGONE = vmUserValue.getLabelVisible();
                    }
                }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.dataVisible
                        vmDataVisible = vm.getDataVisible();
                    }
                    updateLiveDataRegistration(2, vmDataVisible);


                    // safeUnbox turns a null Integer into 0. A missing dataVisible value therefore
                    // leaves the container VISIBLE. Otherwise the integer is used directly as a
                    // visibility constant.
                    if (vmDataVisible != null) {
                        // read vm.dataVisible.getValue()
                        vmDataVisibleGetValue = vmDataVisible.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.dataVisible.getValue())
                    vmDataVisibleGetValueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(vmDataVisibleGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.topCell1
                        vmTopCell1 = vm.getTopCell1();
                    }
                    updateLiveDataRegistration(3, vmTopCell1);


                    if (vmTopCell1 != null) {
                        // read vm.topCell1.getValue()
                        vmTopCell1Value = vmTopCell1.getValue();
                    }


                    // The title and content both stay null when the cell value is null, and those
                    // nulls are written to the two text views.
                    if (vmTopCell1Value != null) {
                        // read vm.topCell1.getValue().content
                        vmTopCell1Content = vmTopCell1Value.getContent();
                        // read vm.topCell1.getValue().title
                        vmTopCell1TitleValue = vmTopCell1Value.getTitle();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.topCell2
                        vmTopCell2 = vm.getTopCell2();
                    }
                    updateLiveDataRegistration(4, vmTopCell2);


                    if (vmTopCell2 != null) {
                        // read vm.topCell2.getValue()
                        vmTopCell2Value = vmTopCell2.getValue();
                    }


                    if (vmTopCell2Value != null) {
                        // read vm.topCell2.getValue().content
                        vmTopCell2Content = vmTopCell2Value.getContent();
                        // read vm.topCell2.getValue().title
                        vmTopCell2TitleValue = vmTopCell2Value.getTitle();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.list2Visible
                        vmList2Visible = vm.getList2Visible();
                    }
                    updateLiveDataRegistration(5, vmList2Visible);


                    // The same null-to-0 rule applies here: without a value, rvList2 is made
                    // VISIBLE.
                    if (vmList2Visible != null) {
                        // read vm.list2Visible.getValue()
                        vmList2VisibleGetValue = vmList2Visible.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.list2Visible.getValue())
                    vmList2VisibleGetValueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(vmList2VisibleGetValue);
            }
        }
        // Writes happen in a second block that tests the same masks. Views are touched only for
        // groups whose bits were set, using the values gathered above.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView1.setVisibility(vmDataVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDeadLineValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTopCell1Content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopCell1Title, vmTopCell1TitleValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmTopCell2Content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopCell2Title, vmTopCell2TitleValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.rvList2.setVisibility(vmList2VisibleGetValueViewVISIBLEViewGONE);
        }
        // Label text, label visibility and name all come from one user snapshot, so they change
        // together.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, vmUserValueGetLabelShow);
            this.tvLabel.setVisibility(vmUserValueGetLabelVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmUserValueGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.deadLine
        flag 1 (0x2L): vm.user
        flag 2 (0x4L): vm.dataVisible
        flag 3 (0x8L): vm.topCell1
        flag 4 (0x10L): vm.topCell2
        flag 5 (0x20L): vm.list2Visible
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
