/*
 * Binds the item_made_ua layout, whose one exposed view is the tvContent text view, and provides
 * factories to inflate it or attach to an existing view. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with item_made_ua, and every bind overload reaches
 * ViewDataBinding's bind. Forms without a component use DataBindingUtil.getDefaultComponent().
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

import ua.com.welnolor.R;

public abstract class ItemMadeUaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Receives the view found by the concrete subclass; the reference is final and is set only here.
   */
  protected ItemMadeUaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemMadeUaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMadeUaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMadeUaBinding>inflateInternal(inflater, R.layout.item_made_ua, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMadeUaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMadeUaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMadeUaBinding>inflateInternal(inflater, R.layout.item_made_ua, null, false, component);
  }

  public static ItemMadeUaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMadeUaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the binding class for item_made_ua; the cast assumes
    // the view came from that layout.
    return (ItemMadeUaBinding)bind(component, view, R.layout.item_made_ua);
  }
}
