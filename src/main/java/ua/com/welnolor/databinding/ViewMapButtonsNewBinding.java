package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ViewMapButtonsNewBinding extends ViewDataBinding {
  @NonNull
  public final View fabMyLocation;

  @NonNull
  public final View fabZoomIn;

  @NonNull
  public final View fabZoomOut;

  @NonNull
  public final android.view.View location;

  @NonNull
  public final android.view.View postItem;

  protected ViewMapButtonsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fabMyLocation,
      View fabZoomIn,
      View fabZoomOut,
      android.view.View location,
      android.view.View postItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.location = location;
    this.postItem = postItem;
    this.fabMyLocation = fabMyLocation;
    this.fabZoomIn = fabZoomIn;
    this.fabZoomOut = fabZoomOut;
  }

  @NonNull
  public static ViewMapButtonsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_map_buttons_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewMapButtonsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMapButtonsNewBinding>inflateInternal(inflater, R.layout.view_map_buttons_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMapButtonsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_map_buttons_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewMapButtonsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMapButtonsNewBinding>inflateInternal(inflater, R.layout.view_map_buttons_new, null, false, component);
  }

  public static ViewMapButtonsNewBinding bind(@NonNull View view) {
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
  public static ViewMapButtonsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMapButtonsNewBinding)bind(component, view, R.layout.view_map_buttons_new);
  }
}
