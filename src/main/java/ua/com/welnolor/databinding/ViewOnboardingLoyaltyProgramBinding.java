/*
 * Declares the binding type for view_onboarding_loyalty_program. It exposes a content
 * ConstraintLayout, two image views and two text views as final fields, which the constructor
 * fills once. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads attach a binding to a view that is already inflated. The overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent and delegate to the deprecated ones
 * that take it, so both paths end in the same library call.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ViewOnboardingLoyaltyProgramBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivArrowTop;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A concrete subclass calls this with views it has already looked up. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ViewOnboardingLoyaltyProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, AppCompatImageView ivArrowTop,
      AppCompatImageView ivIcon, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivArrowTop = ivArrowTop;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewOnboardingLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules. When attachToRoot is true and root is non-null, the new view
    // is added to root. Otherwise root, if given, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOnboardingLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The layout id is the one the data binding library
    // uses to choose the concrete binding.
    return ViewDataBinding.<ViewOnboardingLoyaltyProgramBinding>inflateInternal(inflater, R.layout.view_onboarding_loyalty_program, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOnboardingLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOnboardingLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOnboardingLoyaltyProgramBinding>inflateInternal(inflater, R.layout.view_onboarding_loyalty_program, null, false, component);
  }

  public static ViewOnboardingLoyaltyProgramBinding bind(@NonNull View view) {
    // For a view inflated elsewhere. The view should be the root of
    // view_onboarding_loyalty_program.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnboardingLoyaltyProgramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type, so the view must come from the layout id passed
    // here.
    return (ViewOnboardingLoyaltyProgramBinding)bind(component, view, R.layout.view_onboarding_loyalty_program);
  }
}
