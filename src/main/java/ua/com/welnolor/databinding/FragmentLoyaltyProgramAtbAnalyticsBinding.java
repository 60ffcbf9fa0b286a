/*
 * Typed holder for the nineteen views of the fragment_loyalty_program_atb_analytics layout: a
 * toolbar, tabs, a card with icons and amount texts, a list, an empty-state text and background
 * views. Each inflate or bind factory passes the layout id to ViewDataBinding, which inflates the
 * tree or walks an existing one. It then returns the concrete subclass with all fields set from
 * that tree. The overloads without a component are the preferred ones and fill in
 * DataBindingUtil's default component before delegating.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentLoyaltyProgramAtbAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialCardView cvAnalytics;

  @NonNull
  public final AppCompatImageView ivAfter;

  @NonNull
  public final AppCompatImageView ivBefore;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconNext;

  /**
   * Typed as a ConstraintLayout, so its children are placed by constraints.
   */
  @NonNull
  public final ConstraintLayout llClientGlobalRating;

  /**
   * Holds the list. Its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView rvAnalytics;

  /**
   * A Material TabLayout. Tabs and selection listeners are added by whatever code uses this
   * binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final AppCompatTextView tvAtb;

  @NonNull
  public final AppCompatTextView tvAtbAmount;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * The only text view typed as a plain TextView. The others are AppCompatTextView, so
   * AppCompat-specific calls would need a cast here.
   */
  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final AppCompatTextView tvGlobalRating;

  @NonNull
  public final AppCompatTextView tvSale;

  @NonNull
  public final AppCompatTextView tvSaleAmount;

  /**
   * vBackground and viewBgTab are plain Views, reachable only through the generic View API unless
   * cast.
   */
  @NonNull
  public final View vBackground;

  @NonNull
  public final View viewBgTab;

  /**
   * Takes nineteen views in alphabetical order of their field names, not their layout order. A
   * subclass must pass each mapped slot to the matching parameter, or a view lands in the wrong
   * field or fails its cast.
   */
  protected FragmentLoyaltyProgramAtbAnalyticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, MaterialCardView cvAnalytics,
      AppCompatImageView ivAfter, AppCompatImageView ivBefore, AppCompatImageView ivIcon,
      AppCompatImageView ivIconNext, ConstraintLayout llClientGlobalRating,
      RecyclerView rvAnalytics, TabLayout tabLayout, LargeToolbar toolbarView,
      AppCompatTextView tvAtb, AppCompatTextView tvAtbAmount, AppCompatTextView tvDate,
      TextView tvEmptyState, AppCompatTextView tvGlobalRating, AppCompatTextView tvSale,
      AppCompatTextView tvSaleAmount, View vBackground, View viewBgTab) {
    // The local field count is passed straight to ViewDataBinding and sets how many observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.cvAnalytics = cvAnalytics;
    this.ivAfter = ivAfter;
    this.ivBefore = ivBefore;
    this.ivIcon = ivIcon;
    this.ivIconNext = ivIconNext;
    this.llClientGlobalRating = llClientGlobalRating;
    this.rvAnalytics = rvAnalytics;
    this.tabLayout = tabLayout;
    this.toolbarView = toolbarView;
    this.tvAtb = tvAtb;
    this.tvAtbAmount = tvAtbAmount;
    this.tvDate = tvDate;
    this.tvEmptyState = tvEmptyState;
    this.tvGlobalRating = tvGlobalRating;
    this.tvSale = tvSale;
    this.tvSaleAmount = tvSaleAmount;
    this.vBackground = vBackground;
    this.viewBgTab = viewBgTab;
  }

  /**
   * Preferred way to inflate under a parent. It supplies the default component and lets the
   * overload below do the work.
   */
  @NonNull
  public static FragmentLoyaltyProgramAtbAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with optional any.
   */
  @Deprecated
  @NonNull
  public static FragmentLoyaltyProgramAtbAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root before returning. With false, root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentLoyaltyProgramAtbAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_program_atb_analytics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout attributes stay unapplied
   * until the view joins a container.
   */
  @NonNull
  public static FragmentLoyaltyProgramAtbAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with optional any.
   */
  @Deprecated
  @NonNull
  public static FragmentLoyaltyProgramAtbAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentLoyaltyProgramAtbAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_program_atb_analytics, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentLoyaltyProgramAtbAnalyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with optional any.
   */
  @Deprecated
  @NonNull
  public static FragmentLoyaltyProgramAtbAnalyticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a root view inflated from fragment_loyalty_program_atb_analytics,
    // because the layout id selects the concrete binding returned.
    return (FragmentLoyaltyProgramAtbAnalyticsBinding)bind(component, view, R.layout.fragment_loyalty_program_atb_analytics);
  }
}
