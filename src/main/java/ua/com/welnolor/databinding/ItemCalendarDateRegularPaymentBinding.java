/*
 * Binds the item_calendar_date_regular_payment layout and exposes five TextViews plus a plain
 * View, stokeView, as final fields. The abstract class declares no variables, only view
 * references. The static inflate overloads build a new view tree and the bind overloads wrap an
 * existing one. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated ones, which call ViewDataBinding.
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

public abstract class ItemCalendarDateRegularPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView contentTvEmpty;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dateTvEmpty;

  @NonNull
  public final TextView dateTvPoint;

  @NonNull
  public final View stokeView;

  /**
   * Parameter order matches field order. Five of the six are TextViews, so swapping two of them
   * would still compile and would bind the wrong view.
   */
  protected ItemCalendarDateRegularPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv, TextView contentTvEmpty, TextView dateTv,
      TextView dateTvEmpty, TextView dateTvPoint, View stokeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.contentTvEmpty = contentTvEmpty;
    this.dateTv = dateTv;
    this.dateTvEmpty = dateTvEmpty;
    this.dateTvPoint = dateTvPoint;
    this.stokeView = stokeView;
  }

  @NonNull
  public static ItemCalendarDateRegularPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarDateRegularPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has no effect and no container layout params are
    // applied.
    return ViewDataBinding.<ItemCalendarDateRegularPaymentBinding>inflateInternal(inflater, R.layout.item_calendar_date_regular_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarDateRegularPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarDateRegularPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null parent and no attach.
    return ViewDataBinding.<ItemCalendarDateRegularPaymentBinding>inflateInternal(inflater, R.layout.item_calendar_date_regular_payment, null, false, component);
  }

  public static ItemCalendarDateRegularPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarDateRegularPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the concrete binding for an existing view through the data binding mapper keyed by
    // this layout id, then casts it.
    return (ItemCalendarDateRegularPaymentBinding)bind(component, view, R.layout.item_calendar_date_regular_payment);
  }
}
