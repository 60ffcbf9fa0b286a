/*
 * Gives typed references to the icon and text views of item_universal_icon_text, and static
 * factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default one, and every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemUniversalIconTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * The concrete binding supplies both views. The fields are final and keep the same views for the
   * binding's lifetime.
   */
  protected ItemUniversalIconTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemUniversalIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only provides layout params and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUniversalIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUniversalIconTextBinding>inflateInternal(inflater, R.layout.item_universal_icon_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUniversalIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUniversalIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no container layout params until it is added to
    // one.
    return ViewDataBinding.<ItemUniversalIconTextBinding>inflateInternal(inflater, R.layout.item_universal_icon_text, null, false, component);
  }

  public static ItemUniversalIconTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniversalIconTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to item_universal_icon_text. The cast narrows the general binding that
    // bind returns.
    return (ItemUniversalIconTextBinding)bind(component, view, R.layout.item_universal_icon_text);
  }
}
