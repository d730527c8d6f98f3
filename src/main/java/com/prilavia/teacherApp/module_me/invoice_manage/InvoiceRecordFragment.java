/*
 * Lists invoice records for a date range that defaults to the three months up to today. Once the
 * view exists, init sets the range, starts a load, and wires up the list, the range picker and row
 * taps. The list is reloaded when the picker returns a new range, when the detail screen finishes
 * with RESULT_OK, and when a refresh event arrives on the EventBus. Each load asks the presenter
 * for page 1 and then shows either the rows or an empty image. The EventBus registration made in
 * onViewCreated is undone in onDestroyView.
 */
package com.prilavia.teacherApp.module_me.invoice_manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.databinding.FragmentInvoiceRecordListBinding;
import com.prilavia.teacherApp.module_im.bean.MessageEvent;
import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceRecordEntity;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.params.PageQueryDTO;
import com.prilavia.teacherApp.net.params.ReceiptManageReqDTO;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceRecordFragment extends Fragment {

    private FragmentInvoiceRecordListBinding binding;
    private InvoiceRecordAdapter recordAdapter;

    private ManagerPresenter managerPresenter = new ManagerPresenter();

    protected int pageNo = 1;
    /**
     * Page size sent with every request; hasMore is set true only when a response holds exactly
     * this many rows.
     */
    protected int pageSize = 999;
    protected boolean hasMore = false;
    private String startTime1; // 初始查找的起始时间
    private String endTime1;   //初始查找的终止时间

    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the fragment is started; a RESULT_OK return from the detail screen triggers a reload.
     */
    private ActivityResultLauncher<Intent> forwardRefreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getInvoiceRecordList();
                }
            });

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invoice_record_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        init();
    }

    public void init() {
        // initTimeParam must run before the first load, since the request reads startTime1 and
        // endTime1.
        this.initTimeParam();
        getInvoiceRecordList();

        binding.idRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recordAdapter = new InvoiceRecordAdapter(getActivity());
        binding.idRecyclerView.setAdapter(recordAdapter);
        recordAdapter.setClickListener((model, position) -> {
            InvoiceDetailActivity.start(forwardRefreshLauncher, getActivity(), model.getMainId());
        });

        binding.tvFilter.setOnClickListener(v -> {
            BottomCalendarDialog dialog = new BottomCalendarDialog(getActivity());
            dialog.setTimePickListener((startTime, endTime) -> {
                // Picker values are converted by HelpToolsUtil.changeTimeType1 into the string
                // form that is both sent as the request range and shown in the label.
                startTime1 = HelpToolsUtil.changeTimeType1(startTime);
                endTime1 = HelpToolsUtil.changeTimeType1(endTime);
                binding.tvTime.setText(startTime1 + "至" + endTime1);
                getInvoiceRecordList();
            });
            dialog.show();
        });
    }

    private void initTimeParam() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 先拿当前的日期
        Date nowDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        endTime1 = simpleDateFormat.format(nowDate);
        // Calendar.add clamps the day to the length of the target month, so a run on the 31st of a
        // month whose month three back has 30 days starts the range on the 30th.
        calendar.add(Calendar.MONTH, -3);
        startTime1 = simpleDateFormat.format(calendar.getTime());
        binding.tvTime.setText(startTime1 + "至" + endTime1);
    }

    private void getInvoiceRecordList() {
        // pageNo is reset to 1 on every call, so each reload replaces the list with the first page
        // rather than appending to it.
        pageNo = 1;
        DialogMaker.showProgressDialog(getActivity(), "正在加载");
        ReceiptManageReqDTO dto = new ReceiptManageReqDTO();
        dto.setPage(new PageQueryDTO(pageNo, pageSize));
        dto.setStartTime(startTime1);
        dto.setEndTime(endTime1);
        managerPresenter.getInvoiceRecordList(dto, new DataRequestCallBack<List<InvoiceRecordEntity>>() {
            @Override
            public void onSuccessful(List<InvoiceRecordEntity> data) {
                DialogMaker.dismissProgressDialog();
                // A non-empty result swaps in the new rows, hides the empty image and advances
                // pageNo to 2 for any later page request. An empty list, null or a failure shows
                // the empty image and hides the list without clearing the adapter's rows.
                if (data != null && data.size() > 0) {
                    binding.idRecyclerView.setVisibility(View.VISIBLE);
                    recordAdapter.setData(data);
                    binding.ivEmpty.setVisibility(View.GONE);
                    hasMore = data.size() == pageSize;
                    pageNo++;
                } else {
                    binding.idRecyclerView.setVisibility(View.GONE);
                    binding.ivEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String msg) {
                DialogMaker.dismissProgressDialog();
                binding.idRecyclerView.setVisibility(View.GONE);
                binding.ivEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getMoreData(RefreshLayout refreshLayout) {
        DialogMaker.showProgressDialog(getActivity(), "正在加载");
        ReceiptManageReqDTO dto = new ReceiptManageReqDTO();
        dto.setPage(new PageQueryDTO(pageNo, pageSize));
        dto.setStartTime(startTime1);
        dto.setEndTime(endTime1);
        managerPresenter.getInvoiceRecordList(dto, new DataRequestCallBack<List<InvoiceRecordEntity>>() {
            @Override
            public void onSuccessful(List<InvoiceRecordEntity> data) {
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onFailed(String msg) {
                DialogMaker.dismissProgressDialog();
            }
        });

    }

    /**
     * 接受收到消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handEventBus(MessageEvent event) {
        int eventType = event.getEventType();
        // Only the invoice record refresh type triggers a reload and other event types are
        // ignored; delivery on the main thread lets the reload touch views directly.
        if (eventType == MessageEvent.TYPE_REFRESH_INVOICE_RECORD) {
            getInvoiceRecordList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so a recreated view can register again
        // without EventBus rejecting a duplicate subscriber.
        EventBus.getDefault().unregister(this);
    }
}
