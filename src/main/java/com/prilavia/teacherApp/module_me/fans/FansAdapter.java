package com.prilavia.teacherApp.module_me.fans;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.FansListRsq;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Binds each fan to a row showing an avatar, loaded from its image URL with Glide, and a member
 * name. The adapter reads the list it was given by reference, so changes the owner makes to that
 * list appear after the next refresh. A click listener can be stored through
 * setOnItemClickListener.
 */
public class FansAdapter extends RecyclerView.Adapter<FansAdapter.ViewHolder> {

    /**
     * Not copied, so it stays the same list the caller passed in.
     */
    private final List<FansListRsq.FansInfoListBean> mFansList;

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public FansAdapter(List<FansListRsq.FansInfoListBean> mFansList) {
        this.mFansList = mFansList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here for Glide; holders are always created before they are
        // bound, so it is set by the time onBindViewHolder runs.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fans, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        FansListRsq.FansInfoListBean fans = mFansList.get(position);
        // into() replaces any earlier load still targeting this recycled ImageView, so a reused
        // row does not end up with a previous fan's picture.
        Glide.with(mContext).load(fans.getImageUrl()).into(holder.ivUser);
        holder.tvUserName.setText(fans.getMemberName());
    }

    @Override
    public int getItemCount() {
        return mFansList.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivUser;
        TextView tvUserName;

        /**
         * Each row's views are looked up once here and then reused on every rebind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ivUser = itemView.findViewById(R.id.iv_user);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
