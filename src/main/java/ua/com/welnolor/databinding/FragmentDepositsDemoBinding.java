/*
 * Gives typed access to the views of the fragment_deposits_demo layout, and creates that access
 * either by inflating the layout or by wrapping a view already built from it. Each public field
 * holds one view with an id. The protected constructor sets each field once, and a concrete
 * subclass calls it with the views it has found. The inflate and bind overloads that take no
 * component fetch the default binding component from DataBindingUtil. They pass it to deprecated
 * twins, which give this layout's resource id to the data binding library to do the work.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.utils.swipe.SwipeViewConstrains;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentDepositsDemoBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so a subclass must supply all eight views at
   * construction; nothing can fill one in later.
   */
  @NonNull
  public final LinearLayout cvInfo;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final SwipeViewConstrains swipeView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView tvAllDepositAmount;

  @NonNull
  public final ViewPager vpInfo;

  /**
   * The component, root and local field count go up to ViewDataBinding before the views are
   * stored. The count is the number of observed fields the subclass tracks, and the demo
   * implementation passes zero.
   */
  protected FragmentDepositsDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvInfo, NestedScrollView nestedScroll, RecyclerView rvButtons,
      SwipeViewConstrains swipeView, TabLayout tabs, ToolbarView toolbarView,
      AppCompatTextView tvAllDepositAmount, ViewPager vpInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInfo = cvInfo;
    this.nestedScroll = nestedScroll;
    this.rvButtons = rvButtons;
    this.swipeView = swipeView;
    this.tabs = tabs;
    this.toolbarView = toolbarView;
    this.tvAllDepositAmount = tvAllDepositAmount;
    this.vpInfo = vpInfo;
  }

  /**
   * Uses the default component. When attachToRoot is true the new layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDepositsDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDepositsDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout for this resource id and returns the binding built for it,
    // typed here as this class.
    return ViewDataBinding.<FragmentDepositsDemoBinding>inflateInternal(inflater, R.layout.fragment_deposits_demo, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent: no container supplies layout parameters and the view is
   * attached nowhere.
   */
  @NonNull
  public static FragmentDepositsDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDepositsDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentDepositsDemoBinding>inflateInternal(inflater, R.layout.fragment_deposits_demo, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_deposits_demo instead of inflating a new
   * one, using the default component.
   */
  public static FragmentDepositsDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDepositsDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the view against this layout id, and the cast narrows
    // its ViewDataBinding result to this type.
    return (FragmentDepositsDemoBinding)bind(component, view, R.layout.fragment_deposits_demo);
  }
}
