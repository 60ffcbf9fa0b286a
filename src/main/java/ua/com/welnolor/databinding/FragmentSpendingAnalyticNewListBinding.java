/*
 * Gives typed access to the single RecyclerView, rvCategories, of the
 * fragment_spending_analytic_new_list layout. The static inflate and bind methods pass this layout
 * id to the data binding library. The library creates the concrete binding and hands the view to
 * the protected constructor. Overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentSpendingAnalyticNewListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategories;

  /**
   * Only subclasses call this, and the RecyclerView is stored exactly as given.
   */
  protected FragmentSpendingAnalyticNewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategories = rvCategories;
  }

  @NonNull
  public static FragmentSpendingAnalyticNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpendingAnalyticNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpendingAnalyticNewListBinding>inflateInternal(inflater, R.layout.fragment_spending_analytic_new_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpendingAnalyticNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpendingAnalyticNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving it to the caller to attach the returned root.
    return ViewDataBinding.<FragmentSpendingAnalyticNewListBinding>inflateInternal(inflater, R.layout.fragment_spending_analytic_new_list, null, false, component);
  }

  @NonNull
  public static FragmentSpendingAnalyticNewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpendingAnalyticNewListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout and casts the library's general result to this class.
    return (FragmentSpendingAnalyticNewListBinding)bind(component, view, R.layout.fragment_spending_analytic_new_list);
  }
}
