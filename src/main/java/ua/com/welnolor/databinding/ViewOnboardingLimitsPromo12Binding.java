package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ViewOnboardingLimitsPromo12Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCashback;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFastCashLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFastCashSubLabel;

  protected ViewOnboardingLimitsPromo12Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline,
      AppCompatImageView ivCashback,
      androidx.appcompat.widget.AppCompatTextView tvFastCashLabel,
      androidx.appcompat.widget.AppCompatTextView tvFastCashSubLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivCashback = ivCashback;
    this.tvFastCashLabel = tvFastCashLabel;
    this.tvFastCashSubLabel = tvFastCashSubLabel;
  }

  @NonNull
  public static ViewOnboardingLimitsPromo12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_onboarding_limits_promo_12, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewOnboardingLimitsPromo12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOnboardingLimitsPromo12Binding>inflateInternal(inflater, R.layout.view_onboarding_limits_promo_12, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnboardingLimitsPromo12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_onboarding_limits_promo_12, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewOnboardingLimitsPromo12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOnboardingLimitsPromo12Binding>inflateInternal(inflater, R.layout.view_onboarding_limits_promo_12, null, false, component);
  }

  public static ViewOnboardingLimitsPromo12Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewOnboardingLimitsPromo12Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOnboardingLimitsPromo12Binding)bind(component, view, R.layout.view_onboarding_limits_promo_12);
  }
}
