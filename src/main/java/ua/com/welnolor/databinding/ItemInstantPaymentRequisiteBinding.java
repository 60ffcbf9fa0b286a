/*
 * Holds typed references to the logo image and the title and value texts of the
 * item_instant_payment_requisite layout, plus static ways to obtain them. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemInstantPaymentRequisiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * A subclass passes the three views in this order. The fields are set once here and are final.
   */
  protected ItemInstantPaymentRequisiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, AppCompatTextView tvTitle, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * Root only lends layout parameters unless attachToRoot is true, in which case the new view is
   * also added under it.
   */
  @NonNull
  public static ItemInstantPaymentRequisiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstantPaymentRequisiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstantPaymentRequisiteBinding>inflateInternal(inflater, R.layout.item_instant_payment_requisite, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view stays detached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemInstantPaymentRequisiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstantPaymentRequisiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInstantPaymentRequisiteBinding>inflateInternal(inflater, R.layout.item_instant_payment_requisite, null, false, component);
  }

  /**
   * The cast assumes the view is the root of this layout.
   */
  public static ItemInstantPaymentRequisiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstantPaymentRequisiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInstantPaymentRequisiteBinding)bind(component, view, R.layout.item_instant_payment_requisite);
  }
}
