package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ua.com.welnolor.R;

public abstract class FragmentActivationInfoAtbBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAtbScin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final MaterialButton nexBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView126;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView127;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView131;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView133;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSecondAction;

  protected FragmentActivationInfoAtbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivAtbScin,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      MaterialButton nexBtn,
      androidx.appcompat.widget.AppCompatTextView textView126,
      androidx.appcompat.widget.AppCompatTextView textView127,
      androidx.appcompat.widget.AppCompatTextView textView131,
      androidx.appcompat.widget.AppCompatTextView textView133,
      androidx.appcompat.widget.AppCompatTextView tvSecondAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAtbScin = ivAtbScin;
    this.ivBack = ivBack;
    this.nexBtn = nexBtn;
    this.textView126 = textView126;
    this.textView127 = textView127;
    this.textView131 = textView131;
    this.textView133 = textView133;
    this.tvSecondAction = tvSecondAction;
  }

  @NonNull
  public static FragmentActivationInfoAtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_activation_info_atb, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentActivationInfoAtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivationInfoAtbBinding>inflateInternal(inflater, R.layout.fragment_activation_info_atb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivationInfoAtbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_activation_info_atb, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentActivationInfoAtbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivationInfoAtbBinding>inflateInternal(inflater, R.layout.fragment_activation_info_atb, null, false, component);
  }

  public static FragmentActivationInfoAtbBinding bind(@NonNull View view) {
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
  public static FragmentActivationInfoAtbBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActivationInfoAtbBinding)bind(component, view, R.layout.fragment_activation_info_atb);
  }
}
