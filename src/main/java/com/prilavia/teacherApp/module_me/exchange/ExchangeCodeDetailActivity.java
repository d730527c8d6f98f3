/*
 * Shows one exchange code and the records of its use. The code's id comes in through the launch
 * intent, and start() puts it there under the "exchangeId" key. initData reads the id and sends
 * two separate presenter requests. The detail request fills the header text views. The record
 * request fills a RecyclerView whose rows open a share dialog, or shows the no-data block when
 * there is nothing to list.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.RxBaseActivity;
import com.prilavia.teacherApp.data.entity.ExchangeCodeEntity;
import com.prilavia.teacherApp.data.entity.ExchangeRecordEntity;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.databinding.ActivityExchangeCodeDetailBinding;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.params.ExchangeRecordReqDTO;
import com.prilavia.teacherApp.net.params.PageReq;
import com.prilavia.teacherApp.util.ToastHelper;

import java.util.List;

public class ExchangeCodeDetailActivity extends RxBaseActivity<ActivityExchangeCodeDetailBinding> {
    /**
     * Key for both requests; it is null if the activity was launched without the "exchangeId"
     * extra.
     */
    private String exchangeId;
    private ManagerPresenter managerPresenter = new ManagerPresenter();
    private ExchangeRecordListAdapter listAdapter;

    /**
     * The extra key must match the one initData reads back, otherwise both requests go out with a
     * null id.
     */
    public static void start(Context context, String exchangeId) {
        Intent intent = new Intent();
        intent.putExtra("exchangeId", exchangeId);
        intent.setClass(context, ExchangeCodeDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exchange_code_detail;
    }

    @Override
    protected void initData() {
        exchangeId = getIntent().getStringExtra("exchangeId");
        // The two requests do not wait on each other, so the header and the list can fill in
        // either order; both rely on exchangeId having been read first.
        getExchangeCodeDetail();
        getExchangeCodeRecordList();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        listAdapter = new ExchangeRecordListAdapter(mContext);
        // Tapping a record opens the share dialog for that record's entity, under the fragment tag
        // "ShareCourseDialog".
        listAdapter.setClickListener((entity, position) -> ShareCourseDialogFragment.newInstance(entity).show(getSupportFragmentManager(), "ShareCourseDialog"));
        binding.idRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.idRecyclerView.setAdapter(listAdapter);
    }

    // 更新兑换码详情UI
    private void refreshDetailView(ExchangeCodeEntity entity) {
        binding.tvExchangeTitle.setText(entity.getExchangeName());
        binding.tvCourse.setText(String.format("作用课程：%s", entity.getCourseName()));
        binding.tvDate.setText(String.format("有效日期：%s - %s", entity.getBeginTime(), entity.getEndTime()));
        // Counts appear in the order used, voided, issued, separated by three spaces.
        binding.tvStatus.setText(String.format("使用：%d   作废：%d   发放：%d", entity.getUseNum(), entity.getInvalidNum(), entity.getExchangeNum()));
    }

    // 请求“兑换码”详情数据
    private void getExchangeCodeDetail() {
        managerPresenter.getExchangeCodeDetail(exchangeId, new DataRequestCallBack<ExchangeCodeEntity>() {
            @Override
            public void onSuccessful(ExchangeCodeEntity entity) {
                refreshDetailView(entity);
            }

            @Override
            public void onFailed(String errorMessageCh) {
                ToastHelper.showToastCenterLong(mContext, errorMessageCh);
            }
        });
    }

    // 请求“兑换记录”列表数据
    private void getExchangeCodeRecordList() {
        // Asks for page 1 with a page size of 999, so one call is meant to bring the whole list
        // and nothing past the 999th record is fetched.
        managerPresenter.getExchangeRecordList(new ExchangeRecordReqDTO(exchangeId, new PageReq(1, 999)),
                new DataRequestCallBack<List<ExchangeRecordEntity>>() {
                    @Override
                    public void onSuccessful(List<ExchangeRecordEntity> entities) {
                        // On a null or empty list only the no-data block is shown; the adapter is
                        // not cleared, so any rows it already holds stay.
                        if (entities != null && !entities.isEmpty()) {
                            listAdapter.setData(entities);
                            binding.llNoData.setVisibility(View.GONE);
                        } else {
                            binding.llNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailed(String errorMessageCh) {
                        ToastHelper.showToastCenterLong(mContext, errorMessageCh);
                        // A failure shows both the error toast and the no-data block.
                        binding.llNoData.setVisibility(View.VISIBLE);
                    }
                });
    }
}
