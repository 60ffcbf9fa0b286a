package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.apcore.components.OtpViewTall;
import ua.com.welnolor.R;

public abstract class BottomSheetOsagoEnterSmsBinding extends ViewDataBinding {
  @NonNull
  public final OtpViewTall otpView;

  @NonNull
  public final AppCompatTextView tvNext;

  protected BottomSheetOsagoEnterSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtpViewTall otpView,
      AppCompatTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpView = otpView;
    this.tvNext = tvNext;
  }

  @NonNull
  public static BottomSheetOsagoEnterSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_osago_enter_sms, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetOsagoEnterSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetOsagoEnterSmsBinding>inflateInternal(inflater, R.layout.bottom_sheet_osago_enter_sms, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetOsagoEnterSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_osago_enter_sms, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetOsagoEnterSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetOsagoEnterSmsBinding>inflateInternal(inflater, R.layout.bottom_sheet_osago_enter_sms, null, false, component);
  }

  public static BottomSheetOsagoEnterSmsBinding bind(@NonNull View view) {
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
  public static BottomSheetOsagoEnterSmsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetOsagoEnterSmsBinding)bind(component, view, R.layout.bottom_sheet_osago_enter_sms);
  }
}
