/*
 * Shows one notice type's notices as a paged list with pull-to-refresh and load-more.
 * setMessageType stores the type and calls getMessageList, which restarts at page 1; getMoreData
 * appends the next page while hasMore holds. Each restart bumps listGeneration, and a load-more
 * response whose captured generation no longer matches is dropped. Tapping a notice opens its link
 * and, if it is unread, reports it read; updateReadAllNotice asks the server to mark the whole
 * type read and then restarts the list.
 */
package com.prilavia.teacherApp.module_me.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.base.RxBaseFragment;
import com.prilavia.teacherApp.data.entity.NoticeEntity;
import com.prilavia.teacherApp.data.presenter.UserPresenter;
import com.prilavia.teacherApp.databinding.FragmentMessageListBinding;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.params.NoticeListReq;
import com.prilavia.teacherApp.util.MainRouteUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.prilavia.teacherApp.web.BaseWebviewActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageListFragment extends RxBaseFragment<FragmentMessageListBinding> {
    /**
     * Stamped onto every fetched notice when a response arrives, so the value at response time
     * wins over the one at request time.
     */
    private String currentImgUrl;
    private String currentNoticeType;
    private NoticeListAdapter noticeListAdapter;
    private UserPresenter userPresenter;
    /**
     * Number of the next page to request: 1 after a restart, 2 once the first page has loaded, and
     * so on.
     */
    protected int pageNo = 1;
    protected int pageSize = 10;
    /**
     * True only when the last page came back full; with pageSize 10, a page of 7 ends paging,
     * while a page of exactly 10 allows one more request that may come back empty.
     */
    protected boolean hasMore = false;
    /**
     * Bumped on each restart; getMoreData compares it with the value it captured to drop stale
     * pages.
     */
    private int listGeneration = 0;

    public void setCurrentImgUrl(String currentImgUrl) {
        this.currentImgUrl = currentImgUrl;
    }

    public String getCurrentImgUrl() {
        return currentImgUrl;
    }

    public MessageListFragment() {
        userPresenter = new UserPresenter();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.idRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        noticeListAdapter = new NoticeListAdapter(mContext);
        noticeListAdapter.setItemClickListener((noticeEntity, position) -> {
            enterLink(noticeEntity);
            //有未读才上报已读状态
            if ("1".equals(noticeEntity.getIsRead())) {
                return;
            }
            changeNoticeStatus(noticeEntity.getNoticeId(), position);
        });
        binding.idRecyclerView.setAdapter(noticeListAdapter);

        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            getMessageList();
            // The refresh spinner is stopped right away, before the reload's response arrives.
            refreshLayout.finishRefresh();
        });
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (hasMore) {
                getMoreData(refreshLayout);
            } else {
                // Without a further page no request is made; the footer just shows the end of the
                // list.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    private void getMessageList() {
        // Bumping the generation makes any load-more still in flight be discarded; resetting
        // pageNo, hasMore and the footer lets paging start over for the new list.
        listGeneration++;
        pageNo = 1;
        hasMore = false;
        binding.smartRefresh.setNoMoreData(false);
        NoticeListReq reqVO = new NoticeListReq();

        NoticeListReq.EntityDTO entityDTO = new NoticeListReq.EntityDTO();
        // The time window runs from a fixed begin string to the current local time, formatted as
        // 14 digits from year down to seconds on a 24-hour clock.
        entityDTO.setEndTime(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        entityDTO.setBeginTime("20000101010101");
        entityDTO.setNoticeType(currentNoticeType);

        NoticeListReq.PageDTO pageDTO = new NoticeListReq.PageDTO();
        pageDTO.setPage(pageNo);
        pageDTO.setLimit(pageSize);

        reqVO.setEntity(entityDTO);
        reqVO.setPage(pageDTO);

        userPresenter.getNoticeList(reqVO, new DataRequestCallBack<List<NoticeEntity>>() {
            @Override
            public void onSuccessful(List<NoticeEntity> data) {
                DialogMaker.dismissProgressDialog();
                // An empty or missing first page shows the no-data view; earlier rows stay in the
                // adapter but hidden, and paging stays at page 1 with hasMore false.
                if (data == null || data.isEmpty()) {
                    binding.idRecyclerView.setVisibility(View.GONE);
                    binding.rlNoData.setVisibility(View.VISIBLE);
                    return;
                }
                List<NoticeEntity> resultList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setImageUrl(currentImgUrl);
                    resultList.add(data.get(i));
                }
                noticeListAdapter.setData(resultList);
                binding.rlNoData.setVisibility(View.GONE);
                binding.idRecyclerView.setVisibility(View.VISIBLE);
                hasMore = data.size() == pageSize;
                pageNo++;
            }

            @Override
            public void onFailed(String msg) {
                DialogMaker.dismissProgressDialog();
                binding.idRecyclerView.setVisibility(View.GONE);
                binding.rlNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getMoreData(RefreshLayout refreshLayout) {
        // The generation is captured when the request is made and compared when the response comes
        // back.
        final int requestGeneration = listGeneration;
        NoticeListReq reqVO = new NoticeListReq();

        NoticeListReq.EntityDTO entityDTO = new NoticeListReq.EntityDTO();
        entityDTO.setEndTime(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        entityDTO.setBeginTime("20000101010101");
        entityDTO.setNoticeType(currentNoticeType);

        NoticeListReq.PageDTO pageDTO = new NoticeListReq.PageDTO();
        pageDTO.setPage(pageNo);
        pageDTO.setLimit(pageSize);

        reqVO.setEntity(entityDTO);
        reqVO.setPage(pageDTO);

        userPresenter.getNoticeList(reqVO, new DataRequestCallBack<List<NoticeEntity>>() {
            @Override
            public void onSuccessful(List<NoticeEntity> data) {
                // A page asked for before the list was reloaded (another tab, a refresh) is
                // dropped.
                if (requestGeneration != listGeneration) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // A non-empty page is appended and advances pageNo; an empty one turns the footer
                // into its no-more-data state.
                if (data != null && !data.isEmpty()) {
                    List<NoticeEntity> resultList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setImageUrl(currentImgUrl);
                        resultList.add(data.get(i));
                    }
                    noticeListAdapter.addData(resultList);
                    hasMore = data.size() == pageSize;
                    pageNo++;
                } else {
                    binding.smartRefresh.finishLoadMoreWithNoMoreData();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailed(String msg) {
                // On failure pageNo and hasMore are left as they were, so the next pull asks for
                // the same page again.
                refreshLayout.finishLoadMore();
            }
        });
    }

    public void setMessageType(String type) {
        currentNoticeType = type;
        getMessageList();
    }

    private void enterLink(NoticeEntity noticeEntity) {
        // Link types 1 and 3 open a web view, 3 with an extra "data" argument, and 7 goes through
        // MainRouteUtil; any other value opens nothing, but the read report still runs.
        switch (noticeEntity.getLinkType()) {
            case 1:
                BaseWebviewActivity.startWebView(mContext, noticeEntity.getNoticeUrl());
                break;
            case 7:
                MainRouteUtil.getInstance().enterRoute(mContext, noticeEntity.getNoticeUrl());
                break;
            case 3:
                BaseWebviewActivity.startWebView(mContext, noticeEntity.getNoticeUrl(), "data");
                break;
        }
    }


    private void changeNoticeStatus(String noticeId, int position) {
        new UserPresenter().changeNoticeStatus(noticeId, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                // Marks the row read locally, using the position captured at tap time, and redraws
                // just that row.
                noticeListAdapter.getDataList().get(position).setIsRead("1");
                noticeListAdapter.notifyItemChanged(position);
            }

            // A failed report is ignored, so the row stays unread and the next tap reports it
            // again.
            @Override
            public void onFailed(String msg) {

            }
        });
    }

    public void updateReadAllNotice() {
        // On success the list restarts from page 1 to show the new read state; on failure the
        // server's message is shown.
        new UserPresenter().readAllNotice(currentNoticeType, new DataRequestCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                ToastHelper.showToastCenterLong(mContext, "设置成功");
                getMessageList();
            }

            @Override
            public void onFailed(String msg) {
                ToastHelper.showToastCenterLong(mContext, msg);
            }
        });
    }


}
