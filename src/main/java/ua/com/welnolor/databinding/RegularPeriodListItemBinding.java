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

/**
 * Binding for layout regular_period_list_item, holding its one view with an id. Obtain instances
 * through the static inflate or bind methods; the constructor is only for subclasses.
 */
public abstract class RegularPeriodListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView regularityTv;

  /**
   * _localFieldCount is how many observable fields the concrete subclass watches. It goes straight
   * to ViewDataBinding.
   */
  protected RegularPeriodListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView regularityTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regularityTv = regularityTv;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * params and the caller adds the view.
   */
  @NonNull
  public static RegularPeriodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.regular_period_list_item, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static RegularPeriodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.regular_period_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no layout params from a
   * container.
   */
  @NonNull
  public static RegularPeriodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.regular_period_list_item, null, false, component)
   */
  @Deprecated
  @NonNull
  public static RegularPeriodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.regular_period_list_item, null, false, component);
  }

  /**
   * The view must be the root of a regular_period_list_item layout, because the result is cast to
   * this type.
   */
  public static RegularPeriodListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RegularPeriodListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegularPeriodListItemBinding)bind(component, view, R.layout.regular_period_list_item);
  }
}
