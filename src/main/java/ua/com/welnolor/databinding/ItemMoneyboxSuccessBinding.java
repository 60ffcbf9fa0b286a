/*
 * Gives typed access to the five text views of the item_moneybox_success layout, and builds that
 * layout by inflating it or by binding an existing view. A subclass finds the views and passes
 * them to the protected constructor, which stores them in final fields. Overloads that take no
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which hand this layout's id to ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemMoneyboxSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvConditions;

  @NonNull
  public final AppCompatTextView tvCreditGroup;

  @NonNull
  public final AppCompatTextView tvDebitGroup;

  @NonNull
  public final AppCompatTextView tvRegularGroup;

  @NonNull
  public final AppCompatTextView tvRoundGroup;

  /**
   * Keeps the five text views as given. _localFieldCount is forwarded to ViewDataBinding, which
   * uses it for observable-field tracking.
   */
  protected ItemMoneyboxSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvConditions, AppCompatTextView tvCreditGroup,
      AppCompatTextView tvDebitGroup, AppCompatTextView tvRegularGroup,
      AppCompatTextView tvRoundGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConditions = tvConditions;
    this.tvCreditGroup = tvCreditGroup;
    this.tvDebitGroup = tvDebitGroup;
    this.tvRegularGroup = tvRegularGroup;
    this.tvRoundGroup = tvRoundGroup;
  }

  @NonNull
  public static ItemMoneyboxSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoneyboxSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyboxSuccessBinding>inflateInternal(inflater, R.layout.item_moneybox_success, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoneyboxSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoneyboxSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root detached.
    return ViewDataBinding.<ItemMoneyboxSuccessBinding>inflateInternal(inflater, R.layout.item_moneybox_success, null, false, component);
  }

  public static ItemMoneyboxSuccessBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyboxSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoneyboxSuccessBinding)bind(component, view, R.layout.item_moneybox_success);
  }
}
