package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Binding for R.layout.fragment_card_order_selfie_onboarding. Its only view with an id is a
 * ComposeView, and this class binds nothing into it.
 */
public abstract class FragmentCardOrderSelfieOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView compose;

  /**
   * The single compose view is stored once and stays fixed for the binding's lifetime.
   */
  protected FragmentCardOrderSelfieOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView compose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compose = compose;
  }

  @NonNull
  public static FragmentCardOrderSelfieOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent. Use this overload when the view should go
    // into a known parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view the binding is attached to.
   * @param attachToRoot whether the root should be attached to the layout.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderSelfieOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False only borrows root's layout params,
    // and root may be null.
    return ViewDataBinding.<FragmentCardOrderSelfieOnboardingBinding>inflateInternal(inflater, R.layout.fragment_card_order_selfie_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardOrderSelfieOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderSelfieOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from the layout's root element are not applied.
    return ViewDataBinding.<FragmentCardOrderSelfieOnboardingBinding>inflateInternal(inflater, R.layout.fragment_card_order_selfie_onboarding, null, false, component);
  }

  @NonNull
  public static FragmentCardOrderSelfieOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param view The root view of the inflated binding layout. Use {@link #getRoot()} to access it
   *             later.
   * @param component The DataBindingComponent or null.
   * @return The bound binding.
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentCardOrderSelfieOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind works only on a view inflated from fragment_card_order_selfie_onboarding. Another
    // layout's view is not accepted.
    return (FragmentCardOrderSelfieOnboardingBinding)bind(component, view, R.layout.fragment_card_order_selfie_onboarding);
  }
}
