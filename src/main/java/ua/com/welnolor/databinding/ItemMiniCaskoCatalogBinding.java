/*
 * Binds the item_mini_casko_catalog layout and exposes its one text view, tvItemValue, as a final
 * field. The inflate overloads call ViewDataBinding.inflateInternal with that layout id, and the
 * bind overloads call ViewDataBinding's bind with it. The overloads that omit a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemMiniCaskoCatalogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemValue;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields.
   */
  protected ItemMiniCaskoCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemValue = tvItemValue;
  }

  @NonNull
  public static ItemMiniCaskoCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiniCaskoCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMiniCaskoCatalogBinding>inflateInternal(inflater, R.layout.item_mini_casko_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMiniCaskoCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiniCaskoCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller places the root view.
    return ViewDataBinding.<ItemMiniCaskoCatalogBinding>inflateInternal(inflater, R.layout.item_mini_casko_catalog, null, false, component);
  }

  public static ItemMiniCaskoCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMiniCaskoCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mini_casko_catalog.
    return (ItemMiniCaskoCatalogBinding)bind(component, view, R.layout.item_mini_casko_catalog);
  }
}
