/*
 * Declares the partial-withdrawal screen's binding type, holding final references to its sixteen
 * views and one included bottom-sheet binding. The constructor receives every reference already
 * cast and only stores it. The static inflate and bind methods resolve the
 * fragment_deposit_partial_withdrawal layout through ViewDataBinding helpers, which create the
 * concrete subclass. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads that take one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentDepositPartialWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout amountInputLt;

  @NonNull
  public final SelectedCardView cardFromView;

  @NonNull
  public final TextView commission;

  @NonNull
  public final AppCompatEditText etAmt;

  @NonNull
  public final View ivToolbar;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDepositAmt;

  @NonNull
  public final TextView tvDepositName;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final AppCompatTextView tvPercentAccrued;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The binding of the included bottom_sheet_next layout, not a View; it is driven by the concrete
   * subclass.
   */
  @NonNull
  public final BottomSheetNextBinding viewNext;

  protected FragmentDepositPartialWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout amountInputLt, SelectedCardView cardFromView,
      TextView commission, AppCompatEditText etAmt, View ivToolbar, TextView limitText,
      NestedScrollView scrollView, ConstraintLayout toolbarContainer, LargeToolbar toolbarView,
      TextView tvCurrency, TextView tvDepositAmt, TextView tvDepositName, TextView tvHeader,
      AppCompatTextView tvPercentAccrued, AppCompatTextView tvTitle,
      BottomSheetNextBinding viewNext) {
    // The base class keeps the root and the count of observed local fields, which sizes its table
    // of change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInputLt = amountInputLt;
    this.cardFromView = cardFromView;
    this.commission = commission;
    this.etAmt = etAmt;
    this.ivToolbar = ivToolbar;
    this.limitText = limitText;
    this.scrollView = scrollView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarView = toolbarView;
    this.tvCurrency = tvCurrency;
    this.tvDepositAmt = tvDepositAmt;
    this.tvDepositName = tvDepositName;
    this.tvHeader = tvHeader;
    this.tvPercentAccrued = tvPercentAccrued;
    this.tvTitle = tvTitle;
    this.viewNext = viewNext;
  }

  @NonNull
  public static FragmentDepositPartialWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so both overloads end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositPartialWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent; attachToRoot decides whether the result is added
    // to that parent or only uses its layout parameters.
    return ViewDataBinding.<FragmentDepositPartialWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_deposit_partial_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositPartialWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositPartialWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentDepositPartialWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_deposit_partial_withdrawal, null, false, component);
  }

  public static FragmentDepositPartialWithdrawalBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositPartialWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_deposit_partial_withdrawal, the
    // id passed for matching.
    return (FragmentDepositPartialWithdrawalBinding)bind(component, view, R.layout.fragment_deposit_partial_withdrawal);
  }
}
