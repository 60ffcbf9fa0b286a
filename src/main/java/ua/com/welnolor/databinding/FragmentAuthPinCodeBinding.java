package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentAuthPinCodeBinding extends ViewDataBinding {
  @NonNull
  public final ViewFabPinLayoutBinding btn0;

  @NonNull
  public final ViewFabPinLayoutBinding btn1;

  @NonNull
  public final ViewFabPinLayoutBinding btn2;

  @NonNull
  public final ViewFabPinLayoutBinding btn3;

  @NonNull
  public final ViewFabPinLayoutBinding btn4;

  @NonNull
  public final ViewFabPinLayoutBinding btn5;

  @NonNull
  public final ViewFabPinLayoutBinding btn6;

  @NonNull
  public final ViewFabPinLayoutBinding btn7;

  @NonNull
  public final ViewFabPinLayoutBinding btn8;

  @NonNull
  public final ViewFabPinLayoutBinding btn9;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton btnRemoveCharacter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView fingerIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton ibNumb1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton ibNumb2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton ibNumb3;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton ibNumb4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTitle;

  @NonNull
  public final android.widget.LinearLayout llButtons1;

  @NonNull
  public final android.widget.LinearLayout llButtons2;

  @NonNull
  public final android.widget.LinearLayout llButtons3;

  @NonNull
  public final android.widget.LinearLayout llButtons4;

  @NonNull
  public final android.widget.LinearLayout llNumbContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRestorePassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected FragmentAuthPinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFabPinLayoutBinding btn0,
      ViewFabPinLayoutBinding btn1,
      ViewFabPinLayoutBinding btn2,
      ViewFabPinLayoutBinding btn3,
      ViewFabPinLayoutBinding btn4,
      ViewFabPinLayoutBinding btn5,
      ViewFabPinLayoutBinding btn6,
      ViewFabPinLayoutBinding btn7,
      ViewFabPinLayoutBinding btn8,
      ViewFabPinLayoutBinding btn9,
      androidx.appcompat.widget.AppCompatImageButton btnRemoveCharacter,
      androidx.appcompat.widget.AppCompatImageView fingerIcon,
      androidx.appcompat.widget.AppCompatImageButton ibNumb1,
      androidx.appcompat.widget.AppCompatImageButton ibNumb2,
      androidx.appcompat.widget.AppCompatImageButton ibNumb3,
      androidx.appcompat.widget.AppCompatImageButton ibNumb4,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivTitle,
      android.widget.LinearLayout llButtons1,
      android.widget.LinearLayout llButtons2,
      android.widget.LinearLayout llButtons3,
      android.widget.LinearLayout llButtons4,
      android.widget.LinearLayout llNumbContainer,
      androidx.appcompat.widget.AppCompatTextView tvRestorePassword,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnRemoveCharacter = btnRemoveCharacter;
    this.fingerIcon = fingerIcon;
    this.ibNumb1 = ibNumb1;
    this.ibNumb2 = ibNumb2;
    this.ibNumb3 = ibNumb3;
    this.ibNumb4 = ibNumb4;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.llButtons1 = llButtons1;
    this.llButtons2 = llButtons2;
    this.llButtons3 = llButtons3;
    this.llButtons4 = llButtons4;
    this.llNumbContainer = llNumbContainer;
    this.tvRestorePassword = tvRestorePassword;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAuthPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_auth_pin_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAuthPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthPinCodeBinding>inflateInternal(inflater, R.layout.fragment_auth_pin_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_auth_pin_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAuthPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthPinCodeBinding>inflateInternal(inflater, R.layout.fragment_auth_pin_code, null, false, component);
  }

  public static FragmentAuthPinCodeBinding bind(@NonNull View view) {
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
  public static FragmentAuthPinCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthPinCodeBinding)bind(component, view, R.layout.fragment_auth_pin_code);
  }
}
