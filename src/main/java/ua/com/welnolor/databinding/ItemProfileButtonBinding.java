/*
 * Exposes the item_profile_button layout as two typed fields: an image view, and btn, which is a
 * nested binding rather than a plain view. The static inflate and bind methods pass
 * R.layout.item_profile_button to ViewDataBinding, which creates a concrete subclass such as
 * ItemProfileButtonBindingImpl and hands the collected views to the protected constructor.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemProfileButtonBinding extends ViewDataBinding {
  /**
   * btn reaches its views through its own fields. Its rebinds run as part of the enclosing
   * binding's pass.
   */
  @NonNull
  public final ItemBaseButtonBinding btn;

  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * ItemProfileButtonBindingImpl passes 1 here because it observes exactly one field, btn.
   */
  protected ItemProfileButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemBaseButtonBinding btn, AppCompatImageView ivInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivInfo = ivInfo;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ItemProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileButtonBinding>inflateInternal(inflater, R.layout.item_profile_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result unattached.
   */
  @NonNull
  public static ItemProfileButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileButtonBinding>inflateInternal(inflater, R.layout.item_profile_button, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from item_profile_button, without inflating
   * again.
   */
  public static ItemProfileButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemProfileButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileButtonBinding)bind(component, view, R.layout.item_profile_button);
  }
}
