/*
 * Manages the list of exchange codes with paging, search, pull to refresh and an add entry point.
 * getExchangeList reloads from page 1 and replaces the adapter's rows, while getMoreData fetches
 * the page held in pageNo and appends it. Both requests carry the current exchangeCode search
 * text. Both callbacks advance pageNo and set hasMore, and the load-more listener checks that
 * flag. A launcher registered in initData opens the add screen and reloads the list when that
 * screen returns RESULT_OK. Tapping a row opens the detail screen unless the code is voided.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.RxBaseActivity;
import com.prilavia.teacherApp.data.entity.ExchangeCodeEntity;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.databinding.ActivityExchangeManageBinding;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.params.ExchangeCodeReqDTO;
import com.prilavia.teacherApp.net.params.PageReq;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class ExchangeManageActivity extends RxBaseActivity<ActivityExchangeManageBinding> {
    /**
     * Next page to request; it is reset to 1 on each full reload and incremented after each
     * non-empty page.
     */
    protected int pageNo = 1;
    protected int pageSize = 10;
    /**
     * True when the last page came back full, which is taken as a sign that another page may
     * exist.
     */
    protected boolean hasMore = false;
    private ActivityResultLauncher<Intent> forwardRefreshLauncher;
    /**
     * Current search filter; it starts empty and is changed only by the search button.
     */
    private String exchangeCode = "";

    private ManagerPresenter managerPresenter = new ManagerPresenter();
    private ExchangeManageListAdapter listAdapter;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ExchangeManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exchange_manage;
    }

    @Override
    protected void initData() {
        // Only a RESULT_OK return from the add screen triggers a reload from page 1; a cancelled
        // return leaves the list unchanged.
        forwardRefreshLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() != RESULT_OK) {
                        return;
                    }
                    getExchangeList();
                });
        getExchangeList();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        listAdapter = new ExchangeManageListAdapter(mContext);
        listAdapter.setClickListener((entity, position) -> {
            // A null flag counts as not voided; only a flag of exactly 1 blocks opening the detail
            // screen.
            if (entity.getInvalidFlag() != null && entity.getInvalidFlag() == 1) {
                ToastHelper.showToastCenterLong(mContext, "该兑换码已作废");
            } else {
                ExchangeCodeDetailActivity.start(mContext, entity.getExchangeId());
            }
        });

        binding.idRecyclerView.setAdapter(listAdapter);
        binding.idRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            getExchangeList();
            // The refresh indicator is closed as soon as the request is sent, not when its
            // response arrives.
            refreshLayout.finishRefresh();
        });
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // When hasMore is false, no request is made and the footer switches straight to its
            // no-more-data state.
            if (hasMore) {
                getMoreData(refreshLayout);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        binding.tvSearch.setOnClickListener(v -> {
            HelpToolsUtil.hideSoftKeyboard(ExchangeManageActivity.this);
            // The trimmed text becomes the filter for this and every later reload and load-more,
            // until the next search.
            exchangeCode = binding.searchEt.getText().toString().trim();
            getExchangeList();
        });
        binding.ivAdd.setOnClickListener(v -> AddExchangeCodeActivity.start(forwardRefreshLauncher, mContext));
    }

    // 请求兑换码列表数据
    private void getExchangeList() {
        // Starting again from page 1 and clearing the no-more-data state lets load-more work again
        // after an earlier end of list.
        pageNo = 1;
        binding.smartRefresh.setNoMoreData(false);
        managerPresenter.getExchangeCodeList(new ExchangeCodeReqDTO(exchangeCode, new PageReq(pageNo, pageSize)),
                new DataRequestCallBack<List<ExchangeCodeEntity>>() {
                    @Override
                    public void onSuccessful(List<ExchangeCodeEntity> entities) {

                        if (entities != null && !entities.isEmpty()) {
                            listAdapter.setData(entities);
                            // With pageSize 10, a page of 10 items sets hasMore to true, and a
                            // page of 7 sets it to false.
                            hasMore = entities.size() == pageSize;
                            // After the first page succeeds pageNo becomes 2, which is the page
                            // getMoreData asks for next.
                            pageNo += 1;
                            binding.llNoData.setVisibility(View.GONE);
                            binding.smartRefresh.setVisibility(View.VISIBLE);

                        } else {
                            // An empty result or a failure hides the whole refresh layout along
                            // with its pull gestures; after that, only a search or a RESULT_OK
                            // return from the add screen reloads the list.
                            binding.llNoData.setVisibility(View.VISIBLE);
                            binding.smartRefresh.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed(String errorMessageCh) {
                        binding.llNoData.setVisibility(View.VISIBLE);
                        binding.smartRefresh.setVisibility(View.GONE);
                        ToastHelper.showToastCenterLong(mContext, errorMessageCh);
                    }
                });
    }

    // 请求兑换码列表的更多数据
    private void getMoreData(RefreshLayout refreshLayout) {
        // Uses the pageNo left by the previous successful call, so pages are fetched in order 2, 3
        // and so on. A failed call leaves pageNo as it was, so the next load-more asks for the
        // same page again.
        managerPresenter.getExchangeCodeList(new ExchangeCodeReqDTO(exchangeCode, new PageReq(pageNo, pageSize)),
                new DataRequestCallBack<List<ExchangeCodeEntity>>() {
                    @Override
                    public void onSuccessful(List<ExchangeCodeEntity> entities) {
                        if (entities != null && !entities.isEmpty()) {
                            listAdapter.addData(entities);
                            hasMore = entities.size() == pageSize;
                            pageNo += 1;

                        } else {
                            // An empty page marks the end on the footer; finishLoadMore below then
                            // runs in both branches.
                            binding.smartRefresh.finishLoadMoreWithNoMoreData();
                        }
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailed(String errorMessageCh) {
                        refreshLayout.finishLoadMore();
                        ToastHelper.showToastCenterLong(mContext, errorMessageCh);
                    }
                });
    }
}
