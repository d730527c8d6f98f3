/*
 * Feeds a RecyclerView with picked image files followed by one add tile, up to nine items in all.
 * Every item uses the same layout. Position alone decides, in both onBindViewHolder and
 * getItemViewType, whether a slot shows a file with a delete button or the add icon. Clicks go to
 * the listener set with setItemClickListener: the add tile asks for more pictures, and the delete
 * button reports the bound position. The adapter keeps the caller's list rather than a copy, so
 * edits to that list appear after a notify call.
 */
package com.prilavia.teacherApp.module_im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.view.CornerTransform;
import com.prilavia.teacherApp.util.Utils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * 动态发表 添加图片
 */
public class DynamicAddPicAdapter extends RecyclerView.Adapter<DynamicAddPicAdapter.ViewHolder> {
    /**
     * Cap on the number of items shown, add tile included; see getItemCount.
     */
    private static final int MAX_SIZE = 9;
    private static final int TYPE_PIC = 2;
    private static final int TYPE_ADD = 1;
    private Context context;
    private List<File> dataList;
    private OnItemClickListener itemClickListener;

    public DynamicAddPicAdapter(Context context, List<File> list) {
        this.context = context;
        this.dataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_pic_default, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // Positions inside the list show a file; the single slot past its end is the add tile.
        if (position < dataList.size()) {
            File chatFile = dataList.get(position);
            // The corner radius is 10 dp, converted to pixels for this screen.
            CornerTransform transform = new CornerTransform(context, Utils.dpi2px(context, 10));
            transform.setExceptCorner(false, false, false, false);//四个角都进行圆角处理
            Glide.with(context)
                    .asBitmap()
                    .skipMemoryCache(true)
                    .transform(transform)
                    .load(chatFile)
                    .into(viewHolder.id_iv_pic);
            viewHolder.id_iv_del.setVisibility(View.VISIBLE);
        } else {
            viewHolder.id_iv_del.setVisibility(View.GONE);
            // Both views are set on every bind because holders are recycled, and a reused file
            // holder would otherwise keep its picture and delete button.
            viewHolder.id_iv_pic.setImageResource(R.mipmap.ic_add_pic);
        }
        // position is fixed at bind time. Tapping a picture does nothing; only the add tile
        // reacts.
        viewHolder.id_iv_pic.setOnClickListener(view -> {
            if (getItemViewType(position) == TYPE_ADD) {
                itemClickListener.onItemAddClick();
            }
        });
        viewHolder.id_iv_del.setOnClickListener(view -> {
            // Reports the position seen at bind time. A listener is expected to be set before any
            // click, since it is not null-checked.
            itemClickListener.onItemRemoveClick(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving only the add tile.
        int count = dataList != null ? dataList.size() + 1 : 1;
        // From 9 files on, count exceeds 9 and the add tile is dropped. For example, 8 files give
        // 9 items, and 9 files give 9 items.
        if (count > MAX_SIZE) {
            return dataList.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        //当position到达底部时(也就是最后一个item，因为+1了)，指定viewType为+
        if (dataList == null || position >= dataList.size()) {
            return TYPE_ADD;
        }
        return TYPE_PIC;
    }

    public interface OnItemClickListener {
        void onItemAddClick();

        void onItemRemoveClick(int pos);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_iv_pic)
        public ImageView id_iv_pic;

        @BindView(R.id.id_iv_del)
        public ImageView id_iv_del;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
