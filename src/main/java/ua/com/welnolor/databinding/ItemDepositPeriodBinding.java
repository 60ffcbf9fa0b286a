/*
 * Wraps the R.layout.item_deposit_period layout and exposes a single image view, ivPeriod, through
 * a final field set in the constructor. The static inflate and bind overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and then call the deprecated overload. That
 * overload passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemDepositPeriodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPeriod;

  /**
   * Only a subclass calls this, with the image view it has already found. _localFieldCount goes
   * straight to the base class.
   */
  protected ItemDepositPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPeriod = ivPeriod;
  }

  @NonNull
  public static ItemDepositPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDepositPeriodBinding>inflateInternal(inflater, R.layout.item_deposit_period, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDepositPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached.
    return ViewDataBinding.<ItemDepositPeriodBinding>inflateInternal(inflater, R.layout.item_deposit_period, null, false, component);
  }

  @NonNull
  public static ItemDepositPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so view must come from item_deposit_period.
    return (ItemDepositPeriodBinding)bind(component, view, R.layout.item_deposit_period);
  }
}
