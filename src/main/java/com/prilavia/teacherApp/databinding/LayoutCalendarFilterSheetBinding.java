/*
 * Abstract binding for the calendar filter sheet. It exposes eight id views, the CalendarView and
 * seven TextViews, as public fields. There is no data variable, so callers wire listeners and set
 * text through these fields after inflating. The static factories inflate
 * layout_calendar_filter_sheet or bind a view already inflated from it. Overloads without a
 * component forward to their twins using the default component.
 */
package com.prilavia.teacherApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

import com.prilavia.teacherApp.R;

/**
 * Holds the views of layout_calendar_filter_sheet: the year and month arrows, the title, the
 * calendar and the cancel and sure buttons. The layout has no variables.
 */
public abstract class LayoutCalendarFilterSheetBinding extends ViewDataBinding {
  /**
   * Passed in already mapped. The binding never changes its selection, so the caller reads and
   * sets dates directly.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * Name kept as it stands from its view id. The binding only exposes the view.
   */
  @NonNull
  public final TextView riliQuxiao;

  /**
   * Like riliQuxiao, only exposed; click handling is up to the caller.
   */
  @NonNull
  public final TextView riqiQueding;

  /**
   * The four scroll fields are plain TextViews; the binding attaches no click or scroll behaviour
   * to them.
   */
  @NonNull
  public final TextView scrollNextMonth;

  @NonNull
  public final TextView scrollNextYear;

  @NonNull
  public final TextView scrollPerMonth;

  @NonNull
  public final TextView scrollPerYear;

  /**
   * Never written by the binding. Any year or month text must be set by the caller.
   */
  @NonNull
  public final TextView yearTxt;

  /**
   * Each view is handed in by the subclass from its mapped slots. The fields are final for the
   * binding's life.
   */
  protected LayoutCalendarFilterSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, TextView riliQuxiao, TextView riqiQueding,
      TextView scrollNextMonth, TextView scrollNextYear, TextView scrollPerMonth,
      TextView scrollPerYear, TextView yearTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.riliQuxiao = riliQuxiao;
    this.riqiQueding = riqiQueding;
    this.scrollNextMonth = scrollNextMonth;
    this.scrollNextYear = scrollNextYear;
    this.scrollPerMonth = scrollPerMonth;
    this.scrollPerYear = scrollPerYear;
    this.yearTxt = yearTxt;
  }

  @NonNull
  public static LayoutCalendarFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalendarFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the sheet to root at once; false only borrows root's layout params.
    return ViewDataBinding.<LayoutCalendarFilterSheetBinding>inflateInternal(inflater, R.layout.layout_calendar_filter_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalendarFilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalendarFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, which suits a sheet whose container adds it later.
    return ViewDataBinding.<LayoutCalendarFilterSheetBinding>inflateInternal(inflater, R.layout.layout_calendar_filter_sheet, null, false, component);
  }

  public static LayoutCalendarFilterSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalendarFilterSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_calendar_filter_sheet.
    return (LayoutCalendarFilterSheetBinding)bind(component, view, R.layout.layout_calendar_filter_sheet);
  }
}
