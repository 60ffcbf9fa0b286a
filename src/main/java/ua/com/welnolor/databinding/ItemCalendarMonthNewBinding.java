/*
 * Binds the item_calendar_month_new layout, exposing only tvTitle as a final field. Creation goes
 * through the static methods alone: inflate for a new view tree and bind for an existing one. The
 * component-free overloads supply DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that call ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemCalendarMonthNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ItemCalendarMonthNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCalendarMonthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarMonthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view takes root's layout params but is not
    // added to it.
    return ViewDataBinding.<ItemCalendarMonthNewBinding>inflateInternal(inflater, R.layout.item_calendar_month_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarMonthNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarMonthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so layout params from a container are not applied, and the caller must add
    // the view itself.
    return ViewDataBinding.<ItemCalendarMonthNewBinding>inflateInternal(inflater, R.layout.item_calendar_month_new, null, false, component);
  }

  public static ItemCalendarMonthNewBinding bind(@NonNull View view) {
    // Same lookup as the two-argument bind, using the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarMonthNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCalendarMonthNewBinding)bind(component, view, R.layout.item_calendar_month_new);
  }
}
