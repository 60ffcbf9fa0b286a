/*
 * Binds item_how_to_use_header, whose one exposed view is the TextView tvHowToUseHeader. It
 * creates that binding by inflating the layout or by wrapping an existing view from it. Short
 * overloads fill in DataBindingUtil's default component and delegate. The longer ones give
 * R.layout.item_how_to_use_header to ViewDataBinding, which returns the concrete subclass.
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

public abstract class ItemHowToUseHeaderBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so a reference taken from the binding stays valid while
   * the binding lives.
   */
  @NonNull
  public final TextView tvHowToUseHeader;

  protected ItemHowToUseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHowToUseHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHowToUseHeader = tvHowToUseHeader;
  }

  /**
   * With a parent, the new view gets that parent's layout params, and attachToRoot chooses whether
   * the view is added to it.
   */
  @NonNull
  public static ItemHowToUseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemHowToUseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHowToUseHeaderBinding>inflateInternal(inflater, R.layout.item_how_to_use_header, root, attachToRoot, component);
  }

  /**
   * No parent and not attached, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ItemHowToUseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemHowToUseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHowToUseHeaderBinding>inflateInternal(inflater, R.layout.item_how_to_use_header, null, false, component);
  }

  /**
   * Expects a view inflated from item_how_to_use_header.
   */
  public static ItemHowToUseHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemHowToUseHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHowToUseHeaderBinding)bind(component, view, R.layout.item_how_to_use_header);
  }
}
