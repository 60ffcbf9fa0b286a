package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import ua.com.welnolor.R;

public abstract class FragmentTimesheetCalendarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPrev;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 vpMonths;

  protected FragmentTimesheetCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivNext,
      androidx.appcompat.widget.AppCompatImageView ivPrev,
      AppCompatTextView tvTitle,
      ViewPager2 vpMonths) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.tvTitle = tvTitle;
    this.vpMonths = vpMonths;
  }

  @NonNull
  public static FragmentTimesheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_timesheet_calendar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTimesheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimesheetCalendarBinding>inflateInternal(inflater, R.layout.fragment_timesheet_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimesheetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_timesheet_calendar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTimesheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimesheetCalendarBinding>inflateInternal(inflater, R.layout.fragment_timesheet_calendar, null, false, component);
  }

  public static FragmentTimesheetCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTimesheetCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTimesheetCalendarBinding)bind(component, view, R.layout.fragment_timesheet_calendar);
  }
}
