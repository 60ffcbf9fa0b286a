/*
 * Holds typed references to the sixteen views of the item_debit_group_moneybox layout: a percent
 * seek bar with its labels, an amount input with its error text and currency, and a round-to row.
 * Static factories create the binding, and the overloads without a component pass
 * DataBindingUtil's default component to the component-taking versions. Those versions call
 * ViewDataBinding to inflate R.layout.item_debit_group_moneybox or bind an existing view, and the
 * concrete subclass fills every field once in its constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;

import ua.com.welnolor.R;

public abstract class ItemDebitGroupMoneyboxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llRoundTo10;

  /**
   * A RangeSeekBar from the com.jaygoo.widget library, not a platform SeekBar, so its listener and
   * value APIs come from that library.
   */
  @NonNull
  public final RangeSeekBar sbPercent;

  @NonNull
  public final AppCompatTextView tv10UAH;

  @NonNull
  public final AppCompatTextView tvAmountDescription;

  @NonNull
  public final AppCompatTextView tvAmountLabel;

  @NonNull
  public final AppCompatTextView tvCurrency;

  /**
   * A plain TextView, unlike the other labels here, which are AppCompatTextView. The subclass
   * casts this slot to TextView accordingly.
   */
  @NonNull
  public final TextView tvErrorAmount;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final AppCompatTextView tvOrBottom;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvPercentDescription;

  @NonNull
  public final AppCompatTextView tvPercentLabel;

  @NonNull
  public final AppCompatTextView tvRoundDescription;

  @NonNull
  public final AppCompatTextView tvRoundLabel;

  /**
   * The sixteen views must be passed in this exact order. Most are AppCompatTextView, so an
   * ordering slip in the subclass would still compile yet bind, for example, tvOr to tvOrBottom's
   * view.
   */
  protected ItemDebitGroupMoneyboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etAmount, Guideline guideline,
      LinearLayout llRoundTo10, RangeSeekBar sbPercent, AppCompatTextView tv10UAH,
      AppCompatTextView tvAmountDescription, AppCompatTextView tvAmountLabel,
      AppCompatTextView tvCurrency, TextView tvErrorAmount, AppCompatTextView tvOr,
      AppCompatTextView tvOrBottom, AppCompatTextView tvPercent,
      AppCompatTextView tvPercentDescription, AppCompatTextView tvPercentLabel,
      AppCompatTextView tvRoundDescription, AppCompatTextView tvRoundLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.guideline = guideline;
    this.llRoundTo10 = llRoundTo10;
    this.sbPercent = sbPercent;
    this.tv10UAH = tv10UAH;
    this.tvAmountDescription = tvAmountDescription;
    this.tvAmountLabel = tvAmountLabel;
    this.tvCurrency = tvCurrency;
    this.tvErrorAmount = tvErrorAmount;
    this.tvOr = tvOr;
    this.tvOrBottom = tvOrBottom;
    this.tvPercent = tvPercent;
    this.tvPercentDescription = tvPercentDescription;
    this.tvPercentLabel = tvPercentLabel;
    this.tvRoundDescription = tvRoundDescription;
    this.tvRoundLabel = tvRoundLabel;
  }

  @NonNull
  public static ItemDebitGroupMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebitGroupMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_debit_group_moneybox through DataBindingUtil and
    // returns the binding as this type.
    return ViewDataBinding.<ItemDebitGroupMoneyboxBinding>inflateInternal(inflater, R.layout.item_debit_group_moneybox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDebitGroupMoneyboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebitGroupMoneyboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the root detached and without parent layout params.
    return ViewDataBinding.<ItemDebitGroupMoneyboxBinding>inflateInternal(inflater, R.layout.item_debit_group_moneybox, null, false, component);
  }

  @NonNull
  public static ItemDebitGroupMoneyboxBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebitGroupMoneyboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires the view to come from item_debit_group_moneybox.
    return (ItemDebitGroupMoneyboxBinding)bind(component, view, R.layout.item_debit_group_moneybox);
  }
}
