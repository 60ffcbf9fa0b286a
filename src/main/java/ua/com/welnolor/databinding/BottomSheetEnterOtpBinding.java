/*
 * Gives typed access to the views of the bottom_sheet_enter_otp layout, among them the custom
 * OtpViewTall input and the root ConstraintLayout bsOpenDeposit. Callers inflate the layout with
 * one of the static inflate overloads or wrap an existing view with bind. Every path ends in the
 * ViewDataBinding helpers inflateInternal or bind with R.layout.bottom_sheet_enter_otp, and the
 * result is cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;
import ua.com.welnolor.apcore.components.OtpViewTall;

/**
 * Abstract holder of the view references; BottomSheetEnterOtpBindingImpl fills them in and handles
 * rebinds.
 */
public abstract class BottomSheetEnterOtpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bsOpenDeposit;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OtpViewTall otpView;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView viewBottomBg;

  /**
   * Arguments are stored into the final fields in this order, so a subclass must pass them in the
   * same order.
   */
  protected BottomSheetEnterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bsOpenDeposit, AppCompatImageView ivClose, OtpViewTall otpView,
      AppCompatTextView tvNext, AppCompatTextView tvTerms, TextView tvTitle,
      AppCompatImageView viewBottomBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsOpenDeposit = bsOpenDeposit;
    this.ivClose = ivClose;
    this.otpView = otpView;
    this.tvNext = tvNext;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.viewBottomBg = viewBottomBg;
  }

  @NonNull
  public static BottomSheetEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BottomSheetEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the new view stays
    // detached.
    return inflateInternal(inflater, R.layout.bottom_sheet_enter_otp, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BottomSheetEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no parent layout parameters until it is
    // attached elsewhere.
    return inflateInternal(inflater, R.layout.bottom_sheet_enter_otp, null, false, component);
  }

  public static BottomSheetEnterOtpBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static BottomSheetEnterOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from bottom_sheet_enter_otp, the layout id passed to the
    // base bind.
    return (BottomSheetEnterOtpBinding)bind(component, view, R.layout.bottom_sheet_enter_otp);
  }
}
