/*
 * Declares typed references to eleven views of the study-manage search layout and a slot for its
 * view model. Static factories inflate activity_study_manage_search, or bind a view already
 * inflated from it, and return this type. Overloads without a component pass DataBindingUtil's
 * default component to the overload that takes one. The subclass supplies setVm and any view
 * updates, and passes each view to the constructor, which stores it once in a final field.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_me.study_manage.viewmodel.StudyManageSearchViewModel;
import com.prilavia.teacherApp.view.StatusBarPaddingView;

public abstract class ActivityStudyManageSearchBinding extends ViewDataBinding
{

    /**
     * Written by the subclass's setVm and read back by getVm; it is null until setVm is first
     * called.
     */
    @Bindable
    protected StudyManageSearchViewModel mVm;

    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final ConstraintLayout clRecommend;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final RecyclerView rvSearchHistory;
    @NonNull
    public final RecyclerView rvStudents;
    @NonNull
    public final StatusBarPaddingView statusPadding;
    @NonNull
    public final TextView tvRecommendSearch;
    @NonNull
    public final TextView tvSearch;

    /**
     * 留一个构造函数给子类调用
     */
    protected ActivityStudyManageSearchBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, ConstraintLayout clHeader,
                                               ConstraintLayout clRecommend, EditText etSearch,
                                               AppCompatImageView ivBack, ImageView ivClear,
                                               ImageView ivDelete, RecyclerView rvSearchHistory,
                                               RecyclerView rvStudents,
                                               StatusBarPaddingView statusPadding,
                                               TextView tvRecommendSearch, TextView tvSearch)
    {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.clRecommend = clRecommend;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivDelete = ivDelete;
        this.rvSearchHistory = rvSearchHistory;
        this.rvStudents = rvStudents;
        this.statusPadding = statusPadding;
        this.tvRecommendSearch = tvRecommendSearch;
        this.tvSearch = tvSearch;
    }


    public StudyManageSearchViewModel getVm()
    {
        return mVm;
    }

    /**
     * The subclass stores the model and marks it for the next binding pass.
     */
    public abstract void setVm(@Nullable StudyManageSearchViewModel Vm);


    @NonNull
    public static ActivityStudyManageSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // When attachToRoot is true, the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudyManageSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
        // The layout id fixes which layout is inflated, and the cast relies on the binding created
        // for that layout being of this type.
        return (ActivityStudyManageSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_study_manage_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStudyManageSearchBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudyManageSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent)
    {
        // Passes no parent and attachToRoot false, so the root view is returned unattached.
        return (ActivityStudyManageSearchBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_study_manage_search, null,
                        false,
                        bindingComponent);
    }

    public static ActivityStudyManageSearchBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudyManageSearchBinding bind(@NonNull View view,
                                                        @Nullable Object bindingComponent)
    {
        // Binds views that were already inflated from activity_study_manage_search, using the
        // layout id to choose the binding.
        return (ActivityStudyManageSearchBinding) bind(bindingComponent, view,
                R.layout.activity_study_manage_search);
    }

}
