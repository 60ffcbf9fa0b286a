package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentCreditSendContractBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tiEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAction;

  protected FragmentCreditSendContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etEmail,
      androidx.appcompat.widget.AppCompatTextView tiEmail,
      androidx.appcompat.widget.AppCompatTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.tiEmail = tiEmail;
    this.tvAction = tvAction;
  }

  @NonNull
  public static FragmentCreditSendContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_credit_send_contract, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreditSendContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditSendContractBinding>inflateInternal(inflater, R.layout.fragment_credit_send_contract, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditSendContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_credit_send_contract, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreditSendContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditSendContractBinding>inflateInternal(inflater, R.layout.fragment_credit_send_contract, null, false, component);
  }

  public static FragmentCreditSendContractBinding bind(@NonNull View view) {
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
  public static FragmentCreditSendContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreditSendContractBinding)bind(component, view, R.layout.fragment_credit_send_contract);
  }
}
