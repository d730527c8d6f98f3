/*
 * Declares typed references to seventeen views of the study-manage layout, an included title bar
 * binding, and a slot for the layout's view model. Static factories inflate activity_study_manage,
 * or bind a view already inflated from it, and return this type. Overloads without a component
 * pass DataBindingUtil's default component to the overload that takes one. The subclass supplies
 * setVm and all view updates, and passes every view to the constructor, which stores it once in a
 * final field.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_me.study_manage.viewmodel.StudyManageViewModel;

public abstract class ActivityStudyManageBinding extends ViewDataBinding
{

    /**
     * Written by the subclass's setVm and read back by getVm; it is null until setVm is first
     * called.
     */
    @Bindable
    protected StudyManageViewModel mVm;

    @NonNull
    public final ConstraintLayout clCount;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final FrameLayout flSearch;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final ImageView ivRing;
    @NonNull
    public final LinearLayout llDoneCount;
    @NonNull
    public final LinearLayout llStuCount;
    @NonNull
    public final LinearLayout llUndoneCount;
    @NonNull
    public final RecyclerView rvStudents;
    /**
     * Holds the binding of an included layout, not a view; its own views live inside this layout.
     */
    @NonNull
    public final BaseBindTitleBarBinding titleBar;
    @NonNull
    public final TextView tvBtnReminder;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvUndone;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLineB;

    /**
     * 留一个构造函数给子类调用
     */
    protected ActivityStudyManageBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, ConstraintLayout clCount, ConstraintLayout clHeader,
                                         FrameLayout flSearch, ImageView ivEmpty, ImageView ivRing,
                                         LinearLayout llDoneCount, LinearLayout llStuCount,
                                         LinearLayout llUndoneCount, RecyclerView rvStudents,
                                         BaseBindTitleBarBinding titleBar, TextView tvBtnReminder,
                                         TextView tvDate, TextView tvDone, TextView tvSearch,
                                         TextView tvUndone, View vLine, View vLineB)
    {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCount = clCount;
        this.clHeader = clHeader;
        this.flSearch = flSearch;
        this.ivEmpty = ivEmpty;
        this.ivRing = ivRing;
        this.llDoneCount = llDoneCount;
        this.llStuCount = llStuCount;
        this.llUndoneCount = llUndoneCount;
        this.rvStudents = rvStudents;
        this.titleBar = titleBar;
        this.tvBtnReminder = tvBtnReminder;
        this.tvDate = tvDate;
        this.tvDone = tvDone;
        this.tvSearch = tvSearch;
        this.tvUndone = tvUndone;
        this.vLine = vLine;
        this.vLineB = vLineB;
    }


    public StudyManageViewModel getVm()
    {
        return mVm;
    }

    /**
     * The subclass stores the model here and also marks it dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable StudyManageViewModel Vm);


    @NonNull
    public static ActivityStudyManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // When attachToRoot is true, the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudyManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
        // The layout id fixes which layout is inflated, and the cast relies on the binding created
        // for that layout being of this type.
        return (ActivityStudyManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_study_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStudyManageBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudyManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
    {
        // Passes no parent and attachToRoot false, so the root view is returned unattached.
        return (ActivityStudyManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_study_manage, null, false, bindingComponent);
    }

    public static ActivityStudyManageBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityStudyManageBinding bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        // Binds views that were already inflated from activity_study_manage, using the layout id
        // to choose the binding.
        return (ActivityStudyManageBinding) bind(bindingComponent, view, R.layout.activity_study_manage);
    }

}
