/*
 * Declares typed references for the views of the fragment_hidden_credit_part_payment layout and
 * the static entry points that inflate or bind it. The overloads without a component take
 * DataBindingUtil's default component and delegate to deprecated overloads. Those pass
 * R.layout.fragment_hidden_credit_part_payment to ViewDataBinding. A subclass locates the views
 * and hands them to the protected constructor in parameter order. viewHeader is a nested binding
 * rather than a view.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;
import ua.com.welnolor.apcore.components.OtpView2;
import ua.com.welnolor.core.modules.main.credits.widget.CreditTermSelectorView;

/**
 * Several field names do not follow their types. For instance, tvCancel holds a MaterialCardView
 * and btnAccept an AppCompatTextView. Check the declared type before calling text or card methods.
 */
public abstract class FragmentHiddenCreditPartPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final ConstraintLayout clCardToExpand;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvNotEnoughCash;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final AppCompatImageView ivCardIcon;

  @NonNull
  public final ImageView ivChooseCard;

  @NonNull
  public final LinearLayout llOtpContainer;

  @NonNull
  public final ConstraintLayout nextButtonContainer;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextView otpText;

  @NonNull
  public final OtpView2 otpView;

  @NonNull
  public final CreditTermSelectorView termsLay;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final MaterialCardView tvCancel;

  @NonNull
  public final AppCompatTextView tvCardBalance;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvDescriptionBody;

  @NonNull
  public final TextView tvEveryMonthPayment;

  @NonNull
  public final TextView tvEveryMonthPaymentComiss;

  @NonNull
  public final TextView tvEveryMonthPaymentHeader;

  @NonNull
  public final TextView tvNotEnoughCashBody;

  @NonNull
  public final TextView tvNotEnoughCashHeader;

  @NonNull
  public final TextView tvNotEnoughCashSubBody;

  @NonNull
  public final TextView tvNotEnoughCashSum;

  @NonNull
  public final AppCompatTextView tvTitleConfirm;

  @NonNull
  public final AppCompatTextView tvTitleConfirmCash;

  /**
   * Holds a ViewHiddenCreditPartPaymentHeaderBinding, not a view, so the header's own views are
   * reached through that object's fields.
   */
  @NonNull
  public final ViewHiddenCreditPartPaymentHeaderBinding viewHeader;

  /**
   * A ViewSwitcher holds at most two children and shows one of them at a time.
   */
  @NonNull
  public final ViewSwitcher viewSwitcherContainer;

  /**
   * Views are matched by position, and many neighbouring parameters share a type. glEnd and
   * glStart are both Guideline, and the nine parameters from tvDecline to tvNotEnoughCashSum are
   * all TextView. Reordering either group still compiles but binds the wrong views.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentHiddenCreditPartPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnAccept, ConstraintLayout clCardToExpand,
      ConstraintLayout clContainer, CardView cvNotEnoughCash, Guideline glEnd, Guideline glStart,
      AppCompatImageView ivCardIcon, ImageView ivChooseCard, LinearLayout llOtpContainer,
      ConstraintLayout nextButtonContainer, NestedScrollView nsvContainer, TextView otpText,
      OtpView2 otpView, CreditTermSelectorView termsLay, TextView tvBody, MaterialCardView tvCancel,
      AppCompatTextView tvCardBalance, AppCompatTextView tvCardName, AppCompatTextView tvCardNumber,
      TextView tvDecline, TextView tvDescriptionBody, TextView tvEveryMonthPayment,
      TextView tvEveryMonthPaymentComiss, TextView tvEveryMonthPaymentHeader,
      TextView tvNotEnoughCashBody, TextView tvNotEnoughCashHeader, TextView tvNotEnoughCashSubBody,
      TextView tvNotEnoughCashSum, AppCompatTextView tvTitleConfirm,
      AppCompatTextView tvTitleConfirmCash, ViewHiddenCreditPartPaymentHeaderBinding viewHeader,
      ViewSwitcher viewSwitcherContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.clCardToExpand = clCardToExpand;
    this.clContainer = clContainer;
    this.cvNotEnoughCash = cvNotEnoughCash;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivCardIcon = ivCardIcon;
    this.ivChooseCard = ivChooseCard;
    this.llOtpContainer = llOtpContainer;
    this.nextButtonContainer = nextButtonContainer;
    this.nsvContainer = nsvContainer;
    this.otpText = otpText;
    this.otpView = otpView;
    this.termsLay = termsLay;
    this.tvBody = tvBody;
    this.tvCancel = tvCancel;
    this.tvCardBalance = tvCardBalance;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvDecline = tvDecline;
    this.tvDescriptionBody = tvDescriptionBody;
    this.tvEveryMonthPayment = tvEveryMonthPayment;
    this.tvEveryMonthPaymentComiss = tvEveryMonthPaymentComiss;
    this.tvEveryMonthPaymentHeader = tvEveryMonthPaymentHeader;
    this.tvNotEnoughCashBody = tvNotEnoughCashBody;
    this.tvNotEnoughCashHeader = tvNotEnoughCashHeader;
    this.tvNotEnoughCashSubBody = tvNotEnoughCashSubBody;
    this.tvNotEnoughCashSum = tvNotEnoughCashSum;
    this.tvTitleConfirm = tvTitleConfirm;
    this.tvTitleConfirmCash = tvTitleConfirmCash;
    // The nested binding is stored as given; this constructor does not inflate, attach or rebind
    // it.
    this.viewHeader = viewHeader;
    this.viewSwitcherContainer = viewSwitcherContainer;
  }

  @NonNull
  public static FragmentHiddenCreditPartPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the call resolves to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentHiddenCreditPartPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for it. The type argument fixes the result type without a
    // cast.
    return ViewDataBinding.<FragmentHiddenCreditPartPaymentBinding>inflateInternal(inflater, R.layout.fragment_hidden_credit_part_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHiddenCreditPartPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentHiddenCreditPartPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached and gets no
    // parent layout parameters. The caller must add it to a container.
    return ViewDataBinding.<FragmentHiddenCreditPartPaymentBinding>inflateInternal(inflater, R.layout.fragment_hidden_credit_part_payment, null, false, component);
  }

  public static FragmentHiddenCreditPartPaymentBinding bind(@NonNull View view) {
    // Same default-component delegation as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentHiddenCreditPartPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for view, and the result is cast
    // down to this type.
    return (FragmentHiddenCreditPartPaymentBinding)bind(component, view, R.layout.fragment_hidden_credit_part_payment);
  }
}
