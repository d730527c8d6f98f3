/*
 * Dialog that shows the customer service layout and lets the user close it or save a bundled image
 * resource to the device, closing afterwards.
 */
package com.prilavia.teacherApp.module_me.exchange;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.util.CaptureViewTools;
import com.prilavia.teacherApp.util.ToastHelper;

public class CustomerServiceDialog extends Dialog {
    private Context context;

    public CustomerServiceDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflated with no parent, since setContentView attaches the view below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_customer_service,null);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        view.findViewById(R.id.cv_save).setOnClickListener(v -> {
            // On API 30 and above the bitmap goes through saveImageQ; below that, saveBitmap
            // writes it under the name "image_001".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                CaptureViewTools.saveImageQ(context, BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_customer_service_2code),"");
            }else {
                CaptureViewTools.saveBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_customer_service_2code), "image_001");
            }
            // Both branches end here, showing the same toast and closing the dialog.
            ToastHelper.showToastCenterLong(context,"保存成功！");
            dismiss();
        });
        setContentView(view);
        // The transparent window background lets only the layout's own shape show.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
