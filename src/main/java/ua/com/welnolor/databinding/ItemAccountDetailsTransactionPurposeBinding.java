/*
 * Holds the three views of item_account_details_transaction_purpose (an image and two text views)
 * as final fields, set by a subclass through the protected constructor. Static inflate and bind
 * methods produce the binding for this layout id. The short forms supply DataBindingUtil's default
 * component to the deprecated ones that take it explicitly.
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

@SuppressWarnings("unused")
public abstract class ItemAccountDetailsTransactionPurposeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Both text fields share a type, so the constructor order is the only thing keeping tvPurpose
   * and tvTitle on the right views.
   */
  @NonNull
  public final AppCompatTextView tvPurpose;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemAccountDetailsTransactionPurposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage, AppCompatTextView tvPurpose,
      AppCompatTextView tvTitle) {
    // Base state comes first: component, root and the number of observable fields the binding
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvPurpose = tvPurpose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAccountDetailsTransactionPurposeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component current at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_account_details_transaction_purpose, viewGroup, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemAccountDetailsTransactionPurposeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; the binding is still for the layout's own
    // root.
    return ViewDataBinding.<ItemAccountDetailsTransactionPurposeBinding>inflateInternal(inflater, R.layout.item_account_details_transaction_purpose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountDetailsTransactionPurposeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent; the caller attaches getRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_account_details_transaction_purpose, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemAccountDetailsTransactionPurposeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountDetailsTransactionPurposeBinding>inflateInternal(inflater, R.layout.item_account_details_transaction_purpose, null, false, component);
  }

  public static ItemAccountDetailsTransactionPurposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAccountDetailsTransactionPurposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAccountDetailsTransactionPurposeBinding)bind(component, view, R.layout.item_account_details_transaction_purpose);
  }
}
