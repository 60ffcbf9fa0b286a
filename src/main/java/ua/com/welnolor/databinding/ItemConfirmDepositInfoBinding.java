/*
 * Holds the tvTitle and tvValue AppCompatTextView fields of the item_confirm_deposit_info layout
 * in one binding object. Instances come from inflating that layout or from binding a view that
 * already contains it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call
 * ViewDataBinding with R.layout.item_confirm_deposit_info.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Abstract, so it is reached through the static inflate and bind factories below rather than
 * through the constructor.
 */
public abstract class ItemConfirmDepositInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * tvTitle precedes tvValue in the parameter list. Because both are AppCompatTextView, passing
   * them in the wrong order would compile but bind each field to the other view.
   */
  protected ItemConfirmDepositInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTitle, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemConfirmDepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the view is added to root, and with
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemConfirmDepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmDepositInfoBinding>inflateInternal(inflater, R.layout.item_confirm_deposit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfirmDepositInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: the call forwards to inflate(inflater, component), which passes a null root and
    // attachToRoot false to inflateInternal, leaving the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemConfirmDepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmDepositInfoBinding>inflateInternal(inflater, R.layout.item_confirm_deposit_info, null, false, component);
  }

  /**
   * The view must be the root of an item_confirm_deposit_info layout, since the layout id used by
   * the base bind is fixed.
   */
  public static ItemConfirmDepositInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemConfirmDepositInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConfirmDepositInfoBinding)bind(component, view, R.layout.item_confirm_deposit_info);
  }
}
