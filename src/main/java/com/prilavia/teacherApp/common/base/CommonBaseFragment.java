/*
 * Inflates the subclass's layout, binds its ButterKnife fields and only then runs init from
 * onViewCreated, so init can use the bound views. The bindings last until onDestroyView releases
 * them.
 */
package com.prilavia.teacherApp.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * <p>描述: 基类</p>
 * Inflates getContentViewId, binds the ButterKnife fields, then calls init.
 */
public abstract class CommonBaseFragment extends Fragment {

    /**
     * Set in onCreateView and released in onDestroyView; it stays null if no view was created.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentViewId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so the fragment keeps no reference to the
        // destroyed view.
        if (unbinder != null) unbinder.unbind();
    }

    public abstract int getContentViewId();

    public abstract void init();
}
