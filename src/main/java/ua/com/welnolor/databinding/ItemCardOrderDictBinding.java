/*
 * Typed binding for the item_card_order_dict layout, whose only exposed view is a MaterialButton.
 * The constructor stores that button, and the static factories inflate the layout or bind an
 * existing view. The component-free overloads fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those pass R.layout.item_card_order_dict to ViewDataBinding
 * so it creates the concrete subclass.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.welnolor.R;

public abstract class ItemCardOrderDictBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccept;

  /**
   * Subclasses supply the button found in the inflated tree; _localFieldCount sets how many
   * observable fields ViewDataBinding tracks.
   */
  protected ItemCardOrderDictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
  }

  @NonNull
  public static ItemCardOrderDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardOrderDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the button's tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCardOrderDictBinding>inflateInternal(inflater, R.layout.item_card_order_dict, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardOrderDictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardOrderDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemCardOrderDictBinding>inflateInternal(inflater, R.layout.item_card_order_dict, null, false, component);
  }

  public static ItemCardOrderDictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardOrderDictBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_card_order_dict.
    return (ItemCardOrderDictBinding)bind(component, view, R.layout.item_card_order_dict);
  }
}
