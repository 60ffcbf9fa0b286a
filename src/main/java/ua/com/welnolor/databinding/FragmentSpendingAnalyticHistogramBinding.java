/*
 * Gives typed access to six views of the fragment_spending_analytic_histogram layout: two
 * ProgressBars, a TabLayout, a plain View and two ViewPager2 pagers. Callers get an instance only
 * through the static inflate and bind methods, which pass this layout id to the data binding
 * library. The library builds the concrete binding and hands the views it finds to the protected
 * constructor, which stores them in final fields. Each overload without a component argument
 * supplies DataBindingUtil's default component and ends in the same library calls.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ua.com.welnolor.R;

public abstract class FragmentSpendingAnalyticHistogramBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarBackground;

  @NonNull
  public final ProgressBar progressBarCategory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewControl;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewPagerImageCategory;

  /**
   * Only subclasses call this. Each view argument is stored exactly as given, and the local field
   * count goes to the library for its change tracking.
   */
  protected FragmentSpendingAnalyticHistogramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBarBackground, ProgressBar progressBarCategory,
      TabLayout tabLayout, View viewControl, ViewPager2 viewPager,
      ViewPager2 viewPagerImageCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarBackground = progressBarBackground;
    this.progressBarCategory = progressBarCategory;
    this.tabLayout = tabLayout;
    this.viewControl = viewControl;
    this.viewPager = viewPager;
    this.viewPagerImageCategory = viewPagerImageCategory;
  }

  @NonNull
  public static FragmentSpendingAnalyticHistogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. When attachToRoot is true, the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpendingAnalyticHistogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the library's result come back typed as this class.
    return ViewDataBinding.<FragmentSpendingAnalyticHistogramBinding>inflateInternal(inflater, R.layout.fragment_spending_analytic_histogram, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpendingAnalyticHistogramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view stays unattached until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpendingAnalyticHistogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpendingAnalyticHistogramBinding>inflateInternal(inflater, R.layout.fragment_spending_analytic_histogram, null, false, component);
  }

  @NonNull
  public static FragmentSpendingAnalyticHistogramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpendingAnalyticHistogramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for an existing view, and the general
    // result is cast to this class.
    return (FragmentSpendingAnalyticHistogramBinding)bind(component, view, R.layout.fragment_spending_analytic_histogram);
  }
}
