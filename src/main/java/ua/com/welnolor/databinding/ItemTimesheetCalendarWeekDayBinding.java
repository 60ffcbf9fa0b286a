/*
 * Abstract binding for the timesheet calendar week-day label layout, whose one exposed view is the
 * final AppCompatTextView tvDay. New views come from the inflate overloads, which load
 * R.layout.item_timesheet_calendar_week_day. Existing views are wrapped by the bind overloads. The
 * overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated ones.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemTimesheetCalendarWeekDayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDay;

  /**
   * Stores the day label once; the observable-field count goes up unchanged.
   */
  protected ItemTimesheetCalendarWeekDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
  }

  @NonNull
  public static ItemTimesheetCalendarWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the label view is
    // added to it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTimesheetCalendarWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Names the layout resource that inflateInternal uses to choose the binding built here.
    return ViewDataBinding.<ItemTimesheetCalendarWeekDayBinding>inflateInternal(inflater, R.layout.item_timesheet_calendar_week_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimesheetCalendarWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent, for a label placed by hand.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTimesheetCalendarWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached and has no layout parameters from a parent.
    return ViewDataBinding.<ItemTimesheetCalendarWeekDayBinding>inflateInternal(inflater, R.layout.item_timesheet_calendar_week_day, null, false, component);
  }

  public static ItemTimesheetCalendarWeekDayBinding bind(@NonNull View view) {
    // The default component is null unless the app has installed one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTimesheetCalendarWeekDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_timesheet_calendar_week_day, or the cast to this type will
    // not hold.
    return (ItemTimesheetCalendarWeekDayBinding)bind(component, view, R.layout.item_timesheet_calendar_week_day);
  }
}
