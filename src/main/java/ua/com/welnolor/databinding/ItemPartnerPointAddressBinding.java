/*
 * Abstract data-binding holder for the item_partner_point_address layout, exposing one TextView
 * for the address. The inflate and bind methods that lack a component argument look up
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding with the item_partner_point_address layout id, which inflates or binds the views
 * and returns the binding built for that layout.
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

public abstract class ItemPartnerPointAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCompanyAddress;

  protected ItemPartnerPointAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCompanyAddress) {
    // Base setup comes first: it records the binding component, root view and observable-field
    // count before the address view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompanyAddress = tvCompanyAddress;
  }

  @NonNull
  public static ItemPartnerPointAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_partner_point_address, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartnerPointAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attach flag through unchanged; a null root means the view is
    // inflated detached.
    return ViewDataBinding.<ItemPartnerPointAddressBinding>inflateInternal(inflater, R.layout.item_partner_point_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartnerPointAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_partner_point_address, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartnerPointAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPartnerPointAddressBinding>inflateInternal(inflater, R.layout.item_partner_point_address, null, false, component);
  }

  @NonNull
  public static ItemPartnerPointAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartnerPointAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind with the component first selects the inherited static ViewDataBinding
    // method, not the overload above.
    return (ItemPartnerPointAddressBinding)bind(component, view, R.layout.item_partner_point_address);
  }
}
