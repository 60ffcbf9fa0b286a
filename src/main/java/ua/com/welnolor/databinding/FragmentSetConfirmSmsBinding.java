package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import ua.com.welnolor.apcore.components.OtpViewNew;
import ua.com.welnolor.R;

public abstract class FragmentSetConfirmSmsBinding extends ViewDataBinding {
  @NonNull
  public final OtpViewNew otpView;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView viewBottom;

  protected FragmentSetConfirmSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtpViewNew otpView,
      androidx.compose.ui.platform.ComposeView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpView = otpView;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentSetConfirmSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_set_confirm_sms, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSetConfirmSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetConfirmSmsBinding>inflateInternal(inflater, R.layout.fragment_set_confirm_sms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetConfirmSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_set_confirm_sms, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSetConfirmSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetConfirmSmsBinding>inflateInternal(inflater, R.layout.fragment_set_confirm_sms, null, false, component);
  }

  public static FragmentSetConfirmSmsBinding bind(@NonNull View view) {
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
  public static FragmentSetConfirmSmsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSetConfirmSmsBinding)bind(component, view, R.layout.fragment_set_confirm_sms);
  }
}
