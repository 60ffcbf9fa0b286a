/*
 * Binds the item_can_buy_currency_message layout and exposes the image view ivLogo and the text
 * view tvText as final fields that callers fill directly. inflate creates a view tree from the
 * layout and bind attaches to one already created. The overloads without a component argument read
 * DataBindingUtil.getDefaultComponent() and delegate, so ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind does the work in every case.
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

public abstract class ItemCanBuyCurrencyMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * The image and text views have different types, so passing them in the wrong order fails to
   * compile.
   */
  protected ItemCanBuyCurrencyMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLogo, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemCanBuyCurrencyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCanBuyCurrencyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; LayoutInflater then ignores attachToRoot and applies no container layout
    // params.
    return ViewDataBinding.<ItemCanBuyCurrencyMessageBinding>inflateInternal(inflater, R.layout.item_can_buy_currency_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCanBuyCurrencyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCanBuyCurrencyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCanBuyCurrencyMessageBinding>inflateInternal(inflater, R.layout.item_can_buy_currency_message, null, false, component);
  }

  public static ItemCanBuyCurrencyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCanBuyCurrencyMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is the binding the mapper builds for this layout id, cast to this type.
    return (ItemCanBuyCurrencyMessageBinding)bind(component, view, R.layout.item_can_buy_currency_message);
  }
}
