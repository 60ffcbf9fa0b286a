/*
 * Gives typed access to the priceTv and workTimeTv text views of the parking_tariffs_item layout
 * through Android data binding. Inflate overloads build a new view and bind overloads wrap an
 * existing one. All of them pass the parking_tariffs_item layout ID to ViewDataBinding, and the
 * forms without a component fall back to DataBindingUtil's default. A concrete subclass calls the
 * protected constructor with the two views it has located.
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

public abstract class ParkingTariffsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView workTimeTv;

  protected ParkingTariffsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceTv, TextView workTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceTv = priceTv;
    this.workTimeTv = workTimeTv;
  }

  @NonNull
  public static ParkingTariffsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true adds the inflated view to root; false only borrows root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParkingTariffsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParkingTariffsItemBinding>inflateInternal(inflater, R.layout.parking_tariffs_item, root, attachToRoot, component);
  }

  @NonNull
  public static ParkingTariffsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParkingTariffsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned without a parent, and the caller attaches it where needed.
    return ViewDataBinding.<ParkingTariffsItemBinding>inflateInternal(inflater, R.layout.parking_tariffs_item, null, false, component);
  }

  public static ParkingTariffsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParkingTariffsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from parking_tariffs_item.
    return (ParkingTariffsItemBinding)bind(component, view, R.layout.parking_tariffs_item);
  }
}
