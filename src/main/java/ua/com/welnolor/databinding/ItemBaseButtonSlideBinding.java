/*
 * Abstract binding for the slide button layout, exposing a ConstraintLayout container, an icon and
 * a title text. Static inflate overloads create R.layout.item_base_button_slide, either under a
 * parent or detached. bind wraps a root that is already inflated. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones. The three views are set
 * once in the protected constructor and cannot be reassigned.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemBaseButtonSlideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the container, icon and title in this order, after the component, root
   * and local field count.
   */
  protected ItemBaseButtonSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionContainer, ImageView ivIcon, TextView tvTitle) {
    // ViewDataBinding keeps the root and the component. The remaining arguments only fill the
    // fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBaseButtonSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseButtonSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the returned binding's root is already a child of root.
    return ViewDataBinding.<ItemBaseButtonSlideBinding>inflateInternal(inflater, R.layout.item_base_button_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseButtonSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload without a parent, so the view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseButtonSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a standalone view.
    return ViewDataBinding.<ItemBaseButtonSlideBinding>inflateInternal(inflater, R.layout.item_base_button_slide, null, false, component);
  }

  public static ItemBaseButtonSlideBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseButtonSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type makes this cast throw ClassCastException.
    return (ItemBaseButtonSlideBinding)bind(component, view, R.layout.item_base_button_slide);
  }
}
