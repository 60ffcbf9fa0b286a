package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * References the image and label views of R.layout.item_where_spend. Both fields are non-null, so
 * removing or renaming either view id in the layout breaks this class.
 */
public abstract class ItemWhereSpendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvLabel;

  protected ItemWhereSpendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemWhereSpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_where_spend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemWhereSpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWhereSpendBinding>inflateInternal(inflater, R.layout.item_where_spend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhereSpendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_where_spend, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemWhereSpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWhereSpendBinding>inflateInternal(inflater, R.layout.item_where_spend, null, false, component);
  }

  @NonNull
  public static ItemWhereSpendBinding bind(@NonNull View view) {
    // view must be the root of item_where_spend, because the layout id passed below selects which
    // binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemWhereSpendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWhereSpendBinding)bind(component, view, R.layout.item_where_spend);
  }
}
