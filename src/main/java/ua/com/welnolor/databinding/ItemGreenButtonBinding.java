/*
 * Wraps the single text view btnAccept of item_green_button and builds that binding either by
 * inflating the layout or by attaching to an existing view. Short overloads fill in
 * DataBindingUtil's default component and delegate. The component-taking overloads give
 * R.layout.item_green_button to ViewDataBinding, which returns the concrete subclass.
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

import ua.com.welnolor.R;

public abstract class ItemGreenButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAccept;

  /**
   * The view passed in becomes btnAccept; _localFieldCount tells ViewDataBinding how many
   * observable fields to watch.
   */
  protected ItemGreenButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
  }

  /**
   * A given parent supplies layout params to the new root, and attachToRoot chooses whether the
   * root is also added to it.
   */
  @NonNull
  public static ItemGreenButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemGreenButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGreenButtonBinding>inflateInternal(inflater, R.layout.item_green_button, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the returned root still has to be added to a container.
   */
  @NonNull
  public static ItemGreenButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemGreenButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGreenButtonBinding>inflateInternal(inflater, R.layout.item_green_button, null, false, component);
  }

  /**
   * Expects a view inflated from item_green_button.
   */
  public static ItemGreenButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemGreenButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGreenButtonBinding)bind(component, view, R.layout.item_green_button);
  }
}
