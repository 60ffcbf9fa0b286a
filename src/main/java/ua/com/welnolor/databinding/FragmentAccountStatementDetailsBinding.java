package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import ua.com.welnolor.views.motion.ToolbarView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ua.com.welnolor.R;

public abstract class FragmentAccountStatementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDetailsStatement;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatImageView statementImage;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEquivalent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFee;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOperationAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStatementDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStatementType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStatementButtons;

  protected FragmentAccountStatementDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDetailsStatement,
      NestedScrollView scroll,
      AppCompatImageView statementImage,
      ToolbarView toolbarView,
      androidx.appcompat.widget.AppCompatTextView tvEquivalent,
      androidx.appcompat.widget.AppCompatTextView tvFee,
      androidx.appcompat.widget.AppCompatTextView tvOperationAmount,
      androidx.appcompat.widget.AppCompatTextView tvStatementDate,
      androidx.appcompat.widget.AppCompatTextView tvStatementType, androidx.recyclerview.widget.RecyclerView rvStatementButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStatementButtons = rvStatementButtons;
    this.rvDetailsStatement = rvDetailsStatement;
    this.scroll = scroll;
    this.statementImage = statementImage;
    this.toolbarView = toolbarView;
    this.tvEquivalent = tvEquivalent;
    this.tvFee = tvFee;
    this.tvOperationAmount = tvOperationAmount;
    this.tvStatementDate = tvStatementDate;
    this.tvStatementType = tvStatementType;
  }

  @NonNull
  public static FragmentAccountStatementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_statement_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountStatementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountStatementDetailsBinding>inflateInternal(inflater, R.layout.fragment_account_statement_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountStatementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_statement_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountStatementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountStatementDetailsBinding>inflateInternal(inflater, R.layout.fragment_account_statement_details, null, false, component);
  }

  public static FragmentAccountStatementDetailsBinding bind(@NonNull View view) {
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
  public static FragmentAccountStatementDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountStatementDetailsBinding)bind(component, view, R.layout.fragment_account_statement_details);
  }
}
