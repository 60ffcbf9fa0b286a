/*
 * Gives typed access to the single cityName text view of the parking_city_item layout through
 * Android data binding. Inflate overloads create the view, and bind overloads wrap a view that
 * already exists. All of them end in ViewDataBinding with the parking_city_item layout ID, and the
 * forms without a component use DataBindingUtil's default. A concrete subclass supplies the found
 * text view through the protected constructor.
 */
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

public abstract class ParkingCityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityName;

  protected ParkingCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
  }

  @NonNull
  public static ParkingCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParkingCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParkingCityItemBinding>inflateInternal(inflater, R.layout.parking_city_item, root, attachToRoot, component);
  }

  @NonNull
  public static ParkingCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParkingCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a view with no parent, left for the caller to attach.
    return ViewDataBinding.<ParkingCityItemBinding>inflateInternal(inflater, R.layout.parking_city_item, null, false, component);
  }

  public static ParkingCityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParkingCityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParkingCityItemBinding)bind(component, view, R.layout.parking_city_item);
  }
}
