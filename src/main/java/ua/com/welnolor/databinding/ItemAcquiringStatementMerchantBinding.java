/*
 * Declares the typed handle for the statement merchant item layout: a merchant image and text
 * views for the closed label, address and name, stored in final fields set once by the protected
 * constructor. The inflate overloads create the view tree from
 * R.layout.item_acquiring_statement_merchant via ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing root view of that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which do the work.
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

public abstract class ItemAcquiringStatementMerchantBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMerchant;

  @NonNull
  public final AppCompatTextView tvClosed;

  @NonNull
  public final AppCompatTextView tvMerchantAddress;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  /**
   * The view arguments arrive already cast by the caller, in alphabetical order of field name
   * rather than layout order, and are stored unchanged.
   */
  protected ItemAcquiringStatementMerchantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivMerchant, AppCompatTextView tvClosed,
      AppCompatTextView tvMerchantAddress, AppCompatTextView tvMerchantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMerchant = ivMerchant;
    this.tvClosed = tvClosed;
    this.tvMerchantAddress = tvMerchantAddress;
    this.tvMerchantName = tvMerchantName;
  }

  /**
   * When attachToRoot is false, root only provides layout params and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ItemAcquiringStatementMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcquiringStatementMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAcquiringStatementMerchantBinding>inflateInternal(inflater, R.layout.item_acquiring_statement_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAcquiringStatementMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent with attachToRoot false, so no container layout params are applied.
   */
  @NonNull
  @Deprecated
  public static ItemAcquiringStatementMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAcquiringStatementMerchantBinding>inflateInternal(inflater, R.layout.item_acquiring_statement_merchant, null, false, component);
  }

  public static ItemAcquiringStatementMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of R.layout.item_acquiring_statement_merchant, the
   * layout id used for the lookup.
   */
  @Deprecated
  public static ItemAcquiringStatementMerchantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAcquiringStatementMerchantBinding)bind(component, view, R.layout.item_acquiring_statement_merchant);
  }
}
