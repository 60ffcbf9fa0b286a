/*
 * Typed handle on the item_for_consumer layout: four final view fields filled once by the
 * protected constructor, and static factories that inflate the layout or attach to a view already
 * made from it. Overloads without a component argument fetch DataBindingUtil's default component
 * and call the deprecated overloads. Those hand R.layout.item_for_consumer to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package ua.com.welnolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.com.welnolor.R;

public abstract class ItemForConsumerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Views are taken by position, so a subclass must pass them in this order. image and ivArrow
   * share a type, so swapping them would compile but store each view in the other's field.
   */
  protected ItemForConsumerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, AppCompatImageView image, AppCompatImageView ivArrow,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
    this.ivArrow = ivArrow;
    this.title = title;
  }

  @NonNull
  public static ItemForConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot decides whether
    // the new view is added to root now.
    return ViewDataBinding.<ItemForConsumerBinding>inflateInternal(inflater, R.layout.item_for_consumer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemForConsumerBinding>inflateInternal(inflater, R.layout.item_for_consumer, null, false, component);
  }

  public static ItemForConsumerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForConsumerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_for_consumer, and the cast assumes that layout.
    return (ItemForConsumerBinding)bind(component, view, R.layout.item_for_consumer);
  }
}
