/*
 * Binds the parking_car_item layout's two text views and its icon image through Android data
 * binding. Each inflate or bind call resolves to ViewDataBinding with the parking_car_item layout
 * ID. The overloads lacking a component substitute DataBindingUtil's default one, so the short and
 * long forms behave the same. Instances are made through the protected constructor by a concrete
 * subclass that passes in views it has already found.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ParkingCarItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView carNameTv;

  @NonNull
  public final TextView carNumberTv;

  @NonNull
  public final ImageView ivIcon;

  protected ParkingCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carNameTv, TextView carNumberTv, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNameTv = carNameTv;
    this.carNumberTv = carNumberTv;
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ParkingCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParkingCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParkingCarItemBinding>inflateInternal(inflater, R.layout.parking_car_item, root, attachToRoot, component);
  }

  @NonNull
  public static ParkingCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParkingCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent-based layout
    // parameters.
    return ViewDataBinding.<ParkingCarItemBinding>inflateInternal(inflater, R.layout.parking_car_item, null, false, component);
  }

  public static ParkingCarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParkingCarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from parking_car_item.
    return (ParkingCarItemBinding)bind(component, view, R.layout.parking_car_item);
  }
}
