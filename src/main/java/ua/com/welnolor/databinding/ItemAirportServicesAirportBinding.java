/*
 * Exposes four views of item_airport_services_airport: an image, the airport name text, a
 * constraint barrier, and a LinearLayout meant to receive service rows. It offers static factories
 * to inflate the layout or bind an existing root. The overloads without a component use
 * DataBindingUtil's default. The component-taking overloads call ViewDataBinding with the layout
 * id and cast or return the typed result.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemAirportServicesAirportBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final LinearLayout llServicesContainer;

  @NonNull
  public final AppCompatTextView tvAirportName;

  /**
   * The parameter order fixes how the subclass must pass its array slots: barrier7, ivType,
   * llServicesContainer, tvAirportName.
   */
  protected ItemAirportServicesAirportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier7, AppCompatImageView ivType,
      LinearLayout llServicesContainer, AppCompatTextView tvAirportName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier7 = barrier7;
    this.ivType = ivType;
    this.llServicesContainer = llServicesContainer;
    this.tvAirportName = tvAirportName;
  }

  @NonNull
  public static ItemAirportServicesAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirportServicesAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated in favour of the overload that takes no component.
    return ViewDataBinding.<ItemAirportServicesAirportBinding>inflateInternal(inflater, R.layout.item_airport_services_airport, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAirportServicesAirportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the eventual parent are not applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirportServicesAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAirportServicesAirportBinding>inflateInternal(inflater, R.layout.item_airport_services_airport, null, false, component);
  }

  public static ItemAirportServicesAirportBinding bind(@NonNull View view) {
    // Works only on a view inflated from item_airport_services_airport.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirportServicesAirportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAirportServicesAirportBinding)bind(component, view, R.layout.item_airport_services_airport);
  }
}
