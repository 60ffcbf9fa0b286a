/*
 * Holds final, typed references to twenty-one views of
 * R.layout.fragment_credit_installment_scheme_old and provides static factories that either
 * inflate that layout or bind a view already inflated from it. Every factory ends in one
 * ViewDataBinding library call with this layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that does. The class is abstract
 * with a protected constructor, so callers get a concrete subclass from the factories and read the
 * fields directly, with no variables to set.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.FixedTextInputEditText;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentCreditInstallmentSchemeOldBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountMonthTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final FixedTextInputEditText etAmt;

  /**
   * Typed as plain View, as is vDivider, so callers get no subclass-specific methods on it without
   * a cast.
   */
  @NonNull
  public final View frameLayout7;

  @NonNull
  public final ConstraintLayout inputCont;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final ImageView minusBtn;

  @NonNull
  public final TextView monthPayAmountTV;

  @NonNull
  public final TextView monthPayTv;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final ConstraintLayout schemeView;

  @NonNull
  public final TextView srockTv;

  @NonNull
  public final ConstraintLayout sumCont;

  @NonNull
  public final TextView sumCredit;

  @NonNull
  public final TextView sumCreditHeder;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextInputLayout tiLayout;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final View vDivider;

  /**
   * The parameter list is in alphabetical field order, with many TextView and ConstraintLayout
   * neighbours. A subclass that swaps two same-typed arguments still compiles but fills the wrong
   * fields.
   */
  protected FragmentCreditInstallmentSchemeOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountMonthTv, TextView amountTv, FixedTextInputEditText etAmt,
      View frameLayout7, ConstraintLayout inputCont, TextView limitText, ImageView minusBtn,
      TextView monthPayAmountTV, TextView monthPayTv, ImageView plusBtn,
      ConstraintLayout schemeView, TextView srockTv, ConstraintLayout sumCont, TextView sumCredit,
      TextView sumCreditHeder, TextView textView75, TextInputLayout tiLayout, ToolbarView toolbarView,
      AppCompatTextView tvAction, TextView tvCurrency, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountMonthTv = amountMonthTv;
    this.amountTv = amountTv;
    this.etAmt = etAmt;
    this.frameLayout7 = frameLayout7;
    this.inputCont = inputCont;
    this.limitText = limitText;
    this.minusBtn = minusBtn;
    this.monthPayAmountTV = monthPayAmountTV;
    this.monthPayTv = monthPayTv;
    this.plusBtn = plusBtn;
    this.schemeView = schemeView;
    this.srockTv = srockTv;
    this.sumCont = sumCont;
    this.sumCredit = sumCredit;
    this.sumCreditHeder = sumCreditHeder;
    this.textView75 = textView75;
    this.tiLayout = tiLayout;
    this.toolbarView = toolbarView;
    this.tvAction = tvAction;
    this.tvCurrency = tvCurrency;
    this.vDivider = vDivider;
  }

  @NonNull
  public static FragmentCreditInstallmentSchemeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. With attachToParent false, parent only supplies layout
    // parameters, and the root is returned unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditInstallmentSchemeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditInstallmentSchemeOldBinding>inflateInternal(inflater, R.layout.fragment_credit_installment_scheme_old, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCreditInstallmentSchemeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditInstallmentSchemeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root is neither attached nor given parent layout parameters,
    // so the caller must add it to a container.
    return ViewDataBinding.<FragmentCreditInstallmentSchemeOldBinding>inflateInternal(inflater, R.layout.fragment_credit_installment_scheme_old, null, false, component);
  }

  public static FragmentCreditInstallmentSchemeOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditInstallmentSchemeOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast throws ClassCastException
    // if the object it returns is not this type.
    return (FragmentCreditInstallmentSchemeOldBinding)bind(component, view, R.layout.fragment_credit_installment_scheme_old);
  }
}
