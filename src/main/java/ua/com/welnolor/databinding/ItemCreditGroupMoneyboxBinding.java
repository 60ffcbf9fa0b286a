/*
 * Declares the typed view fields for the item_credit_group_moneybox layout. That layout holds a
 * percent group built around a RangeSeekBar, an amount group built around an AppCompatEditText,
 * and an error text view. The inflate and bind overloads use the same pattern as the other
 * data-binding classes. Forms without a component use DataBindingUtil's default component and
 * delegate to the deprecated forms, which pass R.layout.item_credit_group_moneybox to the
 * ViewDataBinding runtime. The root view gets no field here; the concrete subclass keeps it
 * privately.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;

import ua.com.welnolor.R;

public abstract class ItemCreditGroupMoneyboxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final RangeSeekBar sbPercent;

  @NonNull
  public final AppCompatTextView tvAmountDescription;

  @NonNull
  public final AppCompatTextView tvAmountLabel;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final TextView tvErrorAmount;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvPercentDescription;

  @NonNull
  public final AppCompatTextView tvPercentLabel;

  /**
   * The parameters follow this fixed order, starting with etAmount and sbPercent. Seven of them
   * are AppCompatTextView, so a swapped argument compiles and only shows up as the wrong text in
   * the wrong place.
   */
  protected ItemCreditGroupMoneyboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etAmount, RangeSeekBar sbPercent,
      AppCompatTextView tvAmountDescription, AppCompatTextView tvAmountLabel,
      AppCompatTextView tvCurrency, TextView tvErrorAmount, AppCompatTextView tvOr,
      AppCompatTextView tvPercent, AppCompatTextView tvPercentDescription,
      AppCompatTextView tvPercentLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.sbPercent = sbPercent;
    this.tvAmountDescription = tvAmountDescription;
    this.tvAmountLabel = tvAmountLabel;
    this.tvCurrency = tvCurrency;
    this.tvErrorAmount = tvErrorAmount;
    this.tvOr = tvOr;
    this.tvPercent = tvPercent;
    this.tvPercentDescription = tvPercentDescription;
    this.tvPercentLabel = tvPercentLabel;
  }

  @NonNull
  public static ItemCreditGroupMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditGroupMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects which binding class the runtime builds. attachToRoot decides whether
    // root receives the view.
    return ViewDataBinding.<ItemCreditGroupMoneyboxBinding>inflateInternal(inflater, R.layout.item_credit_group_moneybox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditGroupMoneyboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditGroupMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, because the container is null and attachToRoot is false.
    return ViewDataBinding.<ItemCreditGroupMoneyboxBinding>inflateInternal(inflater, R.layout.item_credit_group_moneybox, null, false, component);
  }

  public static ItemCreditGroupMoneyboxBinding bind(@NonNull View view) {
    // Uses the default component, then the runtime binds the existing view by this layout's ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditGroupMoneyboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.item_credit_group_moneybox.
    return (ItemCreditGroupMoneyboxBinding)bind(component, view, R.layout.item_credit_group_moneybox);
  }
}
