/*
 * Declares the deposit-termination screen's binding type with final references to thirteen views,
 * among them a one-time-code input and a selected-card view. The constructor only stores
 * references that arrive already cast. The inflate and bind statics resolve the
 * fragment_deposit_termination layout through ViewDataBinding helpers. The overloads without a
 * component delegate with DataBindingUtil's default component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.apcore.components.OtpViewTall;
import ua.com.welnolor.core.modules.views.SelectedCardView;

public abstract class FragmentDepositTerminationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final View collapsingBar;

  @NonNull
  public final CardView cvOtpContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTitleIcon;

  @NonNull
  public final TextView otpText;

  @NonNull
  public final OtpViewTall otpView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDepositName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final SelectedCardView viewCard;

  protected FragmentDepositTerminationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNext, View collapsingBar, CardView cvOtpContainer,
      AppCompatImageView ivBack, AppCompatImageView ivTitleIcon, TextView otpText,
      OtpViewTall otpView, NestedScrollView scrollView, AppCompatTextView tvAmount,
      AppCompatTextView tvDepositName, TextView tvMessage, AppCompatTextView tvTitle,
      SelectedCardView viewCard) {
    // The local field count is passed on so the base class can size its listener table; the
    // concrete subclass passes zero here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.collapsingBar = collapsingBar;
    this.cvOtpContainer = cvOtpContainer;
    this.ivBack = ivBack;
    this.ivTitleIcon = ivTitleIcon;
    this.otpText = otpText;
    this.otpView = otpView;
    this.scrollView = scrollView;
    this.tvAmount = tvAmount;
    this.tvDepositName = tvDepositName;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewCard = viewCard;
  }

  @NonNull
  public static FragmentDepositTerminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so all inflation passes through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositTerminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<FragmentDepositTerminationBinding>inflateInternal(inflater, R.layout.fragment_deposit_termination, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositTerminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositTerminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller places the root view itself.
    return ViewDataBinding.<FragmentDepositTerminationBinding>inflateInternal(inflater, R.layout.fragment_deposit_termination, null, false, component);
  }

  public static FragmentDepositTerminationBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositTerminationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_deposit_termination.
    return (FragmentDepositTerminationBinding)bind(component, view, R.layout.fragment_deposit_termination);
  }
}
