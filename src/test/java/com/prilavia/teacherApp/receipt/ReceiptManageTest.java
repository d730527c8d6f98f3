/*
 * Opens the receipt list directly with Robolectric after logging in. It checks an order row and a
 * request row against the invoice answers, then follows a request to its detail screen. row()
 * waits for the adapter count and lays out the list, since view holders exist only after layout.
 */
package com.prilavia.teacherApp.receipt;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/**
 * The older receipt screens, which nothing in the app starts: their lists come from the invoice endpoints.
 */
public class ReceiptManageTest extends AppTest {

    @Test
    public void ordersShowTheirPaymentAndRequestsOpenTheirOrders() {
        login();
        // setup() and visible() attach and show the activity, so its list can load and be laid
        // out.
        ReceiptManageActivity receipts = Robolectric.buildActivity(ReceiptManageActivity.class).setup().visible().get();
        RecyclerView list = receipts.findViewById(R.id.recyclerView);
        assertEquals("微信", ((TextView) row(list, 4, 0).findViewWithTag("pay_type")).getText().toString());
        // The applied tab switches the list to the two requests. Tapping the first opens its
        // detail, whose list holds one row.
        click(receipts, R.id.applied);
        row(list, 2, 0).performClick();
        ReceiptDetailActivity detail = started(ReceiptDetailActivity.class);
        assertEquals("已开具", text(detail, R.id.status));
        row(detail.findViewById(R.id.recyclerView), 1, 0);
    }

    /** The row at the position once the list holds count rows. */
    private static View row(RecyclerView list, int count, int position) {
        await(() -> list.getAdapter().getItemCount() == count);
        // A 1080 by 4000 layout gives room for the expected rows to be bound, so
        // findViewHolderForAdapterPosition finds the holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
