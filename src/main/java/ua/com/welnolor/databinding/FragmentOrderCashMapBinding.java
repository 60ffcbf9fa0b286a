/*
 * Wraps the fragment_order_cash_map layout, giving typed access to its ConstraintLayout root, two
 * FrameLayouts for the map and touch handling, a ToolbarView and the nested ViewMapButtonsBinding
 * of an included layout. Static factories inflate the layout or bind an existing view. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * @Deprecated overloads, which pass R.layout.fragment_order_cash_map to ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentOrderCashMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flTouchHandler;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * A binding of its own for the included view_map_buttons layout, not a plain view; its views are
   * reached through it.
   */
  @NonNull
  public final ViewMapButtonsBinding viewMapButtons;

  /**
   * Only a subclass can call this; it must supply the nested ViewMapButtonsBinding already created
   * for the included layout.
   */
  protected FragmentOrderCashMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, FrameLayout flTouchHandler, FrameLayout mapContainer,
      ToolbarView toolbarView, ViewMapButtonsBinding viewMapButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.flTouchHandler = flTouchHandler;
    this.mapContainer = mapContainer;
    this.toolbarView = toolbarView;
    this.viewMapButtons = viewMapButtons;
  }

  @NonNull
  public static FragmentOrderCashMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCashMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentOrderCashMapBinding>inflateInternal(inflater, R.layout.fragment_order_cash_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderCashMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCashMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root view is detached.
    return ViewDataBinding.<FragmentOrderCashMapBinding>inflateInternal(inflater, R.layout.fragment_order_cash_map, null, false, component);
  }

  public static FragmentOrderCashMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCashMapBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of fragment_order_cash_map; the cast narrows the general binding
    // type.
    return (FragmentOrderCashMapBinding)bind(component, view, R.layout.fragment_order_cash_map);
  }
}
