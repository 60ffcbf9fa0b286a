/*
 * Exposes seven views of the item_installment_transaction layout as final fields: two
 * ConstraintLayouts, a MaterialCheckBox, two ImageViews and two TextViews. Callers build the tree
 * with inflate or wrap an existing root with bind. The overloads with no component pass
 * DataBindingUtil's default component on to the deprecated variants, which call ViewDataBinding
 * with R.layout.item_installment_transaction.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import ua.com.welnolor.R;

public abstract class ItemInstallmentTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView civContactIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final MaterialCheckBox scShow;

  @NonNull
  public final ConstraintLayout selectLay;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvSum;

  protected ItemInstallmentTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView civContactIcon, ConstraintLayout container, ImageView ivDone,
      MaterialCheckBox scShow, ConstraintLayout selectLay, TextView tvContactName, TextView tvSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civContactIcon = civContactIcon;
    this.container = container;
    this.ivDone = ivDone;
    this.scShow = scShow;
    this.selectLay = selectLay;
    this.tvContactName = tvContactName;
    this.tvSum = tvSum;
  }

  @NonNull
  public static ItemInstallmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot only takes effect with a non-null root; either way the binding for the new tree
   * is returned.
   */
  @NonNull
  @Deprecated
  public static ItemInstallmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstallmentTransactionBinding>inflateInternal(inflater, R.layout.item_installment_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstallmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the root without parent-derived layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ItemInstallmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInstallmentTransactionBinding>inflateInternal(inflater, R.layout.item_installment_transaction, null, false, component);
  }

  /**
   * Adds the default component and delegates.
   */
  public static ItemInstallmentTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding looked up for item_installment_transaction; pass a root of that layout.
   */
  @Deprecated
  public static ItemInstallmentTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInstallmentTransactionBinding)bind(component, view, R.layout.item_installment_transaction);
  }
}
