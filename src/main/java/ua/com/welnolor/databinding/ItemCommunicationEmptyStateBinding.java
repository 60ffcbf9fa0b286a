/*
 * Gives typed access to the single text view of the item_communication_empty_state layout, either
 * by inflating that layout or by wrapping a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or the base bind call with that same layout id. The overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated forms.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Abstract, so callers get instances from the static inflate and bind factories rather than from
 * this constructor.
 */
public abstract class ItemCommunicationEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmptyState;

  /**
   * The root and the text view arrive already resolved from the layout. The local field count goes
   * straight to ViewDataBinding, and the view is stored once in a final field.
   */
  protected ItemCommunicationEmptyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyState = tvEmptyState;
  }

  @NonNull
  public static ItemCommunicationEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, while false uses
    // root only for layout parameters. A null root leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCommunicationEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunicationEmptyStateBinding>inflateInternal(inflater, R.layout.item_communication_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunicationEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) becomes inflate(inflater, defaultComponent), which calls
    // inflateInternal with a null root and attachToRoot false, so the returned view has no parent
    // yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCommunicationEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunicationEmptyStateBinding>inflateInternal(inflater, R.layout.item_communication_empty_state, null, false, component);
  }

  public static ItemCommunicationEmptyStateBinding bind(@NonNull View view) {
    // The view must be the root of an item_communication_empty_state layout, because the layout id
    // handed to the base bind call is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCommunicationEmptyStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommunicationEmptyStateBinding)bind(component, view, R.layout.item_communication_empty_state);
  }
}
