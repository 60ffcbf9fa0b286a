/*
 * Declares the data-binding type for the item_error_view_new layout, which exposes one TextView,
 * tvDescriptionError. The inflate overloads all go to ViewDataBinding.inflateInternal with this
 * layout id, and they use DataBindingUtil's default component when none is passed. The bind
 * overloads get the library's binding for an existing view by the same id and cast it to this
 * type. The single field is final and is set by the protected constructor that a concrete subclass
 * calls.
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

@SuppressWarnings("unchecked")
public abstract class ItemErrorViewNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescriptionError;

  protected ItemErrorViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescriptionError) {
    // The field count is passed to ViewDataBinding unchanged, and the TextView is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescriptionError = tvDescriptionError;
  }

  @NonNull
  public static ItemErrorViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so attachment is left to the library.
    return ViewDataBinding.<ItemErrorViewNewBinding>inflateInternal(inflater, R.layout.item_error_view_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemErrorViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the root's layout_* attributes are not applied and the view is not
    // attached.
    return ViewDataBinding.<ItemErrorViewNewBinding>inflateInternal(inflater, R.layout.item_error_view_new, null, false, component);
  }

  public static ItemErrorViewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemErrorViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_error_view_new hierarchy.
    return (ItemErrorViewNewBinding)bind(component, view, R.layout.item_error_view_new);
  }
}
