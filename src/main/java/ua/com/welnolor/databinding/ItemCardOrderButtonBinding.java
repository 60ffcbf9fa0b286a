/*
 * Typed binding for the item_card_order_button layout, holding a ConstraintLayout named btnAccept
 * and two AppCompatTextViews. The constructor fills these final fields once, and the static
 * inflate and bind factories are the way to obtain an instance. The component-free overloads
 * resolve DataBindingUtil's default component and delegate to the deprecated ones, which hand
 * R.layout.item_card_order_button to ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemCardOrderButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnAccept;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views come in alphabetical field order: btnAccept, tvDescription, tvTitle.
   * _localFieldCount is forwarded for the superclass's observable-field tracking.
   */
  protected ItemCardOrderButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnAccept, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCardOrderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardOrderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters, if
    // root is not null.
    return ViewDataBinding.<ItemCardOrderButtonBinding>inflateInternal(inflater, R.layout.item_card_order_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardOrderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardOrderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and carries no parent layout parameters.
    return ViewDataBinding.<ItemCardOrderButtonBinding>inflateInternal(inflater, R.layout.item_card_order_button, null, false, component);
  }

  public static ItemCardOrderButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardOrderButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast requires that view was inflated from item_card_order_button.
    return (ItemCardOrderButtonBinding)bind(component, view, R.layout.item_card_order_button);
  }
}
