/*
 * Wraps the R.layout.item_deposit_property layout and exposes four of its views: a
 * ConstraintLayout barrier, a switch and two text views. Each is held in a final field assigned
 * once by the protected constructor. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and then call a deprecated overload. Those overloads hand
 * R.layout.item_deposit_property to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemDepositPropertyBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSetting;

  /**
   * Subclasses pass the views in this order: barrier, switch, description, setting. Swapping two
   * text views here would silently bind the wrong view, because both have the same type.
   */
  protected ItemDepositPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, SwitchCompat switchButton, TextView tvDescription, TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.switchButton = switchButton;
    this.tvDescription = tvDescription;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static ItemDepositPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters even when the root is not attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDepositPropertyBinding>inflateInternal(inflater, R.layout.item_deposit_property, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDepositPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root.
    return ViewDataBinding.<ItemDepositPropertyBinding>inflateInternal(inflater, R.layout.item_deposit_property, null, false, component);
  }

  @NonNull
  public static ItemDepositPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast, so view must be a root inflated from item_deposit_property.
    return (ItemDepositPropertyBinding)bind(component, view, R.layout.item_deposit_property);
  }
}
