/*
 * Pager adapter over an ETab array whose page titles come from the cached tab at each position. An
 * index outside the array throws, and item positions are left to the superclass.
 */
package com.prilavia.teacherApp.common.base;

import androidx.fragment.app.FragmentManager;

import com.prilavia.teacherApp.common.ETab;

public abstract class ETabPagerAdapter extends AFragmentStatePagerAdapter<ETab> {

    public ETabPagerAdapter(FragmentManager fm, ETab[] tabs) {
        super(fm, tabs);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return getCacheTabs()[position].getTitle();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }
}
