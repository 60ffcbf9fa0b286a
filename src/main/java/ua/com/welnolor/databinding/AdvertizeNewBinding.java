/*
 * Abstract typed binding for the advertize_new layout, with the same four final fields as the
 * advertize binding: title text, constraint container, image and arrow. Only the layout id
 * differs, so each inflate and bind overload targets R.layout.advertize_new. The data binding
 * runtime picks the implementation that matches that id.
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

public abstract class AdvertizeNewBinding extends ViewDataBinding {
  /**
   * The field names match the advertize binding, but they belong to a separate type, so the two
   * bindings are not interchangeable.
   */
  @NonNull
  public final AppCompatTextView atbAdvTitle;

  @NonNull
  public final ConstraintLayout atbAdvertise;

  @NonNull
  public final AppCompatImageView ivAtbAdv;

  @NonNull
  public final AppCompatImageView ivAtbArrow;

  /**
   * The views arrive already cast by position from an implementation's bindings array; they are
   * stored once and never reassigned.
   */
  protected AdvertizeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView atbAdvTitle, ConstraintLayout atbAdvertise, AppCompatImageView ivAtbAdv,
      AppCompatImageView ivAtbArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atbAdvTitle = atbAdvTitle;
    this.atbAdvertise = atbAdvertise;
    this.ivAtbAdv = ivAtbAdv;
    this.ivAtbArrow = ivAtbArrow;
  }

  @NonNull
  public static AdvertizeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvertizeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates advertize_new under root and returns the binding created for it.
    return ViewDataBinding.<AdvertizeNewBinding>inflateInternal(inflater, R.layout.advertize_new, root, attachToRoot, component);
  }

  @NonNull
  public static AdvertizeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvertizeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so root-element layout params are not applied until the caller
    // adds the view.
    return ViewDataBinding.<AdvertizeNewBinding>inflateInternal(inflater, R.layout.advertize_new, null, false, component);
  }

  public static AdvertizeNewBinding bind(@NonNull View view) {
    // Wraps an already inflated advertize_new view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvertizeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which implementation binds the view, and the result is cast to this
    // type.
    return (AdvertizeNewBinding)bind(component, view, R.layout.advertize_new);
  }
}
