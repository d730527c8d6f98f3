/*
 * Builds the concrete binding for activity_choose_course. A static table gives each of 26 view ids
 * a slot from 1 to 26. mapBindings walks the root view and fills a 27-slot array whose slot 0
 * holds the root ConstraintLayout, and the private constructor casts each slot to its view type
 * and passes it to the parent constructor. No expressions are bound, so the rebind cycle keeps a
 * single dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.prilavia.teacherApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.view.StatusBarPaddingView;

public class ActivityChooseCourseBindingImpl extends ActivityChooseCourseBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view resource ids and values are slots in the bindings array. For example,
        // R.id.cl_choose maps to 20, so the constructor passes bindings[20] as clChoose. Slot 0 is
        // absent from the table because it holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.status_padding, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.et_course_name, 6);
        sViewsWithIds.put(R.id.rl_course_classify, 7);
        sViewsWithIds.put(R.id.tv_course_classify, 8);
        sViewsWithIds.put(R.id.rl_course_type, 9);
        sViewsWithIds.put(R.id.tv_course_type, 10);
        sViewsWithIds.put(R.id.rl_start_time, 11);
        sViewsWithIds.put(R.id.tv_start_time, 12);
        sViewsWithIds.put(R.id.tv_connect, 13);
        sViewsWithIds.put(R.id.rl_end_time, 14);
        sViewsWithIds.put(R.id.tv_end_time, 15);
        sViewsWithIds.put(R.id.cv_reset, 16);
        sViewsWithIds.put(R.id.view_middle1, 17);
        sViewsWithIds.put(R.id.cv_query, 18);
        sViewsWithIds.put(R.id.id_recycler_view, 19);
        sViewsWithIds.put(R.id.cl_choose, 20);
        sViewsWithIds.put(R.id.cv_cancel, 21);
        sViewsWithIds.put(R.id.view_middle, 22);
        sViewsWithIds.put(R.id.cv_confirm, 23);
        sViewsWithIds.put(R.id.ll_no_data, 24);
        sViewsWithIds.put(R.id.id_iv_no_data, 25);
        sViewsWithIds.put(R.id.tv_no_data, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChooseCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: 26 table entries plus slot 0 for the root. An id given slot 27 or
        // higher would not fit, so this count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityChooseCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable fields are tracked. Each cast
        // throws ClassCastException if the view under that id is of another class, and the order
        // must match the parent constructor's parameters one to one.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[1]
            , (CardView) bindings[21]
            , (CardView) bindings[23]
            , (CardView) bindings[18]
            , (CardView) bindings[16]
            , (EditText) bindings[6]
            , (ImageView) bindings[25]
            , (RecyclerView) bindings[19]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[24]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[11]
            , (StatusBarPaddingView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[26]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (View) bindings[22]
            , (View) bindings[17]
            );
        // The root ConstraintLayout is kept only privately, since no public field exposes it. Its
        // tag is cleared before setRootTag stores this binding on root, which lets later lookups
        // on that view find the binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings returns true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag listed in the mapping below; any nonzero value means a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Requests a deferred pass that will call executeBindings, rather than running the pass
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use when they
        // write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding keeps no variable: nothing is stored, and true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists whose change could require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no expression results to
            // write into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
