/*
 * Holds final references to four views of the dialog_onboarding layout (an AppCompatTextView, a
 * FrameLayout, an AppCompatImageView and a TextView) and offers static factories that either
 * inflate that layout or attach to a view that is already inflated. Each factory without a
 * component argument looks up DataBindingUtil.getDefaultComponent() and forwards to its
 * component-taking twin. That twin calls ViewDataBinding, so both routes end at the same library
 * calls. The fields are set once in the constructor and never reassigned, so callers can read them
 * as soon as a factory returns.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class DialogOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final FrameLayout flOnboardingContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvDecline;

  /**
   * Subclasses pass in the views they found in the inflated layout. ViewDataBinding uses
   * _localFieldCount to size its table of observed fields.
   */
  protected DialogOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAccept, FrameLayout flOnboardingContainer, AppCompatImageView ivClose,
      TextView tvDecline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.flOnboardingContainer = flOnboardingContainer;
    this.ivClose = ivClose;
    this.tvDecline = tvDecline;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters for the new
   * view; with attachToRoot true, the view is also added to root.
   */
  @NonNull
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_onboarding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is attached nowhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_onboarding, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_onboarding layout; the library result is cast
   * to this type.
   */
  public static DialogOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOnboardingBinding)bind(component, view, R.layout.dialog_onboarding);
  }
}
