/*
 * Binds the item_messanger layout, holding the image views ivBack and messIv and the text view
 * messangerTv as final fields. Inflation goes through ViewDataBinding.inflateInternal, and binding
 * an existing view goes through ViewDataBinding's bind; both are keyed by the item_messanger
 * layout id. The overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemMessangerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView messIv;

  @NonNull
  public final TextView messangerTv;

  /**
   * ivBack is typed as AppCompatImageView while messIv is a plain ImageView, so the subclass must
   * supply views of those types in this order.
   */
  protected ItemMessangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, ImageView messIv, TextView messangerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.messIv = messIv;
    this.messangerTv = messangerTv;
  }

  @NonNull
  public static ItemMessangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only shapes its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessangerBinding>inflateInternal(inflater, R.layout.item_messanger, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessangerBinding>inflateInternal(inflater, R.layout.item_messanger, null, false, component);
  }

  public static ItemMessangerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessangerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessangerBinding)bind(component, view, R.layout.item_messanger);
  }
}
