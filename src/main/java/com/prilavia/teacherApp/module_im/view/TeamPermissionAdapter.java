package com.prilavia.teacherApp.module_im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.bean.TeamPermissionBean;

import java.util.List;

public class TeamPermissionAdapter extends RecyclerView.Adapter<TeamPermissionAdapter.MyHolder> {

    private List<TeamPermissionBean> dataList;
    private Context context;

    public TeamPermissionAdapter(Context context, List<TeamPermissionBean> list) {
        this.context = context;
        this.dataList = list;
    }

    @Override
    public TeamPermissionAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_team_permission, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamPermissionAdapter.MyHolder holder, final int position) {
        TeamPermissionBean bean = dataList.get(position);
        if(bean.isChecked()) {
            holder.id_iv_check.setVisibility(View.VISIBLE);
        }else {
            holder.id_iv_check.setVisibility(View.GONE);
        }

        holder.id_tv_name.setText(bean.getTitle());
        holder.id_tv_content.setText(bean.getContent());

        holder.itemView.setOnClickListener(v -> {
            if (itemClickCallback != null) {
                itemClickCallback.onChecked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_name)
        TextView id_tv_name;
        @BindView(R.id.id_tv_content)
        TextView id_tv_content;
        @BindView(R.id.id_iv_check)
        ImageView id_iv_check;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private OnItemClickCallback itemClickCallback;

    public void setItemClickCallback(OnItemClickCallback itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    public interface OnItemClickCallback{
        void onChecked(int position);
    }
}
