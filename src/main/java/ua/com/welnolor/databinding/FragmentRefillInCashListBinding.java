/*
 * Gives typed access to the views of the fragment_refill_in_cash_list layout. These are a
 * ConstraintLayout, a CustomSwipeRefreshLayout, a RecyclerView, a FrameLayout, and the binding of
 * an included bottom sheet. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding, which inflates or wraps the views and returns the concrete subclass; that
 * subclass's constructor fills these final fields. The overloads without a component argument
 * substitute DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.CustomSwipeRefreshLayout;

public abstract class FragmentRefillInCashListBinding extends ViewDataBinding {
  /**
   * Nested binding of the included bottom_sheet_bank_point_preview layout; its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final BottomSheetBankPointPreviewBinding bottomSheet;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flTouchHandler;

  @NonNull
  public final RecyclerView rvRequest;

  @NonNull
  public final CustomSwipeRefreshLayout srRequest;

  /**
   * Called only by the subclass with views it has located; the subclass passes a _localFieldCount
   * of 1, the slot used for bottomSheet.
   */
  protected FragmentRefillInCashListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetBankPointPreviewBinding bottomSheet,
      ConstraintLayout clContainer, FrameLayout flTouchHandler, RecyclerView rvRequest,
      CustomSwipeRefreshLayout srRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.clContainer = clContainer;
    this.flTouchHandler = flTouchHandler;
    this.rvRequest = rvRequest;
    this.srRequest = srRequest;
  }

  /**
   * attachToRoot decides whether the new tree is added to root, or whether root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentRefillInCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as a parameter.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentRefillInCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_refill_in_cash_list and binds it in one step.
    return ViewDataBinding.<FragmentRefillInCashListBinding>inflateInternal(inflater, R.layout.fragment_refill_in_cash_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and returns the detached tree.
   */
  @NonNull
  public static FragmentRefillInCashListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as a parameter.
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentRefillInCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefillInCashListBinding>inflateInternal(inflater, R.layout.fragment_refill_in_cash_list, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static FragmentRefillInCashListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as a parameter.
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentRefillInCashListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding found for the layout id to this type.
    return (FragmentRefillInCashListBinding)bind(component, view, R.layout.fragment_refill_in_cash_list);
  }
}
