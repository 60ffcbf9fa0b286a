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

public abstract class ItemCashbackStatementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCategoryIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCondition;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  protected ItemCashbackStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCategoryIcon,
      androidx.appcompat.widget.AppCompatTextView tvAmount,
      androidx.appcompat.widget.AppCompatTextView tvCondition,
      androidx.appcompat.widget.AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryIcon = ivCategoryIcon;
    this.tvAmount = tvAmount;
    this.tvCondition = tvCondition;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ItemCashbackStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cashback_statement, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCashbackStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashbackStatementBinding>inflateInternal(inflater, R.layout.item_cashback_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashbackStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cashback_statement, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCashbackStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCashbackStatementBinding>inflateInternal(inflater, R.layout.item_cashback_statement, null, false, component);
  }

  public static ItemCashbackStatementBinding bind(@NonNull View view) {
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
  public static ItemCashbackStatementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCashbackStatementBinding)bind(component, view, R.layout.item_cashback_statement);
  }
}
