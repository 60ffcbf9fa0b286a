package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ViewMapCitySelectorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cityTv;

  @NonNull
  public final android.widget.ImageView ivArchive;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.view.View selectCityLay;

  protected ViewMapCitySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cityTv,
      android.widget.ImageView ivArchive,
      android.widget.ImageView ivBack,
      android.view.View selectCityLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityTv = cityTv;
    this.ivArchive = ivArchive;
    this.ivBack = ivBack;
    this.selectCityLay = selectCityLay;
  }

  @NonNull
  public static ViewMapCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_map_city_selector, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewMapCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMapCitySelectorBinding>inflateInternal(inflater, R.layout.view_map_city_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMapCitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_map_city_selector, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewMapCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMapCitySelectorBinding>inflateInternal(inflater, R.layout.view_map_city_selector, null, false, component);
  }

  public static ViewMapCitySelectorBinding bind(@NonNull View view) {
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
  public static ViewMapCitySelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMapCitySelectorBinding)bind(component, view, R.layout.view_map_city_selector);
  }
}
