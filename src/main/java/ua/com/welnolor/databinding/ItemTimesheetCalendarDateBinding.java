/*
 * Abstract binding for the timesheet calendar date cell layout, keeping the final ConstraintLayout
 * container and the final date text view. The container and text view are stored once through the
 * protected constructor. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those load
 * R.layout.item_timesheet_calendar_date or wrap an existing view from it.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemTimesheetCalendarDateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Holds the container and date views found in the inflated tree; _localFieldCount is passed to
   * ViewDataBinding as is.
   */
  protected ItemTimesheetCalendarDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemTimesheetCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the grid or list parent lets its layout parameters apply; attachToRoot controls
    // whether the cell is added right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTimesheetCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This call and the parentless one below are where the layout ID is bound to this class.
    return ViewDataBinding.<ItemTimesheetCalendarDateBinding>inflateInternal(inflater, R.layout.item_timesheet_calendar_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimesheetCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached cell with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTimesheetCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the cell has no layout parameters until it is added somewhere.
    return ViewDataBinding.<ItemTimesheetCalendarDateBinding>inflateInternal(inflater, R.layout.item_timesheet_calendar_date, null, false, component);
  }

  public static ItemTimesheetCalendarDateBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component, possibly null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTimesheetCalendarDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a root inflated from item_timesheet_calendar_date yields a binding that this cast
    // accepts.
    return (ItemTimesheetCalendarDateBinding)bind(component, view, R.layout.item_timesheet_calendar_date);
  }
}
