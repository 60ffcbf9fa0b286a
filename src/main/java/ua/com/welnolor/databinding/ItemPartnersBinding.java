/*
 * Abstract data-binding holder for the item_partners layout, exposing a partner image, an arrow
 * image and two text views. Every inflate and bind overload reaches ViewDataBinding with the
 * item_partners layout id. The ones without a component argument first pick up DataBindingUtil's
 * default component. The concrete binding for the layout supplies the four views to the protected
 * constructor in parameter order.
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

public abstract class ItemPartnersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView partnerImage;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final TextView tvText;

  protected ItemPartnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrowRight, AppCompatImageView partnerImage, TextView partnerName,
      TextView tvText) {
    // Fields are final and set once here, after the base class records the root view and
    // observable-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.partnerImage = partnerImage;
    this.partnerName = partnerName;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the non-deprecated route for inflating into a parent; it only
    // adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_partners, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartnersBinding>inflateInternal(inflater, R.layout.item_partners, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_partners, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPartnersBinding>inflateInternal(inflater, R.layout.item_partners, null, false, component);
  }

  @NonNull
  public static ItemPartnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemPartnersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_partners layout, matching the id used for the lookup.
    return (ItemPartnersBinding)bind(component, view, R.layout.item_partners);
  }
}
