/*
 * Abstract binding for the empty loans promo layout, holding a frame container, a card and a title
 * text. Static inflate overloads create R.layout.item_base_button_loans_promo_empty, and bind
 * overloads wrap an already inflated root. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take one. The three
 * views come in once through the protected constructor and stay fixed.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemBaseButtonLoansPromoEmptyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Subclasses must pass actionContainer, cardView and title in this order.
   */
  protected ItemBaseButtonLoansPromoEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout actionContainer, MaterialCardView cardView,
      AppCompatTextView title) {
    // Passes the local field count on to ViewDataBinding, which uses it to size its observed-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.cardView = cardView;
    this.title = title;
  }

  @NonNull
  public static ItemBaseButtonLoansPromoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseButtonLoansPromoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under the given parent, attaching the view only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemBaseButtonLoansPromoEmptyBinding>inflateInternal(inflater, R.layout.item_base_button_loans_promo_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseButtonLoansPromoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseButtonLoansPromoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a view that is not in any hierarchy yet.
    return ViewDataBinding.<ItemBaseButtonLoansPromoEmptyBinding>inflateInternal(inflater, R.layout.item_base_button_loans_promo_empty, null, false, component);
  }

  public static ItemBaseButtonLoansPromoEmptyBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseButtonLoansPromoEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns null or fails at the cast if the view does not belong to this layout.
    return (ItemBaseButtonLoansPromoEmptyBinding)bind(component, view, R.layout.item_base_button_loans_promo_empty);
  }
}
