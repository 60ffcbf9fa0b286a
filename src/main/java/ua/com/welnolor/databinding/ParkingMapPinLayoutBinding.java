/*
 * Holds the price text and the top image of the parking_map_pin_layout layout for Android data
 * binding. The static methods are thin routes: inflate reaches ViewDataBinding.inflateInternal and
 * bind reaches ViewDataBinding.bind. Both pass the parking_map_pin_layout ID and, unless a
 * component is given, DataBindingUtil's default component. The protected constructor receives the
 * two views from a concrete subclass that has already found them in the layout.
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

public abstract class ParkingMapPinLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView top;

  protected ParkingMapPinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, ImageView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.top = top;
  }

  @NonNull
  public static ParkingMapPinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching is left to the inflater: true adds the view to root, false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParkingMapPinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParkingMapPinLayoutBinding>inflateInternal(inflater, R.layout.parking_map_pin_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ParkingMapPinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParkingMapPinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the result stands alone until the caller adds it somewhere.
    return ViewDataBinding.<ParkingMapPinLayoutBinding>inflateInternal(inflater, R.layout.parking_map_pin_layout, null, false, component);
  }

  public static ParkingMapPinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParkingMapPinLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from parking_map_pin_layout.
    return (ParkingMapPinLayoutBinding)bind(component, view, R.layout.parking_map_pin_layout);
  }
}
