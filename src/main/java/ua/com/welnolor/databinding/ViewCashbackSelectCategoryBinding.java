package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ViewCashbackSelectCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClientGlobalRating;

  @NonNull
  public final AppCompatTextView tvGlobalRating;

  @NonNull
  public final View vBackground;

  protected ViewCashbackSelectCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClientGlobalRating,
      AppCompatTextView tvGlobalRating,
      View vBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClientGlobalRating = llClientGlobalRating;
    this.tvGlobalRating = tvGlobalRating;
    this.vBackground = vBackground;
  }

  @NonNull
  public static ViewCashbackSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_cashback_select_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewCashbackSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCashbackSelectCategoryBinding>inflateInternal(inflater, R.layout.view_cashback_select_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCashbackSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_cashback_select_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCashbackSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCashbackSelectCategoryBinding>inflateInternal(inflater, R.layout.view_cashback_select_category, null, false, component);
  }

  public static ViewCashbackSelectCategoryBinding bind(@NonNull View view) {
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
  public static ViewCashbackSelectCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCashbackSelectCategoryBinding)bind(component, view, R.layout.view_cashback_select_category);
  }
}
