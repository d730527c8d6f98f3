/*
 * Tests the order list opened from the Me tab: it should show four orders, then narrow them by a
 * name search, and finally show the empty view when the search matches nothing.
 */
package com.prilavia.teacherApp.module_me.order_manage;

import android.view.View;
import android.widget.TextView;

import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_me.MeFragmentTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Orders of the last 90 days (four of the stand-in's five), searched by name. */
public class OrderManageActivityTest extends AppTest {

    @Test
    public void listsTheLast90DaysAndSearchesByName() {
        click(MeFragmentTest.me(), R.id.order_manage);
        OrderManageActivity orders = started(OrderManageActivity.class);
        // Four rows are expected, and the first of them is the study-planning order.
        View planner = rows(orders.findViewById(R.id.recyclerView), 4).get(0);
        assertEquals("全科学习规划", ((TextView) planner.findViewById(R.id.order_course_name)).getText().toString());

        // The search runs only on the button click, so typing alone does not filter the list.
        type(orders, R.id.search_et, "数学");
        click(orders, R.id.tv_search);
        View row = rows(orders.findViewById(R.id.recyclerView), 1).get(0);
        // The one match shows its price with the yuan sign and two decimals.
        assertEquals("¥399.00", ((TextView) row.findViewById(R.id.order_price)).getText().toString());

        // No match: the list empties and says so.
        type(orders, R.id.search_et, "没有这门课");
        click(orders, R.id.tv_search);
        // Zero rows are expected, and the no-data layout must be visible.
        rows(orders.findViewById(R.id.recyclerView), 0);
        assertEquals(View.VISIBLE, orders.findViewById(R.id.no_data_ll).getVisibility());
    }
}
