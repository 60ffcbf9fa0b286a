/*
 * Holds typed references to the eleven views of the fragment_subscription_details layout and
 * offers static inflate and bind factories for it. Those views include a ViewPager2 with a
 * TabLayout, a RecyclerView inside a CustomSwipeRefreshLayout, and several images and texts. The
 * factories all route through ViewDataBinding by layout id, which creates the matching concrete
 * subclass. That subclass then supplies every view to the protected constructor, so fields are set
 * once and not replaced.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.CustomSwipeRefreshLayout;

/**
 * The field names follow the view ids, except cardConnected, which comes from the id
 * card_connected. The names, including tvCategoty, are used exactly as they appear in the layout.
 */
public abstract class FragmentSubscriptionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardConnected;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCardBackDesign;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final CustomSwipeRefreshLayout srRequest;

  @NonNull
  public final TabLayout tlCards;

  @NonNull
  public final AppCompatTextView tvCategoty;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 vpCards;

  /**
   * The eleven views must arrive in this order, which is the order the subclass uses when it casts
   * its array entries.
   */
  protected FragmentSubscriptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardConnected, AppCompatImageView ivBack,
      AppCompatImageView ivCardBackDesign, AppCompatImageView ivLogo, AppCompatImageView ivPause,
      RecyclerView rvTransactions, CustomSwipeRefreshLayout srRequest, TabLayout tlCards,
      AppCompatTextView tvCategoty, AppCompatTextView tvTitle, ViewPager2 vpCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardConnected = cardConnected;
    this.ivBack = ivBack;
    this.ivCardBackDesign = ivCardBackDesign;
    this.ivLogo = ivLogo;
    this.ivPause = ivPause;
    this.rvTransactions = rvTransactions;
    this.srRequest = srRequest;
    this.tlCards = tlCards;
    this.tvCategoty = tvCategoty;
    this.tvTitle = tvTitle;
    this.vpCards = vpCards;
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding is built. The attachToRoot flag decides whether
    // the new tree joins root.
    return ViewDataBinding.<FragmentSubscriptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_subscription_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false leave the returned root detached. The caller
    // adds it to the hierarchy, for example as a fragment's view.
    return ViewDataBinding.<FragmentSubscriptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_subscription_details, null, false, component);
  }

  @NonNull
  public static FragmentSubscriptionDetailsBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from fragment_subscription_details. Otherwise the lookup
    // by layout id does not yield this type.
    return (FragmentSubscriptionDetailsBinding)bind(component, view, R.layout.fragment_subscription_details);
  }
}
