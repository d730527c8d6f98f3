package com.prilavia.teacherApp;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prilavia.teacherApp.databinding.ActivityWithdrawRuleBindingImpl;
import com.prilavia.teacherApp.databinding.ItemStudyManageBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** Data binding finds a layout's binding by its layout id (either table of the mapper) and by its root's tag. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void layoutsBindByIdAndByTag() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_rule, null, false)
                instanceof ActivityWithdrawRuleBindingImpl);
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.item_study_manage, null, false)
                instanceof ItemStudyManageBindingImpl);
        View plain = inflater.inflate(R.layout.item_study_manage, null);
        assertTrue(DataBindingUtil.bind(plain) instanceof ItemStudyManageBindingImpl);
    }
}
