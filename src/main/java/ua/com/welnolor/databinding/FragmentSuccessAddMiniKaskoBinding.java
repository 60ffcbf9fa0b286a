package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import ua.com.welnolor.R;

public abstract class FragmentSuccessAddMiniKaskoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnToInsurance;

  @NonNull
  public final AppCompatTextView tvTitleSuccess;

  protected FragmentSuccessAddMiniKaskoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnToInsurance,
      AppCompatTextView tvTitleSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToInsurance = btnToInsurance;
    this.tvTitleSuccess = tvTitleSuccess;
  }

  @NonNull
  public static FragmentSuccessAddMiniKaskoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_success_add_mini_kasko, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSuccessAddMiniKaskoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessAddMiniKaskoBinding>inflateInternal(inflater, R.layout.fragment_success_add_mini_kasko, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessAddMiniKaskoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_success_add_mini_kasko, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSuccessAddMiniKaskoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessAddMiniKaskoBinding>inflateInternal(inflater, R.layout.fragment_success_add_mini_kasko, null, false, component);
  }

  public static FragmentSuccessAddMiniKaskoBinding bind(@NonNull View view) {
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
  public static FragmentSuccessAddMiniKaskoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSuccessAddMiniKaskoBinding)bind(component, view, R.layout.fragment_success_add_mini_kasko);
  }
}
