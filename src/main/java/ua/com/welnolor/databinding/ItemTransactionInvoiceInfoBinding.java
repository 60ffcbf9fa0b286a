/*
 * Binds item_transaction_invoice_info to three typed fields: an info icon, a title text and a
 * value text. The inflate overloads create a new view tree from the layout, and the bind overloads
 * wrap an existing tree. Each overload without a component argument fetches DataBindingUtil's
 * default component and delegates, so all of them share the same layout resource id and the same
 * base-class calls. Content such as the icon and the texts is left to the caller to set through
 * the fields.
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

public abstract class ItemTransactionInvoiceInfoBinding extends ViewDataBinding {
  /**
   * Holds the icon view; the binding itself sets no drawable on it.
   */
  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * Pairs with tvInfoValue as a label and value row.
   */
  @NonNull
  public final AppCompatTextView tvInfoTitle;

  @NonNull
  public final AppCompatTextView tvInfoValue;

  /**
   * The subclass supplies the three views in this argument order, and each is stored unchanged in
   * its final field.
   */
  protected ItemTransactionInvoiceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivInfo, AppCompatTextView tvInfoTitle,
      AppCompatTextView tvInfoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoValue = tvInfoValue;
  }

  @NonNull
  public static ItemTransactionInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null until the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTransactionInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_transaction_invoice_info and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemTransactionInvoiceInfoBinding>inflateInternal(inflater, R.layout.item_transaction_invoice_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTransactionInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root view in a hierarchy.
    return ViewDataBinding.<ItemTransactionInvoiceInfoBinding>inflateInternal(inflater, R.layout.item_transaction_invoice_info, null, false, component);
  }

  public static ItemTransactionInvoiceInfoBinding bind(@NonNull View view) {
    // Uses the default component when wrapping an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTransactionInvoiceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view came from item_transaction_invoice_info.
    return (ItemTransactionInvoiceInfoBinding)bind(component, view, R.layout.item_transaction_invoice_info);
  }
}
