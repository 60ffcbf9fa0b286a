/*
 * Gives typed access to the logo image and label text of the item_label_value_new layout, using
 * the same field names as ItemLabelNewBinding but a different layout id. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with this id, and binding goes through
 * ViewDataBinding.bind. Overloads missing a component fall back to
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

public abstract class ItemLabelValueNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView templateLogoIv;

  @NonNull
  public final TextView tvLabel;

  /**
   * The image comes first and the label second, and a subclass must keep this order.
   */
  protected ItemLabelValueNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView templateLogoIv, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateLogoIv = templateLogoIv;
    this.tvLabel = tvLabel;
  }

  /**
   * Root lends layout parameters, and attachToRoot controls whether the view is also added under
   * it.
   */
  @NonNull
  public static ItemLabelValueNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelValueNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLabelValueNewBinding>inflateInternal(inflater, R.layout.item_label_value_new, root, attachToRoot, component);
  }

  /**
   * Passes no parent, leaving the inflated view detached.
   */
  @NonNull
  public static ItemLabelValueNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelValueNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLabelValueNewBinding>inflateInternal(inflater, R.layout.item_label_value_new, null, false, component);
  }

  /**
   * The view must be the root of item_label_value_new for the cast to succeed.
   */
  public static ItemLabelValueNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelValueNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLabelValueNewBinding)bind(component, view, R.layout.item_label_value_new);
  }
}
