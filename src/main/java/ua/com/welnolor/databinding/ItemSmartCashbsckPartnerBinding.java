/*
 * Exposes the views of the item_smart_cashbsck_partner layout as final fields: a container, two
 * image views and five text views. The protected constructor is the only place they are set. It is
 * called by a subclass that ViewDataBinding.inflateInternal or ViewDataBinding.bind selects when
 * one of the static factories runs. The inflate overloads differ only in whether they take a
 * parent and attach flag and whether they accept a component; those without one use
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemSmartCashbsckPartnerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatImageView ivStoreLogo;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final AppCompatTextView tvCashback;

  @NonNull
  public final AppCompatTextView tvCashbackLabel;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvTo;

  /**
   * Parameters follow the field order, so a subclass must pass each view in this exact position;
   * swapping two of the five AppCompatTextView arguments would still compile but wire the wrong
   * views.
   */
  protected ItemSmartCashbsckPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContentContainer, AppCompatImageView ivStar,
      AppCompatImageView ivStoreLogo, AppCompatTextView tvBadge, AppCompatTextView tvCashback,
      AppCompatTextView tvCashbackLabel, AppCompatTextView tvStoreName, AppCompatTextView tvTo) {
    // The super call must come first, before the field assignments, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentContainer = clContentContainer;
    this.ivStar = ivStar;
    this.ivStoreLogo = ivStoreLogo;
    this.tvBadge = tvBadge;
    this.tvCashback = tvCashback;
    this.tvCashbackLabel = tvCashbackLabel;
    this.tvStoreName = tvStoreName;
    this.tvTo = tvTo;
  }

  @NonNull
  public static ItemSmartCashbsckPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same pattern as every inflate overload here: resolve the default component, then call the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartCashbsckPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmartCashbsckPartnerBinding>inflateInternal(inflater, R.layout.item_smart_cashbsck_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmartCashbsckPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmartCashbsckPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, not attached.
    return ViewDataBinding.<ItemSmartCashbsckPartnerBinding>inflateInternal(inflater, R.layout.item_smart_cashbsck_partner, null, false, component);
  }

  public static ItemSmartCashbsckPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmartCashbsckPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from item_smart_cashbsck_partner for this cast to hold.
    return (ItemSmartCashbsckPartnerBinding)bind(component, view, R.layout.item_smart_cashbsck_partner);
  }
}
