/*
 * Binds the item_dgo_new layout, exposing its single text view as tvItemValue through the
 * data-binding library. The inflate overloads create the view tree, the bind overloads wrap one
 * that already exists, and the overloads without a component argument fill in DataBindingUtil's
 * default component before forwarding to the deprecated ones.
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

public abstract class ItemDgoNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemValue;

  protected ItemDgoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemValue) {
    // The base class sizes its observed-field table from _localFieldCount before tvItemValue is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemValue = tvItemValue;
  }

  @NonNull
  public static ItemDgoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDgoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null because the view is added to it; otherwise
    // root only shapes the layout parameters.
    return ViewDataBinding.<ItemDgoNewBinding>inflateInternal(inflater, R.layout.item_dgo_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDgoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDgoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it stays detached.
    return ViewDataBinding.<ItemDgoNewBinding>inflateInternal(inflater, R.layout.item_dgo_new, null, false, component);
  }

  public static ItemDgoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDgoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast restores this binding type.
    return (ItemDgoNewBinding)bind(component, view, R.layout.item_dgo_new);
  }
}
