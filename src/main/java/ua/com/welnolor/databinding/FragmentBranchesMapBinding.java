/*
 * Binds the fragment_branches_map layout. It exposes the layout's coordinator container, two frame
 * layouts, a ToolbarView and the binding of a nested buttons layout. Static inflate and bind calls
 * create or attach it; the component-free overloads pass the default component to the deprecated
 * ones that name the layout id.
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
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentBranchesMapBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final FrameLayout flTouchHandler;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * This is not a view but the ViewMapButtonsNewBinding of an included layout; reach its views
   * through that binding.
   */
  @NonNull
  public final ViewMapButtonsNewBinding viewMapButtons;

  /**
   * Stores the five references passed in by the subclass, including the included layout's binding.
   */
  protected FragmentBranchesMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clContainer, FrameLayout flTouchHandler, FrameLayout mapContainer,
      ToolbarView toolbarView, ViewMapButtonsNewBinding viewMapButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.flTouchHandler = flTouchHandler;
    this.mapContainer = mapContainer;
    this.toolbarView = toolbarView;
    this.viewMapButtons = viewMapButtons;
  }

  @NonNull
  public static FragmentBranchesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_branches_map under root, adding it only when attachToRoot is true.
    return ViewDataBinding.<FragmentBranchesMapBinding>inflateInternal(inflater, R.layout.fragment_branches_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBranchesMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view detached.
    return ViewDataBinding.<FragmentBranchesMapBinding>inflateInternal(inflater, R.layout.fragment_branches_map, null, false, component);
  }

  public static FragmentBranchesMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBranchesMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from fragment_branches_map.
    return (FragmentBranchesMapBinding)bind(component, view, R.layout.fragment_branches_map);
  }
}
