/*
 * Shows a selectable list of teachers for one group chat and adds the chosen ones to that group.
 * onCreate reads the group chat ID and owner ID from the launching Intent, sets up the title bar,
 * list and click handlers, then requests the candidate users for that group. The response fills
 * dataList, which the adapter shares. Tapping 确定 collects every member ID the adapter marks as
 * selected, pairs it with its user name and sends all of them in one add-member request. On
 * success the screen closes; on failure the server message is shown as a toast.
 */
package com.prilavia.teacherApp.module_im.team;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.TeamUserEntity;
import com.prilavia.teacherApp.module_im.bean.AddGroupMemberReq;
import com.prilavia.teacherApp.module_im.presenter.IMPresenter;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.util.ACacheDataUtil;
import com.prilavia.teacherApp.util.ConstantUtil;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.LogUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 老师列表
 */
public class TeamTeacherListActivity extends BaseActivity implements View.OnClickListener {
    private TextView title_tv;
    private TextView right_tv;
    private RecyclerView mRecyclerView;
    private TeacherListAdapter tabAdapter;
    /**
     * The same list is handed to the adapter in initView and refilled in place by getOrderList, so
     * it is cleared and re-added rather than replaced.
     */
    private List<TeamUserEntity> dataList = new ArrayList<>();
    private ConstraintLayout time_info_ll;
    private EditText search_et;
    private TextView tv_search;
    private LinearLayout no_data_ll;

    private TextView select_txt; // 选择

    private IMPresenter imPresenter = new IMPresenter();

    /**
     * Both IDs are set only from the Intent extras in onCreate.
     */
    private String groupChatId; // 群聊ID
    private String groupChatOwnerMemberId; // 群聊老板/群聊管理员ID
    /**
     * Puts both IDs under the same keys that onCreate reads back.
     */
    public static void start(Context mContext,String groupChatId,String groupChatOwnerMemberId) {
        Intent intent = new Intent();
        intent.setClass(mContext, TeamTeacherListActivity.class);
        intent.putExtra("groupChatId",groupChatId);
        intent.putExtra("groupChatOwnerMemberId",groupChatOwnerMemberId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23. Together with layout-fullscreen, it
        // lets content draw under the status bar and gives it dark icons.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.im_team_teacher_list_activity);
        HelpToolsUtil.showFullScreenTitleBar(this);

        Intent intent = getIntent();
        groupChatId = intent.getStringExtra("groupChatId");
        groupChatOwnerMemberId = intent.getStringExtra("groupChatOwnerMemberId");

        title_tv = findViewById(R.id.title_tv);
        title_tv.setText("老师列表");

        right_tv = findViewById(R.id.right_tv);
        right_tv.setText("确定");
        right_tv.setTextColor(Color.parseColor("#2D8FF0"));

        // initView must run before getOrderList, because the load callback uses tabAdapter and
        // no_data_ll.
        initView();
        initClick();
        getOrderList();

    }
    private void initView() {
        no_data_ll = findViewById(R.id.no_data_ll);
        // Hidden until the load result decides whether the list is empty.
        no_data_ll.setVisibility(View.GONE);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        tabAdapter = new TeacherListAdapter(mContext,dataList);
        mRecyclerView.setAdapter(tabAdapter);

    }

    private void initClick() {
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keys are member IDs and values say whether each is ticked. For example, {a:true,
                // b:false} sends only a, named from the adapter's member map.
                HashMap<String,Boolean> map = tabAdapter.getSelectMap();
                List<memberListBean> addList = new ArrayList<>();
                for(Map.Entry<String, Boolean> entry : map.entrySet()){
                    System.out.println(entry.getKey()+":"+entry.getValue());
                    if(entry.getValue()){
                        addList.add(new memberListBean(entry.getKey(),tabAdapter.getMemberMap().get(entry.getKey()).getUserName()));
                    }
                }

                // An empty selection still sends a request, with an empty member list.
                addTeacher(addList);
            }
        });
        findViewById(R.id.select_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabAdapter.selectAll();
            }
        });
    }

    /**
     * Carries one selected member's ID and user name from the click handler to addTeacher.
     */
    class memberListBean {
        public memberListBean() {

        }

        public memberListBean(String memberId, String userName) {
            this.memberId = memberId;
            this.userName = userName;
        }

        private String memberId;
        private String userName;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * 获取数据
     */
    private void getOrderList() {
        Map<String, Object> req = new HashMap<>();
        req.put("groupChatId", groupChatId);
        // Asks for the first page with a page size of 9999, so the whole list comes back in one
        // request.
        req.put("pageNo", 1);
        req.put("pageSize", 9999);

        DialogMaker.showProgressDialog(mContext, "正在加载数据...", false);
        new IMPresenter().getUserListForTeamAddUser(req, new DataRequestCallBack<List<TeamUserEntity>>() {
            @Override
            public void onSuccessful(List<TeamUserEntity> entityList) {
                DialogMaker.dismissProgressDialog();
                // On a null or empty result, dataList and the adapter keep their previous contents
                // and only the empty-state view is shown.
                if (null != entityList && entityList.size() > 0) {
                    dataList.clear();
                    dataList.addAll(entityList);
                    LogUtil.e("机构教师 - 展示：" + dataList.size());

                    tabAdapter.setNewData(dataList);

                    no_data_ll.setVisibility(View.GONE);
                } else {
                    no_data_ll.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailed(String msg) {
                DialogMaker.dismissProgressDialog();
                // A failed load shows the empty state; msg is not displayed.
                no_data_ll.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * 添加老师
     */
    private void addTeacher(List<memberListBean> list) {
        DialogMaker.showProgressDialog(mContext, "正在加载数据...", false);
        AddGroupMemberReq req = new AddGroupMemberReq();
        // The group ID comes from the Intent, and one MembersDTO is built per selected teacher,
        // using the user name as alias.
        req.setGroup_id(groupChatId);

        List<AddGroupMemberReq.MembersDTO> lists = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AddGroupMemberReq.MembersDTO members = new AddGroupMemberReq.MembersDTO();
            members.setMember_id(list.get(i).getMemberId());
            members.setAlias(list.get(i).getUserName());
            members.setType(0);// 成员、 1-管理员、2-群主
            lists.add(members);
        }
        req.setMembers(lists);
        // The operator is the current IM user ID, read from the local cache.
        req.setOperator(ACacheDataUtil.getInstance().getStringData(ConstantUtil.IM_USER_ID));

        imPresenter.onAddGroupMember(req, new DataRequestCallBack<Boolean>() {
            @Override
            public void onSuccessful(Boolean entity) {
                DialogMaker.dismissProgressDialog();
                LogUtil.e("群聊 - getCourseByGroupChatId：onSuccessful");
                ToastHelper.showToast(mContext, "添加成功");
                // The screen closes only on success; on failure it stays open with the selection
                // intact, so the user can tap 确定 again.
                finish();
            }

            @Override
            public void onFailed(String msg) {
                DialogMaker.dismissProgressDialog();
                LogUtil.e("群聊 - getCourseByGroupChatId：onFailed");
                ToastHelper.showToast(mContext, msg);
            }
        });
    }
}
