/*
 * Gives final-field access to the icon and title views of the item_image_text_arrow layout.
 * Callers pick inflate to build the layout, optionally under a parent, or bind to reuse a root
 * that is already built. Each overload without a component reaches the deprecated overload by
 * adding DataBindingUtil's default component.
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

import com.google.android.material.imageview.ShapeableImageView;

import ua.com.welnolor.R;

public abstract class ItemImageTextArrowBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the image and text view handed in; the fields never change after this assignment.
   */
  protected ItemImageTextArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView icon, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ItemImageTextArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate ends here and the one-argument form ends in the parentless twin;
   * both go to ViewDataBinding.inflateInternal with R.layout.item_image_text_arrow.
   */
  @NonNull
  @Deprecated
  public static ItemImageTextArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageTextArrowBinding>inflateInternal(inflater, R.layout.item_image_text_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageTextArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageTextArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageTextArrowBinding>inflateInternal(inflater, R.layout.item_image_text_arrow, null, false, component);
  }

  /**
   * Uses the default component.
   */
  public static ItemImageTextArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding through the layout id and casts it to this type.
   */
  @Deprecated
  public static ItemImageTextArrowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageTextArrowBinding)bind(component, view, R.layout.item_image_text_arrow);
  }
}
