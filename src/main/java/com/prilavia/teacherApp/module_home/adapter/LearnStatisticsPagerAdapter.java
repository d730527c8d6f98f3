/*
 * Supplies one fragment per StudyTabEntity to the statistics pager and picks the fragment class
 * from the tab's course type. Each fragment receives its tab in its arguments under "tabParam".
 * getRelation reads the tab back from a fragment, so the base adapter can match an existing
 * fragment to its entry. Page titles come from the tab array held by the base class.
 */
package com.prilavia.teacherApp.module_home.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prilavia.teacherApp.common.base.AFragmentStatePagerAdapter;
import com.prilavia.teacherApp.module_home.fragment.CourseItemFragment;
import com.prilavia.teacherApp.module_home.fragment.PlannerItemFragment;
import com.prilavia.teacherApp.module_home.model.StudyTabEntity;

public class LearnStatisticsPagerAdapter extends AFragmentStatePagerAdapter<StudyTabEntity> {
    public LearnStatisticsPagerAdapter(@NonNull FragmentManager fm, @NonNull StudyTabEntity[] list) {
        super(fm, list);
    }

    @Override
    protected StudyTabEntity getRelation(@NonNull Fragment fragment) {
        // Fragments of any other class have no tab and yield null.
        if (fragment instanceof CourseItemFragment) {
            return ((CourseItemFragment) fragment).getTabDTO();
        } else if (fragment instanceof PlannerItemFragment) {
            return ((PlannerItemFragment) fragment).getTabDTO();
        } else {
            return null;
        }
    }

    @Override
    protected Fragment initFragment(StudyTabEntity entity) {
        // Course type "0" gets a planner page; any other value, null included, gets a course page.
        if ("0".equals(entity.getCourseType())) {
            PlannerItemFragment fragment = new PlannerItemFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("tabParam", entity);
            fragment.setArguments(bundle);
            return fragment;
        }else {
            CourseItemFragment fragment = new CourseItemFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("tabParam", entity);
            fragment.setArguments(bundle);
            return fragment;
        }

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // position must be a valid index into getCacheTabs(), the array whose entries become the
        // tabs' labels.
        return getCacheTabs()[position].getTab();
    }


    /**
     * Whether a page kept its place after a data change is left to the base adapter's rule.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }
}
