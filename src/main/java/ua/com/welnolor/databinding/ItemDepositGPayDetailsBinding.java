/*
 * Exposes the icon and title views of the item_deposit_g_pay_details layout as final fields, and
 * creates the binding by inflating that layout or by binding an existing view. The overloads
 * without a component pass DataBindingUtil's default component to the component-taking versions,
 * which hand off to ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemDepositGPayDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes ivIcon, then tvTitle. _localFieldCount sizes the base class's tracking of
   * observable fields.
   */
  protected ItemDepositGPayDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDepositGPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent lends only layout params, and the caller adds the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositGPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_deposit_g_pay_details through DataBindingUtil and
    // returns the binding as this type.
    return ViewDataBinding.<ItemDepositGPayDetailsBinding>inflateInternal(inflater, R.layout.item_deposit_g_pay_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDepositGPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositGPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is unattached and lacks parent layout params.
    return ViewDataBinding.<ItemDepositGPayDetailsBinding>inflateInternal(inflater, R.layout.item_deposit_g_pay_details, null, false, component);
  }

  @NonNull
  public static ItemDepositGPayDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositGPayDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_deposit_g_pay_details for the cast to this type to succeed.
    return (ItemDepositGPayDetailsBinding)bind(component, view, R.layout.item_deposit_g_pay_details);
  }
}
