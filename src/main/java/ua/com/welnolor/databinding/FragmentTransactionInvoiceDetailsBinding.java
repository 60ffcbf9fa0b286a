package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.views.motion.ToolbarView;
import ua.com.welnolor.R;

public abstract class FragmentTransactionInvoiceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMerchant;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ToolbarView toolBarView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPan;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStatus;

  protected FragmentTransactionInvoiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivError,
      androidx.appcompat.widget.AppCompatImageView ivMerchant,
      RecyclerView rvInfo,
      NestedScrollView scroll,
      ToolbarView toolBarView,
      androidx.appcompat.widget.AppCompatTextView tvAmount,
      androidx.appcompat.widget.AppCompatTextView tvDate,
      androidx.appcompat.widget.AppCompatTextView tvPan,
      androidx.appcompat.widget.AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivError = ivError;
    this.ivMerchant = ivMerchant;
    this.rvInfo = rvInfo;
    this.scroll = scroll;
    this.toolBarView = toolBarView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvPan = tvPan;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentTransactionInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_invoice_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionInvoiceDetailsBinding>inflateInternal(inflater, R.layout.fragment_transaction_invoice_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_invoice_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionInvoiceDetailsBinding>inflateInternal(inflater, R.layout.fragment_transaction_invoice_details, null, false, component);
  }

  public static FragmentTransactionInvoiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTransactionInvoiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransactionInvoiceDetailsBinding)bind(component, view, R.layout.fragment_transaction_invoice_details);
  }
}
