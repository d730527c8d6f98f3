/*
 * Data-binding fragment base. onCreate calls initParam; onCreateView inflates the layout id
 * returned by initContentView; onViewCreated runs initData and then initView. onDestroyView
 * unbinds the binding so it stops updating the destroyed views.
 */
package com.prilavia.teacherApp.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * <p>描述: 基类</p>
 *
 */
public abstract class RxBaseFragment<V extends ViewDataBinding> extends Fragment {
    /**
     * mContext is null until onAttach sets it, so it cannot be used from the constructor.
     */
    protected Context mContext;
    protected V binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    public void initParam() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves the root detached, because the fragment manager adds the returned
        // view to the container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers the case where onCreateView was overridden and binding was never
        // assigned.
        if (binding != null) {
            binding.unbind();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }

    protected abstract void initData();

    protected abstract void initView();
}
