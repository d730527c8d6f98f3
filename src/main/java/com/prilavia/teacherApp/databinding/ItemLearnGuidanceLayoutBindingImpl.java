/*
 * Binds one learn-guidance list row to a LearnGuidanceItem. setItem stores the item, sets bit 0x1
 * in mDirtyFlags and asks for a rebind. invalidateAll sets bit 0x2 instead. executeBindings then
 * takes and clears those flags under the lock, reads every display value from the item, and pushes
 * texts, visibilities and the like icon onto the row's views. The views come from one bindings
 * array filled by mapBindings, and the constructor hands them to the abstract parent in a fixed
 * slot order.
 */
package com.prilavia.teacherApp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem;
import com.prilavia.teacherApp.view.webview.WebWrapper;

public class ItemLearnGuidanceLayoutBindingImpl extends ItemLearnGuidanceLayoutBinding {

    /**
     * Maps layout view ids to slots 11–17 of the bindings array. These views have an id but no
     * binding expression, so mapBindings finds them by id, while slots 0–10 are found through
     * their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The layout includes no other binding layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Root of the row, always slot 0 of the bindings array.
     */
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.fl_content_touch, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.ll_like, 15);
        sViewsWithIds.put(R.id.ll_watch, 16);
        sViewsWithIds.put(R.id.iv_watch, 17);
    }

    /**
     * Bound text views without an id, so only this class holds them: slot 10 shows the watch text
     * and slot 9 (below) shows the like text.
     */
    private final TextView mboundView10;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means everything is invalid; the starting -1 is
     * overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final TextView mboundView9;

    public ItemLearnGuidanceLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the array size: slot 0 is the root, 1–10 are tagged bound views and 11–17 are the
        // id-only views listed above.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemLearnGuidanceLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The slot indices must line up with the parent constructor's parameter order; a wrong
        // index casts the wrong view and fails with ClassCastException or binds data to the wrong
        // widget.
        super(
                bindingComponent,
                root, 0,
                (FrameLayout) bindings[11],
                (FrameLayout) bindings[13],
                (FrameLayout) bindings[5],
                (ImageView) bindings[8],
                (ImageView) bindings[17],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[16],
                (TextView) bindings[2],
                (TextView) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (View) bindings[14],
                (WebWrapper) bindings[4]
        );
        // Clears the binding tags that mapBindings used to locate these views, once each has its
        // field.
        flVideoPre.setTag(null);
        ivLike.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView10 = (TextView) bindings[10];
        mboundView10.setTag(null);
        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);
        tvActor.setTag(null);
        tvGuidanceType.setTag(null);
        tvPaperCreateTime.setTag(null);
        tvStudyType.setTag(null);
        tvTitle.setTag(null);
        webWrapper.setTag(null);

        // Stores this binding as the root's tag, so the binding can later be looked up from the
        // row view.
        setRootTag(root);
        // Called last so the first scheduled pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing; 0x2 alone is enough because executeBindings tests the 0x3
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only variable id 1 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (1 == variableId) {
            setItem((LearnGuidanceItem) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable LearnGuidanceItem Item) {
        // The item is stored before the flag is raised, so a pass triggered by the flag reads the
        // new item.
        mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String itemStudyTypeShow = null;
        String itemWatch = null;
        String itemLike = null;
        String itemActorShow = null;
        int TVStudyTypeVisibility = 0;
        String itemCreateTimeShow = null;
        int TVCreateTimeVisibility = 0;
        String itemGuidanceTypeShow = null;
        int WebVisibility = 0;
        String itemTitle = null;
        Drawable iconLike = null;
        int VideoVisibility = 0;

        long dirtyFlag = 0;
        // Taking and clearing the flags under the lock means a setItem arriving mid-pass raises a
        // new flag and a new rebind instead of being lost.
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LearnGuidanceItem item = mItem;

        // Either bit triggers a full read; with a null item every value keeps its default, so
        // texts and the like icon are cleared and every visibility is 0, which is View.VISIBLE.
        if ((dirtyFlag & 0x3L) != 0) {

            if (item != null) {
                itemStudyTypeShow = item.getStudyTypeShow();
                itemWatch = item.getWatch();
                itemLike = item.getLike();
                itemActorShow = item.getActorShow();
                // The actor view and the create-time view both take their visibility from
                // getItemActorShow.
                TVStudyTypeVisibility = item.getItemActorShow();
                itemCreateTimeShow = item.getCreateTimeShow();
                TVCreateTimeVisibility = item.getItemActorShow();
                itemGuidanceTypeShow = item.getGuidanceTypeShow();
                WebVisibility = item.getItemWebVisible();
                itemTitle = item.getTitle();
                iconLike = item.getLikeDrawable();
                VideoVisibility = item.getItemVideoVisible();
            }
        }

        // Every view is rewritten on each pass; there is no per-field dirty check.
        if ((dirtyFlag & 0x3L) != 0) {
            this.flVideoPre.setVisibility(VideoVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivLike, iconLike);
            TextViewBindingAdapter.setText(this.mboundView10, itemWatch);
            TextViewBindingAdapter.setText(this.mboundView9, itemLike);
            TextViewBindingAdapter.setText(this.tvActor, itemActorShow);
            this.tvActor.setVisibility(TVStudyTypeVisibility);
            TextViewBindingAdapter.setText(this.tvGuidanceType, itemGuidanceTypeShow);
            TextViewBindingAdapter.setText(this.tvPaperCreateTime, itemCreateTimeShow);
            this.tvPaperCreateTime.setVisibility(TVCreateTimeVisibility);
            TextViewBindingAdapter.setText(this.tvStudyType, itemStudyTypeShow);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            webWrapper.setVisibility(WebVisibility);
        }
    }

    /**
     * No observable fields are tracked (0 local fields go to the parent), so a field change never
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
