/*
 * Wraps item_to_invite_contact in a binding that exposes three text views: a title, a subtitle and
 * the invite label. Callers reach the views either by inflating the layout, with or without a
 * parent, or by binding a view that was already inflated from it. Every overload that takes no
 * component looks up DataBindingUtil's default component and forwards it, so each path reaches
 * ViewDataBinding with the item_to_invite_contact layout id.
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

public abstract class ItemToInviteContactBinding extends ViewDataBinding {
  /**
   * Holds the secondary line of text; like the other fields, it is final and not null.
   */
  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the invite text view; this binding attaches no click handling to it.
   */
  @NonNull
  public final AppCompatTextView tvToInvite;

  /**
   * Stores the three text views in the order the subclass passes them; swapping two view arguments
   * would silently swap the fields.
   */
  protected ItemToInviteContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTitle, AppCompatTextView tvToInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvToInvite = tvToInvite;
  }

  @NonNull
  public static ItemToInviteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemToInviteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_to_invite_contact and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemToInviteContactBinding>inflateInternal(inflater, R.layout.item_to_invite_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToInviteContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemToInviteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root returned here has no parent, so the caller has to add it to a container.
    return ViewDataBinding.<ItemToInviteContactBinding>inflateInternal(inflater, R.layout.item_to_invite_contact, null, false, component);
  }

  public static ItemToInviteContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemToInviteContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree was inflated from item_to_invite_contact.
    return (ItemToInviteContactBinding)bind(component, view, R.layout.item_to_invite_contact);
  }
}
