/*
 * Gives typed access to the views of the item_minicasko_manual layout, including a nested binding
 * for the etItem view, and builds that layout by inflating it or by wrapping an existing view. The
 * constructor takes the views and the nested binding from a subclass, which in a later file builds
 * them from its mapped view array. Overloads without a component use DataBindingUtil's default
 * component and then call the deprecated overloads, which pass this layout's id to
 * ViewDataBinding.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemMinicaskoManualBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnItem;

  /**
   * Holds a binding object for the nested etItem layout rather than a plain view, so the views
   * inside it are reached through this object.
   */
  @NonNull
  public final ItemOsagoPickViewBinding etItem;

  @NonNull
  public final LinearLayoutCompat labelContainer;

  @NonNull
  public final AppCompatTextView tvLabel;

  protected ItemMinicaskoManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnItem, ItemOsagoPickViewBinding etItem, LinearLayoutCompat labelContainer,
      AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItem = btnItem;
    this.etItem = etItem;
    this.labelContainer = labelContainer;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemMinicaskoManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMinicaskoManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMinicaskoManualBinding>inflateInternal(inflater, R.layout.item_minicasko_manual, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMinicaskoManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMinicaskoManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMinicaskoManualBinding>inflateInternal(inflater, R.layout.item_minicasko_manual, null, false, component);
  }

  public static ItemMinicaskoManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMinicaskoManualBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMinicaskoManualBinding)bind(component, view, R.layout.item_minicasko_manual);
  }
}
