/*
 * Holds typed references to the six views of the item_regular_payment_statement layout (three text
 * views, two image views and a constraint layout), so callers reach them without searching the
 * tree by id. The static inflate overloads build the view tree and its binding in one step, while
 * bind wraps a view already inflated from the same layout. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id; the shorter forms
 * supply DataBindingUtil.getDefaultComponent() as the binding component.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemRegularPaymentStatementBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView transactionNameTv;

  @NonNull
  public final ImageView typeIv;

  /**
   * Called by a concrete subclass once it has located each view in the inflated tree; the view
   * fields are final, so they cannot be swapped later, and _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected ItemRegularPaymentStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balanceTv, TextView categoryNameTv,
      ConstraintLayout constraintLayout6, ImageView statusIv, TextView transactionNameTv,
      ImageView typeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTv = balanceTv;
    this.categoryNameTv = categoryNameTv;
    this.constraintLayout6 = constraintLayout6;
    this.statusIv = statusIv;
    this.transactionNameTv = transactionNameTv;
    this.typeIv = typeIv;
  }

  /**
   * A non-null root supplies layout parameters for the inflated root view; attachToRoot decides
   * whether that view is also added to root or left for the caller to add.
   */
  @NonNull
  public static ItemRegularPaymentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegularPaymentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegularPaymentStatementBinding>inflateInternal(inflater, R.layout.item_regular_payment_statement, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root stays detached and its layout parameters
   * are not resolved against any parent.
   */
  @NonNull
  public static ItemRegularPaymentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegularPaymentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRegularPaymentStatementBinding>inflateInternal(inflater, R.layout.item_regular_payment_statement, null, false, component);
  }

  /**
   * The view must come from the item_regular_payment_statement layout, because the layout id
   * passed on decides which binding class is built for it.
   */
  public static ItemRegularPaymentStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegularPaymentStatementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRegularPaymentStatementBinding)bind(component, view, R.layout.item_regular_payment_statement);
  }
}
