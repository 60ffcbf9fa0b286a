/*
 * Typed binding for the item_card_for_select layout. The constructor sets six public final view
 * fields once, and the static factories either inflate that layout or attach to a view that is
 * already inflated. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass R.layout.item_card_for_select to
 * ViewDataBinding, which creates the concrete binding subclass.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.utils.maskedEditText.MaskedEditText;

public abstract class ItemCardForSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardAmount;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextInputLayout cardNumberIl;

  @NonNull
  public final MaskedEditText nameReceiver;

  /**
   * Subclasses supply the views found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it must track.
   */
  protected ItemCardForSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardAmount, AppCompatImageView cardImage, TextView cardName, TextView cardNumber,
      TextInputLayout cardNumberIl, MaskedEditText nameReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAmount = cardAmount;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardNumberIl = cardNumberIl;
    this.nameReceiver = nameReceiver;
  }

  @NonNull
  public static ItemCardForSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that resolves the default binding component instead of requiring the caller
    // to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardForSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<ItemCardForSelectBinding>inflateInternal(inflater, R.layout.item_card_for_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardForSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardForSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false, so the
    // returned view is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemCardForSelectBinding>inflateInternal(inflater, R.layout.item_card_for_select, null, false, component);
  }

  public static ItemCardForSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardForSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the generic bind returns ViewDataBinding; it assumes view was
    // inflated from item_card_for_select.
    return (ItemCardForSelectBinding)bind(component, view, R.layout.item_card_for_select);
  }
}
