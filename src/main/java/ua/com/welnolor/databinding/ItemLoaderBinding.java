/*
 * Binds the item_loader layout, whose single exposed view is a Lottie LottieAnimationView held in
 * loaderView. The inflate overloads inflate item_loader through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to an existing view through ViewDataBinding's bind. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ua.com.welnolor.R;

public abstract class ItemLoaderBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loaderView;

  protected ItemLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderView = loaderView;
  }

  @NonNull
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so any change to inflation belongs there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoaderBinding>inflateInternal(inflater, R.layout.item_loader, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, which leaves placement to the caller.
    return ViewDataBinding.<ItemLoaderBinding>inflateInternal(inflater, R.layout.item_loader, null, false, component);
  }

  public static ItemLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from item_loader; the layout id tells the library which binding
    // class to build.
    return (ItemLoaderBinding)bind(component, view, R.layout.item_loader);
  }
}
