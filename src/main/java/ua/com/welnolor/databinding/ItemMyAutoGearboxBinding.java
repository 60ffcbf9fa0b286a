/*
 * Declares the typed holder for the item_my_auto_gearbox layout, exposing a MaterialCheckBox and
 * an AppCompatTextView as public final fields. The static inflate and bind overloads forward this
 * layout's resource ID to ViewDataBinding's inflateInternal or bind. The library creates the
 * concrete subclass, which fills both fields through the protected constructor. The shorter
 * overloads supply DataBindingUtil's default component, so they give the same result as the
 * deprecated ones called with that default.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import ua.com.welnolor.R;

public abstract class ItemMyAutoGearboxBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbSelected;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Arguments other than the two views go straight to ViewDataBinding, which uses _localFieldCount
   * to size its observed-field tracking.
   */
  protected ItemMyAutoGearboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbSelected, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMyAutoGearboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAutoGearboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, which then must not be null.
    return ViewDataBinding.<ItemMyAutoGearboxBinding>inflateInternal(inflater, R.layout.item_my_auto_gearbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAutoGearboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAutoGearboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root view.
    return ViewDataBinding.<ItemMyAutoGearboxBinding>inflateInternal(inflater, R.layout.item_my_auto_gearbox, null, false, component);
  }

  public static ItemMyAutoGearboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAutoGearboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds because the library maps this
    // layout ID to a subclass of this type.
    return (ItemMyAutoGearboxBinding)bind(component, view, R.layout.item_my_auto_gearbox);
  }
}
