/*
 * Declares the typed handle for the transaction list item layout: merchant and status images plus
 * text views for amount, card mask, description and time, each kept in a final field set once in
 * the protected constructor. Static inflate methods create the views from
 * R.layout.item_acquiring_transaction with ViewDataBinding.inflateInternal, and static bind
 * methods attach a handle to a view already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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

public abstract class ItemAcquiringTransactionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMerchant;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCardMask;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Six view arguments follow the field names in alphabetical order; a subclass must pass its
   * mapped views in that order or the casts put views in the wrong fields.
   */
  protected ItemAcquiringTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivMerchant, AppCompatImageView ivStatus,
      AppCompatTextView tvAmount, AppCompatTextView tvCardMask, AppCompatTextView tvDesc,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMerchant = ivMerchant;
    this.ivStatus = ivStatus;
    this.tvAmount = tvAmount;
    this.tvCardMask = tvCardMask;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot false, root lends only layout params; with true, the inflated view is also
   * added to root.
   */
  @NonNull
  public static ItemAcquiringTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcquiringTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAcquiringTransactionBinding>inflateInternal(inflater, R.layout.item_acquiring_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAcquiringTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the returned root is detached and has no container
   * layout params.
   */
  @NonNull
  @Deprecated
  public static ItemAcquiringTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAcquiringTransactionBinding>inflateInternal(inflater, R.layout.item_acquiring_transaction, null, false, component);
  }

  public static ItemAcquiringTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of R.layout.item_acquiring_transaction, the layout id passed
   * to the lookup.
   */
  @Deprecated
  public static ItemAcquiringTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAcquiringTransactionBinding)bind(component, view, R.layout.item_acquiring_transaction);
  }
}
