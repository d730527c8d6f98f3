package com.prilavia.teacherApp.common.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * A FragmentStatePagerAdapter with one page per tab: initFragment builds a tab's page, and
 * getRelation tells which tab a page belongs to, so pages keep their place when tabs change.
 */
public abstract class AFragmentStatePagerAdapter<T> extends FragmentStatePagerAdapter {

    private final T[] tabs;

    public AFragmentStatePagerAdapter(@NonNull FragmentManager fm, @NonNull T[] tabs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
    }

    public T[] getCacheTabs() {
        return tabs;
    }

    protected abstract T getRelation(@NonNull Fragment fragment);

    protected abstract Fragment initFragment(T tab);

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return initFragment(tabs[position]);
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    /**
     * The page's tab position, or POSITION_NONE when its tab is gone.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof Fragment) {
            T tab = getRelation((Fragment) object);
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i] != null && tabs[i].equals(tab)) return i;
            }
        }
        return POSITION_NONE;
    }
}
