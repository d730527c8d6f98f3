/*
 * Wraps a Material bottom-sheet dialog whose content view a subclass supplies through
 * getContentView(), called once from this constructor. The sheet container is made transparent and
 * opened fully expanded; show() and dismiss() just pass through to the wrapped dialog.
 */
package com.prilavia.teacherApp.module_im.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.prilavia.teacherApp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class BaseBottomDialog {
    protected Context context;
    protected BottomSheetDialog dialog;

    public BaseBottomDialog(Context context) {
        this.context = context;
        dialog = new BottomSheetDialog(context, R.style.theme_dialog);
        // This runs before the subclass constructor body and its field initializers, so an
        // override must not rely on subclass fields set there.
        View contentView = getContentView();
        dialog.setContentView(contentView);
        // The sheet container only exists after setContentView, which is why this lookup follows
        // it.
        FrameLayout bottomSheet = (FrameLayout)(dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet));
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }


    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    protected abstract View getContentView();
}
