/*
 * Declares the abstract binding for R.layout.fragment_credit_confirm_installment: one public final
 * field per view that code reaches, plus static factories. inflate builds the view tree from that
 * layout, and bind attaches to a tree that already exists. Both go through ViewDataBinding, which
 * creates the concrete subclass and passes the views into the protected constructor. Callers then
 * read the fields directly instead of calling findViewById.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentCreditConfirmInstallmentBinding extends ViewDataBinding {
  /**
   * The fields are final and set once in the constructor, so a binding keeps the same view objects
   * for its whole life. A new tree needs a new binding.
   */
  @NonNull
  public final TextView amountLoanTv;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout earlyLay;

  @NonNull
  public final TextView earlyTv;

  @NonNull
  public final TextView monthlyTv;

  @NonNull
  public final TextView mothComiss;

  @NonNull
  public final TextView mothComissAmount;

  @NonNull
  public final TextView mothPayValue;

  /**
   * nextButton is an AppCompatTextView rather than a Button, so click handling must be set on it,
   * or on nextButtonContainer, by the caller.
   */
  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final ConstraintLayout nextButtonContainer;

  @NonNull
  public final TextView srockVip;

  @NonNull
  public final TextView srokAmount;

  @NonNull
  public final TextView summCredit;

  /**
   * ToolbarView is the app's own view type, taken from the motion views package.
   */
  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvTitleConfirm;

  protected FragmentCreditConfirmInstallmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountLoanTv, ConstraintLayout constraintLayout2,
      LinearLayout earlyLay, TextView earlyTv, TextView monthlyTv, TextView mothComiss,
      TextView mothComissAmount, TextView mothPayValue, AppCompatTextView nextButton,
      ConstraintLayout nextButtonContainer, TextView srockVip, TextView srokAmount,
      TextView summCredit, ToolbarView toolbarView, AppCompatTextView tvTitleConfirm) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The superclass
    // must be set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLoanTv = amountLoanTv;
    this.constraintLayout2 = constraintLayout2;
    this.earlyLay = earlyLay;
    this.earlyTv = earlyTv;
    this.monthlyTv = monthlyTv;
    this.mothComiss = mothComiss;
    this.mothComissAmount = mothComissAmount;
    this.mothPayValue = mothPayValue;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.srockVip = srockVip;
    this.srokAmount = srokAmount;
    this.summCredit = summCredit;
    this.toolbarView = toolbarView;
    this.tvTitleConfirm = tvTitleConfirm;
  }

  @NonNull
  public static FragmentCreditConfirmInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditConfirmInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the new tree is returned
    // unattached. With it true, the tree is added to root.
    return ViewDataBinding.<FragmentCreditConfirmInstallmentBinding>inflateInternal(inflater, R.layout.fragment_credit_confirm_installment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditConfirmInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this overload when there is no parent yet. It passes a null root and attachToRoot false,
    // so the inflated views get no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditConfirmInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id here must be the same one used by bind below, so that both routes produce this
    // same binding type.
    return ViewDataBinding.<FragmentCreditConfirmInstallmentBinding>inflateInternal(inflater, R.layout.fragment_credit_confirm_installment, null, false, component);
  }

  public static FragmentCreditConfirmInstallmentBinding bind(@NonNull View view) {
    // For a view tree that was inflated some other way, such as a fragment's view. The view must
    // be the root of fragment_credit_confirm_installment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditConfirmInstallmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding for the given layout id, so it is cast
    // to this type.
    return (FragmentCreditConfirmInstallmentBinding)bind(component, view, R.layout.fragment_credit_confirm_installment);
  }
}
