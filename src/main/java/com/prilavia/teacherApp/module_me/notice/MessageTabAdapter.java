/*
 * Binds the notice-type tabs, each with a Glide-loaded icon, a name and an unread badge.
 * selectedPosition is the one piece of state the methods share. Binding compares each row against
 * it to set the colour and the underline. A click moves it, redraws every row and then tells the
 * listener. setData resets it to the first tab.
 */
package com.prilavia.teacherApp.module_me.notice;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.NoticeTypeEntity;
import com.prilavia.teacherApp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The notice-type tabs of the message centre: icon, name and unread count; the picked tab is
 * highlighted. New data selects the first tab again.
 */
public class MessageTabAdapter extends RecyclerView.Adapter<MessageTabAdapter.ViewHolder> {

    private Context context;
    private List<NoticeTypeEntity> dataList = new ArrayList<>();
    /**
     * An index into dataList; it is 0 by default and after setData, even for an empty list, in
     * which case no row is highlighted.
     */
    private int selectedPosition;
    private TabListener tabListener;

    public MessageTabAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_message_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NoticeTypeEntity entity = dataList.get(position);
        // Glide requests are tied to the context given to the constructor, not to the row's view.
        Glide.with(context).load(entity.getImageUrl()).into(holder.iv_icon);
        holder.tv_name.setText(entity.getTypeName());
        boolean selected = position == selectedPosition;
        holder.tv_name.setTextColor(selected ? Color.parseColor("#2D8FF0") : Color.parseColor("#333333"));
        holder.view_line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        String unread = entity.getUnReadCount();
        // The badge shows only for a non-empty count other than "0"; "3" shows it, while "0", null
        // or an empty string hide it.
        boolean hasUnread = !StringUtils.isEmpty(unread) && !"0".equals(unread);
        holder.tv_unread.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
        // The text is set even when the badge is hidden.
        holder.tv_unread.setText(unread);
        holder.itemView.setOnClickListener(v -> {
            // Reads the position when the tap happens instead of using the bound position, which
            // may be out of date if rows moved without being bound again.
            int clicked = holder.getAdapterPosition();
            selectedPosition = clicked;
            // Redraws everything because both the old and the new selected rows change; the
            // listener is called only after the highlight has moved.
            notifyDataSetChanged();
            if (tabListener != null) {
                tabListener.onTabClick(dataList.get(clicked), clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setData(List<NoticeTypeEntity> entityList) {
        // Copies the list, so later changes to the caller's list do not reach the adapter.
        dataList = new ArrayList<>(entityList);
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    public List<NoticeTypeEntity> getDataList() {
        // Returns the live list; changes made through it need a notify call to appear.
        return dataList;
    }

    public void setTabListener(TabListener tabListener) {
        this.tabListener = tabListener;
    }

    public interface TabListener {
        void onTabClick(NoticeTypeEntity entity, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_name;
        TextView tv_unread;
        View view_line;

        ViewHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_unread = itemView.findViewById(R.id.tv_unread);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }
}
