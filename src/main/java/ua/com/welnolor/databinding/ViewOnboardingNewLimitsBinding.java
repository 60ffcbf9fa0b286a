/*
 * Declares the binding type for view_onboarding_new_limits, holding a guideline, an image view and
 * two text views as final fields set by the constructor. Callers get an instance from the inflate
 * overloads, which inflate the layout via ViewDataBinding.inflateInternal, or from bind, which
 * wraps a view that already exists. Overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads that accept one.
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

public abstract class ViewOnboardingNewLimitsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCashback;

  @NonNull
  public final AppCompatTextView tvFastCashLabel;

  @NonNull
  public final AppCompatTextView tvFastCashSubLabel;

  /**
   * Only concrete subclasses call this, passing views already located in the inflated tree. The
   * local field count goes to ViewDataBinding to size its observer table.
   */
  protected ViewOnboardingNewLimitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, AppCompatImageView ivCashback,
      AppCompatTextView tvFastCashLabel, AppCompatTextView tvFastCashSubLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivCashback = ivCashback;
    this.tvFastCashLabel = tvFastCashLabel;
    this.tvFastCashSubLabel = tvFastCashSubLabel;
  }

  @NonNull
  public static ViewOnboardingNewLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the view is added to root. Otherwise root, if
    // present, only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOnboardingNewLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The layout id is the one the library uses to select the
    // concrete binding class.
    return ViewDataBinding.<ViewOnboardingNewLimitsBinding>inflateInternal(inflater, R.layout.view_onboarding_new_limits, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnboardingNewLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOnboardingNewLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOnboardingNewLimitsBinding>inflateInternal(inflater, R.layout.view_onboarding_new_limits, null, false, component);
  }

  public static ViewOnboardingNewLimitsBinding bind(@NonNull View view) {
    // For a view inflated by other means. It should be the root of view_onboarding_new_limits.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnboardingNewLimitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout id.
    return (ViewOnboardingNewLimitsBinding)bind(component, view, R.layout.view_onboarding_new_limits);
  }
}
