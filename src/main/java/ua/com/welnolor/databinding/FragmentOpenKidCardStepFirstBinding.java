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

public abstract class FragmentOpenKidCardStepFirstBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout SmsContainer;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView avatarIV;

  @NonNull
  public final View completedPhone;

  @NonNull
  public final AppCompatEditText inputEmailGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAvatar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCloseContact;

  @NonNull
  public final ua.com.welnolor.apcore.components.OtpViewTall otpView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView phoneInputPay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUsersName;

  protected FragmentOpenKidCardStepFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout SmsContainer,
      androidx.appcompat.widget.AppCompatImageView avatarIV,
      View completedPhone,
      AppCompatEditText inputEmailGroup,
      androidx.appcompat.widget.AppCompatImageView ivAvatar,
      androidx.appcompat.widget.AppCompatImageView ivCloseContact,
      ua.com.welnolor.apcore.components.OtpViewTall otpView,
      androidx.appcompat.widget.AppCompatTextView phoneInputPay,
      androidx.appcompat.widget.AppCompatTextView tvUsersName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SmsContainer = SmsContainer;
    this.avatarIV = avatarIV;
    this.completedPhone = completedPhone;
    this.inputEmailGroup = inputEmailGroup;
    this.ivAvatar = ivAvatar;
    this.ivCloseContact = ivCloseContact;
    this.otpView = otpView;
    this.phoneInputPay = phoneInputPay;
    this.tvUsersName = tvUsersName;
  }

  @NonNull
  public static FragmentOpenKidCardStepFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_open_kid_card_step_first, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOpenKidCardStepFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenKidCardStepFirstBinding>inflateInternal(inflater, R.layout.fragment_open_kid_card_step_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenKidCardStepFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_open_kid_card_step_first, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOpenKidCardStepFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenKidCardStepFirstBinding>inflateInternal(inflater, R.layout.fragment_open_kid_card_step_first, null, false, component);
  }

  public static FragmentOpenKidCardStepFirstBinding bind(@NonNull View view) {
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
  public static FragmentOpenKidCardStepFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenKidCardStepFirstBinding)bind(component, view, R.layout.fragment_open_kid_card_step_first);
  }
}
