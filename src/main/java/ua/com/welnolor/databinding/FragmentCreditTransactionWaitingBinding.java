package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentCreditTransactionWaitingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView amountLoanTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView monthlyTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mothComiss;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mothComissAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mothPayValue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView srockVip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView srokAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView summCredit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTextsTrans;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected FragmentCreditTransactionWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView amountLoanTv,
      androidx.appcompat.widget.AppCompatTextView monthlyTv,
      androidx.appcompat.widget.AppCompatTextView mothComiss,
      androidx.appcompat.widget.AppCompatTextView mothComissAmount,
      androidx.appcompat.widget.AppCompatTextView mothPayValue,
      androidx.appcompat.widget.AppCompatTextView srockVip,
      androidx.appcompat.widget.AppCompatTextView srokAmount,
      androidx.appcompat.widget.AppCompatTextView summCredit,
      androidx.appcompat.widget.AppCompatTextView tvTextsTrans,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLoanTv = amountLoanTv;
    this.monthlyTv = monthlyTv;
    this.mothComiss = mothComiss;
    this.mothComissAmount = mothComissAmount;
    this.mothPayValue = mothPayValue;
    this.srockVip = srockVip;
    this.srokAmount = srokAmount;
    this.summCredit = summCredit;
    this.tvTextsTrans = tvTextsTrans;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCreditTransactionWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_credit_transaction_waiting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreditTransactionWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditTransactionWaitingBinding>inflateInternal(inflater, R.layout.fragment_credit_transaction_waiting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditTransactionWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_credit_transaction_waiting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreditTransactionWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditTransactionWaitingBinding>inflateInternal(inflater, R.layout.fragment_credit_transaction_waiting, null, false, component);
  }

  public static FragmentCreditTransactionWaitingBinding bind(@NonNull View view) {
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
  public static FragmentCreditTransactionWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreditTransactionWaitingBinding)bind(component, view, R.layout.fragment_credit_transaction_waiting);
  }
}
