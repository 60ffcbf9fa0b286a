/*
 * Holds final, typed references to ten views of R.layout.fragment_credit_installment_scheme and
 * offers static factories that inflate that layout or bind a view already inflated from it. Every
 * factory ends in a ViewDataBinding library call with that same layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * The class is abstract and its constructor protected, so callers get a concrete subclass from
 * these factories and read the fields directly.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.main.credits.widget.CreditTermSelectorView;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentCreditInstallmentSchemeBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView etAmt;

  @NonNull
  public final LinearLayoutCompat inputCont;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final ConstraintLayout nextButtonContainer;

  @NonNull
  public final ConstraintLayout sumCont;

  @NonNull
  public final TextView sumCredit;

  @NonNull
  public final TextView sumCreditHeader;

  @NonNull
  public final CreditTermSelectorView termsLay;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Parameters come in alphabetical field order, not layout order. Several share the type
   * TextView, so a subclass that swaps two of them still compiles but fills the wrong fields.
   */
  protected FragmentCreditInstallmentSchemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountTv, TextView etAmt, LinearLayoutCompat inputCont,
      AppCompatTextView nextButton, ConstraintLayout nextButtonContainer,
      ConstraintLayout sumCont, TextView sumCredit, TextView sumCreditHeader,
      CreditTermSelectorView termsLay, ToolbarView toolbarView) {
    // _localFieldCount tells the library how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.etAmt = etAmt;
    this.inputCont = inputCont;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.sumCont = sumCont;
    this.sumCredit = sumCredit;
    this.sumCreditHeader = sumCreditHeader;
    this.termsLay = termsLay;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentCreditInstallmentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditInstallmentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding built for it.
    return ViewDataBinding.<FragmentCreditInstallmentSchemeBinding>inflateInternal(inflater, R.layout.fragment_credit_installment_scheme, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCreditInstallmentSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditInstallmentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached tree with no parent layout parameters, so the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentCreditInstallmentSchemeBinding>inflateInternal(inflater, R.layout.fragment_credit_installment_scheme, null, false, component);
  }

  public static FragmentCreditInstallmentSchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditInstallmentSchemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view.
    return (FragmentCreditInstallmentSchemeBinding)bind(component, view, R.layout.fragment_credit_installment_scheme);
  }
}
