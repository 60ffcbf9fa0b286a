/*
 * Declares the data-binding type for the item_dynamo_goods layout. It exposes an ImageView icon
 * inside a MaterialCardView container and two AppCompatTextViews for price and title. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout id, and they use
 * DataBindingUtil's default component when the caller passes none. The bind overloads ask the
 * library to build the binding for an existing view by the same layout id and cast it to this
 * type. Fields are set once in the protected constructor, which subclasses call with the views
 * they have mapped.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

@SuppressWarnings("unchecked")
public abstract class ItemDynamoGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView iconContainer;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView title;

  protected ItemDynamoGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, MaterialCardView iconContainer, AppCompatTextView price,
      AppCompatTextView title) {
    // _localFieldCount goes to ViewDataBinding unchanged, and each view reference is stored as
    // given, so a subclass must pass them in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static ItemDynamoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root are passed through to the library, which decides whether the inflated
    // view is added to root.
    return ViewDataBinding.<ItemDynamoGoodsBinding>inflateInternal(inflater, R.layout.item_dynamo_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflater cannot apply the root's layout_* attributes, and the view is
    // never attached.
    return ViewDataBinding.<ItemDynamoGoodsBinding>inflateInternal(inflater, R.layout.item_dynamo_goods, null, false, component);
  }

  public static ItemDynamoGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamoGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so view must be the root of an item_dynamo_goods
    // hierarchy.
    return (ItemDynamoGoodsBinding)bind(component, view, R.layout.item_dynamo_goods);
  }
}
