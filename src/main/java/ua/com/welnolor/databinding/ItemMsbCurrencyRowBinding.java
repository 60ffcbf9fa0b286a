/*
 * Declares the typed holder for the item_msb_currency_row layout. It exposes a FlexboxLayout with
 * flag and icon images, a currency text, and separate buy and sell containers with their labels
 * and values as public final fields. Each static inflate and bind overload sends this layout's
 * resource ID through ViewDataBinding's inflateInternal or bind. The library returns a concrete
 * subclass that fills the eleven fields. Overloads that omit the component use DataBindingUtil's
 * default component. The root view is not one of the fields and is reached through the inherited
 * getRoot.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import ua.com.welnolor.R;

public abstract class ItemMsbCurrencyRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buyContainer;

  @NonNull
  public final TextView buyValue;

  @NonNull
  public final TextView currency;

  @NonNull
  public final FlexboxLayout currencyContainer;

  @NonNull
  public final ImageView currencyFlag;

  @NonNull
  public final ImageView currencyIcon;

  @NonNull
  public final LinearLayout sellContainer;

  @NonNull
  public final TextView sellValue;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvSell;

  /**
   * The constructor takes its eleven views in alphabetical field order; the concrete subclass must
   * match that order because several parameters share the TextView type, and a mix-up would still
   * compile.
   */
  protected ItemMsbCurrencyRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buyContainer, TextView buyValue, TextView currency,
      FlexboxLayout currencyContainer, ImageView currencyFlag, ImageView currencyIcon,
      LinearLayout sellContainer, TextView sellValue, TextView tvBuy, TextView tvCurrency,
      TextView tvSell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyContainer = buyContainer;
    this.buyValue = buyValue;
    this.currency = currency;
    this.currencyContainer = currencyContainer;
    this.currencyFlag = currencyFlag;
    this.currencyIcon = currencyIcon;
    this.sellContainer = sellContainer;
    this.sellValue = sellValue;
    this.tvBuy = tvBuy;
    this.tvCurrency = tvCurrency;
    this.tvSell = tvSell;
  }

  @NonNull
  public static ItemMsbCurrencyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsbCurrencyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemMsbCurrencyRowBinding>inflateInternal(inflater, R.layout.item_msb_currency_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsbCurrencyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsbCurrencyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemMsbCurrencyRowBinding>inflateInternal(inflater, R.layout.item_msb_currency_row, null, false, component);
  }

  public static ItemMsbCurrencyRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsbCurrencyRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout; the cast relies on the library resolving this
    // layout ID to a subclass of this type.
    return (ItemMsbCurrencyRowBinding)bind(component, view, R.layout.item_msb_currency_row);
  }
}
