/*
 * Declares the view holder for the fragment_credit_installment_limit_zero layout: thirteen final
 * view fields, including a LottieAnimationView, each set once by the protected constructor. Static
 * factories either inflate that layout or bind an existing view. Every factory ends in one of the
 * two overloads that take a component, and those call into ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;

public abstract class FragmentCreditInstallmentLimitZeroBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backLay;

  @NonNull
  public final ConstraintLayout frameLay;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * Holds only the reference to the Lottie animation view; nothing in this class starts or
   * configures the animation.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvToolbarSubtitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatImageView viewBg;

  /**
   * Parameters are listed alphabetically by field name, and a subclass must pass its views in
   * exactly this order. Swapping two arguments of the same type would still compile but would wire
   * the wrong view.
   */
  protected FragmentCreditInstallmentLimitZeroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backLay, ConstraintLayout frameLay,
      AppCompatImageView ivBack, AppCompatImageView ivInfo, LottieAnimationView lottieView,
      TextView textView9, Toolbar toolbar, TextView tvHeader, TextView tvLimit,
      AppCompatTextView tvMessage, AppCompatTextView tvToolbarSubtitle,
      AppCompatTextView tvToolbarTitle, AppCompatImageView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLay = backLay;
    this.frameLay = frameLay;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.lottieView = lottieView;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.tvHeader = tvHeader;
    this.tvLimit = tvLimit;
    this.tvMessage = tvMessage;
    this.tvToolbarSubtitle = tvToolbarSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static FragmentCreditInstallmentLimitZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditInstallmentLimitZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as its parent, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentCreditInstallmentLimitZeroBinding>inflateInternal(inflater, R.layout.fragment_credit_installment_limit_zero, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditInstallmentLimitZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditInstallmentLimitZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left detached for the caller to place.
    return ViewDataBinding.<FragmentCreditInstallmentLimitZeroBinding>inflateInternal(inflater, R.layout.fragment_credit_installment_limit_zero, null, false, component);
  }

  public static FragmentCreditInstallmentLimitZeroBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditInstallmentLimitZeroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the result is cast to
    // this type.
    return (FragmentCreditInstallmentLimitZeroBinding)bind(component, view, R.layout.fragment_credit_installment_limit_zero);
  }
}
