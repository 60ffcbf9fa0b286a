/*
 * Gives typed access to six views of the fragment_spending_analytic_new_histogram layout: two
 * ProgressBars, a TabLayout, a plain View and two ViewPager2 pagers. Its field set matches
 * FragmentSpendingAnalyticHistogramBinding, but every factory method here names the new_histogram
 * layout instead. The static inflate and bind methods send that layout id to the data binding
 * library, which creates the concrete binding and passes the found views into the protected
 * constructor for storage in final fields. Overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class FragmentSpendingAnalyticNewHistogramBinding extends ViewDataBinding {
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
   * Reserved for subclasses. Each view is kept as passed, and the local field count is handed to
   * the library.
   */
  protected FragmentSpendingAnalyticNewHistogramBinding(Object _bindingComponent, View _root,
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
  public static FragmentSpendingAnalyticNewHistogramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated view is added to
    // root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpendingAnalyticNewHistogramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The library inflates the layout under root and returns the binding built for it.
    return ViewDataBinding.<FragmentSpendingAnalyticNewHistogramBinding>inflateInternal(inflater, R.layout.fragment_spending_analytic_new_histogram, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpendingAnalyticNewHistogramBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpendingAnalyticNewHistogramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpendingAnalyticNewHistogramBinding>inflateInternal(inflater, R.layout.fragment_spending_analytic_new_histogram, null, false, component);
  }

  @NonNull
  public static FragmentSpendingAnalyticNewHistogramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpendingAnalyticNewHistogramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout, casting the library's
    // general result.
    return (FragmentSpendingAnalyticNewHistogramBinding)bind(component, view, R.layout.fragment_spending_analytic_new_histogram);
  }
}
