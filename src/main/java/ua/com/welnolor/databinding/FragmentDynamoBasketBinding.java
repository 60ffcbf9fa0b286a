/*
 * Holds direct references to the views of the fragment_dynamo_basket layout and offers static
 * factories that inflate that layout or bind an existing view of it. Each short inflate or bind
 * overload passes DataBindingUtil.getDefaultComponent() to the matching Object-component overload.
 * That overload is the one place that hands the layout id to ViewDataBinding. The protected
 * constructor only stores the references it is given, so a concrete subclass must find the views
 * and pass them in; every field is final and set once.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.views.motion.CardFromNew;
import ua.com.welnolor.views.motion.ToolbarView;

public abstract class FragmentDynamoBasketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView basketItemRv;

  /**
   * Unlike the other fields, this is the binding object of an included layout rather than a View,
   * so the views inside that layout are reached through it.
   */
  @NonNull
  public final BottomSheetConfirmBinding bottomConfirmation;

  @NonNull
  public final CardFromNew cardFromView;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final MaterialCardView postOfficeContainer;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Views are matched by position. The two ImageView parameters could be swapped by a subclass
   * without a compile error, so callers must keep this order. _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected FragmentDynamoBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView basketItemRv, BottomSheetConfirmBinding bottomConfirmation,
      CardFromNew cardFromView, TextView deliveryAddress, View divider, ImageView icon,
      ImageView iconNext, MaterialCardView postOfficeContainer, ToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketItemRv = basketItemRv;
    this.bottomConfirmation = bottomConfirmation;
    this.cardFromView = cardFromView;
    this.deliveryAddress = deliveryAddress;
    this.divider = divider;
    this.icon = icon;
    this.iconNext = iconNext;
    this.postOfficeContainer = postOfficeContainer;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentDynamoBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *         type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDynamoBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory always yields a binding of this layout; when
    // attachToRoot is true the inflated hierarchy is also added to root.
    return ViewDataBinding.<FragmentDynamoBasketBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_dynamo_basket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamoBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *         type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDynamoBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout parameters from the XML are not applied until the
    // caller adds binding.getRoot() to a container.
    return ViewDataBinding.<FragmentDynamoBasketBinding>inflateInternal(inflater, ua.com.welnolor.R.layout.fragment_dynamo_basket, null, false, component);
  }

  public static FragmentDynamoBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *         type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDynamoBasketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated hierarchy instead of inflating a new one; the cast relies on the
    // binding returned for this layout id being of this type.
    return (FragmentDynamoBasketBinding)bind(component, view, ua.com.welnolor.R.layout.fragment_dynamo_basket);
  }
}
