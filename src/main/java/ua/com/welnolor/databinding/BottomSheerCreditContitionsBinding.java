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

public abstract class BottomSheerCreditContitionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected BottomSheerCreditContitionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheerCreditContitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheer_credit_contitions, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheerCreditContitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheerCreditContitionsBinding>inflateInternal(inflater, R.layout.bottom_sheer_credit_contitions, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheerCreditContitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheer_credit_contitions, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheerCreditContitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheerCreditContitionsBinding>inflateInternal(inflater, R.layout.bottom_sheer_credit_contitions, null, false, component);
  }

  public static BottomSheerCreditContitionsBinding bind(@NonNull View view) {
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
  public static BottomSheerCreditContitionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheerCreditContitionsBinding)bind(component, view, R.layout.bottom_sheer_credit_contitions);
  }
}
