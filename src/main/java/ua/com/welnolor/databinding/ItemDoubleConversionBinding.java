/*
 * Declares the data-binding type for the item_double_conversion layout: public references to a
 * constraint Barrier, a SwitchCompat and two TextViews, plus static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and uses DataBindingUtil's
 * default component when none is given. Both bind overloads go through the library's lookup by
 * layout id. The concrete instance comes from ItemDoubleConversionBindingImpl, which fills these
 * fields from its mapped view array.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

@SuppressWarnings("unchecked")
public abstract class ItemDoubleConversionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSetting;

  /**
   * The view arguments go straight into final fields, and _localFieldCount is handed to
   * ViewDataBinding unchanged. The shown subclass passes 0 because it observes no fields.
   */
  protected ItemDoubleConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, SwitchCompat switchButton, TextView tvDescription, TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.switchButton = switchButton;
    this.tvDescription = tvDescription;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static ItemDoubleConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoubleConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call casts whatever binding the library builds for this layout id to this type.
    // The layout and the binding class must therefore correspond.
    return ViewDataBinding.<ItemDoubleConversionBinding>inflateInternal(inflater, R.layout.item_double_conversion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoubleConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoubleConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflater cannot apply the root's layout_* attributes, so callers that
    // need them should use the overload that takes a parent.
    return ViewDataBinding.<ItemDoubleConversionBinding>inflateInternal(inflater, R.layout.item_double_conversion, null, false, component);
  }

  public static ItemDoubleConversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoubleConversionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast back
    // to this abstract type.
    return (ItemDoubleConversionBinding)bind(component, view, R.layout.item_double_conversion);
  }
}
