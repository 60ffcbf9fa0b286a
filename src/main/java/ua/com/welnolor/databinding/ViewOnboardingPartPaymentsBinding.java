/*
 * Declares the binding type for view_onboarding_part_payments, with a guideline, an image view and
 * two text views as final fields fixed by the constructor. The static inflate overloads inflate
 * the layout through ViewDataBinding.inflateInternal, and bind wraps an existing view. In both
 * cases the variant without a component obtains DataBindingUtil.getDefaultComponent and hands off
 * to the deprecated variant that takes one. The field set matches ViewOnboardingNewLimitsBinding,
 * but the layout id is different.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ViewOnboardingPartPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCashback;

  @NonNull
  public final AppCompatTextView tvFastCashLabel;

  @NonNull
  public final AppCompatTextView tvFastCashSubLabel;

  /**
   * Called by concrete subclasses with views taken from the inflated tree. ViewDataBinding uses
   * _localFieldCount to size its table of observed fields.
   */
  protected ViewOnboardingPartPaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, AppCompatImageView ivCashback,
      AppCompatTextView tvFastCashLabel, AppCompatTextView tvFastCashSubLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivCashback = ivCashback;
    this.tvFastCashLabel = tvFastCashLabel;
    this.tvFastCashSubLabel = tvFastCashSubLabel;
  }

  @NonNull
  public static ViewOnboardingPartPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the view joins root. Otherwise root, if any,
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOnboardingPartPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here. R.layout.view_onboarding_part_payments is what the library uses
    // to pick the concrete binding.
    return ViewDataBinding.<ViewOnboardingPartPaymentsBinding>inflateInternal(inflater, R.layout.view_onboarding_part_payments, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnboardingPartPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view is neither attached nor given container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOnboardingPartPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOnboardingPartPaymentsBinding>inflateInternal(inflater, R.layout.view_onboarding_part_payments, null, false, component);
  }

  public static ViewOnboardingPartPaymentsBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere. It should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnboardingPartPaymentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from view_onboarding_part_payments.
    return (ViewOnboardingPartPaymentsBinding)bind(component, view, R.layout.view_onboarding_part_payments);
  }
}
