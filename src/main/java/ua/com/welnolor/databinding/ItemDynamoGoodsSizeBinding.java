/*
 * Declares the data-binding type for the item_dynamo_goods_size layout, which exposes a single
 * RadioButton. The inflate overloads all end in ViewDataBinding.inflateInternal with this layout
 * id and DataBindingUtil's default component when none is given. The bind overloads wrap an
 * already inflated view through the library's lookup by the same id.
 * ItemDynamoGoodsSizeBindingImpl supplies the instance and passes the radio button, which is also
 * the layout root.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

@SuppressWarnings("unchecked")
public abstract class ItemDynamoGoodsSizeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton sizeItem;

  protected ItemDynamoGoodsSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton sizeItem) {
    // The field count goes to ViewDataBinding unchanged, and sizeItem is stored as the caller
    // passes it.
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeItem = sizeItem;
  }

  @NonNull
  public static ItemDynamoGoodsSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamoGoodsSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic cast relies on this layout id producing a binding of this type.
    return ViewDataBinding.<ItemDynamoGoodsSizeBinding>inflateInternal(inflater, R.layout.item_dynamo_goods_size, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamoGoodsSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamoGoodsSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root's layout_* attributes are not applied and the view stays
    // unattached.
    return ViewDataBinding.<ItemDynamoGoodsSizeBinding>inflateInternal(inflater, R.layout.item_dynamo_goods_size, null, false, component);
  }

  public static ItemDynamoGoodsSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamoGoodsSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_dynamo_goods_size hierarchy for the cast to hold.
    return (ItemDynamoGoodsSizeBinding)bind(component, view, R.layout.item_dynamo_goods_size);
  }
}
