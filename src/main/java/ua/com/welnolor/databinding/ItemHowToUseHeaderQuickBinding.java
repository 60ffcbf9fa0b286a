/*
 * Gives typed access to the views of the item_how_to_use_header_quick layout: one RecyclerView and
 * three TextViews kept in final fields. Each inflate overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component, and that twin asks
 * ViewDataBinding to inflate the layout and return its binding. bind wraps a root view that has
 * already been inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import ua.com.welnolor.R;

public abstract class ItemHowToUseHeaderQuickBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView descrRv;

  @NonNull
  public final TextView textInfoQuick;

  @NonNull
  public final TextView tvHowToUseHeaderQuick;

  @NonNull
  public final TextView tvPositionQuick;

  /**
   * The fields are final, so each view reference is set once here. The local field count goes to
   * ViewDataBinding to size its observer slots.
   */
  protected ItemHowToUseHeaderQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView descrRv, TextView textInfoQuick, TextView tvHowToUseHeaderQuick,
      TextView tvPositionQuick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descrRv = descrRv;
    this.textInfoQuick = textInfoQuick;
    this.tvHowToUseHeaderQuick = tvHowToUseHeaderQuick;
    this.tvPositionQuick = tvPositionQuick;
  }

  @NonNull
  public static ItemHowToUseHeaderQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHowToUseHeaderQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHowToUseHeaderQuickBinding>inflateInternal(inflater, R.layout.item_how_to_use_header_quick, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with attachToRoot false, so layout_ attributes on the layout root have no
   * parent to resolve against.
   */
  @NonNull
  public static ItemHowToUseHeaderQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHowToUseHeaderQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHowToUseHeaderQuickBinding>inflateInternal(inflater, R.layout.item_how_to_use_header_quick, null, false, component);
  }

  public static ItemHowToUseHeaderQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of item_how_to_use_header_quick, since the library looks up the
   * binding by that layout id before the cast.
   */
  @Deprecated
  public static ItemHowToUseHeaderQuickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHowToUseHeaderQuickBinding)bind(component, view, R.layout.item_how_to_use_header_quick);
  }
}
