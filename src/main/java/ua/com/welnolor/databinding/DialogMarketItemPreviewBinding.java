/*
 * Gives typed, final references to thirteen views of dialog_market_item_preview: a title, a close
 * image, an icon inside a MaterialCardView, a RecyclerView named rvSize, price text views, minus
 * and add buttons with a count between them in name, a next button, a bottom RelativeLayout and a
 * ConstraintLayout named rootLayout. Static inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads end in
 * ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no component is given.
 * The protected constructor is the only place the fields are set.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class DialogMarketItemPreviewBinding extends ViewDataBinding {
  /**
   * addButton is an AppCompatTextView, not a Button. Like minusButton and nextButton, it is typed
   * for text.
   */
  @NonNull
  public final AppCompatTextView addButton;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconContainer;

  @NonNull
  public final AppCompatTextView itemPrice;

  @NonNull
  public final AppCompatTextView minusButton;

  @NonNull
  public final AppCompatTextView nextButton;

  /**
   * Not the top view of the inflated layout. The concrete class shows the top view is a
   * RelativeLayout in slot 0, and rootLayout sits in slot 1.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final AppCompatTextView totalPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Eight parameters are AppCompatTextView, so a subclass must pass them in exactly this order.
   * Any swap among them still compiles but binds the wrong text view.
   */
  protected DialogMarketItemPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addButton, RelativeLayout bottomContainer,
      ImageView close, AppCompatTextView count, AppCompatImageView icon,
      MaterialCardView iconContainer, AppCompatTextView itemPrice, AppCompatTextView minusButton,
      AppCompatTextView nextButton, ConstraintLayout rootLayout, RecyclerView rvSize,
      AppCompatTextView totalPrice, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.bottomContainer = bottomContainer;
    this.close = close;
    this.count = count;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.itemPrice = itemPrice;
    this.minusButton = minusButton;
    this.nextButton = nextButton;
    this.rootLayout = rootLayout;
    this.rvSize = rvSize;
    this.totalPrice = totalPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMarketItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogMarketItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_market_item_preview into root, attaching only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<DialogMarketItemPreviewBinding>inflateInternal(inflater, R.layout.dialog_market_item_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogMarketItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that the caller must add
    // somewhere.
    return ViewDataBinding.<DialogMarketItemPreviewBinding>inflateInternal(inflater, R.layout.dialog_market_item_preview, null, false, component);
  }

  public static DialogMarketItemPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogMarketItemPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails the cast unless view came from dialog_market_item_preview, because the binding is
    // chosen by that layout id.
    return (DialogMarketItemPreviewBinding)bind(component, view, R.layout.dialog_market_item_preview);
  }
}
