/*
 * Gives typed access to the bottom-navigation layout: a LinearLayout container and a TabLayout,
 * both set once in the constructor from views a subclass resolves. The static inflate overloads
 * create the layout from R.layout.view_bottom_navigation, and the bind overloads wrap a view
 * already inflated from it. Each short overload fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin that takes an explicit component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;

public abstract class ViewBottomNavigationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llNavigationMenuContainer;

  @NonNull
  public final TabLayout tlNavigation;

  protected ViewBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNavigationMenuContainer, TabLayout tlNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNavigationMenuContainer = llNavigationMenuContainer;
    this.tlNavigation = tlNavigation;
  }

  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false it stays detached
    // and root only supplies layout parameters.
    return (ViewBottomNavigationBinding)ViewDataBinding.<ViewBottomNavigationBinding>inflateInternal(inflater, R.layout.view_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and the caller must add it to a
    // hierarchy.
    return (ViewBottomNavigationBinding)ViewDataBinding.<ViewBottomNavigationBinding>inflateInternal(inflater, R.layout.view_bottom_navigation, null, false, component);
  }

  public static ViewBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build the binding for a view inflated elsewhere, then casts the
    // ViewDataBinding result to this type.
    return (ViewBottomNavigationBinding)bind(component, view, R.layout.view_bottom_navigation);
  }
}
