/*
 * Presents the views of the item_contact_bonus layout through one binding object: a contact icon,
 * a ConstraintLayout container, and text views for name, phone, date, sum and tvToInvite. It can
 * be built by inflating item_contact_bonus or by binding an existing root of that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads, which reach ViewDataBinding with R.layout.item_contact_bonus.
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
 * Abstract, so instances come from the static inflate and bind factories rather than from direct
 * construction.
 */
public abstract class ItemContactBonusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView civContactIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvToInvite;

  /**
   * Five of the seven parameters are TextView, taken in the order name, phone, date, sum,
   * tvToInvite. Reordering arguments would still compile but assign the wrong views.
   */
  protected ItemContactBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView civContactIcon, ConstraintLayout container, TextView tvContactName,
      TextView tvContactPhone, TextView tvDate, TextView tvSum, TextView tvToInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civContactIcon = civContactIcon;
    this.container = container;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvDate = tvDate;
    this.tvSum = tvSum;
    this.tvToInvite = tvToInvite;
  }

  @NonNull
  public static ItemContactBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, while false takes
    // only layout parameters from it. A null root means neither happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemContactBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactBonusBinding>inflateInternal(inflater, R.layout.item_contact_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: forwards to inflate(inflater, component), which calls inflateInternal with root null
    // and attachToRoot false, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemContactBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactBonusBinding>inflateInternal(inflater, R.layout.item_contact_bonus, null, false, component);
  }

  /**
   * The view must be the root of an item_contact_bonus layout, because the base bind receives that
   * fixed id. The deprecated overload casts the result to this type.
   */
  public static ItemContactBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemContactBonusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactBonusBinding)bind(component, view, R.layout.item_contact_bonus);
  }
}
