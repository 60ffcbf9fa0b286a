/*
 * Exposes the six views of the item_contact_referral layout as final fields: a contact icon, a
 * ConstraintLayout container, an ivDone image, and text views for name, phone and tvToInvite. A
 * binding is created either by inflating item_contact_referral or by binding an existing root of
 * that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * deprecated overloads, which call ViewDataBinding with R.layout.item_contact_referral.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

/**
 * Abstract, so instances come through the static inflate and bind factories.
 */
public abstract class ItemContactReferralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView civContactIcon;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Declared as a plain ImageView here, whereas ItemContactBinding types its ivDone as
   * AppCompatImageView. Code shared between the two bindings can rely only on ImageView methods.
   */
  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvToInvite;

  /**
   * civContactIcon and ivDone are both ImageView, and the three text views share a type, so
   * argument order must match the field order to bind the right views.
   */
  protected ItemContactReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView civContactIcon, ConstraintLayout container, ImageView ivDone,
      TextView tvContactName, TextView tvContactPhone, TextView tvToInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civContactIcon = civContactIcon;
    this.container = container;
    this.ivDone = ivDone;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvToInvite = tvToInvite;
  }

  @NonNull
  public static ItemContactReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false only borrows its layout
    // parameters. With a null root, the view is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemContactReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactReferralBinding>inflateInternal(inflater, R.layout.item_contact_referral, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) becomes inflate(inflater, defaultComponent), which calls
    // inflateInternal with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemContactReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactReferralBinding>inflateInternal(inflater, R.layout.item_contact_referral, null, false, component);
  }

  /**
   * The view must be the root of an item_contact_referral layout, since the base bind uses that
   * fixed id. The deprecated overload casts its result to this type.
   */
  public static ItemContactReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemContactReferralBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactReferralBinding)bind(component, view, R.layout.item_contact_referral);
  }
}
