/*
 * Holds typed references to the views of the fragment_quick_cash_to_card layout and offers static
 * factories to inflate that layout or wrap an inflated copy. The layout includes an AppBarLayout
 * with a CollapsingToolbarLayout, several ConstraintLayout and LinearLayoutCompat containers, a
 * constraint Group, many text and image views, and the app's own ToolbarView and SelectedCardView.
 * Every factory reaches ViewDataBinding with the same layout ID, and the constructor fills the
 * final fields once, so each binding keeps the same view objects. No variables are declared, so
 * screens set text and visibility on these fields directly.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.divider.MaterialDivider;

import ua.com.welnolor.R;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.views.motion.ToolbarView;

/**
 * Abstract, so code can hold this type while the concrete binding supplies the view lookups.
 */
public abstract class FragmentQuickCashToCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountLoanTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout autoPayContainer;

  @NonNull
  public final ConstraintLayout clContainerInfoYellowCard;

  @NonNull
  public final ConstraintLayout clCredit;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final LinearLayout earlyLay;

  @NonNull
  public final TextView earlyTv;

  /**
   * A ConstraintLayout Group: changing its visibility changes every view it references. As a
   * result, a visibility set directly on one of those views can be overridden by the group.
   */
  @NonNull
  public final Group groupTopup;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivOkIcon;

  @NonNull
  public final AppCompatImageView ivOkIcon1;

  @NonNull
  public final AppCompatImageView ivOkIcon2;

  @NonNull
  public final LinearLayoutCompat llCreditClosed;

  @NonNull
  public final LinearLayoutCompat llTermClosed;

  /**
   * The layout's root view. The concrete binding fills it from array slot 0, so it is the same
   * ConstraintLayout passed in as the root.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView monthlyTVOmision;

  @NonNull
  public final TextView monthlyTv;

  @NonNull
  public final TextView mothPayClosedValue;

  @NonNull
  public final TextView mothPayValue;

  @NonNull
  public final TextView mothPayValueOmision;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final ConstraintLayout nextButtonContainer;

  @NonNull
  public final TextView payMouthTerm;

  @NonNull
  public final TextView summCredit;

  @NonNull
  public final TextView termTv;

  /**
   * Typed as the app's own ToolbarView, so its methods can be called without a cast.
   */
  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvCashCard;

  @NonNull
  public final TextView tvCondition1;

  @NonNull
  public final TextView tvCondition2;

  @NonNull
  public final TextView tvCondition3;

  @NonNull
  public final TextView tvCreditClosed;

  @NonNull
  public final AppCompatTextView tvCreditDebtLabel;

  @NonNull
  public final TextView tvCreditValueClosed;

  @NonNull
  public final TextView tvGetSum;

  @NonNull
  public final TextView tvInfoYellowCard;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final TextView tvTermClosed;

  @NonNull
  public final TextView tvTermValueClosed;

  @NonNull
  public final AppCompatTextView tvTitleConfirm;

  /**
   * Typed as SelectedCardView, so its methods can be called without a cast.
   */
  @NonNull
  public final SelectedCardView viewFromCard;

  /**
   * Takes 44 views in field order, not in slot order, and the concrete binding must pass them in
   * exactly this sequence. Many parameters share a type (TextView, ConstraintLayout,
   * AppCompatImageView), so a swapped argument would still compile but store the wrong view in a
   * field.
   */
  protected FragmentQuickCashToCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountLoanTv, AppBarLayout appBarLayout,
      ConstraintLayout autoPayContainer, ConstraintLayout clContainerInfoYellowCard,
      ConstraintLayout clCredit, CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout constraintLayout2, MaterialDivider divider, LinearLayout earlyLay,
      TextView earlyTv, Group groupTopup, AppCompatImageView ivBack, AppCompatImageView ivInfo,
      AppCompatImageView ivOkIcon, AppCompatImageView ivOkIcon1, AppCompatImageView ivOkIcon2,
      LinearLayoutCompat llCreditClosed, LinearLayoutCompat llTermClosed,
      ConstraintLayout mainContent, TextView monthlyTVOmision, TextView monthlyTv,
      TextView mothPayClosedValue, TextView mothPayValue, TextView mothPayValueOmision,
      AppCompatTextView nextButton, ConstraintLayout nextButtonContainer, TextView payMouthTerm,
      TextView summCredit, TextView termTv, ToolbarView toolbarView,
      AppCompatTextView tvCashCard, TextView tvCondition1, TextView tvCondition2,
      TextView tvCondition3, TextView tvCreditClosed, AppCompatTextView tvCreditDebtLabel,
      TextView tvCreditValueClosed, TextView tvGetSum, TextView tvInfoYellowCard,
      AppCompatTextView tvLabel, TextView tvTermClosed, TextView tvTermValueClosed,
      AppCompatTextView tvTitleConfirm, SelectedCardView viewFromCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLoanTv = amountLoanTv;
    this.appBarLayout = appBarLayout;
    this.autoPayContainer = autoPayContainer;
    this.clContainerInfoYellowCard = clContainerInfoYellowCard;
    this.clCredit = clCredit;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintLayout2 = constraintLayout2;
    this.divider = divider;
    this.earlyLay = earlyLay;
    this.earlyTv = earlyTv;
    this.groupTopup = groupTopup;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivOkIcon = ivOkIcon;
    this.ivOkIcon1 = ivOkIcon1;
    this.ivOkIcon2 = ivOkIcon2;
    this.llCreditClosed = llCreditClosed;
    this.llTermClosed = llTermClosed;
    this.mainContent = mainContent;
    this.monthlyTVOmision = monthlyTVOmision;
    this.monthlyTv = monthlyTv;
    this.mothPayClosedValue = mothPayClosedValue;
    this.mothPayValue = mothPayValue;
    this.mothPayValueOmision = mothPayValueOmision;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.payMouthTerm = payMouthTerm;
    this.summCredit = summCredit;
    this.termTv = termTv;
    this.toolbarView = toolbarView;
    this.tvCashCard = tvCashCard;
    this.tvCondition1 = tvCondition1;
    this.tvCondition2 = tvCondition2;
    this.tvCondition3 = tvCondition3;
    this.tvCreditClosed = tvCreditClosed;
    this.tvCreditDebtLabel = tvCreditDebtLabel;
    this.tvCreditValueClosed = tvCreditValueClosed;
    this.tvGetSum = tvGetSum;
    this.tvInfoYellowCard = tvInfoYellowCard;
    this.tvLabel = tvLabel;
    this.tvTermClosed = tvTermClosed;
    this.tvTermValueClosed = tvTermValueClosed;
    this.tvTitleConfirm = tvTitleConfirm;
    this.viewFromCard = viewFromCard;
  }

  /**
   * Default-component overload. With attachToRoot true, the inflated root is added to the given
   * parent, and the returned binding still refers to that root.
   */
  @NonNull
  public static FragmentQuickCashToCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller pick the DataBindingComponent; the overload above
   * delegates here with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentQuickCashToCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickCashToCardBinding>inflateInternal(inflater, R.layout.fragment_quick_cash_to_card, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller gets a root view that is not
   * attached to any parent.
   */
  @NonNull
  public static FragmentQuickCashToCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated parentless variant with a caller-chosen component; the overload above delegates
   * here.
   */
  @Deprecated
  @NonNull
  public static FragmentQuickCashToCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickCashToCardBinding>inflateInternal(inflater, R.layout.fragment_quick_cash_to_card, null, false, component);
  }

  /**
   * Wraps the root of an already-inflated fragment_quick_cash_to_card layout instead of inflating
   * it again.
   */
  @NonNull
  public static FragmentQuickCashToCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic result of ViewDataBinding.bind to this layout's binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentQuickCashToCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQuickCashToCardBinding)bind(component, view, R.layout.fragment_quick_cash_to_card);
  }
}
