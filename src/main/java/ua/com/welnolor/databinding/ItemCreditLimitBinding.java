/*
 * Holds typed references to the twelve views of the item_credit_limit layout and offers static
 * factories that create the binding. The three-argument and one-argument inflate methods and the
 * one-argument bind pass DataBindingUtil's default component to their component-taking
 * counterparts. Those counterparts call into ViewDataBinding, which either inflates
 * R.layout.item_credit_limit or binds a view that already exists. The concrete subclass fills
 * every field once, in the constructor, so callers reach each view through its field rather than
 * by looking up its id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemCreditLimitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText amountInput;

  @NonNull
  public final MaterialCardView cvNewLimit;

  @NonNull
  public final View limitDivider;

  @NonNull
  public final TextView tvAvailableThisMonth;

  @NonNull
  public final TextView tvAvailableThisMonthLabel;

  @NonNull
  public final TextView tvCurrentLimit;

  @NonNull
  public final TextView tvCurrentLimitLabel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMinPayment;

  @NonNull
  public final TextView tvMinPaymentLabel;

  @NonNull
  public final TextView tvNewLimitCurrency;

  @NonNull
  public final TextView tvNewLimitLabel;

  /**
   * The view arguments must arrive in exactly this order, because the subclass passes its mapped
   * slots positionally. _localFieldCount tells the base class how many observable fields it must
   * track.
   */
  protected ItemCreditLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText amountInput, MaterialCardView cvNewLimit, View limitDivider,
      TextView tvAvailableThisMonth, TextView tvAvailableThisMonthLabel, TextView tvCurrentLimit,
      TextView tvCurrentLimitLabel, TextView tvError, TextView tvMinPayment,
      TextView tvMinPaymentLabel, TextView tvNewLimitCurrency, TextView tvNewLimitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.cvNewLimit = cvNewLimit;
    this.limitDivider = limitDivider;
    this.tvAvailableThisMonth = tvAvailableThisMonth;
    this.tvAvailableThisMonthLabel = tvAvailableThisMonthLabel;
    this.tvCurrentLimit = tvCurrentLimit;
    this.tvCurrentLimitLabel = tvCurrentLimitLabel;
    this.tvError = tvError;
    this.tvMinPayment = tvMinPayment;
    this.tvMinPaymentLabel = tvMinPaymentLabel;
    this.tvNewLimitCurrency = tvNewLimitCurrency;
    this.tvNewLimitLabel = tvNewLimitLabel;
  }

  @NonNull
  public static ItemCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_credit_limit through DataBindingUtil and returns the
    // binding as this type.
    return ViewDataBinding.<ItemCreditLimitBinding>inflateInternal(inflater, R.layout.item_credit_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no parent layout params and stays
    // detached until the caller adds it.
    return ViewDataBinding.<ItemCreditLimitBinding>inflateInternal(inflater, R.layout.item_credit_limit, null, false, component);
  }

  @NonNull
  public static ItemCreditLimitBinding bind(@NonNull View view) {
    // This is for a view that is already inflated, such as a recycled item, so no second inflation
    // happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind. The result is cast to this type, so the view
    // must come from item_credit_limit.
    return (ItemCreditLimitBinding)bind(component, view, R.layout.item_credit_limit);
  }
}
