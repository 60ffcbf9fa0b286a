/*
 * Exposes the views of the fragment_deposits_new layout as typed fields, and provides the entry
 * points that create them by inflating the layout or by binding a view already built from it. Most
 * fields are views with ids: three ComposeView hosts, three RecyclerViews, a ViewPager with a
 * TabLayout, and several text and image views. Two fields are bindings of included layouts rather
 * than views. The protected constructor sets every field once, and a concrete subclass calls it
 * after finding the views. Overloads without a component fetch DataBindingUtil's default and
 * forward to deprecated overloads that pass this layout's resource id to the library.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentDepositsNewBinding extends ViewDataBinding {
  /**
   * All twenty-three fields are final and non-null, so a subclass must supply each one at
   * construction.
   */
  @NonNull
  public final AppCompatImageView alarmImg;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ComposeView composeTabs;

  @NonNull
  public final LinearLayout cvInfo;

  /**
   * Holds a child binding for an included layout, not a view. Its own views are reached through
   * it, and the implementation ties its lifecycle, invalidation and rebinds to this binding.
   */
  @NonNull
  public final ItemDepositsFiltersEmptyStateBinding emptyStateProxyDeposits;

  @NonNull
  public final ComposeView filters;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final LinearLayout llCollapsePart;

  /**
   * Also a child binding of an included layout. Like the empty-state binding, it runs its pending
   * bindings whenever this binding executes.
   */
  @NonNull
  public final ItemLoaderBinding loader;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout promoContainer;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final RecyclerView rvDeposits;

  @NonNull
  public final RecyclerView rvFilteredDeposits;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ComposeView termSortControls;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvAllDepositAmount;

  /**
   * Despite the tv prefix this field is typed LinearLayout, so code must not treat it as a text
   * view.
   */
  @NonNull
  public final LinearLayout tvAllDeposits;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvPromoTitle;

  @NonNull
  public final ViewPager vpInfo;

  /**
   * Parameters arrive in alphabetical field order. The local field count passed to the base class
   * is the number of observed children, which is two in the implementation.
   */
  protected FragmentDepositsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView alarmImg, AppCompatImageView appCompatImageView, ComposeView composeTabs,
      LinearLayout cvInfo, ItemDepositsFiltersEmptyStateBinding emptyStateProxyDeposits,
      ComposeView filters, AppCompatImageView ivFilter, LinearLayout llCollapsePart,
      ItemLoaderBinding loader, NestedScrollView nestedScroll, ConstraintLayout promoContainer,
      RecyclerView rvButtons, RecyclerView rvDeposits, RecyclerView rvFilteredDeposits,
      TabLayout tabs, ComposeView termSortControls, ToolbarView toolbarView,
      AppCompatTextView tvAllDepositAmount, LinearLayout tvAllDeposits, AppCompatTextView tvAmount,
      AppCompatTextView tvCount, AppCompatTextView tvPromoTitle, ViewPager vpInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmImg = alarmImg;
    this.appCompatImageView = appCompatImageView;
    this.composeTabs = composeTabs;
    this.cvInfo = cvInfo;
    this.emptyStateProxyDeposits = emptyStateProxyDeposits;
    this.filters = filters;
    this.ivFilter = ivFilter;
    this.llCollapsePart = llCollapsePart;
    this.loader = loader;
    this.nestedScroll = nestedScroll;
    this.promoContainer = promoContainer;
    this.rvButtons = rvButtons;
    this.rvDeposits = rvDeposits;
    this.rvFilteredDeposits = rvFilteredDeposits;
    this.tabs = tabs;
    this.termSortControls = termSortControls;
    this.toolbarView = toolbarView;
    this.tvAllDepositAmount = tvAllDepositAmount;
    this.tvAllDeposits = tvAllDeposits;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvPromoTitle = tvPromoTitle;
    this.vpInfo = vpInfo;
  }

  /**
   * Uses the default component. attachToRoot decides whether the layout is added to root or root
   * only lends layout parameters.
   */
  @NonNull
  public static FragmentDepositsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDepositsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to the library, which inflates it and builds the matching concrete
    // binding.
    return ViewDataBinding.<FragmentDepositsNewBinding>inflateInternal(inflater, R.layout.fragment_deposits_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout parameters apply.
   */
  @NonNull
  public static FragmentDepositsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDepositsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false for attachToRoot.
    return ViewDataBinding.<FragmentDepositsNewBinding>inflateInternal(inflater, R.layout.fragment_deposits_new, null, false, component);
  }

  /**
   * Binds to an existing view inflated from fragment_deposits_new, using the default component.
   */
  public static FragmentDepositsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDepositsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type.
    return (FragmentDepositsNewBinding)bind(component, view, R.layout.fragment_deposits_new);
  }
}
