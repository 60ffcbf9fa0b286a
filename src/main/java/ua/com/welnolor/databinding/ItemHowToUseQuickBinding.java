/*
 * Holds the ImageView and TextView of the item_how_to_use_quick layout in final fields, so callers
 * reach them without findViewById. The inflate overloads build a new view tree from the layout,
 * with or without a parent, while bind attaches to a tree that already exists. The component-free
 * overloads delegate with DataBindingUtil's default component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemHowToUseQuickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final TextView tvHeaderQuck;

  /**
   * Runs once per inflated or bound tree; the two views arrive already resolved and are only
   * stored.
   */
  protected ItemHowToUseQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView44, TextView tvHeaderQuck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView44 = imageView44;
    this.tvHeaderQuck = tvHeaderQuck;
  }

  /**
   * With a non-null root and attachToRoot false, the root supplies layout params but the returned
   * view is not yet added to it.
   */
  @NonNull
  public static ItemHowToUseQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHowToUseQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHowToUseQuickBinding>inflateInternal(inflater, R.layout.item_how_to_use_quick, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHowToUseQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHowToUseQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHowToUseQuickBinding>inflateInternal(inflater, R.layout.item_how_to_use_quick, null, false, component);
  }

  /**
   * Shortcut for the deprecated overload with the default component.
   */
  public static ItemHowToUseQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHowToUseQuickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHowToUseQuickBinding)bind(component, view, R.layout.item_how_to_use_quick);
  }
}
