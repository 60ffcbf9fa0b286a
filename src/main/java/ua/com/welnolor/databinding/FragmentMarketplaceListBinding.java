/*
 * Holds typed references to the views of the marketplace list screen and offers two ways to obtain
 * them. The inflate overloads build a new view tree from R.layout.fragment_marketplace_list, and
 * the bind overloads attach to a tree that already exists. Both paths go through the
 * ViewDataBinding machinery, which creates the concrete subclass. That subclass locates the views
 * and passes them to the protected constructor. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;
import ua.com.welnolor.views.CustomSwipeRefreshLayout;

public abstract class FragmentMarketplaceListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvRequest;

  @NonNull
  public final MaterialCardView searchContainer;

  @NonNull
  public final EditText searchLayout;

  @NonNull
  public final CustomSwipeRefreshLayout srRequest;

  /**
   * Stores the views once the subclass has found them; the fields are final, so a binding instance
   * always points at the view tree it was built for.
   */
  protected FragmentMarketplaceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, RecyclerView rvRequest,
      MaterialCardView searchContainer, EditText searchLayout,
      CustomSwipeRefreshLayout srRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.rvRequest = rvRequest;
    this.searchContainer = searchContainer;
    this.searchLayout = searchLayout;
    this.srRequest = srRequest;
  }

  /**
   * root may be null; with attachToRoot false, a non-null root only supplies layout parameters and
   * the new tree is returned without being added to it.
   */
  @NonNull
  public static FragmentMarketplaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketplaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for it, so
    // callers never pass a layout of their own.
    return ViewDataBinding.<FragmentMarketplaceListBinding>inflateInternal(inflater, R.layout.fragment_marketplace_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketplaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketplaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned tree gets no layout parameters from a parent and
    // is not attached anywhere.
    return ViewDataBinding.<FragmentMarketplaceListBinding>inflateInternal(inflater, R.layout.fragment_marketplace_list, null, false, component);
  }

  /**
   * For a tree inflated elsewhere; the view passed in is expected to be the root of
   * fragment_marketplace_list, since that layout id is what bind looks up.
   */
  public static FragmentMarketplaceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketplaceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMarketplaceListBinding)bind(component, view, R.layout.fragment_marketplace_list);
  }
}
