package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Abstract binding for R.layout.item_communal_address. Subclasses supply the arrow icon, the house
 * icon and the address text.
 */
@SuppressWarnings("unchecked")
public abstract class ItemCommunalAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivHouse;

  @NonNull
  public final TextView tvAddress;

  /**
   * All three views are required and final; the parameter order fixes which inflated view lands in
   * which field.
   */
  protected ItemCommunalAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrowRight, AppCompatImageView ivHouse, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.ivHouse = ivHouse;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static ItemCommunalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} which uses the default
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCommunalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, so the caller must add the view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_communal_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunalAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)} which uses the default
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCommunalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so container layout params apply only once the view is added
    // somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_communal_address, null, false, component);
  }

  public static ItemCommunalAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)} which uses the default
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemCommunalAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_communal_address, or binding fails.
    return (ItemCommunalAddressBinding)bind(component, view, R.layout.item_communal_address);
  }
}
