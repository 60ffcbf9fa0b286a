/*
 * Holds the two views of the fragment_tariff_details layout, a ToolbarView and a FrameLayout, and
 * provides static ways to create or attach the binding. Each non-deprecated factory forwards the
 * library's default component to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_tariff_details,
 * so a subclass instance for that layout comes back cast to this type.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentTariffDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final FrameLayout wvTariff;

  /**
   * Stores the views a subclass has already located and cast. _localFieldCount goes straight to
   * ViewDataBinding to size its table of observed fields.
   */
  protected FragmentTariffDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarView toolbarView, FrameLayout wvTariff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarView = toolbarView;
    this.wvTariff = wvTariff;
  }

  @NonNull
  public static FragmentTariffDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTariffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view. The view joins root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTariffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads end here or in the two-argument variant below, always with
    // R.layout.fragment_tariff_details.
    return ViewDataBinding.<FragmentTariffDetailsBinding>inflateInternal(inflater, R.layout.fragment_tariff_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTariffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTariffDetailsBinding>inflateInternal(inflater, R.layout.fragment_tariff_details, null, false, component);
  }

  public static FragmentTariffDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTariffDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one. The cast assumes the library
    // resolves this layout ID to a subclass of this type.
    return (FragmentTariffDetailsBinding)bind(component, view, R.layout.fragment_tariff_details);
  }
}
