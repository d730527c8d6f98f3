package com.prilavia.teacherApp.statistics;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.main.MainHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Locale;

import standin.HomeRoutes;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class DataStatisticsActivityTest extends AppTest {

    @Test
    public void showsFiguresAndChartsOfEachPeriod() {
        MainHomeActivity main = login();
        click(main, R.id.more_data);
        DataStatisticsActivity stats = started(DataStatisticsActivity.class);
        await(() -> "￥299.50".equals(text(stats, R.id.price)));
        assertEquals("2", text(stats, R.id.order_count));
        assertEquals("1", text(stats, R.id.student_count));
        assertEquals(1, points(stats, R.id.lineChart).entries.size());
        assertEquals(299.5f, points(stats, R.id.lineChart).entries.get(0).getY(), 0.001f);

        // This month is the month of yesterday, a point a day.
        click(stats, R.id.this_month);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        double money = 0;
        for (HomeRoutes.Order o : HomeRoutes.of(server).orders) {
            money += o.day.getMonth() == yesterday.getMonth() && o.day.getYear() == yesterday.getYear() ? o.money : 0;
        }
        await(() -> points(stats, R.id.lineChart2).entries.size() == yesterday.lengthOfMonth());
        assertEquals("￥" + String.format(Locale.ROOT, "%.2f", money), text(stats, R.id.price));

        click(stats, R.id.this_week);
        await(() -> points(stats, R.id.lineChart3).entries.size() == 7);
    }

    @Test
    public void refusedRequestShowsTheServersMessage() {
        MainHomeActivity main = login();
        server.route("/source-gateway/source-web/teacher/getTeacherData.action", c -> {
            throw new StandInServer.Failure("统计服务繁忙");
        });
        click(main, R.id.more_data);
        DataStatisticsActivity stats = started(DataStatisticsActivity.class);
        await(() -> "统计服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((LineChart) stats.findViewById(R.id.lineChart)).getLineData());
    }

    private static LineDataSet points(DataStatisticsActivity stats, int chart) {
        return (LineDataSet) ((LineChart) stats.findViewById(chart)).getLineData().getDataSets().get(0);
    }
}
