/*
 * Pages a fixed list of fragments in a ViewPager, one fragment per position. Because of
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed and the other pages
 * stay started. The caller's list is held as is, so any change to it has to be followed by a
 * notify call on this adapter.
 */
package com.prilavia.teacherApp.module_me.exchange;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the invite dialog (card, link): one fragment a page, in the order given.
 */
public class ViewPageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;

    public ViewPageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
