/*
 * Abstract binding for the system payout item layout, keeping final references to a card, two
 * images and two text views stored once by the protected constructor. Four inflate overloads and
 * two bind overloads are the entry points. The short forms fill in DataBindingUtil's default
 * component and forward to the deprecated forms, which call into ViewDataBinding with
 * R.layout.item_system_payout.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemSystemPayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView15;

  /**
   * Only stores the views already found in the tree and passes the observable-field count up to
   * ViewDataBinding unchanged.
   */
  protected ItemSystemPayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView49, ImageView imageView52, TextView textView111,
      TextView textView15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView49 = imageView49;
    this.imageView52 = imageView52;
    this.textView111 = textView111;
    this.textView15 = textView15;
  }

  @NonNull
  public static ItemSystemPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent so its layout parameters apply; attachToRoot decides whether the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSystemPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of two places this class names its layout resource; the parentless inflate overload
    // below reaches the same call with null and false.
    return ViewDataBinding.<ItemSystemPayoutBinding>inflateInternal(inflater, R.layout.item_system_payout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant for views that are placed by hand later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSystemPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root view has no layout parameters until it is added somewhere.
    return ViewDataBinding.<ItemSystemPayoutBinding>inflateInternal(inflater, R.layout.item_system_payout, null, false, component);
  }

  public static ItemSystemPayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSystemPayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_system_payout layout, so the layout ID yields a binding that
    // this cast accepts.
    return (ItemSystemPayoutBinding)bind(component, view, R.layout.item_system_payout);
  }
}
