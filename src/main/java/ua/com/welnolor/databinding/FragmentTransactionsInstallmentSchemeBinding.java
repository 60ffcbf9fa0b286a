package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.core.modules.main.credits.widget.CreditTermSelectorView;
import ua.com.welnolor.R;

public abstract class FragmentTransactionsInstallmentSchemeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView amountTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nextButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sumCredit;

  @NonNull
  public final CreditTermSelectorView termsLay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView toInstallmentTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvToolbarTitle;

  protected FragmentTransactionsInstallmentSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView amountTv,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivInfo,
      androidx.appcompat.widget.AppCompatTextView nextButton,
      androidx.appcompat.widget.AppCompatTextView sumCredit,
      CreditTermSelectorView termsLay,
      androidx.appcompat.widget.AppCompatTextView toInstallmentTv,
      androidx.appcompat.widget.AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.nextButton = nextButton;
    this.sumCredit = sumCredit;
    this.termsLay = termsLay;
    this.toInstallmentTv = toInstallmentTv;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static FragmentTransactionsInstallmentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_transactions_installment_scheme, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionsInstallmentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsInstallmentSchemeBinding>inflateInternal(inflater, R.layout.fragment_transactions_installment_scheme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionsInstallmentSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_transactions_installment_scheme, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTransactionsInstallmentSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsInstallmentSchemeBinding>inflateInternal(inflater, R.layout.fragment_transactions_installment_scheme, null, false, component);
  }

  public static FragmentTransactionsInstallmentSchemeBinding bind(@NonNull View view) {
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
  public static FragmentTransactionsInstallmentSchemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransactionsInstallmentSchemeBinding)bind(component, view, R.layout.fragment_transactions_installment_scheme);
  }
}
