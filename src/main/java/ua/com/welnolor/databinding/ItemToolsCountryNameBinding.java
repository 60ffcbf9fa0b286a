/*
 * Provides a binding for item_tools_country_name, whose only exposed view is a plain TextView for
 * a country name. The inflate overloads produce a new view tree with its binding, and the bind
 * overloads wrap a tree that was already inflated. Overloads without a component argument use
 * DataBindingUtil's default component, so the behaviour is the same whichever entry point is used.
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

public abstract class ItemToolsCountryNameBinding extends ViewDataBinding {
  /**
   * Holds a framework TextView rather than the AppCompat variant, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView tvCountryName;

  /**
   * Takes only one view argument; the base class receives the binding component, the root and the
   * local field count.
   */
  protected ItemToolsCountryNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountryName = tvCountryName;
  }

  @NonNull
  public static ItemToolsCountryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemToolsCountryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only if attachToRoot is true.
    return ViewDataBinding.<ItemToolsCountryNameBinding>inflateInternal(inflater, R.layout.item_tools_country_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolsCountryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemToolsCountryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached.
    return ViewDataBinding.<ItemToolsCountryNameBinding>inflateInternal(inflater, R.layout.item_tools_country_name, null, false, component);
  }

  public static ItemToolsCountryNameBinding bind(@NonNull View view) {
    // Looks up the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemToolsCountryNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view tree inflated from item_tools_country_name.
    return (ItemToolsCountryNameBinding)bind(component, view, R.layout.item_tools_country_name);
  }
}
