/*
 * Holds typed references to the map screen of the marketplace: a coordinator root, two frame
 * layouts and the binding of an included buttons layout. The inflate overloads create the tree
 * from R.layout.fragment_marketplace_map, and the bind overloads wrap a tree that already exists.
 * Both go through ViewDataBinding, which builds the concrete subclass that fills the fields.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class FragmentMarketplaceMapBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final FrameLayout flTouchHandler;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * A binding object rather than a view; the button views are reached through it, and it is bound
   * and invalidated along with this binding.
   */
  @NonNull
  public final ViewMapButtonsNewBinding viewMapButtons;

  /**
   * Receives the located views and the child binding once; the final fields keep them fixed for
   * the life of the binding.
   */
  protected FragmentMarketplaceMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout clContainer, FrameLayout flTouchHandler,
      FrameLayout mapContainer, ViewMapButtonsNewBinding viewMapButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.flTouchHandler = flTouchHandler;
    this.mapContainer = mapContainer;
    this.viewMapButtons = viewMapButtons;
  }

  @NonNull
  public static FragmentMarketplaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the tree comes back
    // unattached; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketplaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketplaceMapBinding>inflateInternal(inflater, R.layout.fragment_marketplace_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketplaceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketplaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is neither attached nor given layout parameters by a parent.
    return ViewDataBinding.<FragmentMarketplaceMapBinding>inflateInternal(inflater, R.layout.fragment_marketplace_map, null, false, component);
  }

  public static FragmentMarketplaceMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketplaceMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of fragment_marketplace_map, the layout id bind looks
    // up.
    return (FragmentMarketplaceMapBinding)bind(component, view, R.layout.fragment_marketplace_map);
  }
}
