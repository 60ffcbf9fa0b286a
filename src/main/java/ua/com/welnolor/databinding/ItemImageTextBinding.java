/*
 * Binds the item_image_text layout to two final fields, an AppCompatImageView and a TextView. The
 * binding is made through inflate, which creates the views from the layout, or through bind, which
 * adopts a root that already exists. The shortcuts without a component supply DataBindingUtil's
 * default component before delegating.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemImageTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvLabel;

  protected ItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvLabel = tvLabel;
  }

  /**
   * For list items, pass the parent and false, so the root's layout_ sizes resolve against that
   * parent while attaching is left to the caller.
   */
  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageTextBinding>inflateInternal(inflater, R.layout.item_image_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageTextBinding>inflateInternal(inflater, R.layout.item_image_text, null, false, component);
  }

  public static ItemImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Typed bind: calls ViewDataBinding.bind with the item_image_text id, then casts the result.
   */
  @Deprecated
  public static ItemImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageTextBinding)bind(component, view, R.layout.item_image_text);
  }
}
