/*
 * Gives typed access to the item_profile_long_button views: a ConstraintLayout field named
 * changeLanguage, start and end image views, a title and a subtitle. The static inflate overloads
 * create the views from the layout id, while the bind overloads wrap views that are already
 * inflated. In both cases ViewDataBinding builds the concrete subclass, which passes the collected
 * views into the protected constructor. Overloads without a component argument forward
 * DataBindingUtil's default component to their deprecated twins.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemProfileLongButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout changeLanguage;

  @NonNull
  public final AppCompatImageView ivEndIcon;

  @NonNull
  public final AppCompatImageView ivStartIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned exactly as passed in. _localFieldCount sizes ViewDataBinding's table of
   * observed fields, so a subclass must give the number it actually observes.
   */
  protected ItemProfileLongButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout changeLanguage, AppCompatImageView ivEndIcon,
      AppCompatImageView ivStartIcon, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLanguage = changeLanguage;
    this.ivEndIcon = ivEndIcon;
    this.ivStartIcon = ivStartIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the tree joins root. Otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemProfileLongButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProfileLongButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileLongButtonBinding>inflateInternal(inflater, R.layout.item_profile_long_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters come from whichever container
   * the caller later adds the view to.
   */
  @NonNull
  public static ItemProfileLongButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProfileLongButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileLongButtonBinding>inflateInternal(inflater, R.layout.item_profile_long_button, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_profile_long_button, without inflating it again.
   */
  public static ItemProfileLongButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemProfileLongButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding ViewDataBinding creates, and the cast narrows its result to
    // this type.
    return (ItemProfileLongButtonBinding)bind(component, view, R.layout.item_profile_long_button);
  }
}
