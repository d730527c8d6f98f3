/*
 * Hosts two tabbed pages, the invoiceable list and the invoice records, in a ViewPager linked to a
 * TabLayout. initData fixes the tab order, and initView builds the pager from it. A selected tab
 * gets a blue custom label that is removed again when the tab is deselected. The screen also links
 * to the invoice info screen and a back button.
 */
package com.prilavia.teacherApp.module_me.invoice_manage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.ETab;
import com.prilavia.teacherApp.common.base.CommonBaseActivity;
import com.prilavia.teacherApp.databinding.ActivityInvoiceManageBinding;
import com.google.android.material.tabs.TabLayout;

public class InvoiceManageActivity extends CommonBaseActivity {
    protected ActivityInvoiceManageBinding binding;
    private ETab[] tabs;
    private InvoicePagerAdapter pagerAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, InvoiceManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // The array order is the page order, so INVOICE is page 0.
        tabs = new ETab[]{
                ETab.INVOICE,
                ETab.INVOICE_RECORD
        };
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, getContentViewId());

        //设置Tablayout
        //主要是要自定义选中的样式
        binding.idTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = new TextView(InvoiceManageActivity.this);
                textView.setTextColor(Color.parseColor("#2D8FF0"));
                // applyDimension with the pixel unit returns 14 unchanged, so the label is 14sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.
                        applyDimension(TypedValue.COMPLEX_UNIT_PX, 14,
                                getResources().getDisplayMetrics()));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view brings back the tab's default label style.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Without tabs no pager is built, and the info and back buttons below are never wired.
        if (null == tabs)
            return;
        pagerAdapter = new InvoicePagerAdapter(
                getSupportFragmentManager(), tabs);

        binding.idViewPager.setAdapter(pagerAdapter);
        // A limit equal to the tab count (2) keeps both fragments alive, so the list fragment's
        // load and ticks survive switching tabs.
        binding.idViewPager.setOffscreenPageLimit(tabs.length);
        binding.idTabLayout.setupWithViewPager(binding.idViewPager);
        // Tab 0 and page 0 are set explicitly so the screen opens on the invoiceable list.
        binding.idTabLayout.getTabAt(0).select();
        binding.idViewPager.setCurrentItem(0);

        binding.tvInvoiceInfo.setOnClickListener(v -> InvoiceInfoActivity.start(this));

        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_invoice_manage;
    }
}
