/*
 * Declares the four view fields of the limit_transfer_loan_additional_item data-binding layout and
 * the static factories that inflate or attach an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.limit_transfer_loan_additional_item. Each bind
 * overload ends in ViewDataBinding's three-argument bind. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so a caller normally needs only inflater, parent and
 * attach flag.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class LimitTransferLoanAdditionalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView loanLimitTv;

  @NonNull
  public final TextView loanNameTv;

  /**
   * The fields are set once here and are final, so a binding always refers to the views of the
   * tree it was built from.
   */
  protected LimitTransferLoanAdditionalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconIv, ImageView imageView16, TextView loanLimitTv,
      TextView loanNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.imageView16 = imageView16;
    this.loanLimitTv = loanLimitTv;
    this.loanNameTv = loanNameTv;
  }

  @NonNull
  public static LimitTransferLoanAdditionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a list adapter, a caller would typically pass the list as root with attachToRoot false,
    // so the list can attach the item itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LimitTransferLoanAdditionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with attachToRoot true the item layout is
    // added to root.
    return ViewDataBinding.<LimitTransferLoanAdditionalItemBinding>inflateInternal(inflater, R.layout.limit_transfer_loan_additional_item, root, attachToRoot, component);
  }

  @NonNull
  public static LimitTransferLoanAdditionalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LimitTransferLoanAdditionalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LimitTransferLoanAdditionalItemBinding>inflateInternal(inflater, R.layout.limit_transfer_loan_additional_item, null, false, component);
  }

  public static LimitTransferLoanAdditionalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LimitTransferLoanAdditionalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The three-argument call with the component first resolves to ViewDataBinding's static bind.
    // The cast assumes the library produces this type for limit_transfer_loan_additional_item.
    return (LimitTransferLoanAdditionalItemBinding)bind(component, view, R.layout.limit_transfer_loan_additional_item);
  }
}
