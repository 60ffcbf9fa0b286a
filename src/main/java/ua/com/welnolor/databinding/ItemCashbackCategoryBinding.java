package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ItemCashbackCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCategoriesContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBtnSelectCategories;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected ItemCashbackCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCategoriesContainer,
      androidx.appcompat.widget.AppCompatTextView tvBtnSelectCategories,
      androidx.appcompat.widget.AppCompatTextView tvSubTitle,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCategoriesContainer = llCategoriesContainer;
    this.tvBtnSelectCategories = tvBtnSelectCategories;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCashbackCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cashback_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCashbackCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashbackCategoryBinding>inflateInternal(inflater, R.layout.item_cashback_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashbackCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cashback_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCashbackCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCashbackCategoryBinding>inflateInternal(inflater, R.layout.item_cashback_category, null, false, component);
  }

  public static ItemCashbackCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCashbackCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCashbackCategoryBinding)bind(component, view, R.layout.item_cashback_category);
  }
}
