package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import ua.com.welnolor.R;

public abstract class DialogNewInternetLimitBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etLimit;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText llInput;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final SwitchCompat sLimit;

  @NonNull
  public final TextInputLayout tiLimit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAvailableLimit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCurrency;

  protected DialogNewInternetLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etLimit,
      AppCompatImageView ivClose,
      androidx.appcompat.widget.AppCompatEditText llInput,
      ConstraintLayout rootContainer,
      SwitchCompat sLimit,
      TextInputLayout tiLimit,
      androidx.appcompat.widget.AppCompatTextView tvAvailableLimit,
      androidx.appcompat.widget.AppCompatTextView tvConfirm,
      androidx.appcompat.widget.AppCompatTextView tvCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLimit = etLimit;
    this.ivClose = ivClose;
    this.llInput = llInput;
    this.rootContainer = rootContainer;
    this.sLimit = sLimit;
    this.tiLimit = tiLimit;
    this.tvAvailableLimit = tvAvailableLimit;
    this.tvConfirm = tvConfirm;
    this.tvCurrency = tvCurrency;
  }

  @NonNull
  public static DialogNewInternetLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_new_internet_limit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogNewInternetLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewInternetLimitBinding>inflateInternal(inflater, R.layout.dialog_new_internet_limit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewInternetLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_new_internet_limit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogNewInternetLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewInternetLimitBinding>inflateInternal(inflater, R.layout.dialog_new_internet_limit, null, false, component);
  }

  public static DialogNewInternetLimitBinding bind(@NonNull View view) {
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
  public static DialogNewInternetLimitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewInternetLimitBinding)bind(component, view, R.layout.dialog_new_internet_limit);
  }
}
