/*
 * Gives callers the three text views of the item_spending_analytic_category layout (title, value
 * and percent value) as final fields filled once through the protected constructor. The static
 * factories either inflate the layout, with or without a parent, or bind an inflated view. They
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, so the
 * library chooses the concrete subclass. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemSpendingAnalyticCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValuePercent;

  /**
   * All three views are TextView, so correct wiring depends on argument order: tvTitle, tvValue,
   * tvValuePercent.
   */
  protected ItemSpendingAnalyticCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, TextView tvValue, TextView tvValuePercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvValuePercent = tvValuePercent;
  }

  @NonNull
  public static ItemSpendingAnalyticCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root is only used for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpendingAnalyticCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpendingAnalyticCategoryBinding>inflateInternal(inflater, R.layout.item_spending_analytic_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpendingAnalyticCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpendingAnalyticCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<ItemSpendingAnalyticCategoryBinding>inflateInternal(inflater, R.layout.item_spending_analytic_category, null, false, component);
  }

  public static ItemSpendingAnalyticCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpendingAnalyticCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this layout.
    return (ItemSpendingAnalyticCategoryBinding)bind(component, view, R.layout.item_spending_analytic_category);
  }
}
