/*
 * Gives typed access to the icon, the toggle image and the title of the
 * references_and_statements_menu_item layout. Creation goes only through the static factories:
 * inflate builds the views from the layout, and bind wraps a view already inflated from it.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated variants, which call inflateInternal or the base bind with the layout id.
 */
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

public abstract class ReferencesAndStatementsMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  /**
   * An AppCompatImageView, not a switch widget, so it has no checked state of its own; any on/off
   * look comes from the image it shows.
   */
  @NonNull
  public final AppCompatImageView mSwitch;

  @NonNull
  public final TextView title;

  protected ReferencesAndStatementsMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatImageView mSwitch, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.mSwitch = mSwitch;
    this.title = title;
  }

  @NonNull
  public static ReferencesAndStatementsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the item stays detached, which is the usual choice when a list
    // adapter adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReferencesAndStatementsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReferencesAndStatementsMenuItemBinding>inflateInternal(inflater, R.layout.references_and_statements_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReferencesAndStatementsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReferencesAndStatementsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returned without a parent; the caller must add getRoot() to a container.
    return ViewDataBinding.<ReferencesAndStatementsMenuItemBinding>inflateInternal(inflater, R.layout.references_and_statements_menu_item, null, false, component);
  }

  public static ReferencesAndStatementsMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReferencesAndStatementsMenuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated references_and_statements_menu_item layout for this
    // cast to hold.
    return (ReferencesAndStatementsMenuItemBinding)bind(component, view, R.layout.references_and_statements_menu_item);
  }
}
