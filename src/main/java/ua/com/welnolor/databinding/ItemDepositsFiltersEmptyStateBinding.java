/*
 * Wraps the R.layout.item_deposits_filters_empty_state layout and exposes its single text view,
 * tvText, as a final field. The static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). They then call the deprecated overloads, which pass the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and return the result as
 * this type.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemDepositsFiltersEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Only a subclass calls this, supplying the text view it found in the inflated tree. The field
   * is assigned once and never changes.
   */
  protected ItemDepositsFiltersEmptyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ItemDepositsFiltersEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters whether or not attachToParent adds the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositsFiltersEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDepositsFiltersEmptyStateBinding>inflateInternal(inflater, R.layout.item_deposits_filters_empty_state, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDepositsFiltersEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositsFiltersEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached.
    return ViewDataBinding.<ItemDepositsFiltersEmptyStateBinding>inflateInternal(inflater, R.layout.item_deposits_filters_empty_state, null, false, component);
  }

  @NonNull
  public static ItemDepositsFiltersEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositsFiltersEmptyStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result, so view must be a root inflated from this layout.
    return (ItemDepositsFiltersEmptyStateBinding)bind(component, view, R.layout.item_deposits_filters_empty_state);
  }
}
