/*
 * Wraps the item_confirm_payment_info layout so that its tvDescription and tvTitle text views are
 * reachable as final fields. Callers inflate the layout through an inflate overload or attach to
 * an existing root through bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call ViewDataBinding with
 * R.layout.item_confirm_payment_info.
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
 * Abstract, so instances come only from the static inflate and bind factories declared here.
 */
public abstract class ItemConfirmPaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters run tvDescription first and then tvTitle. Both are AppCompatTextView, so a
   * positional swap would compile and silently cross the fields.
   */
  protected ItemConfirmPaymentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemConfirmPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view joins root only when attachToRoot is true. With false, root just supplies
    // layout parameters, and a null root leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemConfirmPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmPaymentInfoBinding>inflateInternal(inflater, R.layout.item_confirm_payment_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfirmPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: this becomes inflate(inflater, defaultComponent), then inflateInternal(inflater,
    // layout, null, false, component), returning a view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemConfirmPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmPaymentInfoBinding>inflateInternal(inflater, R.layout.item_confirm_payment_info, null, false, component);
  }

  /**
   * The view must be the root of an item_confirm_payment_info layout, because the deprecated bind
   * below passes that layout id.
   */
  public static ItemConfirmPaymentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemConfirmPaymentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConfirmPaymentInfoBinding)bind(component, view, R.layout.item_confirm_payment_info);
  }
}
