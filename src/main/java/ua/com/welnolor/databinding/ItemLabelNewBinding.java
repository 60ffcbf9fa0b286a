/*
 * Holds typed references to the logo image and label text of the item_label_new layout, and the
 * static entry points that produce them. Inflation overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and binding an existing view ends in
 * ViewDataBinding.bind. Overloads with no component argument pass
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemLabelNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView templateLogoIv;

  @NonNull
  public final TextView tvLabel;

  /**
   * A subclass passes the image first and the label second, and both fields are fixed from then
   * on.
   */
  protected ItemLabelNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView templateLogoIv, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateLogoIv = templateLogoIv;
    this.tvLabel = tvLabel;
  }

  /**
   * Root only lends layout parameters unless attachToRoot is true, in which case the view is also
   * added to root.
   */
  @NonNull
  public static ItemLabelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLabelNewBinding>inflateInternal(inflater, R.layout.item_label_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere.
   */
  @NonNull
  public static ItemLabelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLabelNewBinding>inflateInternal(inflater, R.layout.item_label_new, null, false, component);
  }

  /**
   * The cast assumes the view is the root of item_label_new.
   */
  public static ItemLabelNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLabelNewBinding)bind(component, view, R.layout.item_label_new);
  }
}
