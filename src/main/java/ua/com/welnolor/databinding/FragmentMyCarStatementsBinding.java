/*
 * Gives typed access to the four views of the fragment_my_car_statements layout: the root
 * container, a list, a swipe-refresh wrapper and an empty-state text. The protected constructor
 * stores the views the subclass has found. The inflate overloads create the tree from the layout
 * resource, and bind wraps one that already exists. The short overloads route through the
 * deprecated ones using DataBindingUtil's default component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.CustomSwipeRefreshLayout;

public abstract class FragmentMyCarStatementsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clContainer;

  @NonNull
  public final RecyclerView rvRequest;

  @NonNull
  public final CustomSwipeRefreshLayout srRequest;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * Only copies view references. clContainer is whatever root view the subclass passes in.
   */
  protected FragmentMyCarStatementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout clContainer, RecyclerView rvRequest,
      CustomSwipeRefreshLayout srRequest, TextView tvEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.rvRequest = rvRequest;
    this.srRequest = srRequest;
    this.tvEmptyState = tvEmptyState;
  }

  @NonNull
  public static FragmentMyCarStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or only takes layout parameters from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCarStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_my_car_statements and returns the binding created for it.
    return ViewDataBinding.<FragmentMyCarStatementsBinding>inflateInternal(inflater, R.layout.fragment_my_car_statements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCarStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCarStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCarStatementsBinding>inflateInternal(inflater, R.layout.fragment_my_car_statements, null, false, component);
  }

  @NonNull
  public static FragmentMyCarStatementsBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCarStatementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was built from fragment_my_car_statements.
    return (FragmentMyCarStatementsBinding)bind(component, view, R.layout.fragment_my_car_statements);
  }
}
