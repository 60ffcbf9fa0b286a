/*
 * Gives typed access to the views of the fragment_profile_devices layout and provides static
 * factories that inflate that layout or attach to a view already built from it. Each factory
 * without a component argument adds DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. For inflate the twin calls ViewDataBinding.inflateInternal with the layout
 * resource; for bind it calls the base bind with that resource. A concrete subclass finds the
 * views and hands them to the protected constructor, which stores each one in a final field, so
 * callers read views straight from these fields.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class FragmentProfileDevicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeDevicesTitle;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final TextView currentDeviceName;

  @NonNull
  public final ConstraintLayout devicesContainer;

  @NonNull
  public final TextView devicesTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView textView141;

  /**
   * The _localFieldCount sizes the base class's table of watched fields, and the implementation
   * passes 0. Each view argument goes into the field of the same name, so a subclass must pass
   * views in exactly this order.
   */
  protected FragmentProfileDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeDevicesTitle, AppCompatImageView appCompatImageView,
      ConstraintLayout constraintLayout19, TextView currentDeviceName,
      ConstraintLayout devicesContainer, TextView devicesTitle, RecyclerView recycler,
      TextView textView140, TextView textView141) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeDevicesTitle = activeDevicesTitle;
    this.appCompatImageView = appCompatImageView;
    this.constraintLayout19 = constraintLayout19;
    this.currentDeviceName = currentDeviceName;
    this.devicesContainer = devicesContainer;
    this.devicesTitle = devicesTitle;
    this.recycler = recycler;
    this.textView140 = textView140;
    this.textView141 = textView141;
  }

  @NonNull
  public static FragmentProfileDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters, and the caller must add getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_profile_devices and returns the binding created for it, cast to this type.
    return ViewDataBinding.<FragmentProfileDevicesBinding>inflateInternal(inflater, R.layout.fragment_profile_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters of the XML root are not applied until the view is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentProfileDevicesBinding>inflateInternal(inflater, R.layout.fragment_profile_devices, null, false, component);
  }

  public static FragmentProfileDevicesBinding bind(@NonNull View view) {
    // Takes a view already inflated from fragment_profile_devices and returns its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding class is created for the view.
    return (FragmentProfileDevicesBinding)bind(component, view, R.layout.fragment_profile_devices);
  }
}
