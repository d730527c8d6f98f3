package com.prilavia.teacherApp.module_im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.bean.TeamPermissionBean;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class TeamPermissionDialog extends BaseBottomDialog {

    private TeamPermissionAdapter permissionAdapter;
    private List<TeamPermissionBean> dataList;
    private OnClickListener clickListener;
    private int defaultPosition = 0;//默认选中的Position

    public TeamPermissionDialog(Context context,int defaultPosition) {
        super(context);
        this.defaultPosition = defaultPosition;
        initData();
    }

    private void initData() {
        dataList.add(new TeamPermissionBean("自由加入","他人可以自由进群",true, VerifyTypeEnum.Free.getValue()));
        dataList.add(new TeamPermissionBean("需要验证","他人进群需要群主确认",false, VerifyTypeEnum.Apply.getValue()));
        dataList.add(new TeamPermissionBean("邀请加入","允许群主邀请指定的人入群",false, VerifyTypeEnum.Private.getValue()));
        updateItemChecked(defaultPosition);
        permissionAdapter.notifyDataSetChanged();
    }

    @Override
    protected View getContentView() {
        dataList = new ArrayList<>();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_team_permission, null);
        RecyclerView recyclerView = view.findViewById(R.id.id_recycler_view);

        permissionAdapter = new TeamPermissionAdapter(context, dataList);
        permissionAdapter.setItemClickCallback(position -> {
            updateItemChecked(position);
            permissionAdapter.notifyDataSetChanged();
            if(clickListener != null) {
                clickListener.onSelectedLabel(dataList.get(position));
            }
            dismiss();
        });
        recyclerView.setAdapter(permissionAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        return view;
    }

    /**
     * 更新item选中状态
     *
     * @param position 当前选中的position
     */
    private void updateItemChecked(int position) {
        for (int i = 0; i < dataList.size(); i++) {
            if (position == i)
                dataList.get(i).setChecked(true);
            else
                dataList.get(i).setChecked(false);
        }

    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void onSelectedLabel(TeamPermissionBean beans);
    }


}
