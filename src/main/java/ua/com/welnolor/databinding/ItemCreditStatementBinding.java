/*
 * Exposes the icon, amount, date and description views of the item_credit_statement layout as
 * final fields, and creates the binding by inflating that layout or by binding an existing view.
 * The overloads without a component pass DataBindingUtil's default component to the
 * component-taking versions, which are the only ones that reach ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemCreditStatementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  /**
   * The subclass must pass ivIcon, tvAmount, tvDate and tvDescription in this order. A swapped
   * argument would leave a field pointing at the wrong view of the same type.
   */
  protected ItemCreditStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, TextView tvAmount, TextView tvDate, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ItemCreditStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the root
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_credit_statement through DataBindingUtil and returns
    // the binding as this type.
    return ViewDataBinding.<ItemCreditStatementBinding>inflateInternal(inflater, R.layout.item_credit_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root carries no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<ItemCreditStatementBinding>inflateInternal(inflater, R.layout.item_credit_statement, null, false, component);
  }

  @NonNull
  public static ItemCreditStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_credit_statement.
    return (ItemCreditStatementBinding)bind(component, view, R.layout.item_credit_statement);
  }
}
