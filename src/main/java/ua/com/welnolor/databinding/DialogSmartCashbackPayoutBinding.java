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
import com.google.android.material.button.MaterialButton;
import ua.com.welnolor.R;

public abstract class DialogSmartCashbackPayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final AppCompatImageView ivWithdrawalHistory;

  @NonNull
  public final AppCompatTextView tvAmount;

  protected DialogSmartCashbackPayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction,
      AppCompatImageView ivWithdrawalHistory,
      AppCompatTextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivWithdrawalHistory = ivWithdrawalHistory;
    this.tvAmount = tvAmount;
  }

  @NonNull
  public static DialogSmartCashbackPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_smart_cashback_payout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSmartCashbackPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmartCashbackPayoutBinding>inflateInternal(inflater, R.layout.dialog_smart_cashback_payout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmartCashbackPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_smart_cashback_payout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSmartCashbackPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSmartCashbackPayoutBinding>inflateInternal(inflater, R.layout.dialog_smart_cashback_payout, null, false, component);
  }

  public static DialogSmartCashbackPayoutBinding bind(@NonNull View view) {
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
  public static DialogSmartCashbackPayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSmartCashbackPayoutBinding)bind(component, view, R.layout.dialog_smart_cashback_payout);
  }
}
