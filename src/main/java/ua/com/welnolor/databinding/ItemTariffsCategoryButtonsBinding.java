/*
 * Abstract binding for the tariff category buttons item layout, exposing a final RecyclerView and
 * a final title text view set once by the protected constructor. The inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * counterparts. Those counterparts load R.layout.item_tariffs_category_buttons through
 * ViewDataBinding or wrap a view already inflated from it.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class ItemTariffsCategoryButtonsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Keeps the RecyclerView and title found in the tree; the observable-field count is only passed
   * up to ViewDataBinding.
   */
  protected ItemTariffsCategoryButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvButtons, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvButtons = rvButtons;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTariffsCategoryButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving a parent lets its layout parameters size the item; attachToRoot false leaves adding
    // the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTariffsCategoryButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource named here must match this class, as inflateInternal builds the binding
    // registered for that layout.
    return ViewDataBinding.<ItemTariffsCategoryButtonsBinding>inflateInternal(inflater, R.layout.item_tariffs_category_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTariffsCategoryButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // For a root view that has no parent at inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTariffsCategoryButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false: the returned root has neither a parent nor layout parameters from
    // one.
    return ViewDataBinding.<ItemTariffsCategoryButtonsBinding>inflateInternal(inflater, R.layout.item_tariffs_category_buttons, null, false, component);
  }

  public static ItemTariffsCategoryButtonsBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTariffsCategoryButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_tariffs_category_buttons for the returned binding to pass
    // this cast.
    return (ItemTariffsCategoryButtonsBinding)bind(component, view, R.layout.item_tariffs_category_buttons);
  }
}
