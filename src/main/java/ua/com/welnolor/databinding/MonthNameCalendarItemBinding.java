/*
 * Declares the data-binding type for layout month_name_calendar_item, exposing its monthLay
 * container and monthTv text. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's ID, and both bind overloads go through the inherited ViewDataBinding.bind. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so instances are always subclasses returned by the library, and the casts narrow
 * them to this type.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class MonthNameCalendarItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout monthLay;

  @NonNull
  public final TextView monthTv;

  /**
   * Receives views already located by a subclass and only stores them; nothing here searches the
   * tree.
   */
  protected MonthNameCalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout monthLay, TextView monthTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthLay = monthLay;
    this.monthTv = monthTv;
  }

  @NonNull
  public static MonthNameCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonthNameCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells inflateInternal what to build; root and attachToRoot are passed through
    // unchanged.
    return ViewDataBinding.<MonthNameCalendarItemBinding>inflateInternal(inflater, R.layout.month_name_calendar_item, root, attachToRoot, component);
  }

  @NonNull
  public static MonthNameCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonthNameCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches, because it passes a null root and false.
    return ViewDataBinding.<MonthNameCalendarItemBinding>inflateInternal(inflater, R.layout.month_name_calendar_item, null, false, component);
  }

  @NonNull
  public static MonthNameCalendarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonthNameCalendarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind with three arguments is the inherited static method of ViewDataBinding,
    // not a recursive call, because its parameter types differ from both overloads here.
    return (MonthNameCalendarItemBinding)bind(component, view, R.layout.month_name_calendar_item);
  }
}
