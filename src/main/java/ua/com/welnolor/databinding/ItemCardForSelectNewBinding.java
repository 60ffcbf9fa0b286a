/*
 * Typed binding for the item_card_for_select_new layout, holding eight view references, among them
 * a checkbox and an arrow image. The constructor fills the public final fields once, and the
 * static factories either inflate the layout or bind to an existing view. Each overload without a
 * component argument looks up DataBindingUtil's default component and forwards it to a deprecated
 * overload. That overload hands R.layout.item_card_for_select_new to ViewDataBinding, which builds
 * the concrete subclass.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.welnolor.R;
import ua.com.welnolor.utils.maskedEditText.MaskedEditText;

public abstract class ItemCardForSelectNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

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
  public final MaterialCheckBox cbSelect;

  @NonNull
  public final MaskedEditText nameReceiver;

  /**
   * The views arrive in alphabetical order of field name, arrow first and nameReceiver last. The
   * Impl subclass casts its slots in exactly this order, so adding or renaming a view changes both
   * places.
   */
  protected ItemCardForSelectNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, TextView cardAmount, AppCompatImageView cardImage, TextView cardName,
      TextView cardNumber, TextInputLayout cardNumberIl, MaterialCheckBox cbSelect,
      MaskedEditText nameReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.cardAmount = cardAmount;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardNumberIl = cardNumberIl;
    this.cbSelect = cbSelect;
    this.nameReceiver = nameReceiver;
  }

  @NonNull
  public static ItemCardForSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise identical to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardForSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters; with true, the new view is
    // also added to root.
    return ViewDataBinding.<ItemCardForSelectNewBinding>inflateInternal(inflater, R.layout.item_card_for_select_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardForSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardForSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ItemCardForSelectNewBinding>inflateInternal(inflater, R.layout.item_card_for_select_new, null, false, component);
  }

  public static ItemCardForSelectNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardForSelectNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on view having been inflated from item_card_for_select_new; a view from
    // another layout would not produce this binding type.
    return (ItemCardForSelectNewBinding)bind(component, view, R.layout.item_card_for_select_new);
  }
}
