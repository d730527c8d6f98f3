/*
 * Lists orders that can be invoiced, lets the user tick rows one by one or all at once, and keeps
 * a running total of the ticked amounts. The fragment's list and the adapter share the same entity
 * objects, so ticks made through the adapter drive the totals, select-all and submission.
 * Submitting takes a fixed order. First the total must be non-zero and within the limit. Then the
 * user's invoice info is fetched, and a tip dialog opens if the email, or for types "1"/"2" the
 * tax number, is empty. Otherwise a confirm dialog opens, and confirming posts the ticked rows.
 * After a successful submission the list reloads, the selection resets and an invoice-record
 * refresh event is posted.
 */
package com.prilavia.teacherApp.module_me.invoice_manage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.databinding.FragmentInvoiceListBinding;
import com.prilavia.teacherApp.module_im.bean.MessageEvent;
import com.prilavia.teacherApp.module_me.invoice_manage.model.AddInvoiceEntity;
import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceEntity;
import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceInfoEntity;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.net.params.AddInvoiceReqDTO;
import com.prilavia.teacherApp.net.params.PageQueryDTO;
import com.prilavia.teacherApp.net.params.ReceiptManageReqDTO;
import com.prilavia.teacherApp.util.StringUtils;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InvoiceListFragment extends Fragment {
  protected FragmentInvoiceListBinding binding;
 private InvoiceListAdapter invoiceListAdapter;
 private ManagerPresenter managerPresenter = new ManagerPresenter();
 /**
  * Holds the rows from the last successful load. Every total and submission is computed from the
  * checked flags of these objects.
  */
 private List<InvoiceEntity>invoiceEntityList = new ArrayList<>();
 //是否全选
  private boolean isSelectAll;
  //当前勾选的数据总额
  private double currentTotalAmount;
  /**
   * getInvoiceList resets pageNo to 1, and with a page size of 999 a single request returns up to
   * 999 rows.
   */
  protected int pageNo = 1;
  protected int pageSize = 999;
  protected boolean hasMore = false;
  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invoice_list, container, false);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs here because init uses the binding created in onCreateView.
    init();
  }
    public void init(){
      getInvoiceList();
      initInvoiceAdapter();

      //去开票
      binding.cvGoInvoice.setOnClickListener(v->{
        // The limit is exclusive, so exactly 100000.00 passes. A total of zero means nothing is
        // ticked. Only a total past both checks fetches the invoice info.
        if(currentTotalAmount>100000.00){
          ToastHelper.showToastCenterLong(getActivity(),"一次申请金额上限¥100000.00");
          return;
        }
        if(currentTotalAmount==0){
          ToastHelper.showToastCenterLong(getActivity(),"请选择开票数据");
          return;
        }
        checkInvoiceInfo();
      });

        //全选
      binding.llAll.setOnClickListener(v->{
        selectAll();
      });
    }
    private void initInvoiceAdapter(){
      binding.idRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      invoiceListAdapter = new InvoiceListAdapter(getActivity());
      binding.idRecyclerView.setAdapter(invoiceListAdapter);

      // The click flips the shared entity, redraws only that row, and then recounts from the whole
      // list instead of adjusting the total, which keeps the sum exact after any sequence of
      // clicks.
      invoiceListAdapter.setClickListener((item, position) -> {
        item.setChecked(!item.isChecked());
        invoiceListAdapter.notifyItemChanged(position);

        Double amount = 0.00d;
        int count = 0;
        //计算当前数据总额
        for(InvoiceEntity item1 : invoiceEntityList){
          // Example: ticked amounts "10.5" and "20" give a count of 2 and an amount of 30.5.
          if(item1.isChecked()){
            count++;
           // A ticked row whose amount does not parse still counts toward select-all but adds
           // nothing to the total.
           try {
             Double price = Double.parseDouble(item1.getAmount());
             amount+=price;
           }catch (Exception e){
             e.printStackTrace();
           }
          }
        }
        //判断是否全选
        if(count==invoiceEntityList.size()){
          isSelectAll = true;
        }else {
          isSelectAll = false;
        }
        binding.ivSelectAll.setBackgroundResource(isSelectAll?R.drawable.icon_selected:R.drawable.icon_unselect);
        // The pattern "#0.00" always shows two decimals, so 30.5 displays as "¥30.50" and 0.5 as
        // "¥0.50".
        String orderPrice = new DecimalFormat("#0.00").format(amount);
        binding.tvTotalPrice.setText("¥"+orderPrice);
        currentTotalAmount = amount;
      });
    }
    //获取提交发票申请数据
  private void getInvoiceList(){
      pageNo = 1;
      DialogMaker.showProgressDialog(getActivity(), "正在加载");

      ReceiptManageReqDTO params = new ReceiptManageReqDTO();
      PageQueryDTO pageParams=new PageQueryDTO(pageNo, pageSize);
      params.setPage(pageParams);


      managerPresenter.getReceiptManageList(params, new DataRequestCallBack<List<InvoiceEntity>>() {
        @Override
        public void onSuccessful(List<InvoiceEntity> data) {
          DialogMaker.dismissProgressDialog();

          // A null or empty result is handled like a failure: the list is cleared and the empty
          // image shown.
          if(data!=null&&data.size()>0){
            binding.idRecyclerView.setVisibility(View.VISIBLE);
            invoiceEntityList.clear();
            invoiceEntityList.addAll(data);
            // The adapter copies the elements, but they are the same objects, which lets ticks
            // made in the adapter show up here.
            invoiceListAdapter.setData(invoiceEntityList);
            binding.ivEmpty.setVisibility(View.GONE);
          }else {
            clearInvoiceList();
          }
        }

        @Override
        public void onFailed(String msg) {
          DialogMaker.dismissProgressDialog();
          clearInvoiceList();
        }
      });
  }
  // Rows of an earlier load go too, so they can neither be counted by select-all nor submitted again.
  private void clearInvoiceList(){
    invoiceEntityList.clear();
    invoiceListAdapter.setData(invoiceEntityList);
    binding.idRecyclerView.setVisibility(View.GONE);
    binding.ivEmpty.setVisibility(View.VISIBLE);
  }
  //检查开发票信息
  private void checkInvoiceInfo(){
    DialogMaker.showProgressDialog(getActivity(), "正在加载");
    managerPresenter.checkInvoiceEmail(new DataRequestCallBack<InvoiceInfoEntity>() {
      @Override
      public void onSuccessful(InvoiceInfoEntity data) {
        DialogMaker.dismissProgressDialog();
        refreshInvoiceInfo(data);
      }

      @Override
      public void onFailed(String msg) {
        DialogMaker.dismissProgressDialog();
        ToastHelper.showToast(getActivity(), msg);
      }
    });
  }
  //判断是否可以提交发票
    private void refreshInvoiceInfo(InvoiceInfoEntity infoEntity){
      // The email check comes first, so a user missing both the email and the tax number is asked
      // for the email only.
      if(StringUtils.isEmpty(infoEntity.getEmail())){
        showInvoiceTipDialog(true);
        return;
      }
      //账目类型为个体工商户和企业，未填写税号
      if(("1".equals(infoEntity.getInsType())||"2".equals(infoEntity.getInsType()))&&StringUtils.isEmpty(infoEntity.getTaxNum())){
        showInvoiceTipDialog(false);
        return;
      }
      showInvoiceConfirmDialog(infoEntity);

    }

  //全选
  private void selectAll(){
      // The amount stays 0 in the deselect branch, so clearing all rows resets the total to zero.
      Double amount= 0.00d;
    //当前非全选状态，全选
    if(!isSelectAll){
      // Every row is ticked and summed. As in the row click, amounts that fail to parse add
      // nothing.
      for(InvoiceEntity item : invoiceEntityList){
        item.setChecked(true);
        //计算当前数据总额
        try {
          Double price = Double.parseDouble(item.getAmount());
          amount+=price;
        }catch (Exception e){
          e.printStackTrace();
        }

      }

    }else if(isSelectAll){
      for(InvoiceEntity item : invoiceEntityList){
        item.setChecked(false);
      }

    }
    // The flag flips only after the loop because the branch above depends on its old value.
    isSelectAll=!isSelectAll;
    // Every row may have changed, so the whole list is redrawn.
    invoiceListAdapter.notifyDataSetChanged();

    binding.ivSelectAll.setBackgroundResource(isSelectAll?R.drawable.icon_selected:R.drawable.icon_unselect);
    String orderPrice = new DecimalFormat("#0.00").format(amount);
    binding.tvTotalPrice.setText("¥"+orderPrice);
    currentTotalAmount = amount;
  }


  //存放已勾选数据，开发票
  private void goInvoice(){
      DialogMaker.showProgressDialog(getActivity(), "申请中");
      List<AddInvoiceEntity> list = new ArrayList<>();
      // Only ticked rows go into the request, each carrying its amount, order number and creation
      // time.
      for(InvoiceEntity item : invoiceEntityList){
        if(item.isChecked()){
          AddInvoiceEntity addItem = new AddInvoiceEntity(item.getAmount(),item.getOrderNo(),item.getCreateTime());
          list.add(addItem);
        }
      }
      if(list.size()<=0){
        return ;
      }
      AddInvoiceReqDTO params = new AddInvoiceReqDTO();
      params.setInvoiceItemList(list);
      managerPresenter.addInvoice(params, new DataRequestCallBack<String>() {
        @Override
        public void onSuccessful(String data) {
          DialogMaker.dismissProgressDialog();
          ToastHelper.showToast(getActivity(), "申请成功");

          // Reloading replaces the list with fresh rows whose checked state comes from the server.
          // The select-all state and the total are then reset to match.
          getInvoiceList();
          //重置全选
          isSelectAll = false;
          currentTotalAmount = 0.00d;
          binding.tvTotalPrice.setText("¥0");
          binding.ivSelectAll.setBackgroundResource(isSelectAll?R.drawable.icon_selected:R.drawable.icon_unselect);
          // Posted on the default EventBus with the invoice-record refresh type, so subscribers
          // such as the record tab can reload.
          EventBus.getDefault().post(new MessageEvent(MessageEvent.TYPE_REFRESH_INVOICE_RECORD,""));
        }

        @Override
        public void onFailed(String msg) {
          DialogMaker.dismissProgressDialog();
          ToastHelper.showToast(getActivity(), msg);
        }
      });

  }
  private void getMoreData(RefreshLayout refreshLayout) {
    DialogMaker.showProgressDialog(getActivity(), "正在加载");
    ReceiptManageReqDTO params = new ReceiptManageReqDTO();
    PageQueryDTO pageParams=new PageQueryDTO(pageNo, pageSize);
    params.setPage(pageParams);
    params.setType("1");

    managerPresenter.getReceiptManageList(params, new DataRequestCallBack<List<InvoiceEntity>>() {
      @Override
      public void onSuccessful(List<InvoiceEntity> data) {
        DialogMaker.dismissProgressDialog();
      }

      @Override
      public void onFailed(String msg) {
        DialogMaker.dismissProgressDialog();
      }
    });
  }

  /**
   * 发票提示/录入弹窗
   */
  private void showInvoiceTipDialog(boolean isEmail) {
    // With isEmail true the dialog asks for an email, and otherwise for the tax number. Both
    // versions offer an edit button.
    Dialog mDialog = new Dialog(getActivity(), R.style.theme_dialog);
    mDialog.setContentView(R.layout.dialog_add_invoice_tip);
    mDialog.setCancelable(true);
    mDialog.setCanceledOnTouchOutside(true);

    TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
    TextView tv_edit = mDialog.findViewById(R.id.tv_edit);
    TextView tv_tip_content = mDialog.findViewById(R.id.tv_tip_content);

    if(isEmail){
      tv_tip_content.setText("申请开票需要绑定电子邮箱，请填写邮箱信息");
    }else {
      tv_tip_content.setText("申请开票需要填写企业税号，不然无法发送发票");
    }
    tv_cancel.setOnClickListener(v -> mDialog.dismiss());

    tv_edit.setOnClickListener(v->{
      mDialog.dismiss();
      // The dialog closes first and then the invoice info screen opens, where the missing field
      // can be filled in.
      InvoiceInfoActivity.start(getActivity());
    });
    mDialog.show();
  }
  /**
   * 确认发票信息弹窗
   */
  private void showInvoiceConfirmDialog(InvoiceInfoEntity invoiceInfoEntity) {
    Dialog mDialog = new Dialog(getActivity(), R.style.theme_dialog);
    mDialog.setContentView(R.layout.dialog_add_invoice_confirm);
    mDialog.setCancelable(true);
    mDialog.setCanceledOnTouchOutside(true);


    TextView tvInvoiceHead=mDialog.findViewById(R.id.tv_invoice_head);
    TextView tvHeadType=mDialog.findViewById(R.id.tv_head_type);
    TextView tvInvoiceType=mDialog.findViewById(R.id.tv_invoice_type);
    TextView tvEmail=mDialog.findViewById(R.id.tv_email);
    TextView tvTax=mDialog.findViewById(R.id.tv_tax);
    TextView tvTaxNum=mDialog.findViewById(R.id.tv_tax_num);


    TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
    TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);

    //拼接发票信息
    String insType = "个人";
    // Type "1" and "2" map to the sole-proprietor and enterprise labels. Any other value,
    // including null, keeps the personal label.
    if("1".equals(invoiceInfoEntity.getInsType())){
      insType = "个体工商户";
    }else if("2".equals(invoiceInfoEntity.getInsType())){
      insType = "企业";
    }

    tvInvoiceHead.setText("发票抬头："+invoiceInfoEntity.getInvoiceHeader());
    tvHeadType.setText("抬头类型："+insType);
    tvInvoiceType.setText("默认开票类型："+invoiceInfoEntity.getInvoiceType());
    tvEmail.setText(invoiceInfoEntity.getEmail());

    // The tax rows appear only for the same two types that refreshInvoiceInfo requires a tax
    // number from.
    if("1".equals(invoiceInfoEntity.getInsType())||"2".equals(invoiceInfoEntity.getInsType())){
      tvTax.setVisibility(View.VISIBLE);
      tvTaxNum.setVisibility(View.VISIBLE);
      tvTaxNum.setText(invoiceInfoEntity.getTaxNum());
    }else {
      tvTax.setVisibility(View.GONE);
      tvTaxNum.setVisibility(View.GONE);
    }


    tv_cancel.setOnClickListener(v -> mDialog.dismiss());

    tv_confirm.setOnClickListener(v->{
      mDialog.dismiss();
      // Confirming is the only path to goInvoice.
      goInvoice();

    });
    mDialog.show();
  }
}
