/*
 * Holds the one text view of item_airport_services_airports and supplies static factories for it.
 * Instances are made by inflating the layout or binding its existing root. The shorter overloads
 * add DataBindingUtil's default component and forward. The component overloads pass the layout id
 * to ViewDataBinding, whose subclass fills tvUkraineAirports.
 */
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

public abstract class ItemAirportServicesAirportsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvUkraineAirports;

  protected ItemAirportServicesAirportsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvUkraineAirports) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUkraineAirports = tvUkraineAirports;
  }

  @NonNull
  public static ItemAirportServicesAirportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; the root is attached only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirportServicesAirportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; kept for callers that pass their own component.
    return ViewDataBinding.<ItemAirportServicesAirportsBinding>inflateInternal(inflater, R.layout.item_airport_services_airports, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAirportServicesAirportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the returned root still needs adding to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirportServicesAirportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAirportServicesAirportsBinding>inflateInternal(inflater, R.layout.item_airport_services_airports, null, false, component);
  }

  public static ItemAirportServicesAirportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirportServicesAirportsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic result; the view must be this layout's root for the cast to hold.
    return (ItemAirportServicesAirportsBinding)bind(component, view, R.layout.item_airport_services_airports);
  }
}
