/*
 * Fills the learning guidance screen from LearnGuidanceViewModel. setVm and updates to the
 * observed vm.data LiveData set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, reads the current item once, and pushes its title,
 * author, time, type labels, like and collect drawables and counts into nine views. Any dirty bit
 * refreshes all nine views, because they all come from the same item. The constructor maps the
 * tagged views, clears their tags and schedules a first full pass.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilavia.teacherApp.R;

/**
 * Binds LearnGuidanceViewModel to activity_learn_guidance. vm.data fills the title, author, date
 * and type labels, and the like and collect icons with their counts; setting data again after a
 * like or collect redraws them.
 */
public class ActivityLearnGuidanceBindingImpl extends ActivityLearnGuidanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no included-binding table.
        sIncludes = null;
        // Lets mapBindings place views that carry no expression by looking up their id while it
        // walks the tree.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 carry expressions (tags binding_1 to binding_9). Slots 10 to 13 only have an
        // id, so 14 slots are needed.
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.web_wrapper, 11);
        sViewsWithIds.put(R.id.cl_footer, 12);
        sViewsWithIds.put(R.id.tv_footer_send, 13);
    }
    /**
     * The root is held only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The like count and the collect count.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityLearnGuidanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-slot array, placing each view by
        // its binding tag or by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLearnGuidanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData field, data, at slot 0. The casts follow the field order of the base.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.prilavia.teacherApp.view.webview.WebWrapper) bindings[11]
            );
        // The binding tags were needed only for mapBindings to find the slots; they are cleared
        // once the views are held in fields.
        this.ivColl.setTag(null);
        this.ivLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvActor.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvGuidanceType.setTag(null);
        this.tvStudyType.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root's tag so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even before setVm; with no
        // model, the labels get null text and the icons no drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It overwrites rather than ORs, which loses nothing,
                // because executeBindings treats any bit inside 0x7 the same way.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for a later frame instead of running it now;
        // executePendingBindings forces it early.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so a new binding reports pending work until its first
            // pass clears the flags.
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
            setVm((com.prilavia.teacherApp.module_im.learnguidance.viewmodel.LearnGuidanceViewModel) variable);
        }
        else {
            // Any other id returns false, so a caller setting a variable by id learns that this
            // layout does not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prilavia.teacherApp.module_im.learnguidance.viewmodel.LearnGuidanceViewModel Vm) {
        // Assigned before the flag is set, so the next executeBindings, which reads mVm after
        // taking the flags, sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 means the model itself changed, so the next pass re-reads vm.data and moves
            // the LiveData observer onto it.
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
                // Local field 0 is the vm.data LiveData registered in executeBindings, so this
                // cast matches that registration.
                return onChangeVmData((androidx.lifecycle.MutableLiveData<com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem> VmData, int fieldId) {
        // Field id 0 stands for the whole object changing, which is how a new LiveData value is
        // reported. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any model change that is still waiting alongside the data bit.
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
            // The flags are read and cleared under one lock. A change that arrives during the pass
            // sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is copied once, so the whole pass works on one model.
        com.prilavia.teacherApp.module_im.learnguidance.viewmodel.LearnGuidanceViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem> vmData = null;
        com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem vmDataGetValue = null;
        java.lang.String vmDataTitle = null;
        java.lang.String vmDataActorShow = null;
        java.lang.String vmDataCreateTimeShow = null;
        java.lang.String vmDataStudyTypeShow = null;
        java.lang.String vmDataGuidanceTypeShow = null;
        android.graphics.drawable.Drawable vmDataLikeDrawable = null;
        java.lang.String vmDataLike = null;
        android.graphics.drawable.Drawable vmDataCollDrawable = null;
        java.lang.String vmDataColl = null;

        // Mask 0x7 covers vm.data, vm and the catch-all bit. For example, setVm alone leaves 0x2,
        // which passes this test and refreshes all nine views.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.data
                    vmData = vm.getData();
                }
                // This runs even when vmData is null, because registering null drops the observer
                // on the earlier LiveData, so a replaced or cleared model stops triggering
                // rebinds.
                updateLiveDataRegistration(0, vmData);


                // The LiveData value is null until an item is posted.
                if (vmData != null) {
                    // read vm.data.getValue()
                    vmDataGetValue = vmData.getValue();
                }


                // With no item, all nine locals stay null, which blanks the labels and clears both
                // icons below.
                if (vmDataGetValue != null) {
                    // read vm.data.getValue().title
                    vmDataTitle = vmDataGetValue.getTitle();
                    // read vm.data.getValue().actorShow
                    vmDataActorShow = vmDataGetValue.getActorShow();
                    // read vm.data.getValue().createTimeShow
                    vmDataCreateTimeShow = vmDataGetValue.getCreateTimeShow();
                    // read vm.data.getValue().studyTypeShow
                    vmDataStudyTypeShow = vmDataGetValue.getStudyTypeShow();
                    // read vm.data.getValue().guidanceTypeShow
                    vmDataGuidanceTypeShow = vmDataGetValue.getGuidanceTypeShow();
                    // read vm.data.getValue().likeDrawable
                    vmDataLikeDrawable = vmDataGetValue.getLikeDrawable();
                    // read vm.data.getValue().like
                    vmDataLike = vmDataGetValue.getLike();
                    // read vm.data.getValue().collDrawable
                    vmDataCollDrawable = vmDataGetValue.getCollDrawable();
                    // read vm.data.getValue().coll
                    vmDataColl = vmDataGetValue.getColl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.ivColl, vmDataCollDrawable);
            // A null drawable clears the icon, so a missing item shows no like or collect state.
            ImageViewBindingAdapter.setImageDrawable(this.ivLike, vmDataLikeDrawable);
            // The counts come from the item as strings and are shown as given; a null count leaves
            // the label empty.
            TextViewBindingAdapter.setText(this.mboundView7, vmDataLike);
            TextViewBindingAdapter.setText(this.mboundView9, vmDataColl);
            // TextViewBindingAdapter.setText skips unchanged text, so repeated passes do not reset
            // these labels.
            TextViewBindingAdapter.setText(this.tvActor, vmDataActorShow);
            TextViewBindingAdapter.setText(this.tvCreateTime, vmDataCreateTimeShow);
            TextViewBindingAdapter.setText(this.tvGuidanceType, vmDataGuidanceTypeShow);
            TextViewBindingAdapter.setText(this.tvStudyType, vmDataStudyTypeShow);
            TextViewBindingAdapter.setText(this.tvTitle, vmDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
