/*
 * Binding for the item_fund layout, holding four final view references, among them a
 * MaterialCardView, with static factories that inflate the layout or bind an existing view.
 * Factories without a component parameter add DataBindingUtil's default component and call the
 * deprecated overloads. Those pass R.layout.item_fund to ViewDataBinding.inflateInternal or bind.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemFundBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvHelp;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatTextView subName;

  /**
   * Subclasses supply the views by position in this order, and each is stored once in a final
   * field.
   */
  protected ItemFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvHelp, ImageView logoIv, TextView name, AppCompatTextView subName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHelp = cvHelp;
    this.logoIv = logoIv;
    this.name = name;
    this.subName = subName;
  }

  @NonNull
  public static ItemFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the inflated tree to root now and only using root for
    // layout parameters.
    return ViewDataBinding.<ItemFundBinding>inflateInternal(inflater, R.layout.item_fund, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ItemFundBinding>inflateInternal(inflater, R.layout.item_fund, null, false, component);
  }

  public static ItemFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from item_fund.
    return (ItemFundBinding)bind(component, view, R.layout.item_fund);
  }
}
