/*
 * Binds item_how_to_use, exposing a header TextView and a position TextView. It creates that
 * binding by inflating the layout or by wrapping a view already inflated from it. The overloads
 * without a component take DataBindingUtil's default and delegate. Those with a component give
 * R.layout.item_how_to_use to ViewDataBinding, which returns the concrete subclass.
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

public abstract class ItemHowToUseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPosition;

  /**
   * tvHeader comes before tvPosition, and both are TextView, so swapping them would still compile
   * but show each text in the other view.
   */
  protected ItemHowToUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
    this.tvPosition = tvPosition;
  }

  /**
   * The parent provides layout params for the new view, and attachToRoot decides whether the view
   * is added right away.
   */
  @NonNull
  public static ItemHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHowToUseBinding>inflateInternal(inflater, R.layout.item_how_to_use, root, attachToRoot, component);
  }

  /**
   * Inflates unattached, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static ItemHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHowToUseBinding>inflateInternal(inflater, R.layout.item_how_to_use, null, false, component);
  }

  /**
   * Expects a view inflated from item_how_to_use.
   */
  public static ItemHowToUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemHowToUseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHowToUseBinding)bind(component, view, R.layout.item_how_to_use);
  }
}
