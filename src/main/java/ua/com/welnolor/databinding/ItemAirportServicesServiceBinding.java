/*
 * Gives typed access to the service image and name text of item_airport_services_service. It also
 * supplies static factories to inflate the layout or bind an existing root. The factories without
 * a component fill in DataBindingUtil's default and forward. The ones with a component resolve the
 * layout id through ViewDataBinding, which returns the concrete binding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemAirportServicesServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivServiceImage;

  @NonNull
  public final AppCompatTextView tvServiceName;

  protected ItemAirportServicesServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivServiceImage, AppCompatTextView tvServiceName) {
    // The superclass keeps the root and reserves the given number of observable field slots before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivServiceImage = ivServiceImage;
    this.tvServiceName = tvServiceName;
  }

  @NonNull
  public static ItemAirportServicesServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout params; whether the view is added to it depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirportServicesServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the overload without a component is preferred.
    return ViewDataBinding.<ItemAirportServicesServiceBinding>inflateInternal(inflater, R.layout.item_airport_services_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAirportServicesServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no layout params from a container until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirportServicesServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAirportServicesServiceBinding>inflateInternal(inflater, R.layout.item_airport_services_service, null, false, component);
  }

  public static ItemAirportServicesServiceBinding bind(@NonNull View view) {
    // Binds an already inflated root of item_airport_services_service using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirportServicesServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAirportServicesServiceBinding)bind(component, view, R.layout.item_airport_services_service);
  }
}
