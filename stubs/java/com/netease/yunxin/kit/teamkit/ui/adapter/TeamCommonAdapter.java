// Stand-in for the NetEase XKit team kit: a list adapter whose rows are view bindings of the given class.
package com.netease.yunxin.kit.teamkit.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public class TeamCommonAdapter<T, R extends ViewBinding> extends RecyclerView.Adapter<TeamCommonAdapter.ItemViewHolder<R>> {
    protected final Context context;
    protected final List<T> dataSource = new ArrayList<>();
    private final Class<R> bindingClass;

    public TeamCommonAdapter(Context context, Class<R> bindingClass) {
        this.context = context;
        this.bindingClass = bindingClass;
    }

    /** Replaces the rows when isRefresh, else appends to them. */
    public void addDataList(List<T> data, boolean isRefresh) {
        if (isRefresh) {
            dataSource.clear();
        }
        if (data != null) {
            dataSource.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void onBindViewHolder(R binding, int position, T data, int bindingAdapterPosition) {
    }

    @NonNull
    @Override
    public ItemViewHolder<R> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            R binding = bindingClass.cast(bindingClass
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(parent.getContext()), parent, false));
            return new ItemViewHolder<>(binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder<R> holder, int position) {
        onBindViewHolder(holder.binding, position, dataSource.get(position), holder.getBindingAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    public static class ItemViewHolder<R extends ViewBinding> extends RecyclerView.ViewHolder {
        final R binding;

        ItemViewHolder(R binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
