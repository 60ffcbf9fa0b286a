package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.apcore.components.OtpViewTall;
import ua.com.welnolor.R;

public abstract class BottomSheetOpenDepositBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OtpViewTall otpView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTerms;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected BottomSheetOpenDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      OtpViewTall otpView,
      androidx.appcompat.widget.AppCompatTextView tvNext,
      androidx.appcompat.widget.AppCompatTextView tvTerms,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.otpView = otpView;
    this.tvNext = tvNext;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetOpenDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_open_deposit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetOpenDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetOpenDepositBinding>inflateInternal(inflater, R.layout.bottom_sheet_open_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetOpenDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_open_deposit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetOpenDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetOpenDepositBinding>inflateInternal(inflater, R.layout.bottom_sheet_open_deposit, null, false, component);
  }

  public static BottomSheetOpenDepositBinding bind(@NonNull View view) {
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
  public static BottomSheetOpenDepositBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetOpenDepositBinding)bind(component, view, R.layout.bottom_sheet_open_deposit);
  }
}
