/*
 * Binds the fragment_communications_list layout, exposing its coordinator and app bar containers,
 * a collapsing toolbar, two RecyclerViews, a search button and input, a custom swipe-refresh
 * layout and a title text. The abstract class only stores the views. The static inflate and bind
 * factories pass the layout id to the data binding library, which builds the concrete subclass and
 * supplies each view to the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the ones that take it.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.CustomSwipeRefreshLayout;

/**
 * Each field is final and set once in the constructor, so it refers to the same view for as long
 * as the binding lives.
 */
public abstract class FragmentCommunicationsListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout flReadAllContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvCommunications;

  @NonNull
  public final RecyclerView rvStories;

  @NonNull
  public final AppCompatImageView searchBtn;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * Typed as the app's own CustomSwipeRefreshLayout, so callers can use its specific methods
   * without a cast.
   */
  @NonNull
  public final CustomSwipeRefreshLayout srRequest;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleSystem14;

  /**
   * The parameter order matches the field order. Two RecyclerViews and two AppCompatImageViews sit
   * next to each other, so a subclass that swaps them would still compile but bind the wrong
   * views.
   */
  protected FragmentCommunicationsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout clContainer,
      CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout flReadAllContainer,
      AppCompatImageView ivBack, RecyclerView rvCommunications, RecyclerView rvStories,
      AppCompatImageView searchBtn, AppCompatEditText searchInput,
      CustomSwipeRefreshLayout srRequest, Toolbar toolbar, TextView tvTitleSystem14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clContainer = clContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flReadAllContainer = flReadAllContainer;
    this.ivBack = ivBack;
    this.rvCommunications = rvCommunications;
    this.rvStories = rvStories;
    this.searchBtn = searchBtn;
    this.searchInput = searchInput;
    this.srRequest = srRequest;
    this.toolbar = toolbar;
    this.tvTitleSystem14 = tvTitleSystem14;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when it is true the view is added to root, and when
   * it is false root only provides layout parameters.
   */
  @NonNull
  public static FragmentCommunicationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunicationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in inflateInternal with this fixed layout id, and the result is
    // returned typed as this binding.
    return ViewDataBinding.<FragmentCommunicationsListBinding>inflateInternal(inflater, R.layout.fragment_communications_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunicationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunicationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag create the view detached from any parent.
    return ViewDataBinding.<FragmentCommunicationsListBinding>inflateInternal(inflater, R.layout.fragment_communications_list, null, false, component);
  }

  /**
   * Gets the binding for a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentCommunicationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunicationsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of fragment_communications_list, since the result is
    // cast to this binding type.
    return (FragmentCommunicationsListBinding)bind(component, view, R.layout.fragment_communications_list);
  }
}
