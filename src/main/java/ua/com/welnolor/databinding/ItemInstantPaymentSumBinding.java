/*
 * Exposes the editable value field and the currency, error and title texts of the
 * item_instant_payment_sum layout, together with the factories that produce them. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with that layout id, and binding an existing
 * view goes through ViewDataBinding.bind. Any overload lacking a component argument supplies
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemInstantPaymentSumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The four views arrive in the order edit field, currency, error, title, which need not match
   * their order in the layout. A subclass must keep to this parameter order.
   */
  protected ItemInstantPaymentSumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etValue, AppCompatTextView tvCurrency, AppCompatTextView tvError,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.tvCurrency = tvCurrency;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root serves only for layout parameters; when true, the inflated
   * view is also added under root.
   */
  @NonNull
  public static ItemInstantPaymentSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstantPaymentSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstantPaymentSumBinding>inflateInternal(inflater, R.layout.item_instant_payment_sum, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the view unattached.
   */
  @NonNull
  public static ItemInstantPaymentSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstantPaymentSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInstantPaymentSumBinding>inflateInternal(inflater, R.layout.item_instant_payment_sum, null, false, component);
  }

  /**
   * Expects the root view of item_instant_payment_sum, since the cast relies on it.
   */
  public static ItemInstantPaymentSumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstantPaymentSumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInstantPaymentSumBinding)bind(component, view, R.layout.item_instant_payment_sum);
  }
}
