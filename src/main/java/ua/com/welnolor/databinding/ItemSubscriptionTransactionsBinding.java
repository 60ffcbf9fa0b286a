/*
 * Abstract binding for the subscription transactions item layout, holding final references to two
 * image views and three text views set once by the protected constructor. The inflate and bind
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated overloads that take one. Only those overloads name
 * R.layout.item_subscription_transactions and call into ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemSubscriptionTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvNotEnough;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount is handed to
   * ViewDataBinding unchanged and is the number of observable fields the concrete binding tracks.
   */
  protected ItemSubscriptionTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivError, AppCompatImageView ivLogo,
      AppCompatTextView tvAmount, AppCompatTextView tvNotEnough, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivError = ivError;
    this.ivLogo = ivLogo;
    this.tvAmount = tvAmount;
    this.tvNotEnough = tvNotEnough;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSubscriptionTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSubscriptionTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID here decides which binding inflateInternal builds, so it must stay in step
    // with the class name and field set.
    return ViewDataBinding.<ItemSubscriptionTransactionsBinding>inflateInternal(inflater, R.layout.item_subscription_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // For views inflated with no parent, such as a dialog body or a standalone item.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSubscriptionTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root has no parent and no layout parameters from one.
    return ViewDataBinding.<ItemSubscriptionTransactionsBinding>inflateInternal(inflater, R.layout.item_subscription_transactions, null, false, component);
  }

  public static ItemSubscriptionTransactionsBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent returns null unless the app has set one, and null is
    // passed on as is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSubscriptionTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_subscription_transactions layout, since the layout ID
    // chooses the binding class that the cast expects.
    return (ItemSubscriptionTransactionsBinding)bind(component, view, R.layout.item_subscription_transactions);
  }
}
