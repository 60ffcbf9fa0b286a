/*
 * Binds the item_dialog_list_actualization layout, exposing a MaterialCardView container and a
 * title text view through the data-binding library. The inflate overloads create fresh views from
 * the layout, while the bind overloads attach to views already on screen. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated variants that
 * take it explicitly. The two view fields are fixed at construction and are usable as soon as
 * inflate or bind returns.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ua.com.welnolor.R;

public abstract class ItemDialogListActualizationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ItemDialogListActualizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvContainer, AppCompatTextView tvTitle) {
    // _localFieldCount tells the base class how many observed fields to track; it is set up before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDialogListActualizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and is
    // null when none was stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogListActualizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, which must then be non-null; false leaves it
    // detached and uses root only for layout parameters.
    return ViewDataBinding.<ItemDialogListActualizationBinding>inflateInternal(inflater, R.layout.item_dialog_list_actualization, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogListActualizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogListActualizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the new view unattached.
    return ViewDataBinding.<ItemDialogListActualizationBinding>inflateInternal(inflater, R.layout.item_dialog_list_actualization, null, false, component);
  }

  public static ItemDialogListActualizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogListActualizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, so the cast narrows it.
    return (ItemDialogListActualizationBinding)bind(component, view, R.layout.item_dialog_list_actualization);
  }
}
