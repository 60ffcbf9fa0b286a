/*
 * Binds the item_contact_permission_denied layout, exposing btnSettings and tvContactName as final
 * fields. Callers inflate the layout through the inflate overloads or wrap an already inflated
 * root through bind. Both routes end in ViewDataBinding calls with
 * R.layout.item_contact_permission_denied, and the component-less overloads pass
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Abstract, so a binding is obtained through the static factories below.
 */
public abstract class ItemContactPermissionDeniedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSettings;

  @NonNull
  public final TextView tvContactName;

  /**
   * btnSettings and tvContactName have different types, so the compiler catches a swapped argument
   * order here.
   */
  protected ItemContactPermissionDeniedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSettings, TextView tvContactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = btnSettings;
    this.tvContactName = tvContactName;
  }

  @NonNull
  public static ItemContactPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only provides
    // layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemContactPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactPermissionDeniedBinding>inflateInternal(inflater, R.layout.item_contact_permission_denied, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: becomes inflate(inflater, defaultComponent), then inflateInternal with a null root
    // and attachToRoot false, so the returned view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemContactPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactPermissionDeniedBinding>inflateInternal(inflater, R.layout.item_contact_permission_denied, null, false, component);
  }

  /**
   * The view must be the root of an item_contact_permission_denied layout, since the base bind
   * call uses that fixed id.
   */
  public static ItemContactPermissionDeniedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemContactPermissionDeniedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemContactPermissionDeniedBinding)bind(component, view, R.layout.item_contact_permission_denied);
  }
}
