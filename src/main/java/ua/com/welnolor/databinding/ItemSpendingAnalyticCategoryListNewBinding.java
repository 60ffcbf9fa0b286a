/*
 * Binds the item_spending_analytic_category_list_new layout, exposing an image view and two text
 * views as final fields set once by the protected constructor. Callers get an instance from the
 * static factories, which inflate the layout or wrap an existing view. The factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and that library
 * call picks the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemSpendingAnalyticCategoryListNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * ivIcon has its own type, but tvTitle and tvValue are both TextView and rely on argument order.
   */
  protected ItemSpendingAnalyticCategoryListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemSpendingAnalyticCategoryListNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpendingAnalyticCategoryListNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Returns the subclass for this layout; whether the view is attached follows attachToRoot.
    return ViewDataBinding.<ItemSpendingAnalyticCategoryListNewBinding>inflateInternal(inflater, R.layout.item_spending_analytic_category_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpendingAnalyticCategoryListNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpendingAnalyticCategoryListNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the view.
    return ViewDataBinding.<ItemSpendingAnalyticCategoryListNewBinding>inflateInternal(inflater, R.layout.item_spending_analytic_category_list_new, null, false, component);
  }

  public static ItemSpendingAnalyticCategoryListNewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpendingAnalyticCategoryListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If bind returns a binding of another type, this cast throws ClassCastException.
    return (ItemSpendingAnalyticCategoryListNewBinding)bind(component, view, R.layout.item_spending_analytic_category_list_new);
  }
}
