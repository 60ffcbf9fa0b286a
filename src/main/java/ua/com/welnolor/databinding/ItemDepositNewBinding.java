/*
 * Gives typed access to seven views of the R.layout.item_deposit_new layout, an image, a progress
 * container and five text views, plus static factories that either inflate that layout or attach
 * to a root that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(), so the deprecated four-argument inflate, two-argument
 * inflate and two-argument bind are where the component is finally chosen.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemDepositNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivProxy;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvContractRef;

  @NonNull
  public final AppCompatTextView tvDepositName;

  @NonNull
  public final AppCompatTextView tvNextPay;

  @NonNull
  public final AppCompatTextView tvPercent;

  /**
   * Only a subclass calls this, passing views it has already found in the inflated tree. Each
   * field is final and set once here, so the references stay the same for the life of the binding;
   * _localFieldCount goes to the base class unchanged.
   */
  protected ItemDepositNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivProxy, LinearLayoutCompat llProgress, AppCompatTextView tvAmount,
      AppCompatTextView tvContractRef, AppCompatTextView tvDepositName,
      AppCompatTextView tvNextPay, AppCompatTextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProxy = ivProxy;
    this.llProgress = llProgress;
    this.tvAmount = tvAmount;
    this.tvContractRef = tvContractRef;
    this.tvDepositName = tvDepositName;
    this.tvNextPay = tvNextPay;
    this.tvPercent = tvPercent;
  }

  @NonNull
  public static ItemDepositNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with attachToParent false, a non-null parent is still used by LayoutInflater to build
    // the root's layout parameters. With true, the root is also added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDepositNewBinding>inflateInternal(inflater, R.layout.item_deposit_new, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDepositNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from any parent.
    return ViewDataBinding.<ItemDepositNewBinding>inflateInternal(inflater, R.layout.item_deposit_new, null, false, component);
  }

  @NonNull
  public static ItemDepositNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from item_deposit_new; the base result is
    // cast to this type.
    return (ItemDepositNewBinding)bind(component, view, R.layout.item_deposit_new);
  }
}
