/*
 * Abstract data-binding holder for the item_partner_on_list layout, exposing its two
 * ConstraintLayouts, a round and a plain icon, and four text views. Every inflate and bind entry
 * point ends in ViewDataBinding. The ones without a component pass DataBindingUtil's default
 * component to their deprecated siblings, which supply the item_partner_on_list layout id.
 * ItemPartnerOnListBindingImpl finds these views and hands them to the protected constructor in
 * its parameter order.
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

import de.hdodenhof.circleimageview.CircleImageView;

import ua.com.welnolor.R;

public abstract class ItemPartnerOnListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBankPoint;

  @NonNull
  public final ConstraintLayout clDistanceContainer;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivNextIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCloses;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order matters: ItemPartnerOnListBindingImpl passes positional, individually cast
   * entries from its mapped array, so reordering parameters here without changing that call would
   * assign the wrong views or throw ClassCastException.
   */
  protected ItemPartnerOnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBankPoint, ConstraintLayout clDistanceContainer, CircleImageView ivIcon,
      ImageView ivNextIcon, TextView tvAddress, TextView tvCloses, TextView tvDistance,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBankPoint = clBankPoint;
    this.clDistanceContainer = clDistanceContainer;
    this.ivIcon = ivIcon;
    this.ivNextIcon = ivNextIcon;
    this.tvAddress = tvAddress;
    this.tvCloses = tvCloses;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPartnerOnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_partner_on_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartnerOnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartnerOnListBinding>inflateInternal(inflater, R.layout.item_partner_on_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartnerOnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_partner_on_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartnerOnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout params from a container and is left
    // unattached.
    return ViewDataBinding.<ItemPartnerOnListBinding>inflateInternal(inflater, R.layout.item_partner_on_list, null, false, component);
  }

  @NonNull
  public static ItemPartnerOnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartnerOnListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_partner_on_list layout, since the lookup is keyed by that
    // layout id and the result is cast to this type.
    return (ItemPartnerOnListBinding)bind(component, view, R.layout.item_partner_on_list);
  }
}
