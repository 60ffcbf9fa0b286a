/*
 * Binds the six views of item_account_details_transaction_status_history to final fields: an
 * image, three text views and two plain View fields. A subclass supplies them through the
 * protected constructor. The static inflate and bind methods build the binding for this layout,
 * and each short form fetches DataBindingUtil's default component and passes it on to the
 * explicit-component form.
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
public abstract class ItemAccountDetailsTransactionStatusHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vTopLine;

  /**
   * Arguments are stored in the order given. vBottomLine and vTopLine share the View type, as do
   * the three text views, so a swap would still compile.
   */
  protected ItemAccountDetailsTransactionStatusHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage, AppCompatTextView tvDate,
      AppCompatTextView tvText, AppCompatTextView tvTitle, View vBottomLine, View vTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
    this.vTopLine = vTopLine;
  }

  @NonNull
  public static ItemAccountDetailsTransactionStatusHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component on each call and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_account_details_transaction_status_history, viewGroup, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemAccountDetailsTransactionStatusHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, and the binding still wraps
    // the layout's own root view.
    return ViewDataBinding.<ItemAccountDetailsTransactionStatusHistoryBinding>inflateInternal(inflater, R.layout.item_account_details_transaction_status_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountDetailsTransactionStatusHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_account_details_transaction_status_history, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemAccountDetailsTransactionStatusHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountDetailsTransactionStatusHistoryBinding>inflateInternal(inflater, R.layout.item_account_details_transaction_status_history, null, false, component);
  }

  public static ItemAccountDetailsTransactionStatusHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAccountDetailsTransactionStatusHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (ItemAccountDetailsTransactionStatusHistoryBinding)bind(component, view, R.layout.item_account_details_transaction_status_history);
  }
}
