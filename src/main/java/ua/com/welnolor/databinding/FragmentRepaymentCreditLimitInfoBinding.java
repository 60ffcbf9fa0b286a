/*
 * Gives typed access to the twenty views of the repayment credit limit info layout, and offers
 * static ways to inflate that layout or attach to a view already inflated from it. Each inflate
 * and bind overload either fills in the default binding component from DataBindingUtil or forwards
 * straight to ViewDataBinding, which creates the concrete binding object. The constructor only
 * stores the view references it is handed, so a subclass must find those views and pass them in
 * parameter order. Nothing here reads or changes view state.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ua.com.welnolor.R;

/**
 * Abstract, so inflation always yields a concrete subclass that supplies the views; every field is
 * final and is set exactly once in the constructor.
 */
public abstract class FragmentRepaymentCreditLimitInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView changeLimitBtn;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatTextView fullRepaymentAmount;

  @NonNull
  public final LinearLayout fullRepaymentAmountContainer;

  @NonNull
  public final AppCompatImageView fullRepaymentIcon;

  @NonNull
  public final AppCompatTextView fullRepaymentTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final AppCompatTextView minAmount;

  @NonNull
  public final LinearLayout minAmountContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvHeaderHide;

  @NonNull
  public final AppCompatTextView tvLimit;

  @NonNull
  public final AppCompatTextView tvLimitHide;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatImageView viewBg;

  /**
   * A ComposeView, so Compose content can be placed inside this view-based layout.
   */
  @NonNull
  public final ComposeView viewBottom;

  @NonNull
  public final FrameLayout webView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, and the
   * Impl subclass passes 0. The view arguments must come in this exact order, because each one is
   * assigned to the field of the same name.
   */
  protected FragmentRepaymentCreditLimitInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatTextView changeLimitBtn,
      CollapsingToolbarLayout collapsingToolbarLayout, AppCompatTextView fullRepaymentAmount,
      LinearLayout fullRepaymentAmountContainer, AppCompatImageView fullRepaymentIcon,
      AppCompatTextView fullRepaymentTitle, AppCompatImageView ivBack, LinearLayout llHeader,
      AppCompatTextView minAmount, LinearLayout minAmountContainer, NestedScrollView scrollView,
      Toolbar toolbar, AppCompatTextView tvHeaderHide, AppCompatTextView tvLimit,
      AppCompatTextView tvLimitHide, AppCompatTextView tvToolbarTitle, AppCompatImageView viewBg,
      ComposeView viewBottom, FrameLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.changeLimitBtn = changeLimitBtn;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fullRepaymentAmount = fullRepaymentAmount;
    this.fullRepaymentAmountContainer = fullRepaymentAmountContainer;
    this.fullRepaymentIcon = fullRepaymentIcon;
    this.fullRepaymentTitle = fullRepaymentTitle;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.minAmount = minAmount;
    this.minAmountContainer = minAmountContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvHeaderHide = tvHeaderHide;
    this.tvLimit = tvLimit;
    this.tvLimitHide = tvLimitHide;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.webView = webView;
  }

  /**
   * The usual entry point; it uses DataBindingUtil.getDefaultComponent(), which stays null unless
   * a component was registered with DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentRepaymentCreditLimitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_repayment_credit_limit_info through
   * ViewDataBinding.inflateInternal. When attachToRoot is false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentRepaymentCreditLimitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRepaymentCreditLimitInfoBinding>inflateInternal(inflater, R.layout.fragment_repayment_credit_limit_info, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent, for example when the caller attaches the view later.
   */
  @NonNull
  public static FragmentRepaymentCreditLimitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so no parent layout parameters are applied to the root view
   * and the view is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static FragmentRepaymentCreditLimitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRepaymentCreditLimitInfoBinding>inflateInternal(inflater, R.layout.fragment_repayment_credit_limit_info, null, false, component);
  }

  public static FragmentRepaymentCreditLimitInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepaymentCreditLimitInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for the layout id, so the cast narrows
    // it; the view must come from fragment_repayment_credit_limit_info for the cast to succeed.
    return (FragmentRepaymentCreditLimitInfoBinding)bind(component, view, R.layout.fragment_repayment_credit_limit_info);
  }
}
