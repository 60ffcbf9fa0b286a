/*
 * Gives typed access to eight views of the fragment_spending_analytic_new layout: a FrameLayout, a
 * TabLayout, a LargeToolbar, three TextViews, a plain View and a ViewPager2. The static inflate
 * and bind methods pass this layout id to the data binding library, which builds a concrete
 * subclass. Here both FragmentSpendingAnalyticNewBindingImpl and
 * FragmentSpendingAnalyticNewBindingW600dpImpl extend this class and call the protected
 * constructor with views cast from their mapped slots. Overloads lacking a component argument
 * supply DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.views.LargeToolbar;

public abstract class FragmentSpendingAnalyticNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LargeToolbar toolbarView;

  @NonNull
  public final TextView tvCategoryValue;

  @NonNull
  public final TextView tvEmptyAnalytics;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final View viewControl;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order is not the slot order, so each subclass must pass its cast slots in
   * exactly this sequence. For example, slot 3 comes first as flTabContainer and slot 1 comes
   * third as toolbarView.
   */
  protected FragmentSpendingAnalyticNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTabContainer, TabLayout tabLayout,
      LargeToolbar toolbarView, TextView tvCategoryValue, TextView tvEmptyAnalytics,
      TextView tvPeriod, View viewControl, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTabContainer = flTabContainer;
    this.tabLayout = tabLayout;
    this.toolbarView = toolbarView;
    this.tvCategoryValue = tvCategoryValue;
    this.tvEmptyAnalytics = tvEmptyAnalytics;
    this.tvPeriod = tvPeriod;
    this.viewControl = viewControl;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSpendingAnalyticNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component. attachToRoot decides whether
    // the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpendingAnalyticNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpendingAnalyticNewBinding>inflateInternal(inflater, R.layout.fragment_spending_analytic_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpendingAnalyticNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpendingAnalyticNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpendingAnalyticNewBinding>inflateInternal(inflater, R.layout.fragment_spending_analytic_new, null, false, component);
  }

  @NonNull
  public static FragmentSpendingAnalyticNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpendingAnalyticNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The library's general result is cast back to
    // this class.
    return (FragmentSpendingAnalyticNewBinding)bind(component, view, R.layout.fragment_spending_analytic_new);
  }
}
