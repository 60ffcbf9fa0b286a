/*
 * Makes the icon and three text views of the item_corporate_credit layout (ivIcon, tvAmount,
 * tvDescription, tvTitle) available as final fields of one binding. Code obtains it by inflating
 * item_corporate_credit or by binding a view already inflated from it. Component-less overloads
 * pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which call ViewDataBinding
 * with R.layout.item_corporate_credit.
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

/**
 * Abstract, so the static factories below are how a binding is created.
 */
public abstract class ItemCorporateCreditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three TextView parameters arrive in the order amount, description, title. Because they
   * share a type, a swapped argument would compile but fill the wrong field.
   */
  protected ItemCorporateCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, TextView tvAmount, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCorporateCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater: attachToRoot true adds the view to root, false takes only layout
    // parameters from it, and a null root leaves it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCorporateCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCorporateCreditBinding>inflateInternal(inflater, R.layout.item_corporate_credit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCorporateCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: forwards to inflate(inflater, component), which inflates with a null root and
    // attachToRoot false, so the view has no parent until added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCorporateCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCorporateCreditBinding>inflateInternal(inflater, R.layout.item_corporate_credit, null, false, component);
  }

  /**
   * The view must be the root of an item_corporate_credit layout, because the base bind receives
   * that fixed id before the result is cast to this class.
   */
  public static ItemCorporateCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCorporateCreditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCorporateCreditBinding)bind(component, view, R.layout.item_corporate_credit);
  }
}
