/*
 * Gives typed access to the flag image and currency text of the item_currency layout. The static
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * component-taking versions, which inflate R.layout.item_currency or bind an existing view through
 * ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatTextView tvCurrency;

  /**
   * The subclass supplies ivFlag and then tvCurrency, and both fields are fixed for the binding's
   * lifetime.
   */
  protected ItemCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFlag, AppCompatTextView tvCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.tvCurrency = tvCurrency;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets root provide only layout params, and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_currency through DataBindingUtil and returns the
    // binding as this type.
    return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params and is not attached.
    return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, null, false, component);
  }

  @NonNull
  public static ItemCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_currency. A view from another layout cannot be cast
    // to this type.
    return (ItemCurrencyBinding)bind(component, view, R.layout.item_currency);
  }
}
