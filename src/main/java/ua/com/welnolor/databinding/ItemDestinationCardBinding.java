/*
 * Wraps the R.layout.item_destination_card layout and exposes an image view and two text views,
 * all held in final fields set once by the protected constructor. The static inflate and bind
 * overloads without a component add DataBindingUtil.getDefaultComponent(), then delegate to
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_destination_card and cast the result to this type.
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

import ua.com.welnolor.R;

public abstract class ItemDestinationCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses pass the icon, the card number view and the title view in that order. Both text
   * views share a type, so swapping them would go unnoticed at compile time.
   */
  protected ItemDestinationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCardIcon, AppCompatTextView tvCardNumber, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardIcon = ivCardIcon;
    this.tvCardNumber = tvCardNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDestinationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout parameters; attachToParent decides whether the
    // root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDestinationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDestinationCardBinding>inflateInternal(inflater, R.layout.item_destination_card, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDestinationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDestinationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root without parent-derived layout parameters.
    return ViewDataBinding.<ItemDestinationCardBinding>inflateInternal(inflater, R.layout.item_destination_card, null, false, component);
  }

  @NonNull
  public static ItemDestinationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDestinationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so view must be a root inflated from
    // item_destination_card.
    return (ItemDestinationCardBinding)bind(component, view, R.layout.item_destination_card);
  }
}
