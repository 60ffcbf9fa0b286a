package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ItemSelectRegionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvRegion;

  protected ItemSelectRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRegion = tvRegion;
  }

  @NonNull
  public static ItemSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_region, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectRegionBinding>inflateInternal(inflater, R.layout.item_select_region, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_select_region, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectRegionBinding>inflateInternal(inflater, R.layout.item_select_region, null, false, component);
  }

  public static ItemSelectRegionBinding bind(@NonNull View view) {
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
  public static ItemSelectRegionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectRegionBinding)bind(component, view, R.layout.item_select_region);
  }
}
