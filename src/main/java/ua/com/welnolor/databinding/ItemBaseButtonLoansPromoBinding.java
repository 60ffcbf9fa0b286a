/*
 * Abstract binding for the loans promo button layout, exposing seven views: a frame container, a
 * card, a shaped icon, a background image, a foreground view and two text views. Static inflate
 * overloads create R.layout.item_base_button_loans_promo, and bind overloads wrap an existing
 * inflated view of that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one. A
 * subclass passes every view to the protected constructor, and the public final fields keep those
 * references for the binding's lifetime.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ua.com.welnolor.R;

public abstract class ItemBaseButtonLoansPromoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final AppCompatImageView ivButtonBackground;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivButtonForeground;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameter order is the contract subclasses must follow when passing their mapped views.
   */
  protected ItemBaseButtonLoansPromoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout actionContainer, MaterialCardView cardView,
      ShapeableImageView icon, AppCompatImageView ivButtonBackground, View ivButtonForeground,
      AppCompatTextView subtitle, AppCompatTextView title) {
    // The local field count sets how many observed fields the subclass may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.cardView = cardView;
    this.icon = icon;
    this.ivButtonBackground = ivButtonBackground;
    this.ivButtonForeground = ivButtonForeground;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ItemBaseButtonLoansPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseButtonLoansPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no parent to attach to, and the view comes back
    // detached.
    return ViewDataBinding.<ItemBaseButtonLoansPromoBinding>inflateInternal(inflater, R.layout.item_base_button_loans_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseButtonLoansPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseButtonLoansPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters in the layout are not applied against any
    // container.
    return ViewDataBinding.<ItemBaseButtonLoansPromoBinding>inflateInternal(inflater, R.layout.item_base_button_loans_promo, null, false, component);
  }

  public static ItemBaseButtonLoansPromoBinding bind(@NonNull View view) {
    // Uses the default component, and the view passed in must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseButtonLoansPromoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the view belongs to a different layout's binding.
    return (ItemBaseButtonLoansPromoBinding)bind(component, view, R.layout.item_base_button_loans_promo);
  }
}
