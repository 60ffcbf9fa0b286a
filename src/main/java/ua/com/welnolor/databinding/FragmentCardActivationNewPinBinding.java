package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.core.modules.views.SelectedCardView;
import ua.com.welnolor.R;

public abstract class FragmentCardActivationNewPinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAction;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRestorePassword;

  @NonNull
  public final SelectedCardView viewFromCard;

  protected FragmentCardActivationNewPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatTextView tvAction,
      androidx.appcompat.widget.AppCompatTextView tvRestorePassword,
      SelectedCardView viewFromCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAction = tvAction;
    this.tvRestorePassword = tvRestorePassword;
    this.viewFromCard = viewFromCard;
  }

  @NonNull
  public static FragmentCardActivationNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_activation_new_pin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardActivationNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardActivationNewPinBinding>inflateInternal(inflater, R.layout.fragment_card_activation_new_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardActivationNewPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_card_activation_new_pin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCardActivationNewPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardActivationNewPinBinding>inflateInternal(inflater, R.layout.fragment_card_activation_new_pin, null, false, component);
  }

  public static FragmentCardActivationNewPinBinding bind(@NonNull View view) {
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
  public static FragmentCardActivationNewPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardActivationNewPinBinding)bind(component, view, R.layout.fragment_card_activation_new_pin);
  }
}
