package com.prilavia.teacherApp.util;

import android.view.LayoutInflater;

import com.prilavia.teacherApp.databinding.ActivityStudyManageBinding;
import com.prilavia.teacherApp.module_me.study_manage.StudyManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** A data-binding screen gets the binding its class names as type argument. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingHelperTest {

    @Test
    public void inflatesTheBindingOfTheGenericSuperclass() {
        Object binding = new ViewBindingHelper<>(StudyManageActivity.class)
                .inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertTrue(String.valueOf(binding), binding instanceof ActivityStudyManageBinding);
    }
}
