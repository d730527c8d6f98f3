/*
 * Binds notice rows with a Glide-loaded icon, title, content, time and an unread dot. setData
 * replaces all rows and addData appends a page. A tap passes the bound entity and the row's
 * current position to ItemClickListener. The adapter never changes read state itself, so the dot
 * disappears only after the caller updates the entity and notifies the adapter.
 */
package com.prilavia.teacherApp.module_me.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.NoticeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Notice rows: the type's icon, title, content and time, with a dot while the notice is unread
 * (isRead other than "1").
 */
public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.ViewHolder> {

    private Context context;
    /**
     * The same ArrayList is kept for the adapter's whole life: setData clears and refills it, so a
     * reference from getDataList stays valid.
     */
    private List<NoticeEntity> dataList = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public NoticeListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_notice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NoticeEntity entity = dataList.get(position);
        Glide.with(context).load(entity.getImageUrl()).into(holder.iv_img);
        holder.tv_title.setText(entity.getNoticeTitle());
        holder.tv_content.setText(entity.getNoticeContent());
        holder.tv_time.setText(entity.getCreateTime());
        // Only an isRead of exactly "1" hides the dot; null, "0" or any other value shows it.
        holder.iv_unread.setVisibility("1".equals(entity.getIsRead()) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The entity is captured at bind time, while the position is read when the tap
                // happens.
                itemClickListener.onItemClick(entity, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setData(List<NoticeEntity> entityList) {
        dataList.clear();
        dataList.addAll(entityList);
        // Redraws every row, not just the changed range.
        notifyDataSetChanged();
    }

    public void addData(List<NoticeEntity> entityList) {
        dataList.addAll(entityList);
        // Appends after the existing rows; the whole list is redrawn, not just the new range.
        notifyDataSetChanged();
    }

    public List<NoticeEntity> getDataList() {
        // The live backing list; changes made through it need a notify call to appear.
        return dataList;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(NoticeEntity entity, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_title;
        TextView tv_content;
        TextView tv_time;
        View iv_unread;

        ViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_unread = itemView.findViewById(R.id.iv_unread);
        }
    }
}
