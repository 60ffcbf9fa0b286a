/*
 * Collects the seven views of the item_contact layout as final fields: a contact icon, a
 * ConstraintLayout container, two AppCompatImageView images, and three text views for name, phone
 * and tvToInvite. An instance is made either by inflating item_contact or by binding a view
 * already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which call
 * ViewDataBinding with R.layout.item_contact.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Abstract, so the static inflate and bind factories are the way to obtain a binding.
 */
public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView civContactIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvToInvite;

  /**
   * Views are stored in the order given. ivDone and ivLogo share a type, as do the three TextView
   * parameters, so a positional mix-up would compile yet bind the wrong view to a field.
   */
  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView civContactIcon, ConstraintLayout container, AppCompatImageView ivDone,
      AppCompatImageView ivLogo, TextView tvContactName, TextView tvContactPhone,
      TextView tvToInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civContactIcon = civContactIcon;
    this.container = container;
    this.ivDone = ivDone;
    this.ivLogo = ivLogo;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvToInvite = tvToInvite;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater semantics apply: attachToRoot true adds the row to root, and false uses root
    // only for layout parameters, which suits adapters that add the view themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) calls inflate(inflater, defaultComponent), which inflates with a
    // null root and attachToRoot false, so the view is returned without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  /**
   * The view must be the root of an item_contact layout, since the layout id given to the base
   * bind is fixed. The deprecated overload casts the base result to this class.
   */
  public static ItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
