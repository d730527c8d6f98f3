/*
 * Maps tab enum values to the fragments shown for them, for the base tab pager adapter.
 * initFragment builds a fresh HomeFragment, IMFragment or MeFragment for HOME, IM or ME, and
 * getRelation does the reverse by checking the fragment's runtime class, so the two methods must
 * be changed together when a tab is added.
 */
package com.prilavia.teacherApp.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prilavia.teacherApp.common.ETab;
import com.prilavia.teacherApp.common.base.ETabPagerAdapter;
import com.prilavia.teacherApp.module_home.HomeFragment;
import com.prilavia.teacherApp.module_im.IMFragment;
import com.prilavia.teacherApp.module_me.MeFragment;

public class MainPagerAdapter extends ETabPagerAdapter {

    public MainPagerAdapter(FragmentManager fm, ETab[] tabs) {
        super(fm, tabs);
    }


    @Override
    protected ETab getRelation(Fragment fragment) {
        if (fragment instanceof HomeFragment) {
            return ETab.HOME;
        }else if(fragment instanceof IMFragment) {
            return ETab.IM;
        }else if(fragment instanceof MeFragment) {
            return ETab.ME;
        }
        // Any fragment that is not one of the three known types has no tab.
        return null;
    }

    @Override
    protected Fragment initFragment(ETab tabs) {
        switch (tabs) {
            case HOME:
                return new HomeFragment();
            case IM:
                return new IMFragment();
            case ME:
                return new MeFragment();
        }
        // Reached only for an ETab constant that has no case above.
        return null;
    }
}
