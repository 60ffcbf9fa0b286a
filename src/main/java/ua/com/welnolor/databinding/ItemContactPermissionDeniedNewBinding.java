/*
 * Binds the item_contact_permission_denied_new layout, exposing btnSettings, tvContactName and
 * tvTitle as final fields. It carries the same two fields as ItemContactPermissionDeniedBinding
 * plus tvTitle, but targets a separate layout id, so the two bindings are not interchangeable on
 * one view. Instances come from the inflate or bind factories, and the component-less forms use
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
 * Abstract, so callers reach it through the static inflate and bind methods.
 */
public abstract class ItemContactPermissionDeniedNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSettings;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvContactName and tvTitle are both TextView, so passing them in the wrong order would compile
   * and cross the fields. btnSettings is the only AppCompatTextView parameter.
   */
  protected ItemContactPermissionDeniedNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnSettings, TextView tvContactName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = btnSettings;
    this.tvContactName = tvContactName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemContactPermissionDeniedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater rules apply: attachToRoot true adds the view to root, false uses root only
    // for layout parameters, and a null root returns the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemContactPermissionDeniedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactPermissionDeniedNewBinding>inflateInternal(inflater, R.layout.item_contact_permission_denied_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactPermissionDeniedNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: forwards the default component to the overload below, which inflates with root null
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemContactPermissionDeniedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactPermissionDeniedNewBinding>inflateInternal(inflater, R.layout.item_contact_permission_denied_new, null, false, component);
  }

  /**
   * The view must be the root of item_contact_permission_denied_new rather than the older
   * permission layout, because that id is what the base bind receives.
   */
  public static ItemContactPermissionDeniedNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemContactPermissionDeniedNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemContactPermissionDeniedNewBinding)bind(component, view, R.layout.item_contact_permission_denied_new);
  }
}
