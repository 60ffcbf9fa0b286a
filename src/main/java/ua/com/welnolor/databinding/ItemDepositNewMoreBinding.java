/*
 * Gives typed access to eight views of the R.layout.item_deposit_new_more layout: a selection
 * checkbox, a logo image, a progress container and five text views. It also provides static
 * factories that inflate that layout or attach to an existing root. The non-deprecated factories
 * only supply DataBindingUtil.getDefaultComponent() and then delegate to a deprecated overload.
 * That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id,
 * so a change of layout or component handling belongs in the deprecated forms.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import ua.com.welnolor.R;

public abstract class ItemDepositNewMoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbSelect;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDepositName;

  @NonNull
  public final AppCompatTextView tvNextPay;

  @NonNull
  public final AppCompatTextView tvPercent;

  /**
   * Called by a subclass with views it has already located, in this parameter order. The
   * assignments below keep the same order, and every field is final, so each view reference is
   * fixed once the binding exists.
   */
  protected ItemDepositNewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbSelect, AppCompatImageView ivLogo, LinearLayoutCompat llProgress,
      AppCompatTextView tvAmount, AppCompatTextView tvDate, AppCompatTextView tvDepositName,
      AppCompatTextView tvNextPay, AppCompatTextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivLogo = ivLogo;
    this.llProgress = llProgress;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDepositName = tvDepositName;
    this.tvNextPay = tvNextPay;
    this.tvPercent = tvPercent;
  }

  @NonNull
  public static ItemDepositNewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters for the inflated root. The root is added to
    // the parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositNewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDepositNewMoreBinding>inflateInternal(inflater, R.layout.item_deposit_new_more, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDepositNewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositNewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root without parent-derived layout parameters.
    return ViewDataBinding.<ItemDepositNewMoreBinding>inflateInternal(inflater, R.layout.item_deposit_new_more, null, false, component);
  }

  @NonNull
  public static ItemDepositNewMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositNewMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so view must be a root inflated from
    // item_deposit_new_more.
    return (ItemDepositNewMoreBinding)bind(component, view, R.layout.item_deposit_new_more);
  }
}
