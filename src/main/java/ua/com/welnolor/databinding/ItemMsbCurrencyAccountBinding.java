/*
 * Declares the typed holder for the item_msb_currency_account layout. It exposes the root
 * ConstraintLayout, two image views, a LinearLayout and three text views as public final fields.
 * The static inflate and bind overloads route this layout's resource ID into ViewDataBinding's
 * inflateInternal or bind. That step yields a concrete subclass whose constructor fills the
 * fields. The versions without a component use DataBindingUtil's default component and otherwise
 * give the same result as the deprecated overloads that take one.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemMsbCurrencyAccountBinding extends ViewDataBinding {
  /**
   * Root of the layout; the concrete subclass passes the first slot of its bindings array here.
   */
  @NonNull
  public final ConstraintLayout fromAcc;

  @NonNull
  public final AppCompatImageView ivAcc;

  @NonNull
  public final AppCompatImageView ivChooseCard;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order must match the order in which the concrete subclass passes its array slots;
   * swapping two views of the same type would compile but bind the wrong widgets.
   */
  protected ItemMsbCurrencyAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fromAcc, AppCompatImageView ivAcc,
      AppCompatImageView ivChooseCard, LinearLayout llText, AppCompatTextView tvBalance,
      TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromAcc = fromAcc;
    this.ivAcc = ivAcc;
    this.ivChooseCard = ivChooseCard;
    this.llText = llText;
    this.tvBalance = tvBalance;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMsbCurrencyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsbCurrencyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether inflateInternal adds the new view to root or only uses root for
    // layout params.
    return ViewDataBinding.<ItemMsbCurrencyAccountBinding>inflateInternal(inflater, R.layout.item_msb_currency_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsbCurrencyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsbCurrencyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemMsbCurrencyAccountBinding>inflateInternal(inflater, R.layout.item_msb_currency_account, null, false, component);
  }

  public static ItemMsbCurrencyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsbCurrencyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view that already exists; the cast holds only because this layout ID resolves
    // to a subclass of this type.
    return (ItemMsbCurrencyAccountBinding)bind(component, view, R.layout.item_msb_currency_account);
  }
}
