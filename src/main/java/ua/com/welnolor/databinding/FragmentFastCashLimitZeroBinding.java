package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import ua.com.welnolor.R;

public abstract class FragmentFastCashLimitZeroBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCreditDebt;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeader;

  protected FragmentFastCashLimitZeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView,
      androidx.appcompat.widget.AppCompatTextView tvCreditDebt,
      androidx.appcompat.widget.AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.tvCreditDebt = tvCreditDebt;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentFastCashLimitZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fast_cash_limit_zero, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFastCashLimitZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFastCashLimitZeroBinding>inflateInternal(inflater, R.layout.fragment_fast_cash_limit_zero, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFastCashLimitZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fast_cash_limit_zero, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFastCashLimitZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFastCashLimitZeroBinding>inflateInternal(inflater, R.layout.fragment_fast_cash_limit_zero, null, false, component);
  }

  public static FragmentFastCashLimitZeroBinding bind(@NonNull View view) {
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
  public static FragmentFastCashLimitZeroBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFastCashLimitZeroBinding)bind(component, view, R.layout.fragment_fast_cash_limit_zero);
  }
}
