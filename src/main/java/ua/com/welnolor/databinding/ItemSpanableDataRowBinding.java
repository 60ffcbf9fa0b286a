/*
 * Binds the item_spanable_data_row layout, exposing its title and value text views as final fields
 * set once in the protected constructor. Static factories inflate the layout or wrap an existing
 * view. Every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * id, and the library call picks the concrete subclass. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSpanableDataRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * The order is tvTitle then tvValue; both have the same type, so a subclass that swaps them
   * still compiles.
   */
  protected ItemSpanableDataRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemSpanableDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegation keeps the default component lookup in one overload chain.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpanableDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpanableDataRowBinding>inflateInternal(inflater, R.layout.item_spanable_data_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpanableDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpanableDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout params until it is added somewhere.
    return ViewDataBinding.<ItemSpanableDataRowBinding>inflateInternal(inflater, R.layout.item_spanable_data_row, null, false, component);
  }

  public static ItemSpanableDataRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpanableDataRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to this layout.
    return (ItemSpanableDataRowBinding)bind(component, view, R.layout.item_spanable_data_row);
  }
}
