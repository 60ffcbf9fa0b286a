/*
 * Exposes the two image views and the ConstraintLayout of the r2p_item layout as typed fields and
 * creates the binding either by inflating that layout or by wrapping an already inflated root. The
 * short inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and delegate.
 * Every path therefore ends in inflateInternal or the base bind with R.layout.r2p_item.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class R2pItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ConstraintLayout r2pLayout;

  protected R2pItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView14, ImageView imageView15, ConstraintLayout r2pLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.r2pLayout = r2pLayout;
  }

  @NonNull
  public static R2pItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is null, attachToRoot has nothing to attach to and the view comes back without a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static R2pItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<R2pItemBinding>inflateInternal(inflater, R.layout.r2p_item, root, attachToRoot, component);
  }

  @NonNull
  public static R2pItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static R2pItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller must put getRoot() into a container.
    return ViewDataBinding.<R2pItemBinding>inflateInternal(inflater, R.layout.r2p_item, null, false, component);
  }

  public static R2pItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static R2pItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated r2p_item layout for this cast to hold.
    return (R2pItemBinding)bind(component, view, R.layout.r2p_item);
  }
}
