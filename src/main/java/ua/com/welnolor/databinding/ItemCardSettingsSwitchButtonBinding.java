package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ua.com.welnolor.apcore.components.OtpViewTall;
import ua.com.welnolor.R;

public abstract class ItemCardSettingsSwitchButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText amountInput;

  @NonNull
  public final MaterialButton baseButton;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCopy;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivInfoIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSettingsIcon;

  @NonNull
  public final OtpViewTall otpView1;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAvailableThisMonth;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCurrentLimit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMinPayment;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNewLimitCurrency;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSetting;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvValue;

  protected ItemCardSettingsSwitchButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText amountInput,
      MaterialButton baseButton,
      ConstraintLayout clProgressBar,
      androidx.appcompat.widget.AppCompatImageView ivCopy,
      androidx.appcompat.widget.AppCompatImageView ivInfoIcon,
      androidx.appcompat.widget.AppCompatImageView ivSettingsIcon,
      OtpViewTall otpView1,
      SwitchCompat switchButton,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView tvAvailableThisMonth,
      androidx.appcompat.widget.AppCompatTextView tvCurrentLimit,
      androidx.appcompat.widget.AppCompatTextView tvDescription,
      androidx.appcompat.widget.AppCompatTextView tvError,
      androidx.appcompat.widget.AppCompatTextView tvLabel,
      androidx.appcompat.widget.AppCompatTextView tvMinPayment,
      androidx.appcompat.widget.AppCompatTextView tvNewLimitCurrency,
      androidx.appcompat.widget.AppCompatTextView tvSetting,
      androidx.appcompat.widget.AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.baseButton = baseButton;
    this.clProgressBar = clProgressBar;
    this.ivCopy = ivCopy;
    this.ivInfoIcon = ivInfoIcon;
    this.ivSettingsIcon = ivSettingsIcon;
    this.otpView1 = otpView1;
    this.switchButton = switchButton;
    this.title = title;
    this.tvAvailableThisMonth = tvAvailableThisMonth;
    this.tvCurrentLimit = tvCurrentLimit;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
    this.tvMinPayment = tvMinPayment;
    this.tvNewLimitCurrency = tvNewLimitCurrency;
    this.tvSetting = tvSetting;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemCardSettingsSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_card_settings_switch_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCardSettingsSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardSettingsSwitchButtonBinding>inflateInternal(inflater, R.layout.item_card_settings_switch_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardSettingsSwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_card_settings_switch_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCardSettingsSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardSettingsSwitchButtonBinding>inflateInternal(inflater, R.layout.item_card_settings_switch_button, null, false, component);
  }

  public static ItemCardSettingsSwitchButtonBinding bind(@NonNull View view) {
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
  public static ItemCardSettingsSwitchButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardSettingsSwitchButtonBinding)bind(component, view, R.layout.item_card_settings_switch_button);
  }
}
