package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class ViewCashbackWithdrawalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  protected ViewCashbackWithdrawalHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvAmount,
      androidx.appcompat.widget.AppCompatTextView tvDate,
      androidx.appcompat.widget.AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ViewCashbackWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_cashback_withdrawal_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewCashbackWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCashbackWithdrawalHistoryBinding>inflateInternal(inflater, R.layout.view_cashback_withdrawal_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCashbackWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_cashback_withdrawal_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewCashbackWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCashbackWithdrawalHistoryBinding>inflateInternal(inflater, R.layout.view_cashback_withdrawal_history, null, false, component);
  }

  public static ViewCashbackWithdrawalHistoryBinding bind(@NonNull View view) {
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
  public static ViewCashbackWithdrawalHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCashbackWithdrawalHistoryBinding)bind(component, view, R.layout.view_cashback_withdrawal_history);
  }
}
