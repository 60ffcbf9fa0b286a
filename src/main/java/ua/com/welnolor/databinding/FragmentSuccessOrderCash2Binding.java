package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ua.com.welnolor.R;

public abstract class FragmentSuccessOrderCash2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOrderCashToMain;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubOrderCashSuccess;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleOrderCashSuccess;

  protected FragmentSuccessOrderCash2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOrderCashToMain,
      androidx.appcompat.widget.AppCompatTextView tvSubOrderCashSuccess,
      androidx.appcompat.widget.AppCompatTextView tvTitleOrderCashSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderCashToMain = btnOrderCashToMain;
    this.tvSubOrderCashSuccess = tvSubOrderCashSuccess;
    this.tvTitleOrderCashSuccess = tvTitleOrderCashSuccess;
  }

  @NonNull
  public static FragmentSuccessOrderCash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_success_order_cash2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSuccessOrderCash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessOrderCash2Binding>inflateInternal(inflater, R.layout.fragment_success_order_cash2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessOrderCash2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_success_order_cash2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSuccessOrderCash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessOrderCash2Binding>inflateInternal(inflater, R.layout.fragment_success_order_cash2, null, false, component);
  }

  public static FragmentSuccessOrderCash2Binding bind(@NonNull View view) {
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
  public static FragmentSuccessOrderCash2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSuccessOrderCash2Binding)bind(component, view, R.layout.fragment_success_order_cash2);
  }
}
