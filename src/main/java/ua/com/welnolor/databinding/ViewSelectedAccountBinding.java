/*
 * Declares the typed view fields for the data-bound view_selected_account layout and the static
 * factories that produce it. Each inflate or bind overload without a component fills in
 * DataBindingUtil's default component and forwards to its deprecated sibling. That sibling hands
 * R.layout.view_selected_account to ViewDataBinding, and the binding that comes back is typed or
 * cast to this class, so callers see only the five views.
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

public abstract class ViewSelectedAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAccountImage;

  @NonNull
  public final AppCompatImageView ivChooseAccount;

  @NonNull
  public final TextView tvAccountAmount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views are stored in the order given,
   * so a subclass must pass them in this parameter order.
   */
  protected ViewSelectedAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAccountImage, AppCompatImageView ivChooseAccount,
      TextView tvAccountAmount, TextView tvAccountName, TextView tvAccountNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountImage = ivAccountImage;
    this.ivChooseAccount = ivChooseAccount;
    this.tvAccountAmount = tvAccountAmount;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
  }

  @NonNull
  public static ViewSelectedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. The layout id fixes which
    // layout is built.
    return ViewDataBinding.<ViewSelectedAccountBinding>inflateInternal(inflater, R.layout.view_selected_account, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the new tree is not attached until the caller
    // adds it to a parent.
    return ViewDataBinding.<ViewSelectedAccountBinding>inflateInternal(inflater, R.layout.view_selected_account, null, false, component);
  }

  public static ViewSelectedAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectedAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a view_selected_account layout, since
    // ViewDataBinding.bind is asked to bind that layout id.
    return (ViewSelectedAccountBinding)bind(component, view, R.layout.view_selected_account);
  }
}
