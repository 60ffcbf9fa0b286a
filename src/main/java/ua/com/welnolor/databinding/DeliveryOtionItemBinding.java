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

/**
 * Binds R.layout.delivery_otion_item, whose nine views are all TextViews.
 */
public abstract class DeliveryOtionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView commissionTv;

  @NonNull
  public final TextView exchangeRate;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView157;

  @NonNull
  public final TextView textView158;

  @NonNull
  public final TextView textView159;

  @NonNull
  public final TextView textView160;

  @NonNull
  public final TextView tvCurrency;

  protected DeliveryOtionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, TextView commissionTv, TextView exchangeRate, TextView textView141,
      TextView textView157, TextView textView158, TextView textView159, TextView textView160,
      TextView tvCurrency) {
    // Every view parameter has the same type. A swapped argument order would still compile but
    // bind the wrong view to a field, so the order must match the field list.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.commissionTv = commissionTv;
    this.exchangeRate = exchangeRate;
    this.textView141 = textView141;
    this.textView157 = textView157;
    this.textView158 = textView158;
    this.textView159 = textView159;
    this.textView160 = textView160;
    this.tvCurrency = tvCurrency;
  }

  @NonNull
  public static DeliveryOtionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the item to root immediately. That is usually unwanted for
    // list rows, whose container attaches them itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  @NonNull
  public static DeliveryOtionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryOtionItemBinding>inflateInternal(inflater, R.layout.delivery_otion_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryOtionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  @NonNull
  public static DeliveryOtionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with the default component and no parent.
    return ViewDataBinding.<DeliveryOtionItemBinding>inflateInternal(inflater, R.layout.delivery_otion_item, null, false, component);
  }

  public static DeliveryOtionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependencies between Data Binding modules.
   */
  @Deprecated
  public static DeliveryOtionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a delivery_otion_item layout, or the cast fails.
    return (DeliveryOtionItemBinding)bind(component, view, R.layout.delivery_otion_item);
  }
}
