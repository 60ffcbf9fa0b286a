/*
 * Exposes the two id'd views of the calendar_regular_payment_item layout, a ConstraintLayout and a
 * TextView, as final fields. The static inflate and bind factories forward to
 * ViewDataBinding.inflateInternal or bind with this layout's id. The overloads without a component
 * pass DataBindingUtil's default component.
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

public abstract class CalendarRegularPaymentItemBinding extends ViewDataBinding {
  /**
   * Must be a ConstraintLayout in the layout, because the subclass casts the looked-up view to
   * this type.
   */
  @NonNull
  public final ConstraintLayout dateLay;

  @NonNull
  public final TextView dateTv;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass will use.
   */
  protected CalendarRegularPaymentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dateLay, TextView dateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLay = dateLay;
    this.dateTv = dateTv;
  }

  @NonNull
  public static CalendarRegularPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarRegularPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the root of calendar_regular_payment_item after inflating it.
    return ViewDataBinding.<CalendarRegularPaymentItemBinding>inflateInternal(inflater, R.layout.calendar_regular_payment_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarRegularPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarRegularPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<CalendarRegularPaymentItemBinding>inflateInternal(inflater, R.layout.calendar_regular_payment_item, null, false, component);
  }

  public static CalendarRegularPaymentItemBinding bind(@NonNull View view) {
    // Uses the default component and expects view to be the layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarRegularPaymentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (CalendarRegularPaymentItemBinding)bind(component, view, R.layout.calendar_regular_payment_item);
  }
}
