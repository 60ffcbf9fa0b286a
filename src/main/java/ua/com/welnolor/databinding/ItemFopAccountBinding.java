/*
 * Holds typed references to the views of the item_fop_account layout, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in one of two ViewDataBinding helpers, inflateInternal or bind, always with
 * R.layout.item_fop_account. The shorter overloads only add DataBindingUtil's default component. A
 * subclass such as ItemFopAccountBindingImpl finds the twelve views and hands them to the
 * protected constructor, which stores each one in a final field, so the fields are set once,
 * before any caller can see the object.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemFopAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final LinearLayout llCreditLimit;

  @NonNull
  public final LinearLayout llDebtLimit;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvCreditLimit;

  @NonNull
  public final AppCompatTextView tvCreditLimitTitle;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvDebtLimit;

  @NonNull
  public final AppCompatTextView tvDebtLimitTitle;

  @NonNull
  public final AppCompatTextView tvIban;

  @NonNull
  public final AppCompatTextView tvIbanTitle;

  @NonNull
  public final AppCompatTextView tvTitleAcc;

  /**
   * Views are matched by position, so each subclass super call must keep this order. Nine of the
   * parameters are AppCompatTextView, so a reordering among them would still compile but store
   * text views in the wrong fields.
   */
  protected ItemFopAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCopy, LinearLayout llCreditLimit, LinearLayout llDebtLimit,
      AppCompatTextView tvBalance, AppCompatTextView tvCreditLimit,
      AppCompatTextView tvCreditLimitTitle, AppCompatTextView tvCurrency,
      AppCompatTextView tvDebtLimit, AppCompatTextView tvDebtLimitTitle, AppCompatTextView tvIban,
      AppCompatTextView tvIbanTitle, AppCompatTextView tvTitleAcc) {
    // The base class is set up first. _localFieldCount is the number of observed local fields, and
    // ItemFopAccountBindingImpl passes 0 for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.llCreditLimit = llCreditLimit;
    this.llDebtLimit = llDebtLimit;
    this.tvBalance = tvBalance;
    this.tvCreditLimit = tvCreditLimit;
    this.tvCreditLimitTitle = tvCreditLimitTitle;
    this.tvCurrency = tvCurrency;
    this.tvDebtLimit = tvDebtLimit;
    this.tvDebtLimitTitle = tvDebtLimitTitle;
    this.tvIban = tvIban;
    this.tvIbanTitle = tvIbanTitle;
    this.tvTitleAcc = tvTitleAcc;
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once. With false, root only
   * supplies layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static ItemFopAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFopAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the binding library which layout to inflate and which binding to return,
    // and the type argument gives the result as this class.
    return ViewDataBinding.<ItemFopAccountBinding>inflateInternal(inflater, R.layout.item_fop_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFopAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the overload below passes a null root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFopAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must place the returned root view in a hierarchy, since it is neither attached
    // nor given a parent here.
    return ViewDataBinding.<ItemFopAccountBinding>inflateInternal(inflater, R.layout.item_fop_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_fop_account, using the default component.
   */
  public static ItemFopAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFopAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view came from item_fop_account, the layout id passed to the base
    // bind.
    return (ItemFopAccountBinding)bind(component, view, R.layout.item_fop_account);
  }
}
