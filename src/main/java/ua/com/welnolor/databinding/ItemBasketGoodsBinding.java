/*
 * Gives typed access to the basket-goods item layout: three text views, an ImageView and a
 * MaterialCardView. Instances come only from the static factory methods, which either inflate
 * R.layout.item_basket_goods or wrap a view tree that already exists. Each method uses
 * DataBindingUtil's default component whenever none is passed. The protected constructor stores
 * each view once, and because the fields are final, a binding keeps pointing at the same views for
 * its whole life.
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

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemBasketGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView iconContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * count, price and title are all TextView, so subclasses must keep this argument order; a swap
   * would compile but show values in the wrong field.
   */
  protected ItemBasketGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, ImageView icon, MaterialCardView iconContainer, TextView price,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static ItemBasketGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed for item_basket_goods, rooted at the newly inflated view.
    return ViewDataBinding.<ItemBasketGoodsBinding>inflateInternal(inflater, R.layout.item_basket_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasketGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form for a view that has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasketGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ItemBasketGoodsBinding>inflateInternal(inflater, R.layout.item_basket_goods, null, false, component);
  }

  public static ItemBasketGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasketGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view tree inflated from item_basket_goods.
    return (ItemBasketGoodsBinding)bind(component, view, R.layout.item_basket_goods);
  }
}
