/*
 * Abstract typed holder for the fragment_quick_cash_loan_v1 layout, exposing 33 final view
 * references. These include an app bar with a collapsing toolbar, a custom LargeToolbar, a
 * SelectedCardView, and many text, image, constraint-layout and space views. Callers obtain
 * instances through the static inflate and bind methods, which pass
 * R.layout.fragment_quick_cash_loan_v1 to ViewDataBinding helpers. The concrete subclass maps the
 * views from the inflated tree and feeds them to the protected constructor in its parameter order.
 * No field is nullable, so every listed view must exist in the layout for the casts to yield
 * non-null references.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentQuickCashLoanV1Binding extends ViewDataBinding {
  @NonNull
  public final TextView amountLoanTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout autoPayContainer;

  @NonNull
  public final ConstraintLayout clContainerInfoYellowCard;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * ivOkIcon, ivOkIcon1 and ivOkIcon2 share one type, so only constructor position tells them
   * apart.
   */
  @NonNull
  public final AppCompatImageView ivOkIcon;

  @NonNull
  public final AppCompatImageView ivOkIcon1;

  @NonNull
  public final AppCompatImageView ivOkIcon2;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final ConstraintLayout llPramCredit;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView monthlyTv;

  @NonNull
  public final TextView mothPayValue;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final ConstraintLayout nextButtonContainer;

  /**
   * This is androidx.legacy.widget.Space, not android.widget.Space; code that casts it to the
   * other class fails.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView srokCredit;

  /**
   * Custom toolbar from the app's views package; this binding holds only the reference.
   */
  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final AppCompatTextView tvChangeParams;

  @NonNull
  public final AppCompatTextView tvChangeParamsCredit;

  @NonNull
  public final TextView tvCondition1;

  @NonNull
  public final TextView tvCondition2;

  @NonNull
  public final TextView tvCondition3;

  @NonNull
  public final AppCompatTextView tvCreditDebt;

  @NonNull
  public final AppCompatTextView tvCreditDebtLabelV1;

  @NonNull
  public final AppCompatTextView tvDescrirpionLabel;

  @NonNull
  public final TextView tvInfoYellowCard;

  @NonNull
  public final AppCompatTextView tvTerm;

  @NonNull
  public final AppCompatTextView tvTitleConfirm;

  @NonNull
  public final AppCompatTextView tvToolbarTitleLoan;

  /**
   * Custom card view from the app's core views package; this binding holds only the reference.
   */
  @NonNull
  public final SelectedCardView viewFromCard;

  /**
   * Parameters follow alphabetical order of field name. Many share a type: nine AppCompatTextView,
   * eight TextView, six ConstraintLayout and three AppCompatImageView. A subclass that passes them
   * in the wrong order still compiles but binds the wrong view to a field, so any new field must
   * go in at its alphabetical position in both the signature and the subclass's call.
   */
  protected FragmentQuickCashLoanV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountLoanTv, AppBarLayout appBarLayout,
      ConstraintLayout autoPayContainer, ConstraintLayout clContainerInfoYellowCard,
      CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout constraintLayout2,
      AppCompatImageView ivOkIcon, AppCompatImageView ivOkIcon1, AppCompatImageView ivOkIcon2,
      LinearLayout llCredit, ConstraintLayout llPramCredit, ConstraintLayout mainContent,
      TextView monthlyTv, TextView mothPayValue, AppCompatTextView nextButton,
      ConstraintLayout nextButtonContainer, Space space, Space spaceBottom, TextView srokCredit,
      LargeToolbar toolbarView, AppCompatTextView tvChangeParams,
      AppCompatTextView tvChangeParamsCredit, TextView tvCondition1, TextView tvCondition2,
      TextView tvCondition3, AppCompatTextView tvCreditDebt, AppCompatTextView tvCreditDebtLabelV1,
      AppCompatTextView tvDescrirpionLabel, TextView tvInfoYellowCard, AppCompatTextView tvTerm,
      AppCompatTextView tvTitleConfirm, AppCompatTextView tvToolbarTitleLoan,
      SelectedCardView viewFromCard) {
    // The base stores the component, root and local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLoanTv = amountLoanTv;
    this.appBarLayout = appBarLayout;
    this.autoPayContainer = autoPayContainer;
    this.clContainerInfoYellowCard = clContainerInfoYellowCard;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintLayout2 = constraintLayout2;
    this.ivOkIcon = ivOkIcon;
    this.ivOkIcon1 = ivOkIcon1;
    this.ivOkIcon2 = ivOkIcon2;
    this.llCredit = llCredit;
    this.llPramCredit = llPramCredit;
    this.mainContent = mainContent;
    this.monthlyTv = monthlyTv;
    this.mothPayValue = mothPayValue;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.space = space;
    this.spaceBottom = spaceBottom;
    this.srokCredit = srokCredit;
    this.toolbarView = toolbarView;
    this.tvChangeParams = tvChangeParams;
    this.tvChangeParamsCredit = tvChangeParamsCredit;
    this.tvCondition1 = tvCondition1;
    this.tvCondition2 = tvCondition2;
    this.tvCondition3 = tvCondition3;
    this.tvCreditDebt = tvCreditDebt;
    this.tvCreditDebtLabelV1 = tvCreditDebtLabelV1;
    this.tvDescrirpionLabel = tvDescrirpionLabel;
    this.tvInfoYellowCard = tvInfoYellowCard;
    this.tvTerm = tvTerm;
    this.tvTitleConfirm = tvTitleConfirm;
    this.tvToolbarTitleLoan = tvToolbarTitleLoan;
    this.viewFromCard = viewFromCard;
  }

  /**
   * Delegates with the default component; with attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentQuickCashLoanV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply a component; the layout id stays fixed to fragment_quick_cash_loan_v1.
   */
  @NonNull
  @Deprecated
  public static FragmentQuickCashLoanV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickCashLoanV1Binding>inflateInternal(inflater, R.layout.fragment_quick_cash_loan_v1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params.
   */
  @NonNull
  public static FragmentQuickCashLoanV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickCashLoanV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new tree is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<FragmentQuickCashLoanV1Binding>inflateInternal(inflater, R.layout.fragment_quick_cash_loan_v1, null, false, component);
  }

  /**
   * The view must be the root of a fragment_quick_cash_loan_v1 layout, since that layout id drives
   * the lookup.
   */
  public static FragmentQuickCashLoanV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickCashLoanV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for this layout id returns this type; a view from another layout
    // would not give a FragmentQuickCashLoanV1Binding.
    return (FragmentQuickCashLoanV1Binding)bind(component, view, R.layout.fragment_quick_cash_loan_v1);
  }
}
