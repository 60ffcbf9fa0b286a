package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentSendMoneygramDataBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton applyBtn;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView52;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText lastDataInput;

  @NonNull
  public final LinearLayout linearLay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText promoEt;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatEditText sumEt;

  @NonNull
  public final SwitchCompat switchPromo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView114;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleSystem1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitleLay;

  protected FragmentSendMoneygramDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton applyBtn,
      com.google.android.material.button.MaterialButton buttonNext1,
      androidx.appcompat.widget.AppCompatImageView imageView52,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatEditText lastDataInput,
      LinearLayout linearLay,
      androidx.appcompat.widget.AppCompatEditText promoEt,
      RadioGroup radioGroup,
      AppCompatEditText sumEt,
      SwitchCompat switchPromo,
      androidx.appcompat.widget.AppCompatTextView textView114,
      androidx.appcompat.widget.AppCompatTextView titleSystem1,
      androidx.appcompat.widget.AppCompatTextView tvTitleLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.buttonNext1 = buttonNext1;
    this.imageView52 = imageView52;
    this.ivBack = ivBack;
    this.lastDataInput = lastDataInput;
    this.linearLay = linearLay;
    this.promoEt = promoEt;
    this.radioGroup = radioGroup;
    this.sumEt = sumEt;
    this.switchPromo = switchPromo;
    this.textView114 = textView114;
    this.titleSystem1 = titleSystem1;
    this.tvTitleLay = tvTitleLay;
  }

  @NonNull
  public static FragmentSendMoneygramDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_send_moneygram_data, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSendMoneygramDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendMoneygramDataBinding>inflateInternal(inflater, R.layout.fragment_send_moneygram_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendMoneygramDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_send_moneygram_data, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSendMoneygramDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendMoneygramDataBinding>inflateInternal(inflater, R.layout.fragment_send_moneygram_data, null, false, component);
  }

  public static FragmentSendMoneygramDataBinding bind(@NonNull View view) {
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
  public static FragmentSendMoneygramDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSendMoneygramDataBinding)bind(component, view, R.layout.fragment_send_moneygram_data);
  }
}
