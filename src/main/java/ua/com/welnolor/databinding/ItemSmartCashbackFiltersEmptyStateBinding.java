/*
 * Provides factories for the item_smart_cashback_filters_empty_state layout binding, which exposes
 * no view fields, so callers reach its views only through getRoot(). Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The ones without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * concrete subclass is chosen by those library calls, not here.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemSmartCashbackFiltersEmptyStateBinding extends ViewDataBinding {
  protected ItemSmartCashbackFiltersEmptyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the component, root and local field count reach the base class, since this layout names
    // no views for callers.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSmartCashbackFiltersEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so the default component is resolved in one chain.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartCashbackFiltersEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmartCashbackFiltersEmptyStateBinding>inflateInternal(inflater, R.layout.item_smart_cashback_filters_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmartCashbackFiltersEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartCashbackFiltersEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose layout params are set by
    // whoever adds it.
    return ViewDataBinding.<ItemSmartCashbackFiltersEmptyStateBinding>inflateInternal(inflater, R.layout.item_smart_cashback_filters_empty_state, null, false, component);
  }

  public static ItemSmartCashbackFiltersEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartCashbackFiltersEmptyStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view's layout maps to this binding type.
    return (ItemSmartCashbackFiltersEmptyStateBinding)bind(component, view, R.layout.item_smart_cashback_filters_empty_state);
  }
}
