/*
 * Exposes the views of item_account_details_transaction_history as final fields: a FrameLayout,
 * two image views, a RecyclerView and two text views. A subclass passes these to the protected
 * constructor. Static inflate and bind methods obtain the binding for this layout, and the short
 * forms fill in DataBindingUtil's default component before forwarding to the explicit ones.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

@SuppressWarnings("unused")
public abstract class ItemAccountDetailsTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flArrowContainer;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Held only as a view reference; an adapter and layout manager must be set on it elsewhere
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * View arguments after the first three are stored in the order given. The two AppCompatImageView
   * and two AppCompatTextView parameters must not be swapped, since the compiler cannot tell them
   * apart.
   */
  protected ItemAccountDetailsTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flArrowContainer, AppCompatImageView ivArrow,
      AppCompatImageView ivImage, RecyclerView rvHistory, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flArrowContainer = flArrowContainer;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.rvHistory = rvHistory;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAccountDetailsTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form: reads the default component now and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_account_details_transaction_history, viewGroup, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemAccountDetailsTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout into root when attachToRoot is true; the returned binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<ItemAccountDetailsTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_account_details_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountDetailsTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, not attached: the caller adds getRoot to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_account_details_transaction_history, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemAccountDetailsTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountDetailsTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_account_details_transaction_history, null, false, component);
  }

  public static ItemAccountDetailsTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAccountDetailsTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAccountDetailsTransactionHistoryBinding)bind(component, view, R.layout.item_account_details_transaction_history);
  }
}
