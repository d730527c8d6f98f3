package com.prilavia.teacherApp.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.common.ETab;
import com.prilavia.teacherApp.common.base.RxBaseActivity;
import com.prilavia.teacherApp.databinding.ActivityMainHomeBinding;
import com.prilavia.teacherApp.main.adapter.MainPagerAdapter;
import com.prilavia.teacherApp.module_im.session.TeamHelper;

/**
 * The home screen after login: the home, IM and me tabs, changed only through the tab bar.
 */
public class MainHomeActivity extends RxBaseActivity<ActivityMainHomeBinding> {
    private ETab[] tabs;

    /**
     * The home screen starts a task of its own, so Back from it leaves the app rather than
     * returning to the login screen, which would forward straight back here.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_home;
    }

    @Override
    protected void initData() {
        tabs = new ETab[]{ETab.HOME, ETab.IM, ETab.ME};
    }

    @Override
    protected void initView() {
        binding.idViewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), tabs));
        binding.idViewPager.setOffscreenPageLimit(tabs.length);
        binding.idTabLayout.setupWithViewPager(binding.idViewPager);
        // For these tabs ETab's position is the layout of the tab's own view.
        for (int i = 0; i < tabs.length; i++) {
            binding.idTabLayout.getTabAt(i).setCustomView(tabs[i].getPosition());
        }
        // The IM observers post the unread counts that the IM tab shows, while the home screen lives.
        TeamHelper.getInstance().init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TeamHelper.getInstance().release();
    }
}
