package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentCreditStatementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmountResult;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  protected FragmentCreditStatementDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivState,
      androidx.appcompat.widget.AppCompatTextView tvAmount,
      androidx.appcompat.widget.AppCompatTextView tvAmountResult,
      androidx.appcompat.widget.AppCompatTextView tvDate,
      androidx.appcompat.widget.AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.tvAmount = tvAmount;
    this.tvAmountResult = tvAmountResult;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentCreditStatementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_credit_statement_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreditStatementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditStatementDetailsBinding>inflateInternal(inflater, R.layout.fragment_credit_statement_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditStatementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_credit_statement_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreditStatementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditStatementDetailsBinding>inflateInternal(inflater, R.layout.fragment_credit_statement_details, null, false, component);
  }

  public static FragmentCreditStatementDetailsBinding bind(@NonNull View view) {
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
  public static FragmentCreditStatementDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreditStatementDetailsBinding)bind(component, view, R.layout.fragment_credit_statement_details);
  }
}
