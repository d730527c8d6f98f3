/*
 * Shows a teacher's totals and three day-by-day line charts (money, order count, added members)
 * for a chosen date range: yesterday, this week, this month, or a range picked from a calendar.
 * onCreate binds the views and configures the charts, computes the preset ranges with yesterday as
 * the starting selection, and then requests data for startTime1 to endTime1. The request callback
 * writes the totals into text views and feeds the same entity list to all three charts. Each click
 * replaces startTime1 and endTime1, resets the selector colours, requests again, and then marks
 * the chosen selector blue.
 */
package com.prilavia.teacherApp.statistics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilavia.teacherApp.BaseActivity;
import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.data.entity.SumDataEntity;
import com.prilavia.teacherApp.data.entity.TeacherDataEntity;
import com.prilavia.teacherApp.data.entity.TeacherDataRsp;
import com.prilavia.teacherApp.data.presenter.ManagerPresenter;
import com.prilavia.teacherApp.net.DataRequestCallBack;
import com.prilavia.teacherApp.util.HelpToolsUtil;
import com.prilavia.teacherApp.util.ToastHelper;
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Handles clicks for the four range selectors itself, so onClick tells them apart by view id.
 */
public class DataStatisticsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Preset ranges as yyyy-MM-dd strings, filled once in initDate. Nothing recomputes them later,
     * so they stay relative to the day the activity was created.
     */
    String yesterdayDate = "";//昨天
    String weekStart = "";//本周开始
    String weekEnd = "";//本周结束
    String mouthStart = "";//本月开始
    String mouthEnd = "";//本月结束
    /**
     * Range selectors: the active one is drawn in #ff2d8ff0 and the rest in #FF666666.
     */
    private TextView this_week,this_month,tv_yesterday,time_select;
    private TextView time,price,order_count,student_count;
    private LineChart chart;
    private LineChart chart2;
    private LineChart chart3;
    /**
     * Current query range read by initData. It starts as yesterday to yesterday and each selector
     * click overwrites both fields before the next request.
     */
    private String startTime1,endTime1;

    /**
     * Launches the screen with a plain intent that carries no extras; the range always starts from
     * the yesterday default.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DataStatisticsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initView must bind tv_yesterday and the charts before initDate colours it
        // and before the data callback draws. initDate must set startTime1 and endTime1 before
        // initData sends them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_statis);
        // The light status bar flag only exists from API 23, so older devices just get the
        // transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        HelpToolsUtil.showFullScreenTitleBar(this);
        initView();
        initDate();
        initData();
        initClick();
    }

    /**
     * Every preset is anchored on yesterday, not today, so the current partial day is never in a
     * range. Example: opened on a Monday, yesterday is Sunday, and the week runs from the Monday
     * six days earlier through that Sunday.
     */
    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        // 昨天
        calendar.add(Calendar.DATE, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String yesterday = sdf.format(calendar.getTime());
        yesterdayDate = yesterday;
        // Yesterday is the default selection, which is why its selector is painted blue here
        // without a click.
        startTime1 = yesterdayDate;
        endTime1 = yesterdayDate;
        tv_yesterday.setTextColor(Color.parseColor("#ff2d8ff0"));
        // 本周第一天：昨天所在周（周一至周日）的周一
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday as first day, setting DAY_OF_WEEK to Monday moves back to the Monday of the
        // week that contains yesterday, even when yesterday was a Sunday.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        Log.i("TestWxx", calendar.getTime().toString());
        Log.i("TestWxx", calendar.getTime().toString());
        weekStart = sdf.format(calendar.getTime());
        Log.i("TestWxx", weekStart);
        // 本周最后一天：周六的下一天
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        // Moving one day forward from Saturday lands on the Sunday that closes the same
        // Monday-based week.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        weekEnd = sdf.format(calendar.getTime());

        // 本月：昨天所在的月
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        calendar.set(Calendar.DATE, 1);
        mouthStart = sdf.format(calendar.getTime());

        // getActualMaximum gives the real last day of that month, 28 to 31, leap years included.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        mouthEnd = sdf.format(calendar.getTime());
    }

    /**
     * The charts are configured first so their "暂无数据" placeholder is in place before any data
     * arrives.
     */
    private void initView() {
        initChart();
        initChart2();
        initChart3();
        time_select = findViewById(R.id.time_select);
        this_week = findViewById(R.id.this_week);
        tv_yesterday = findViewById(R.id.yesterday);
        this_month = findViewById(R.id.this_month);
        time = findViewById(R.id.time);
        price = findViewById(R.id.price);
        order_count = findViewById(R.id.order_count);
        student_count = findViewById(R.id.student_count);
    }

    private void initClick() {
        findViewById(R.id.this_month).setOnClickListener(this);
        findViewById(R.id.yesterday).setOnClickListener(this);
        findViewById(R.id.this_week).setOnClickListener(this);
        findViewById(R.id.time_select).setOnClickListener(this);
    }

    /**
     * Sends one request for startTime1 to endTime1 behind a progress dialog; both callbacks
     * dismiss the dialog. A failure only shows a toast, so the totals and charts keep whatever the
     * previous request drew.
     */
    private void initData() {
        DialogMaker.showProgressDialog(mContext, "加载中");
        new ManagerPresenter().getTeacherData(startTime1, endTime1, new DataRequestCallBack<TeacherDataRsp>() {
            @Override
            public void onSuccessful(TeacherDataRsp data) {
                DialogMaker.dismissProgressDialog();
                SumDataEntity sumDataEntity = data.getSumData();
                List<TeacherDataEntity> list = data.getDataList();
                // With no sum object the totals are left untouched, so they can still show an
                // earlier range.
                if (sumDataEntity != null) {
                    price.setText("￥" + sumDataEntity.getSumMoney());
                    order_count.setText(sumDataEntity.getSumOrderCount());
                    student_count.setText(sumDataEntity.getSumAddMember());
                }
                // All three charts share one list, so they always have the same x positions and
                // labels. An empty or null list clears them, which brings back the no-data text
                // instead of a stale curve.
                if (list != null && list.size() > 0) {
                    setData(list);
                    setData2(list);
                    setData3(list);
                } else {
                    chart.clear();
                    chart2.clear();
                    chart3.clear();
                }
            }

            @Override
            public void onFailed(String msg) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(mContext, msg);
            }
        });

    }

    /**
     * Only the static look is set here; axes, data and styling are applied on each setData call.
     */
    private void initChart() {
        chart = findViewById(R.id.lineChart);
        chart.setNoDataTextColor(Color.parseColor("#666666FF"));
        chart.setNoDataText("暂无数据");
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
    }

    /**
     * Draws the money curve. Entry x is the list index and shuzu2 holds labels at the same
     * indices, so entry 2 is labelled with shuzu2[2]. A createTime that changeTimeType3 cannot
     * convert is shown raw instead of aborting the chart.
     */
    private void setData(List<TeacherDataEntity> list) {
        List<String> shuju01 = new ArrayList<>();
        String shuzu2[] = new String[list.size()];
        int i = 0;
        for (TeacherDataEntity entity : list) {
            try {
                shuzu2[i] = HelpToolsUtil.changeTimeType3(entity.getCreateTime());
            } catch (Exception e) {
                shuzu2[i] = entity.getCreateTime();
            }
            i++;
            // Money arrives as a string and is parsed at plot time, so each value must be a float
            // literal: Float.parseFloat throws on anything else, and nothing here catches it.
            shuju01.add(entity.getMoney());
        }

        XAxis xAxis = chart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // IndexAxisValueFormatter maps each x index to the label at that position in shuzu2.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(shuzu2));
        // A granularity of 1 keeps axis labels on whole x values, so each label lines up with one
        // entry when zoomed in.
        xAxis.setGranularity(1f);
        //是否强行显示下x轴数据
        xAxis.setGranularityEnabled(true);

        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // Pinning the minimum at 0 gives the fill formatter below its baseline; without it the
        // fill would stop at the lowest data point.
        leftAxis.setAxisMinimum(0f);

        // A zero-length animation draws the data at once while still going through the chart's
        // animation path.
        chart.animateX(0);

        chart.setExtraTopOffset(0f);
        chart.setExtraLeftOffset(0f);
        chart.setExtraRightOffset(20f);

        chart.setTouchEnabled(true);
        chart.getAxisLeft().setEnabled(true);
        chart.getXAxis().setDrawAxisLine(false);
        chart.getXAxis().setDrawGridLines(true);
        chart.getLegend().setForm(Legend.LegendForm.NONE);

        ArrayList<Entry> values = new ArrayList<>();
        for (int i1 = 0; i1 < shuju01.size(); i1++) {
            float val = Float.parseFloat(shuju01.get(i1));
            Entry entry = null;
            // Each point gets the shape_circle drawable as its icon, and setDrawIcons(true) below
            // makes the chart draw it.
            entry = new Entry(i1, val, getResources().getDrawable(R.drawable.shape_circle));
            values.add(entry);
        }

        LineDataSet set1;
        set1 = new LineDataSet(values, "");
        set1.setDrawIcons(true);
        // A dash of 10 with a gap of 0 still draws a continuous line.
        set1.enableDashedLine(10f, 0f, 0f);
        set1.setColor(Color.rgb(45, 143, 240));
        set1.setCircleColor(Color.rgb(116, 98, 240));
        set1.setLineWidth(3f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        set1.setValueTextSize(9f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setDrawFilled(true);
        // Point labels use the float's own text, so a value of 12 shows as "12.0".
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "";
            }
        });

        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                // Fills from the curve down to the left axis minimum, which is 0 as set above.
                return chart.getAxisLeft().getAxisMinimum();
            }
        });

        // Gradient fill drawables need API 18; below that the area falls back to a solid black
        // fill.
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
            set1.setFillDrawable(drawable);
        } else {
            set1.setFillColor(Color.BLACK);
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        LineData data = new LineData(dataSets);
        // setData replaces the previous data set, so each request redraws from scratch rather than
        // appending.
        chart.setData(data);
        chart.invalidate();
    }

    private void initChart2() {
        chart2 = findViewById(R.id.lineChart2);
        chart2.setNoDataTextColor(Color.parseColor("#666666FF"));
        chart2.setNoDataText("暂无数据");
        chart2.setBackgroundColor(Color.WHITE);
        chart2.getDescription().setEnabled(false);
    }

    /**
     * Same pipeline as setData, but plots each entity's order count on chart2.
     */
    private void setData2(List<TeacherDataEntity> list) {
        List<String> shuju01 = new ArrayList<>();
        String shuzu2[] = new String[list.size()];
        int i = 0;
        for (TeacherDataEntity entity : list) {
            try {
                shuzu2[i] = HelpToolsUtil.changeTimeType3(entity.getCreateTime());
            } catch (Exception e) {
                shuzu2[i] = entity.getCreateTime();
            }
            i++;
            // Order counts are also strings and must parse as floats below.
            shuju01.add(entity.getOrderCount());
        }

        XAxis xAxis = chart2.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(shuzu2));
        xAxis.setGranularity(1f);
        //是否强行显示下x轴数据
        xAxis.setGranularityEnabled(true);

        YAxis leftAxis = chart2.getAxisLeft();
        YAxis rightAxis = chart2.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setAxisMinimum(0f);

        chart2.animateX(0);

        chart2.setExtraTopOffset(0f);
        chart2.setExtraLeftOffset(0f);
        chart2.setExtraRightOffset(20f);

        chart2.setTouchEnabled(true);
        chart2.getAxisLeft().setEnabled(true);
        chart2.getXAxis().setDrawAxisLine(false);
        chart2.getXAxis().setDrawGridLines(true);
        chart2.getLegend().setForm(Legend.LegendForm.NONE);

        ArrayList<Entry> values = new ArrayList<>();
        for (int i1 = 0; i1 < shuju01.size(); i1++) {
            float val = Float.parseFloat(shuju01.get(i1));
            Entry entry = null;
            entry = new Entry(i1, val, getResources().getDrawable(R.drawable.shape_circle));
            values.add(entry);
        }

        LineDataSet set1;
        set1 = new LineDataSet(values, "");
        set1.setDrawIcons(true);
        set1.enableDashedLine(10f, 0f, 0f);
        set1.setColor(Color.rgb(45, 143, 240));
        set1.setCircleColor(Color.rgb(116, 98, 240));
        set1.setLineWidth(3f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        set1.setValueTextSize(9f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setDrawFilled(true);
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "";
            }
        });

        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                // The baseline is chart2's own left axis minimum, which is 0.
                return chart2.getAxisLeft().getAxisMinimum();
            }
        });

        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
            set1.setFillDrawable(drawable);
        } else {
            set1.setFillColor(Color.BLACK);
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        LineData data = new LineData(dataSets);
        chart2.setData(data);
        chart2.invalidate();
    }

    private void initChart3() {
        chart3 = findViewById(R.id.lineChart3);
        chart3.setNoDataTextColor(Color.parseColor("#666666FF"));
        chart3.setNoDataText("暂无数据");
        chart3.setBackgroundColor(Color.WHITE);
        chart3.getDescription().setEnabled(false);
    }

    /**
     * Same pipeline as setData, but plots each entity's added-member count on chart3.
     */
    private void setData3(List<TeacherDataEntity> list) {
        List<String> shuju01 = new ArrayList<>();
        String shuzu2[] = new String[list.size()];
        int i = 0;
        for (TeacherDataEntity entity : list) {
            try {
                shuzu2[i] = HelpToolsUtil.changeTimeType3(entity.getCreateTime());
            } catch (Exception e) {
                shuzu2[i] = entity.getCreateTime();
            }
            i++;
            // Added-member counts are strings and are parsed with Float.parseFloat below.
            shuju01.add(entity.getAddMember());
        }

        XAxis xAxis = chart3.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(shuzu2));
        xAxis.setGranularity(1f);
        //是否强行显示下x轴数据
        xAxis.setGranularityEnabled(true);

        YAxis leftAxis = chart3.getAxisLeft();
        YAxis rightAxis = chart3.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setAxisMinimum(0f);

        chart3.animateX(0);

        chart3.setExtraTopOffset(0f);
        chart3.setExtraLeftOffset(0f);
        chart3.setExtraRightOffset(20f);

        chart3.setTouchEnabled(true);
        chart3.getAxisLeft().setEnabled(true);
        chart3.getXAxis().setDrawAxisLine(false);
        chart3.getXAxis().setDrawGridLines(true);
        chart3.getLegend().setForm(Legend.LegendForm.NONE);

        ArrayList<com.github.mikephil.charting.data.Entry> values = new ArrayList<>();
        for (int i1 = 0; i1 < shuju01.size(); i1++) {
            float val = Float.parseFloat(shuju01.get(i1));
            Entry entry = null;
            entry = new Entry(i1, val, getResources().getDrawable(R.drawable.shape_circle));
            values.add(entry);
        }

        LineDataSet set1;
        set1 = new LineDataSet(values, "");
        set1.setDrawIcons(true);
        set1.enableDashedLine(10f, 0f, 0f);
        set1.setColor(Color.rgb(45, 143, 240));
        set1.setCircleColor(Color.rgb(116, 98, 240));
        set1.setLineWidth(3f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        set1.setValueTextSize(9f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setDrawFilled(true);
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "";
            }
        });

        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                // The baseline is chart3's own left axis minimum, which is 0.
                return chart3.getAxisLeft().getAxisMinimum();
            }
        });

        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_blue);
            set1.setFillDrawable(drawable);
        } else {
            set1.setFillColor(Color.BLACK);
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        LineData data = new LineData(dataSets);
        chart3.setData(data);
        chart3.invalidate();
    }

    /**
     * Resets every selector to grey, then re-requests with the current range.
     */
    private void reFreshDate() {
        // On the main thread, runOnUiThread runs the Runnable at once, so the reset finishes
        // before the click handler paints its selector blue. If it were posted instead, it could
        // wipe that highlight.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                time_select.setTextColor(Color.parseColor("#FF666666"));
                this_week.setTextColor(Color.parseColor("#FF666666"));
                tv_yesterday.setTextColor(Color.parseColor("#FF666666"));
                this_month.setTextColor(Color.parseColor("#FF666666"));
            }
        });

        initData();
    }

    @Override
    public void onClick(View v) {
        // Each branch follows the same order: set both range fields, refresh, then highlight.
        // Swapping the last two steps would let the grey reset overwrite the highlight.
        switch (v.getId()) {
            case R.id.time_select:
                //时间选择
                showCalendar(new TimePickListener() {
                    @Override
                    public void Select(String startTime, String endTime) {
                        startTime1 = HelpToolsUtil.changeTimeType1(startTime);
                        endTime1 = HelpToolsUtil.changeTimeType1(endTime);
                        reFreshDate();
                        time_select.setTextColor(Color.parseColor("#ff2d8ff0"));
                    }
                });
                break;
            case R.id.this_week:
                //本周
                startTime1 = weekStart;
                endTime1 = weekEnd;
                reFreshDate();
                this_week.setTextColor(Color.parseColor("#ff2d8ff0"));
                break;
            case R.id.yesterday:
                //昨日
                startTime1 = yesterdayDate;
                endTime1 = yesterdayDate;
                reFreshDate();
                tv_yesterday.setTextColor(Color.parseColor("#ff2d8ff0"));
                break;
            case R.id.this_month:
                //本月
                startTime1 = mouthStart;
                endTime1 = mouthEnd;
                reFreshDate();
                this_month.setTextColor(Color.parseColor("#ff2d8ff0"));
                break;
        }
    }
}
