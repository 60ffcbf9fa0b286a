/*
 * Binds the item_locked_transaction layout, keeping its three text views in final fields and
 * offering static inflate and bind factories. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding's bind. The
 * short forms fill in DataBindingUtil.getDefaultComponent() before delegating to the deprecated
 * forms that take a component.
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

public abstract class ItemLockedTransactionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvDataValue;

  @NonNull
  public final AppCompatTextView tvTransactionSum;

  /**
   * All three view parameters share one type, so a subclass that passes them out of order would
   * still compile and show text in the wrong view.
   */
  protected ItemLockedTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvData, AppCompatTextView tvDataValue,
      AppCompatTextView tvTransactionSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvData = tvData;
    this.tvDataValue = tvDataValue;
    this.tvTransactionSum = tvTransactionSum;
  }

  @NonNull
  public static ItemLockedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ItemLockedTransactionBinding>inflateInternal(inflater, R.layout.item_locked_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLockedTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLockedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLockedTransactionBinding>inflateInternal(inflater, R.layout.item_locked_transaction, null, false, component);
  }

  public static ItemLockedTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockedTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLockedTransactionBinding)bind(component, view, R.layout.item_locked_transaction);
  }
}
