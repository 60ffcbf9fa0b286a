/*
 * Gives typed access to the views of the fragment_refill_in_cash_map layout. These are the
 * CoordinatorLayout root, two FrameLayouts, and the bindings of two included layouts. The inflate
 * and bind overloads pass the layout id to ViewDataBinding, which inflates or wraps the view tree
 * and returns the subclass whose constructor fills these fields. The overloads without a component
 * argument use DataBindingUtil's default component.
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

public abstract class FragmentRefillInCashMapBinding extends ViewDataBinding {
  /**
   * This is the root view itself (slot 0 in the implementation), so it is exposed here rather than
   * kept private.
   */
  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final FrameLayout flTouchHandler;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Nested binding of the included bottom_sheet_bank_point_preview layout.
   */
  @NonNull
  public final BottomSheetBankPointPreviewBinding viewBottom;

  /**
   * Nested binding of the included view_map_buttons layout.
   */
  @NonNull
  public final ViewMapButtonsBinding viewMapButtons;

  /**
   * The subclass passes a _localFieldCount of 2, one slot for each nested binding.
   */
  protected FragmentRefillInCashMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout clContainer, FrameLayout flTouchHandler,
      FrameLayout mapContainer, BottomSheetBankPointPreviewBinding viewBottom,
      ViewMapButtonsBinding viewMapButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.flTouchHandler = flTouchHandler;
    this.mapContainer = mapContainer;
    this.viewBottom = viewBottom;
    this.viewMapButtons = viewMapButtons;
  }

  /**
   * attachToRoot decides whether the tree is added to root, or whether root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentRefillInCashMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as a parameter.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentRefillInCashMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_refill_in_cash_map and binds it in one step.
    return ViewDataBinding.<FragmentRefillInCashMapBinding>inflateInternal(inflater, R.layout.fragment_refill_in_cash_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns the detached tree.
   */
  @NonNull
  public static FragmentRefillInCashMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as a parameter.
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentRefillInCashMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefillInCashMapBinding>inflateInternal(inflater, R.layout.fragment_refill_in_cash_map, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentRefillInCashMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as a parameter.
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentRefillInCashMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding found for the layout id to this type.
    return (FragmentRefillInCashMapBinding)bind(component, view, R.layout.fragment_refill_in_cash_map);
  }
}
