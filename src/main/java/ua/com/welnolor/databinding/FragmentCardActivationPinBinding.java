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
import com.google.android.material.appbar.AppBarLayout;
import ua.com.welnolor.apcore.components.OtpViewTall;
import ua.com.welnolor.R;

public abstract class FragmentCardActivationPinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final OtpViewTall otpView1;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected FragmentCardActivationPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      OtpViewTall otpView1,
      androidx.compose.ui.platform.ComposeView tvSave,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.otpView1 = otpView1;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCardActivationPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_activation_pin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardActivationPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardActivationPinBinding>inflateInternal(inflater, R.layout.fragment_card_activation_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardActivationPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_activation_pin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardActivationPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardActivationPinBinding>inflateInternal(inflater, R.layout.fragment_card_activation_pin, null, false, component);
  }

  public static FragmentCardActivationPinBinding bind(@NonNull View view) {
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
  public static FragmentCardActivationPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardActivationPinBinding)bind(component, view, R.layout.fragment_card_activation_pin);
  }
}
