package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentAccountHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRequisites;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBalance;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCreditLimit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCurrency;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDebtLimit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvERDPOU;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvIban;

  protected FragmentAccountHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRequisites,
      MotionLayout motionLayout,
      androidx.appcompat.widget.AppCompatTextView tvBalance,
      androidx.appcompat.widget.AppCompatTextView tvCreditLimit,
      androidx.appcompat.widget.AppCompatTextView tvCurrency,
      androidx.appcompat.widget.AppCompatTextView tvDebtLimit,
      androidx.appcompat.widget.AppCompatTextView tvERDPOU,
      androidx.appcompat.widget.AppCompatTextView tvIban) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRequisites = ivRequisites;
    this.motionLayout = motionLayout;
    this.tvBalance = tvBalance;
    this.tvCreditLimit = tvCreditLimit;
    this.tvCurrency = tvCurrency;
    this.tvDebtLimit = tvDebtLimit;
    this.tvERDPOU = tvERDPOU;
    this.tvIban = tvIban;
  }

  @NonNull
  public static FragmentAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountHeaderBinding>inflateInternal(inflater, R.layout.fragment_account_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountHeaderBinding>inflateInternal(inflater, R.layout.fragment_account_header, null, false, component);
  }

  public static FragmentAccountHeaderBinding bind(@NonNull View view) {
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
  public static FragmentAccountHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountHeaderBinding)bind(component, view, R.layout.fragment_account_header);
  }
}
