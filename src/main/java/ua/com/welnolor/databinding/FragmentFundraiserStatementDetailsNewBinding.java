package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.R;

public abstract class FragmentFundraiserStatementDetailsNewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cvSuccessDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivStatementIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView operationAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView operationDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView statementDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView statementImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBalance;

  protected FragmentFundraiserStatementDetailsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView cvSuccessDescription,
      androidx.appcompat.widget.AppCompatImageView ivStatementIcon,
      androidx.appcompat.widget.AppCompatTextView operationAmount,
      androidx.appcompat.widget.AppCompatTextView operationDescription,
      androidx.appcompat.widget.AppCompatTextView statementDate,
      androidx.appcompat.widget.AppCompatImageView statementImage,
      androidx.appcompat.widget.AppCompatTextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSuccessDescription = cvSuccessDescription;
    this.ivStatementIcon = ivStatementIcon;
    this.operationAmount = operationAmount;
    this.operationDescription = operationDescription;
    this.statementDate = statementDate;
    this.statementImage = statementImage;
    this.tvBalance = tvBalance;
  }

  @NonNull
  public static FragmentFundraiserStatementDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fundraiser_statement_details_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFundraiserStatementDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFundraiserStatementDetailsNewBinding>inflateInternal(inflater, R.layout.fragment_fundraiser_statement_details_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFundraiserStatementDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_fundraiser_statement_details_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFundraiserStatementDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFundraiserStatementDetailsNewBinding>inflateInternal(inflater, R.layout.fragment_fundraiser_statement_details_new, null, false, component);
  }

  public static FragmentFundraiserStatementDetailsNewBinding bind(@NonNull View view) {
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
  public static FragmentFundraiserStatementDetailsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFundraiserStatementDetailsNewBinding)bind(component, view, R.layout.fragment_fundraiser_statement_details_new);
  }
}
