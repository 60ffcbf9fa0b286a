/*
 * Declares the typed handle for the registration contact-info item: a checkbox, a close icon and
 * two text views, held in final fields that the protected constructor sets once. The inflate
 * overloads build a view tree from R.layout.item_acquiring_registration_contact_info through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view already inflated from that
 * layout. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, so both paths
 * end in the same call.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemAcquiringRegistrationContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbContacts;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvContactTitle;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * _localFieldCount sizes the superclass's table of observed fields;
   * ItemAcquiringRegistrationContactInfoBindingImpl passes 0 because it observes none.
   */
  protected ItemAcquiringRegistrationContactInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbContacts, AppCompatImageView ivClose,
      AppCompatTextView tvContactTitle, AppCompatTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbContacts = cbContacts;
    this.ivClose = ivClose;
    this.tvContactTitle = tvContactTitle;
    this.tvInfo = tvInfo;
  }

  /**
   * The root only supplies layout params unless attachToRoot is true, in which case the inflated
   * view is also added to it.
   */
  @NonNull
  public static ItemAcquiringRegistrationContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcquiringRegistrationContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAcquiringRegistrationContactInfoBinding>inflateInternal(inflater, R.layout.item_acquiring_registration_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAcquiringRegistrationContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the new root view gets no layout params from a container
   * and is returned detached.
   */
  @NonNull
  @Deprecated
  public static ItemAcquiringRegistrationContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAcquiringRegistrationContactInfoBinding>inflateInternal(inflater, R.layout.item_acquiring_registration_contact_info, null, false, component);
  }

  public static ItemAcquiringRegistrationContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of this layout, since the lookup is made by the layout id
   * passed here.
   */
  @Deprecated
  public static ItemAcquiringRegistrationContactInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAcquiringRegistrationContactInfoBinding)bind(component, view, R.layout.item_acquiring_registration_contact_info);
  }
}
