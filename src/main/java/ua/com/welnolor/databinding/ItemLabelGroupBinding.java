/*
 * Exposes the single group label text of the item_label_group layout and the static factories that
 * give access to it. Inflate overloads reach ViewDataBinding.inflateInternal with that layout id,
 * and bind overloads go through ViewDataBinding.bind. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent().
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

import ua.com.welnolor.R;

public abstract class ItemLabelGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabelGroup;

  /**
   * The one view reference is set here and stays final.
   */
  protected ItemLabelGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabelGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabelGroup = tvLabelGroup;
  }

  /**
   * Root serves for layout parameters, and attachToRoot decides whether the view is also added
   * under it.
   */
  @NonNull
  public static ItemLabelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLabelGroupBinding>inflateInternal(inflater, R.layout.item_label_group, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated view remains detached.
   */
  @NonNull
  public static ItemLabelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLabelGroupBinding>inflateInternal(inflater, R.layout.item_label_group, null, false, component);
  }

  /**
   * Expects the root view of item_label_group, as the cast depends on it.
   */
  public static ItemLabelGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLabelGroupBinding)bind(component, view, R.layout.item_label_group);
  }
}
