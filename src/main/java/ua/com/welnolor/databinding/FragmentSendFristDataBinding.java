package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ua.com.welnolor.R;

public abstract class FragmentSendFristDataBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView amountErrorTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView body;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout19;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout20;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView countryEdit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView currencyEdit;

  @NonNull
  public final View errorRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCountryIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCurrencyIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitle;

  @NonNull
  public final AppCompatEditText sumEdit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView transferSubtitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView transferTitle;

  protected FragmentSendFristDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView amountErrorTv,
      androidx.appcompat.widget.AppCompatTextView body,
      MaterialButton buttonNext,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout19,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout20,
      androidx.appcompat.widget.AppCompatTextView countryEdit,
      androidx.appcompat.widget.AppCompatTextView currencyEdit,
      View errorRoot,
      androidx.appcompat.widget.AppCompatImageView ivCountryIcon,
      androidx.appcompat.widget.AppCompatImageView ivCurrencyIcon,
      NestedScrollView scrollView,
      androidx.appcompat.widget.AppCompatTextView subtitle,
      AppCompatEditText sumEdit,
      androidx.appcompat.widget.AppCompatTextView title,
      androidx.appcompat.widget.AppCompatTextView transferSubtitle,
      androidx.appcompat.widget.AppCompatTextView transferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountErrorTv = amountErrorTv;
    this.body = body;
    this.buttonNext = buttonNext;
    this.constraintLayout19 = constraintLayout19;
    this.constraintLayout20 = constraintLayout20;
    this.countryEdit = countryEdit;
    this.currencyEdit = currencyEdit;
    this.errorRoot = errorRoot;
    this.ivCountryIcon = ivCountryIcon;
    this.ivCurrencyIcon = ivCurrencyIcon;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.sumEdit = sumEdit;
    this.title = title;
    this.transferSubtitle = transferSubtitle;
    this.transferTitle = transferTitle;
  }

  @NonNull
  public static FragmentSendFristDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_send_frist_data, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSendFristDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendFristDataBinding>inflateInternal(inflater, R.layout.fragment_send_frist_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendFristDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_send_frist_data, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSendFristDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendFristDataBinding>inflateInternal(inflater, R.layout.fragment_send_frist_data, null, false, component);
  }

  public static FragmentSendFristDataBinding bind(@NonNull View view) {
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
  public static FragmentSendFristDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSendFristDataBinding)bind(component, view, R.layout.fragment_send_frist_data);
  }
}
