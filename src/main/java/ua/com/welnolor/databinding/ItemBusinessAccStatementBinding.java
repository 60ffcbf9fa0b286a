/*
 * Binds the item_business_acc_statement layout and exposes its image view ivIcon and three text
 * views as final fields that callers fill directly. inflate builds a fresh view tree and bind
 * wraps one already inflated. The short overloads add DataBindingUtil.getDefaultComponent() and
 * delegate, so the real work goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the item_business_acc_statement layout id.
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

public abstract class ItemBusinessAccStatementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in the order ivIcon, tvAmount, tvDescription, tvTitle. The last three are all
   * TextViews, so a subclass that swapped two of them would still compile and would bind the wrong
   * view.
   */
  protected ItemBusinessAccStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, TextView tvAmount, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBusinessAccStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, or
    // null when nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessAccStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessAccStatementBinding>inflateInternal(inflater, R.layout.item_business_acc_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessAccStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessAccStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemBusinessAccStatementBinding>inflateInternal(inflater, R.layout.item_business_acc_statement, null, false, component);
  }

  public static ItemBusinessAccStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessAccStatementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBusinessAccStatementBinding)bind(component, view, R.layout.item_business_acc_statement);
  }
}
