/*
 * Opens the statistics screen from the home page and checks its figures and three line charts
 * against HomeRoutes' orders. lineChart holds the default day or a picked range, lineChart2 the
 * month and lineChart3 the week. tap() picks days in the time bar's calendar by sending touch
 * events to computed cell centres, and points() reads a chart's first data set. A refusing route
 * shows the server's message and leaves the charts empty.
 */
package com.prilavia.teacherApp.statistics;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.haibin.calendarview.CalendarView;
import com.prilavia.teacherApp.AppTest;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.main.MainHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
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
        // Yesterday is the default period: one point for its 299.50, with the yesterday tab
        // coloured as selected.
        await(() -> "￥299.50".equals(text(stats, R.id.price)));
        assertEquals("2", text(stats, R.id.order_count));
        assertEquals("1", text(stats, R.id.student_count));
        assertEquals(1, points(stats, R.id.lineChart).entries.size());
        assertEquals(299.5f, points(stats, R.id.lineChart).entries.get(0).getY(), 0.001f);
        assertEquals(0xff2d8ff0, ((TextView) stats.findViewById(R.id.yesterday)).getCurrentTextColor());

        // This month is the month of yesterday, a point a day.
        click(stats, R.id.this_month);
        // The expected month total sums the orders in yesterday's month and year. On the first of
        // a month, that is the previous month.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        double money = 0;
        for (HomeRoutes.Order o : HomeRoutes.of(server).orders) {
            money += o.day.getMonth() == yesterday.getMonth() && o.day.getYear() == yesterday.getYear() ? o.money : 0;
        }
        // One point per day of that month, so a 30-day month gives 30 points.
        await(() -> points(stats, R.id.lineChart2).entries.size() == yesterday.lengthOfMonth());
        // Locale.ROOT keeps the point as the decimal separator, matching the screen's two-decimal
        // figure.
        assertEquals("￥" + String.format(Locale.ROOT, "%.2f", money), text(stats, R.id.price));

        click(stats, R.id.this_week);
        // The week chart holds one point per day, seven in all.
        await(() -> points(stats, R.id.lineChart3).entries.size() == 7);
    }

    @Test
    public void aRangePickedInTheTimeBarShowsItsFigures() {
        MainHomeActivity main = login();
        click(main, R.id.more_data);
        DataStatisticsActivity stats = started(DataStatisticsActivity.class);
        await(() -> "￥299.50".equals(text(stats, R.id.price)));
        click(stats, R.id.time_select);
        LocalDate today = LocalDate.now();
        // The range from three days ago to today counts both ends, so the chart gets four points.
        tap(stats, today.minusDays(3));
        tap(stats, today);
        click(stats, R.id.riqi_queding);
        // The orders of three days ago and of yesterday.
        await(() -> points(stats, R.id.lineChart).entries.size() == 4);
        assertEquals("￥2298.50", text(stats, R.id.price));
        // Confirming also hides the time picker.
        assertEquals(View.GONE, stats.findViewById(R.id.time_picker_ll).getVisibility());
    }

    @Test
    public void refusedRequestShowsTheServersMessage() {
        MainHomeActivity main = login();
        // Failure makes this route refuse the request with its message. The screen shows that
        // message as a toast and leaves the chart without data.
        server.route("/source-gateway/source-web/teacher/getTeacherData.action", c -> {
            throw new StandInServer.Failure("统计服务繁忙");
        });
        click(main, R.id.more_data);
        DataStatisticsActivity stats = started(DataStatisticsActivity.class);
        await(() -> "统计服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((LineChart) stats.findViewById(R.id.lineChart)).getLineData());
    }

    /** Taps a day in the time bar's calendar: the grid of the month its title shows, weeks from Sunday. */
    private static void tap(DataStatisticsActivity stats, LocalDate day) {
        // The title is split on 年, 月 and spaces, so 2024年7月 gives year 2024 and month 7.
        String[] shown = text(stats, R.id.year_txt).split("[年月 ]+");
        LocalDate first = LocalDate.of(Integer.parseInt(shown[0]), Integer.parseInt(shown[1]), 1);
        // getValue() % 7 maps Sunday to 0 and Monday to 1, so the grid starts on the Sunday on or
        // before the 1st. If the 1st is a Wednesday (3), the grid starts three days earlier and
        // the 1st is cell 3.
        int cell = (int) ChronoUnit.DAYS.between(first.minusDays(first.getDayOfWeek().getValue() % 7), day);
        View month = ((CalendarView) stats.findViewById(R.id.calendarView)).getChildAt(1);
        // A 700 by 600 layout gives 100-pixel cells in seven columns and six rows. Cell 3 is
        // tapped at its centre, x 350 and y 50.
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        month.layout(0, 0, 700, 600);
        float x = (cell % 7) * 100 + 50;
        float y = (cell / 7) * 100 + 50;
        // A down and an up at the same point make a tap.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static LineDataSet points(DataStatisticsActivity stats, int chart) {
        return (LineDataSet) ((LineChart) stats.findViewById(chart)).getLineData().getDataSets().get(0);
    }
}
