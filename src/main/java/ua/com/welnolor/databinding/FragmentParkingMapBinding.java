package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentParkingMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTouchHandler;

  @NonNull
  public final ViewMapButtonsNewBinding viewMapButtons;

  @NonNull
  public final ViewMapCitySelectorBinding viewTopButtons;

  protected FragmentParkingMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTouchHandler,
      ViewMapButtonsNewBinding viewMapButtons,
      ViewMapCitySelectorBinding viewTopButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTouchHandler = flTouchHandler;
    this.viewMapButtons = viewMapButtons;
    this.viewTopButtons = viewTopButtons;
  }

  @NonNull
  public static FragmentParkingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_parking_map, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentParkingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParkingMapBinding>inflateInternal(inflater, R.layout.fragment_parking_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParkingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_parking_map, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentParkingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParkingMapBinding>inflateInternal(inflater, R.layout.fragment_parking_map, null, false, component);
  }

  public static FragmentParkingMapBinding bind(@NonNull View view) {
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
  public static FragmentParkingMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentParkingMapBinding)bind(component, view, R.layout.fragment_parking_map);
  }
}
