/*
 * Keeps the status ImageView and the description and label TextViews of item_infi_minicako_label
 * as final fields. inflate builds the layout and bind wraps an existing root. Every overload
 * without a component forwards DataBindingUtil's default component to a deprecated overload that
 * calls ViewDataBinding with the layout id.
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

public abstract class ItemInfiMinicakoLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvLabel;

  /**
   * No view lookup occurs here; the views are passed in, and the root and local field count go to
   * ViewDataBinding.
   */
  protected ItemInfiMinicakoLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, TextView tvDescr, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvDescr = tvDescr;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemInfiMinicakoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true and root is non-null, LayoutInflater adds the new tree to root; the
   * binding is returned either way.
   */
  @NonNull
  @Deprecated
  public static ItemInfiMinicakoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInfiMinicakoLabelBinding>inflateInternal(inflater, R.layout.item_infi_minicako_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInfiMinicakoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  @Deprecated
  public static ItemInfiMinicakoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInfiMinicakoLabelBinding>inflateInternal(inflater, R.layout.item_infi_minicako_label, null, false, component);
  }

  public static ItemInfiMinicakoLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for item_infi_minicako_label to this type.
   */
  @Deprecated
  public static ItemInfiMinicakoLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInfiMinicakoLabelBinding)bind(component, view, R.layout.item_infi_minicako_label);
  }
}
